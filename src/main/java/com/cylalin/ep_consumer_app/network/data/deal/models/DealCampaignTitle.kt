/*
 * Parcelable campaign title; Gson reads the binary_tag and drawable_name JSON keys into camelCase
 * fields, all nullable with null defaults.
 */
package com.cylalin.ep_consumer_app.network.data.deal.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DealCampaignTitle(
    @SerializedName("binary_tag") val binaryTag: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("drawable_name") val drawableName: String? = null
) : Parcelable
