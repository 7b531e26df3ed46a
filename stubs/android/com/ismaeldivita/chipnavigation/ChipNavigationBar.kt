// Stand-in for the chip-navigation-bar library (ChipNavigationBar), for local runs and tests under
// Robolectric: a plain row with one item view per menu entry (view id = item id, icon, and the
// title on the active item). The menu comes from setMenuResource or from the attribute
// app:cnb_menuResource (an attr the app declares).
package com.ismaeldivita.chipnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

class ChipNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(id: Int)
    }

    private var listener: OnItemSelectedListener? = null
    private var titles = emptyMap<Int, CharSequence?>()
    private var activeId = NO_ID

    init {
        orientation = HORIZONTAL
        val attr = resources.getIdentifier("cnb_menuResource", "attr", context.packageName)
        if (attrs != null && attr != 0) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            val menuRes = array.getResourceId(0, 0)
            array.recycle()
            if (menuRes != 0) setMenuResource(menuRes)
        }
    }

    fun setMenuResource(menuRes: Int) {
        removeAllViews()
        val menu = PopupMenu(context, this).apply { inflate(menuRes) }.menu
        titles = (0 until menu.size()).map { menu.getItem(it) }.associate { it.itemId to it.title }
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            addView(TextView(context).apply {
                id = item.itemId
                gravity = Gravity.CENTER
                contentDescription = item.title
                setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
                setOnClickListener { select(item.itemId) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        setActiveItem(activeId)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * Marks the item active without telling the listener.
     */
    fun setActiveItem(id: Int) {
        activeId = id
        for (index in 0 until childCount) {
            val view = getChildAt(index) as TextView
            view.isSelected = view.id == id
            view.text = if (view.isSelected) titles[view.id] else null
        }
    }

    /**
     * A tap on an item that is not active makes it active and tells the listener.
     */
    private fun select(id: Int) {
        if (id == activeId) return
        setActiveItem(id)
        listener?.onItemSelected(id)
    }
}
