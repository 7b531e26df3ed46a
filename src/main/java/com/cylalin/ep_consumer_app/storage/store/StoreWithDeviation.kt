/*
 * Room query result holding one store plus every deviation row whose store_id equals the store's
 * id.
 */
package com.cylalin.ep_consumer_app.storage.store

import androidx.room.Embedded
import androidx.room.Relation

data class StoreWithDeviation(
    @Embedded var store: StoreEntity,
    @Relation(parentColumn = "id", entityColumn = "store_id")
    var deviations : List<DeviationEntity>? = null
)
