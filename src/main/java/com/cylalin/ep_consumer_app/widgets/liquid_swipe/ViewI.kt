package com.cylalin.ep_consumer_app.widgets.liquid_swipe

import android.graphics.Bitmap

/**
 * What the drag controllers (TopContent, BottomContent) need from the pager that hosts them.
 */
interface ViewI {
    val count: Int
    val currentItem: Int

    /** A picture of the page at index; page 0 is the main screen that shows through it. */
    fun getBitmap(index: Int): Bitmap?

    fun redraw()

    /** Direction.TOP moves to the next page, Direction.BOTTOM to the previous one. */
    fun switchPage(direction: Int)

    fun blockInput(block: Boolean)
}
