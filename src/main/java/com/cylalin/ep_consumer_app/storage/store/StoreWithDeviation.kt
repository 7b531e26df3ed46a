package com.cylalin.ep_consumer_app.storage.store

import androidx.room.Embedded

/**
 * Store columns map flat into this row; deviations default to null.
 */
data class StoreWithDeviation(
    @Embedded var store: StoreEntity,
    var deviations : List<DeviationEntity>? = null
)
