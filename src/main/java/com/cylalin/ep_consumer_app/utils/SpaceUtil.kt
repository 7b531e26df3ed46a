/*
 * Converts between dp and pixels. The Int and Float dp extension properties use the system display
 * density and truncate. SpaceUtil uses the given context's display metrics and rounds its Int
 * result.
 */
package com.cylalin.ep_consumer_app.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

val Int.dp: Int
    get() {
        // Truncates: at density 2.625, 10.dp gives 26.25, which becomes 26.
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }
val Float.dp: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

object SpaceUtil {
    /**
     * Rounds rather than truncates: at density 2.625, 10dp gives 26.25 and becomes 26, while 11dp
     * gives 28.875 and becomes 29.
     */
    fun dpToPx(context: Context, dp: Int): Int =
        (dp.times(context.resources.displayMetrics.density)).roundToInt()
    fun dpToPx(context: Context, dp: Float): Float =
        (dp.times(context.resources.displayMetrics.density))
    /**
     * Divides by the density factor: densityDpi 480 / 160 = 3, so 30px gives 10dp. Float division
     * keeps 420dpi as 2.625.
     */
    fun pxToDp(context: Context, px: Float): Float =(px/(context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
}
