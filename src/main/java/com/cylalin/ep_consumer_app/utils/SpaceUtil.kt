package com.cylalin.ep_consumer_app.utils

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.roundToInt

object SpaceUtil {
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
