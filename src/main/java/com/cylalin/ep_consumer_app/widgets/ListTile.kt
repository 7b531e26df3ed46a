/*
 * Parcelable data for one list row, carried in a fragment's argument Bundle.
 */
package com.cylalin.ep_consumer_app.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListTile(
    val avatar: Int,
    val title: String,
    val count: Int,
    val isHideCount: Boolean
) : Parcelable
