package com.cylalin.ep_consumer_app.utils

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.roundToInt

object SpaceUtil {
    fun dpToPx(context: Context, dp: Int): Int =
        (dp.times(context.resources.displayMetrics.density + 0.5f)).roundToInt()
    fun dpToPx(context: Context, dp: Float): Float =
        (dp.times(context.resources.displayMetrics.density + 0.5f))
    /**
     * Divides by a whole number: densityDpi 480 / 160 = 3, so 30px gives 10dp. Integer division
     * turns 420dpi into 2.
     */
    fun pxToDp(context: Context, px: Float): Float =(px/(context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT))
}
