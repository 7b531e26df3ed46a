/*
 * Top-level response that holds campaigns in a string-keyed map rather than a list.
 */
package com.cylalin.ep_consumer_app.network.data.campaign.models

data class CampaignItemResponse(
    val campaigns: Map<String, CampaignResponse>?,
)
