/*
 * Tints the bottom navigation bar's background drawable with a color read from Firebase Remote
 * Config under "navigation_bar_color". Any failure is printed and leaves the background unchanged.
 */
package com.cylalin.ep_consumer_app.utils

import android.content.Context
import android.graphics.Color
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cylalin.ep_consumer_app.R

object RemoteConfigUtil {

    fun setupNavbarColor(context:Context,bottomNavigationView: BottomNavigationView){
        try {
            val navColor = FirebaseRemoteConfig.getInstance().getString("navigation_bar_color")
            // Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse.
            val color = Color.parseColor(navColor)

            val drawable = AppCompatResources.getDrawable(
                context,
                R.drawable.bottom_navigation_background
            )
            // Wrapping lets DrawableCompat.setTint apply the tint on older API levels as well.
            val wrappedDrawable = DrawableCompat.wrap(drawable!!)
            DrawableCompat.setTint(wrappedDrawable, color)
            bottomNavigationView.background = wrappedDrawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
