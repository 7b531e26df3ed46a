/*
 * Moshi model of a section whose positions arrive as a string-keyed map of CampaignPosition; every
 * field is nullable.
 */
package com.cylalin.ep_consumer_app.network.data.campaign.models

import com.squareup.moshi.Json

data class CampaignSectionResponse(
    val id: Long?,
    @Json(name = "section_name")
    val sectionName: String?,
    @Json(name = "campaign_positions")
    val campaignPositions: Map<String, CampaignPosition>?,
)
