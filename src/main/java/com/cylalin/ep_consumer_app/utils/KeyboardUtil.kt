package com.cylalin.ep_consumer_app.utils

import android.graphics.Rect
import android.view.View

import androidx.navigation.NavController

import com.cylalin.ep_consumer_app.common.extensions.isHideBottomNavigationView

object KeyboardUtil {

    fun detection(view: View, navController: NavController) {
        // Captured by the listener, so each detection call keeps its own state. The callback fires
        // only when the state flips, not on every layout pass.
        var isKeyboardShowing = false
        view.viewTreeObserver.addOnGlobalLayoutListener {
            try {
                // If you want to trigger some stuff only when the keyboard
                // is showing and another when its hiding
                // you can use the isKeyboardShowing boolean as
                // a flag to indicate that
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.rootView.height

                // r.bottom is the position above soft keypad
                // or device button.
                // if keypad is shown, the r.bottom is smaller than
                // that before.
                val keypadHeight = screenHeight - r.bottom
                // Example: with a 2000 px root view, a gap larger than 300 px counts as the
                // keyboard being shown.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps
                    // enough to determine keypad height.
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true
                        onKeyboardVisibilityChanged(view, true, navController)
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false
                        onKeyboardVisibilityChanged(view, false, navController)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onKeyboardVisibilityChanged(
        view: View,
        opened: Boolean,
        navController: NavController
    ) {
        val currentDestination = navController.currentDestination
        // Destinations that hide the bottom navigation are left untouched, so the keyboard never
        // makes the view visible there.
        if (currentDestination != null && currentDestination.isHideBottomNavigationView()) return
        // The view is hidden while the keyboard is open and shown again when it closes.
        if (!opened) view.visibility = View.VISIBLE else
            view.visibility = View.GONE
    }
}
