@file:JvmName("SpaceUtilKt")

package com.cylalin.ep_consumer_app.utils

import android.content.res.Resources

/**
 * Uses system resources rather than a context, and truncates. For example, 10 at density 2.75
 * gives 27.
 */
val Int.dp: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }
val Float.dp: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }
