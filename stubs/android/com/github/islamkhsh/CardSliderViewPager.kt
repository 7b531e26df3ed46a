// Stand-in for the card slider library's CardSliderViewPager (com.github.islamkhsh), for local
// runs and tests under Robolectric: a pager of the adapter's cards, one card a page. An indicator
// named by the attribute app:cardSlider_indicator (an attr the app declares) follows its pages.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.islamkhsh.viewpager2.ViewPager2

class CardSliderViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager2(context, attrs) {

    private var indicatorId = View.NO_ID

    init {
        val attr = resources.getIdentifier("cardSlider_indicator", "attr", context.packageName)
        if (attrs != null && attr != 0) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            indicatorId = array.getResourceId(0, View.NO_ID)
            array.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (indicatorId != View.NO_ID) {
            rootView.findViewById<CardSliderIndicator>(indicatorId)?.viewPager = this
        }
    }
}

/**
 * Runs the action with the new page's position each time a page is selected.
 */
fun ViewPager2.doOnPageSelected(action: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = action(position)
    })
}
