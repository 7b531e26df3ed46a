/*
 * Parcelable campaign section mapped for both Gson and Moshi; every field defaults to null, so it
 * can be built with no arguments.
 */
package com.cylalin.ep_consumer_app.network.data.campaign.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Unlike the response model, positions here are an ordered ArrayList rather than a string-keyed
 * map.
 */
@Parcelize
data class CampaignSection(
    val id: Long? = null,
    @SerializedName("section_name")
    @Json(name = "section_name")
    val sectionName: String? = null,

    @SerializedName("campaign_positions")
    @Json(name = "campaign_positions")
    val campaignPositions: ArrayList<CampaignPosition>? = null
) : Parcelable
