/*
 * Copies the four deal fields between the network Deal model and the stored DealEntity, in both
 * directions.
 */
package com.cylalin.ep_consumer_app.storage.deal

import com.cylalin.ep_consumer_app.network.data.deal.models.Deal

class DealMapping {
    companion object {
        fun fromEntity(entity: DealEntity) : Deal {
            return Deal(
                id = entity.id,
                name = entity.name,
                imageUrl = entity.imageUrl,
                thumbnailUrl = entity.thumbnailUrl
            )
        }

        fun toEntity(deal: Deal) : DealEntity {
            // A null deal id is stored as an empty string, so all deals without an id share that
            // one primary key.
            return DealEntity(
                id = deal.id ?: "",
                name = deal.name,
                imageUrl = deal.imageUrl,
                thumbnailUrl = deal.thumbnailUrl
            )
        }
    }
}
