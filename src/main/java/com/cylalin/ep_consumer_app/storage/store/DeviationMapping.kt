/*
 * Converts deviations between the network model Deviation and the Room row DeviationEntity by
 * copying the same-named fields one to one, with nulls passed through unchanged.
 */
package com.cylalin.ep_consumer_app.storage.store

import com.cylalin.ep_consumer_app.network.data.store.model.Deviation

class DeviationMapping {

    companion object {

        /**
         * The entity's own id is dropped here, because Deviation is built without it. Reading a
         * row back therefore loses its database key and keeps only storeId as the link to its
         * store.
         */
        fun fromEntity(entity: DeviationEntity): Deviation {

            return Deviation(
                    storeId = entity.storeId,
                    deviationDate = entity.deviationDate,
                    closedAllDay = entity.closedAllDay,
                    open = entity.open,
                    close = entity.close,
                    deviationComment = entity.deviationComment,
            )
        }

        fun toEntity(deviation: Deviation): DeviationEntity {
            // id is forced to null so that the autoGenerate key gives each inserted row a fresh
            // id. A deviation that is saved, read and saved again becomes a new row rather than an
            // update.
            return DeviationEntity(
                    id = null,
                    storeId = deviation.storeId,
                    deviationDate = deviation.deviationDate,
                    closedAllDay = deviation.closedAllDay,
                    open = deviation.open,
                    close = deviation.close,
                    deviationComment = deviation.deviationComment
            )
        }
    }

}
