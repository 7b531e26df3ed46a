/*
 * Room row for one campaign, keyed by its id, with the dates stored as plain strings and not
 * parsed.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "campaigns")
data class CampaignEntity(
    @PrimaryKey val id: Long,
    val campaignName: String?,
    val campaignType: String?,
    val fromDate: String?,
    val toDate: String?
)
