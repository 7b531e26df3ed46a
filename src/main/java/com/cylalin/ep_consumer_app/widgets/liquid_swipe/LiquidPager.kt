package com.cylalin.ep_consumer_app.widgets.liquid_swipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation.BottomContent
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation.Direction
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation.TopContent

/**
 * Pages laid side by side that change with a liquid wave instead of a sideways swipe. The wave of
 * BottomContent (its button on the bottom edge) opens the next page, the wave of TopContent (a drag
 * from the top) goes back. Page 0 is see-through: the main screen shows and gets the touches that no
 * wave takes, and pictures of it come from the view given to setCurrentMainView.
 */
class LiquidPager(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs), ViewI {

    private var adapter: FragmentPagerAdapter? = null
    private var topContent: TopContent? = null
    private var bottomContent: BottomContent? = null
    private var mainView: View? = null
    private var inputBlocked = false

    private val _page = MutableLiveData<Int>()
    val page: LiveData<Int> = _page

    override var currentItem: Int = 0
        private set

    override val count: Int
        get() = adapter?.getCount() ?: 0

    init {
        setWillNotDraw(false)
        if (id == NO_ID) id = generateViewId()
    }

    fun setAdapter(adapter: FragmentPagerAdapter) {
        this.adapter = adapter
        adapter.attachTo(this)
    }

    fun setCurrentMainView(view: View) {
        mainView = view
    }

    /** Goes back one page, with the wave coming down from the top. */
    fun previousPage() {
        if (currentItem == 0) return
        topContent?.animateToBottom(0f) ?: switchPage(Direction.BOTTOM)
    }

    // ViewI

    override fun getBitmap(index: Int): Bitmap? {
        val view = if (index == 0) mainView else pageView(index)
        if (view == null || view.width == 0 || view.height == 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    override fun redraw() {
        invalidate()
    }

    override fun switchPage(direction: Int) {
        val next = if (direction == Direction.TOP) currentItem + 1 else currentItem - 1
        if (next in 0 until count && next != currentItem) onPageSelected(next)
    }

    override fun blockInput(block: Boolean) {
        inputBlocked = block
    }

    private fun onPageSelected(position: Int) {
        currentItem = position
        scrollTo(width * position, 0)
        topContent?.onPageChanged(position)
        bottomContent?.onPageChanged(position)
        invalidate()
        _page.value = position
    }

    private fun pageView(position: Int): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { adapter?.positionOf(it) == position }

    // View

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val density = resources.displayMetrics.density
        topContent = TopContent(w, h, 0f, density, this, context = context)
        bottomContent = BottomContent(w, h, 0f, density, this, context = context).apply {
            setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_less_24))
        }
        scrollTo(w * currentItem, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
        val childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(childWidth, childHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val position = adapter?.positionOf(child)?.takeIf { it >= 0 } ?: i
            child.layout(position * width, 0, (position + 1) * width, b - t)
        }
        // The waves take their pictures once the pages are laid out.
        if (topContent?.hasBitmap() != true && bottomContent?.hasBitmap() != true) {
            post { topContent?.onPageChanged(currentItem); bottomContent?.onPageChanged(currentItem) }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        bottomContent?.drawContent(canvas)
        topContent?.drawContent(canvas)
    }

    /**
     * The waves see every touch first and the pages get it as well. On page 0 a touch that neither
     * a wave nor a page takes goes on to the main screen below; the other pages keep all touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (inputBlocked) return true
        // BottomContent acts while a next page exists, TopContent while a previous one does.
        val bottom = bottomContent?.takeIf { currentItem < count - 1 }
        val top = topContent?.takeIf { currentItem > 0 }
        val waveHandled = when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> (bottom?.onDownTouch(ev) ?: false) or (top?.onDownTouch(ev) ?: false)
            MotionEvent.ACTION_MOVE -> (bottom?.onMoveTouch(ev) ?: false) or (top?.onMoveTouch(ev) ?: false)
            MotionEvent.ACTION_UP -> (bottom?.onUpTouch(ev) ?: false) or (top?.onUpTouch(ev) ?: false)
            else -> false
        }
        val pageHandled = super.dispatchTouchEvent(ev)
        return waveHandled || pageHandled || currentItem > 0
    }
}
