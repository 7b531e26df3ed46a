/*
 * Integer codes for swipe direction, used as swipeDirection values.
 */
package com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation

object Direction {
    const val NONE = -1
    const val TOP = 0
    const val BOTTOM = 1
}
