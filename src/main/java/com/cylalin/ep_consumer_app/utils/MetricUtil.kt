/*
 * Fills a DisplayMetrics for the activity, reading Activity.display on API 30 and above and the
 * deprecated default display below that.
 */
package com.cylalin.ep_consumer_app.utils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics

object MetricUtil {
    @Suppress("DEPRECATION")
    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = activity.display
            // If the activity has no display, the metrics stay at their zeroed defaults.
            display?.getMetrics(metrics)
        } else {
            val defaultDisplay =
                activity.windowManager.defaultDisplay
            defaultDisplay.getMetrics(metrics)
        }
        return metrics
    }
}
