/*
 * Base for swipe controllers that turn a vertical pointer position into a progress value and
 * animate a wave-shaped page transition. Subclasses handle the touch events, draw the content, and
 * map a raw Y to progress in updateProgress. This class runs ValueAnimators that feed Y values
 * into updateProgress and call view.redraw on every frame. animateBottom and animateTop block
 * input on the view while a page switch runs; when the animation ends, and swipeDirection and
 * currentItem allow it, they unblock input and call view.switchPage. animateX moves the wave
 * centre sideways at the same time, writing currentX and waveCenterX, which the drawing code
 * reads.
 */
package com.cylalin.ep_consumer_app.widgets.liquid_swipe

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent

import com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation.AnimationHelper
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation.Direction

abstract class DragController(protected var width: Int = 0,
                                       height: Int = 0,
                                       protected var waveCenterX: Float = 0f,
                                       protected var density: Float,
                                       protected val view: ViewI,
                                       protected val viewType: Int? = 1,
                                       protected val context : Context?= null) {

    var height: Int = height
        protected set

    protected var enabled: Boolean = false
    protected var bitmap: Bitmap? = null
    protected var isClicked = false
    protected var currentItem: Int = 0
    protected var swipeDirection = Direction.NONE
    /**
     * Built from the width, height and density passed to the constructor, at construction time.
     */
    protected var helper = AnimationHelper(width, height, density)

    fun hasBitmap(): Boolean = bitmap != null

    protected var currentX: Float = 0.toFloat()
    protected var currentY: Float = 0.toFloat()
    var progress: Float = 0.toFloat()
        protected set
    protected var animatingX: Boolean = false
    protected var xAnimator: ValueAnimator? = null
    protected var switchingPage: Boolean = false
    protected val switchAnimationDuration: Long = 700
    protected val xRatio = .7f

    protected var additionValue: Int = 230
    protected var translateMatrix: Matrix = Matrix()


    protected val erasePaint: Paint = Paint(0)
    protected val sourceOutPaint: Paint = Paint()
    var shouldDraw = true

    init {
        erasePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        erasePaint.style = Paint.Style.FILL
        erasePaint.flags = Paint.ANTI_ALIAS_FLAG
        sourceOutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)

        // This replaces both the 230 default and the waveCenterX constructor argument; for
        // example, width 1080 gives additionValue 216 and waveCenterX 1080 * 0.7 + 216 = 972, so
        // the wave rests near the right edge.
        additionValue = width / 5
        waveCenterX = (width * xRatio) + additionValue


    }


    /**
     * Shifts translateMatrix by one full width per page index, so page 2 at width 1080 is
     * translated 2160 px. It also puts the pointer back at the bottom, with X at the same resting
     * position that init computes.
     */
    open fun onPageChanged(newPosition: Int) {

        translateMatrix.setTranslate(width * newPosition.toFloat(), 0f)
        currentY = height.toFloat()
        currentX = width * xRatio + additionValue
    }


    /**
     * Cancels any running X animation first, so two animators never write currentX at once. Each
     * frame copies the value into waveCenterX and recomputes progress with the unchanged currentY.
     */
    protected fun animateX(x: Float, duration: Long = 150) {
        animatingX = true
        if (xAnimator != null) {
            xAnimator!!.cancel()
        }
        xAnimator = ValueAnimator.ofFloat(this.currentX, x)
        xAnimator!!.duration = duration
        xAnimator!!.addUpdateListener { animation ->
            currentX = animation.animatedValue as Float
            waveCenterX = currentX
            updateProgress(currentY)
            view.redraw()
        }
        xAnimator!!.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                animatingX = false
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        xAnimator!!.start()
    }

    abstract fun onUpTouch(ev: MotionEvent): Boolean

    abstract fun onMoveTouch(ev: MotionEvent): Boolean

    abstract fun onDownTouch(ev: MotionEvent): Boolean

    abstract fun drawContent(canvas: Canvas?)

    /**
     * Returns the animator without starting it, so callers can attach end listeners before calling
     * start. The currentY parameter shadows the field, and the field is not updated here.
     */
    protected fun animate(currentY: Float, endY: Float, duration: Long = switchAnimationDuration): ValueAnimator {
        val animator: ValueAnimator = ValueAnimator.ofFloat(currentY, endY)
        var count = 0
        animator.addUpdateListener { animation ->
            updateProgress(animation.animatedValue as Float)
            view.redraw()
            count++
        }
        animator.duration = duration
        return animator
    }

    protected fun animateBottom(currentY: Float, switchPage: Boolean, duration: Long = 150) {
        if (switchPage) {
            view.blockInput(true)
        }
        // Animates Y down to the full height, where the wave is back at the bottom edge.
        val animator: ValueAnimator = animate(currentY, height.toFloat(), duration)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (swipeDirection == Direction.BOTTOM) {
                    // The backward switch completes only on a BOTTOM swipe that is not on the
                    // first item (currentItem > 0). Progress is reset to 0 before view.switchPage
                    // is called.
                    if (currentItem > 0 && switchPage) {
                        view.blockInput(false)
                        updateProgress(0f)
                        switchingPage = false
                        view.switchPage(Direction.BOTTOM)
                        view.redraw()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        if (switchPage) {
            // When switching, X returns to its resting position over the same duration, so the
            // wave settles together with the Y animation.
            animateX(width * xRatio + additionValue, duration)
        }
        animator.start()
    }

    protected fun animateTop(currentY: Float, switchPage: Boolean) {
        if (switchPage) {
            view.blockInput(true)
        }
        // Targets a tenth of the height above the top edge, for example -108 for height 1080, with
        // a fixed duration of 150 ms.
        val animator: ValueAnimator = animate(currentY, -height.toFloat() / 10, 150)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (swipeDirection == Direction.TOP) {
                    // The forward switch completes only on a TOP swipe while currentItem is below
                    // view.count + 1. After that it runs the onPageSwitchedTop hook and clears
                    // isClicked.
                    if (currentItem < view.count + 1 && switchPage) {
                        view.blockInput(false)
                        switchingPage = false
                        view.switchPage(Direction.TOP)
                        view.redraw()
                        onPageSwitchedTop()
                        isClicked = false;
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        animator.start()
    }

    /**
     * Override only if some drag controllers need to take call
     */
    protected open fun onPageSwitchedTop() {

    }

    /**
     * Called on every animation frame from both animate and animateX, so it runs often during a
     * transition.
     */
    protected abstract fun updateProgress(rawY: Float)

}
