/*
 * Moshi model of one campaign whose sections arrive as a string-keyed map; every field may be
 * null.
 */
package com.cylalin.ep_consumer_app.network.data.campaign.models

import com.squareup.moshi.Json

data class CampaignResponse(

    @Json(name = "id")
    val id: Long?,

    @Json(name = "campaign_name")
    val campaignName: String?,

    @Json(name = "campaign_sections")
    val campaignSections: Map<String, CampaignSectionResponse>?,

)
