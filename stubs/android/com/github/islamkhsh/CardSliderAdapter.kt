// Stand-in for the card slider library's CardSliderAdapter (com.github.islamkhsh), for local runs
// and tests under Robolectric: a RecyclerView adapter whose subclasses bind in bindVH.
package com.github.islamkhsh

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun bindVH(holder: VH, position: Int)

    /**
     * Each card fills its page, as androidx ViewPager2 requires of its pages.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.layoutParams = (holder.itemView.layoutParams
            ?: RecyclerView.LayoutParams(0, 0)).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        bindVH(holder, position)
    }
}
