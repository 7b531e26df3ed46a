/*
 * Parcelable deal returned by the deals endpoint; the image URLs are mutable and may be null.
 */
package com.cylalin.ep_consumer_app.network.data.deal.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Deal(
    val id: String?,
    val name: String?,
    var imageUrl: String? = null,
    var thumbnailUrl: String? = null
) : Parcelable
