/*
 * Draws one dot per card of a slider and highlights the current one. attachTo reads the page count
 * once and registers a page callback that moves the highlight, so it must run after the slider has
 * its adapter. Later adapter changes do not update the count.
 */
package com.cylalin.ep_consumer_app.widgets.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.github.islamkhsh.CardSliderViewPager

/**
 * A row of dots, one for each page of a card slider, with the current page's dot in the brand
 * colour.
 */
class PageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val dotSize = SpaceUtil.dpToPx(context, 6).toFloat()
    private val dotSpacing = SpaceUtil.dpToPx(context, 6).toFloat()
    private val defaultColor = ContextCompat.getColor(context, R.color.grey_400)
    private val selectedColor = ContextCompat.getColor(context, R.color.brand_green_main)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var count = 0
    private var selected = 0

    /**
     * With no adapter set yet, count is 0 and nothing is drawn.
     */
    fun attachTo(pager: CardSliderViewPager) {
        count = pager.adapter?.itemCount ?: 0
        selected = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selected = position
                invalidate()
            }
        })
        // The measured width depends on count, so a new layout pass is needed.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 dots of 6 dp with 6 dp gaps give 3 × 6 + 2 × 6 = 30 dp.
        val width = if (count > 0) count * dotSize + (count - 1) * dotSpacing else 0f
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = dotSize / 2
        // The row is centred in whatever space the layout gives.
        val rowWidth = count * dotSize + (count - 1) * dotSpacing
        // cx starts at the first dot's centre. Example: 300 px wide, dots and gaps 18 px, 3 dots
        // give rowWidth 90, so cx starts at 105 + 9 = 114.
        var cx = (width - rowWidth) / 2 + radius
        val cy = height / 2f
        for (i in 0 until count) {
            // An index outside 0 until count leaves no dot highlighted.
            paint.color = if (i == selected) selectedColor else defaultColor
            canvas.drawCircle(cx, cy, radius, paint)
            cx += dotSize + dotSpacing
        }
    }
}
