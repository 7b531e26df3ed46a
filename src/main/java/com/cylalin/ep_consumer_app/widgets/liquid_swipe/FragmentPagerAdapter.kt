package com.cylalin.ep_consumer_app.widgets.liquid_swipe

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pages of a LiquidPager. Every page is a fragment whose view lives in the pager itself, so the
 * pager can lay the pages side by side and take pictures of them.
 */
abstract class FragmentPagerAdapter(private val fragmentManager: FragmentManager) {

    private val pages = ArrayList<Fragment>()

    abstract fun getItem(position: Int): Fragment

    abstract fun getCount(): Int

    /**
     * Adds each page to the pager, whose id is the fragments' container. Fragments the manager
     * restored after a recreation are found by tag and kept instead of new ones.
     */
    fun attachTo(pager: ViewGroup) {
        val transaction = fragmentManager.beginTransaction()
        pages.clear()
        for (position in 0 until getCount()) {
            val tag = "liquid_pager:${pager.id}:$position"
            val fragment = fragmentManager.findFragmentByTag(tag)
                ?: getItem(position).also { transaction.add(pager.id, it, tag) }
            pages.add(fragment)
        }
        transaction.commit()
    }

    /** The page whose fragment owns view, or -1. */
    fun positionOf(view: View): Int = pages.indexOfFirst { it.view === view }
}
