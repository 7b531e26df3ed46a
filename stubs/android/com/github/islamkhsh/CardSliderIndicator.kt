// Stand-in for the card slider library's CardSliderIndicator (com.github.islamkhsh), for local
// runs and tests under Robolectric: a row of dots, the selected page's dot dark.
package com.github.islamkhsh

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CardSliderIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 8 * resources.displayMetrics.density
    private var indicatorsToShow = -1
    private var selected = 0

    /**
     * The pager whose pages the dots follow.
     */
    var viewPager: CardSliderViewPager? = null
        set(value) {
            field = value
            value?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selected = position
                    requestLayout()
                    invalidate()
                }
            })
            requestLayout()
        }

    /**
     * At most this many dots are shown; -1 shows one for every page.
     */
    fun setIndicatorsToShow(items: Int) {
        indicatorsToShow = items
        requestLayout()
        invalidate()
    }

    private fun count(): Int {
        val pages = viewPager?.adapter?.itemCount ?: indicatorsToShow
        return if (indicatorsToShow < 0) maxOf(pages, 0) else minOf(pages, indicatorsToShow)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (count() * 2 * dot).toInt() + paddingLeft + paddingRight
        val h = (2 * dot).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until count()) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(paddingLeft + dot * (2 * i + 1), paddingTop + dot, dot / 2, paint)
        }
    }
}
