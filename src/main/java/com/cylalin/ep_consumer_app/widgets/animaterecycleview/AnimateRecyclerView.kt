package com.cylalin.ep_consumer_app.widgets.animaterecycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that lets the items of an AnimateRecyclerAdapter enter and leave from the side
 * the list scrolls from: scrolling down brings items in from the bottom and sends them out at the
 * top, scrolling up the other way round.
 */
class AnimateRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /** True while the last scroll moved the content up (the user scrolls down the list). */
    private var scrollingDown = true

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (dy != 0) scrollingDown = dy > 0
    }

    fun onAddViewHolder(holder: AnimateViewHolder) {
        if (scrollingDown) holder.onEnterFromBottom() else holder.onEnterFromTop()
    }

    fun onRemoveViewHolder(holder: AnimateViewHolder) {
        if (scrollingDown) holder.onExitToTop() else holder.onExitToBottom()
    }
}
