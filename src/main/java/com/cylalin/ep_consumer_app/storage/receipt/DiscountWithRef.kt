package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Data class holding a discount together with its related references.
 *
 * @property discount the discount.
 * @property refs references related to the discount.
 */
data class DiscountWithRef(
    @Embedded
    var discount: DiscountEntity,

    @Relation(parentColumn = "id",
        entityColumn = "discount_entity_id")
    var refs: List<RefEntity>? = null
)
