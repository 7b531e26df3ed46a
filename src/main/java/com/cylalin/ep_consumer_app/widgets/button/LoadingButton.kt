package com.cylalin.ep_consumer_app.widgets.button

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

/**
 * State of the button that LoadingButtonFragment draws: its text, whether it can be pressed and
 * its visibility (a View visibility constant).
 */
@Parcelize
data class LoadingButton(
    val title: String = "",
    val enabled: Boolean = true,
    val visibility: Int = View.VISIBLE
) : Parcelable {
    companion object {
        fun blank() = LoadingButton()
    }
}
