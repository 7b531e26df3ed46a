/*
 * Room row for the campaignSections table; the id is supplied by the caller, never generated.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "campaignSections")
data class CampaignSectionEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val sectionName: String
)
