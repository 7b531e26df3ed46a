package com.cylalin.ep_consumer_app.widgets.animaterecycleview

import androidx.recyclerview.widget.RecyclerView

/** Extend this instead of RecyclerView.Adapter
 * if you want to support animations for your items.
 */
abstract class AnimateRecyclerAdapter<VH : AnimateViewHolder> :
    RecyclerView.Adapter<VH>() {

    private var recyclerView: AnimateRecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A safe cast, so a plain RecyclerView leaves this null and the add and remove callbacks
        // below are skipped.
        this.recyclerView = recyclerView as? AnimateRecyclerView
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        recyclerView?.onAddViewHolder(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        recyclerView?.onRemoveViewHolder(holder)
    }

    /** Default implementation plays enter from bottom animation */
    override fun onBindViewHolder(holder: VH, position: Int) {
        // Runs on every bind, including rebinds while scrolling. Subclasses that override this
        // without calling super lose the animation.
        holder.onEnterFromBottom()
    }
}
