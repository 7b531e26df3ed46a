/*
 * Supplies a fixed two-page pager: page 0 is a PageFragment whose arguments carry POSITION 1, and
 * page 1 is a BarcodeDialogFragment created in liquid mode.
 */
package com.cylalin.ep_consumer_app.ui.barcode.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogFragment
import com.cylalin.ep_consumer_app.ui.barcode.view.PageFragment
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.FragmentPagerAdapter

class PageAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * getCount returns this value, so the list must hold exactly this many fragments.
     */
    private val total = 2
    /**
     * The fragments are built once in init, so getItem hands back the same instance for a position
     * each time it is called.
     */
    private val data = ArrayList<Fragment>(total)

    init {
        for (i in 0 until total) {
            val fragment1 = PageFragment()
            val bundle = Bundle()
            bundle.putInt("POSITION", i + 1)
            fragment1.arguments = bundle

            // Only the second page is replaced; passing true makes that fragment's close button
            // post page 0 instead of hiding a sheet.
            if (i == 1) {
                data.add(BarcodeDialogFragment.newInstance(true))
            } else {
                data.add(fragment1)
            }

        }
    }

    override fun getItem(position: Int): Fragment {
        return data[position]
    }

    override fun getCount(): Int {
        return total
    }
}
