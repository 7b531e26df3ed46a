/*
 * A Room relation result: one card row together with each stamp row whose stampCardEntityId equals
 * the card's id.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import androidx.room.Embedded
import androidx.room.Relation

data class StampCardWithStamp(
    @Embedded
    val stampCard: StampCardEntity?,
    @Relation(parentColumn = "id", entityColumn = "stampCardEntityId")
    val stamps: List<StampEntity>
)
