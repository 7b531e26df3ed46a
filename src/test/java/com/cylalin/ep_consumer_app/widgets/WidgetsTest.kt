/*
 * Checks two widgets. FlowLayout must wrap fixed-size children into rows within an exact width.
 * LiquidPager must move to the barcode page and back, with its page value reporting each step. The
 * pager test builds its own AppHost and stops it in finally.
 */
package com.cylalin.ep_consumer_app.widgets

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.LiquidPager
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation.Direction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    @Test
    fun flowLayoutWrapsChildrenIntoRowsByWidth() {
        val flow = FlowLayout(RuntimeEnvironment.getApplication(), null)
        // Three 40-pixel children in a 100-pixel width: two fit in the first row (80 pixels),
        // while the third would reach 120 and wraps. Two 10-pixel rows then give a height of at
        // least 20.
        repeat(3) { flow.addView(View(flow.context), ViewGroup.MarginLayoutParams(40, 10)) }
        flow.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, 100, flow.measuredHeight)

        val tops = (0 until 3).map { flow.getChildAt(it).top }
        assertEquals(tops[0], tops[1])
        assertTrue(tops[2] > tops[1])
        assertTrue(flow.measuredHeight >= 20)
    }

    @Test
    fun thePagerOpensTheBarcodePageAndGoesBack() {
        val host = AppHost()
        try {
            val pager = host.start().findViewById<LiquidPager>(R.id.pager)
            val pages = mutableListOf<Int>()
            // observeForever needs no lifecycle owner, so every page value is recorded, giving 1
            // and then 0 for the round trip.
            pager.page.observeForever { pages.add(it) }

            pager.switchPage(Direction.TOP)
            host.settle()
            pager.previousPage()
            host.settle(1500)

            assertEquals(listOf(1, 0), pages)
            assertEquals(0, pager.currentItem)
        } finally {
            host.stop()
        }
    }
}
