package com.cylalin.ep_consumer_app.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailure
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceFirstInstallDialogFragment

object RetryAlertDialogMessage {
    /**
     * Allows only one failure dialog at a time. The flag is set before the try and stays true
     * until hide() is called, or is cleared again if show() threw.
     */
    private var isShowing = false
    fun show(context: Context, failure: ServerFailure? = null) {
        if (!isShowing) {
            try {
                isShowing = true
                val dialogFragment =
                    AcceptanceFirstInstallDialogFragment.newInstance("FAILURE",failure?.status)
                dialogFragment.show((context as FragmentActivity).supportFragmentManager, "FAILURE")
            } catch (e: Exception) {
                isShowing = false
                e.printStackTrace()
            }
        }
    }

    fun hide() {
        isShowing = false
    }
}
