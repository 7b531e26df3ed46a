/*
 * Room row for one stamp on a card, linked to its parent StampCardEntity.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a stamp card row cascades to remove every stamp row that points at it through
 * stampCardEntityId.
 */
@Entity(
    tableName = "stamp",
    foreignKeys = [ForeignKey(
        entity = StampCardEntity::class,
        parentColumns = ["id"],
        childColumns = ["stampCardEntityId"],
        onDelete = ForeignKey.CASCADE
    )])
data class StampEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val stamp: Int?,
    val imageUrl: String?,
    val text1: String?,
    val text2: String?,
    var stampCardEntityId: Long?
)
