/*
 * Parcelable campaign container that holds tags, campaigns, sections and positions as separate
 * nullable, mutable lists, so it can be written into a Parcel.
 */
package com.cylalin.ep_consumer_app.network.data.campaign.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Each snake_case key is mapped for both Gson and Moshi; campaigns and positions carry no
 * annotation, so their JSON keys are the property names.
 */
@Parcelize
data class CampaignFlat(

    @SerializedName("binary_tags")
    @Json(name = "binary_tags")
    var binaryTags: MutableList<String>? = null,

    var campaigns: MutableList<Campaign>? = null,

    @SerializedName("campaign_sections")
    @Json(name = "campaign_sections")
    var campaignSections: MutableList<CampaignSection>? = null,

    var positions: MutableList<CampaignPosition>? = null

) : Parcelable
