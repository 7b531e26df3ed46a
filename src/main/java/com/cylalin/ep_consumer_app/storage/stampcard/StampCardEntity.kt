/*
 * Room entity holding one stored stamp card as a flat row of nullable columns.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to null so Room generates it on insert; title, subtitle and description come from
 * the card's nested stamp info.
 */
@Entity(tableName = "StampCard")
data class StampCardEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    val title: String?,
    val subtitle: String?,
    val description: String?,
    val stampId: String?,
    val stampCount: Int?,
    val currentStatus: Int?,
    val rewardsCount: Int?,
    val campaignId: Int?,
    val campaignName: String?,
    val campaignItemStamp: Int?,
    val campaignItemReceiptText:String?

)
