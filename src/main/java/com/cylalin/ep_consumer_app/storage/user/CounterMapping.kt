/*
 * Converts counters field by field between the network model Counter and the Room row
 * CounterEntity, so UserRepository can store server data and hand it back in the same shape.
 */
package com.cylalin.ep_consumer_app.storage.user

import com.cylalin.ep_consumer_app.network.data.user.model.Counter

class CounterMapping {

    companion object {

        /**
         * counterId becomes the row's primary key id; the other fields copy across by name, and an
         * explicit null passes through rather than taking the entity's 0 default.
         */
        fun toEntity(obj: Counter): CounterEntity {
            return CounterEntity(
                id = obj.counterId,
                counterName = obj.counterName,
                detailsTable = obj.detailsTable,
                currentCount =  obj.currentCount,
                totalCount =  obj.totalCount,
                rewardLimit = obj.rewardLimit,
                sortOrder = obj.sortOrder,
                uniqueID = obj.uniqueID,
            )
        }

        /**
         * Exact inverse of toEntity, so a Counter stored and read back keeps all eight values.
         */
        fun fromEntity(entity: CounterEntity): Counter {
            return Counter(
                counterId = entity.id,
                counterName = entity.counterName,
                detailsTable = entity.detailsTable,
                currentCount =  entity.currentCount,
                totalCount =  entity.totalCount,
                rewardLimit = entity.rewardLimit,
                sortOrder = entity.sortOrder,
                uniqueID = entity.uniqueID,
            )
        }
    }
}
