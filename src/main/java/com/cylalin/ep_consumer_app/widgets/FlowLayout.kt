/*
 * Measures and places visible children in rows, wrapping when the next one would overflow the
 * width inside the padding. onMeasure and onLayout walk children in the same order with the same
 * wrap test, so the positions match the measured size. A 4 dp gap is added between children and
 * between rows, on top of margins.
 */
package com.cylalin.ep_consumer_app.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.cylalin.ep_consumer_app.utils.SpaceUtil

/**
 * Lays its children out left to right and starts a new row when the next child does not fit, as
 * words in a sentence (order status texts) or tiles in a grid (popular categories). Children keep
 * their own size and margins; rows are as high as their highest child.
 */
class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Added after every child, but not counted in the measured width of a row's end.
     */
    private val horizontalSpacing = SpaceUtil.dpToPx(context, 4)
    private val verticalSpacing = SpaceUtil.dpToPx(context, 4)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no width limit, nothing wraps and all children share one row.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            Int.MAX_VALUE
        } else {
            MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        }
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        forEachVisibleChild { child, lp ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test keeps a child wider than the row from leaving an empty row before it.
            // Example: maxWidth 100, children 60 and 50 wide; the second gives 60 + 4 + 50 = 114 >
            // 100 and wraps.
            if (x > 0 && x + childWidth > maxWidth) {
                height += rowHeight + verticalSpacing
                x = 0
                rowHeight = 0
            }
            x += childWidth
            // Taken before the gap is added, so the trailing gap is not part of the width.
            widest = maxOf(widest, x)
            x += horizontalSpacing
            rowHeight = maxOf(rowHeight, childHeight)
        }
        // The last row has no gap below it.
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        forEachVisibleChild { child, lp ->
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // The same test as in onMeasure, offset by paddingLeft, so rows break where they were
            // measured.
            if (x > paddingLeft && x + childWidth > maxRight) {
                y += rowHeight + verticalSpacing
                x = paddingLeft
                rowHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            // Each child keeps its measured size and sits at the top of its row, not stretched to
            // the row height.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth + horizontalSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    private inline fun forEachVisibleChild(action: (View, MarginLayoutParams) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space; INVISIBLE ones still do.
            if (child.visibility != View.GONE) action(child, child.layoutParams as MarginLayoutParams)
        }
    }

    /**
     * Children need MarginLayoutParams because forEachVisibleChild casts to it.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    /**
     * Other params fail this check and are converted by generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
