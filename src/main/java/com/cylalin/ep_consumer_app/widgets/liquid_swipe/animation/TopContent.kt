/*
 * Drives the drag-to-reveal wave for the page shown on top. A touch that starts near the top edge
 * moves a wave center and a progress value, and drawContent draws a wave path from these, then the
 * page bitmap. Touches arrive as down, move, up: onDownTouch decides whether drawing starts,
 * onMoveTouch tracks progress, and onUpTouch animates either back to the top or on to the bottom.
 * A tap that starts and ends inside a corner rectangle animates to the bottom without switching
 * page. onPageChanged resets progress and enables or disables the controller.
 */
package com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent

import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.DragController
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.ViewI

import kotlin.math.max
import kotlin.math.min

/**
 * Controls drag and draw logic for current visible (top) content
 */
class TopContent(
    viewWidth: Int,
    viewHeight: Int,
    waveCenterX: Float,
    density: Float,
    view: ViewI,
    viewType: Int? = 1,
    context: Context
) :
    DragController(viewWidth, viewHeight, waveCenterX, density,view, viewType, context) {

    // fraction of the height, from the top, where a drag can start
    private val touchOffset: Float = 0.2f

    /**
     * Starts disabled with no bitmap until onPageChanged turns it on.
     */
    init {
        swipeDirection = Direction.BOTTOM
        enabled = false
        bitmap = null
    }

    /**
     * Animate from current point to bottom of the screen
     */
    fun animateToBottom(y: Float, switchPage: Boolean = true) {
        // Progress is set from y before the animation so the first frame starts at that point.
        shouldDraw = true
        updateProgress(y)
        view.redraw()
        animateBottom(y, switchPage, 500L)
    }

    override fun onPageChanged(newPosition: Int) {
        super.onPageChanged(newPosition)
        currentItem = newPosition
        // With viewType 1 on item 0, the controller is disabled and draws nothing; viewType 2
        // stays enabled on every item.
        if (viewType != 2 && currentItem == 0) {
            enabled = false
            bitmap = null
        } else {
            enabled = true
            bitmap = view.getBitmap(0)
        }
        shouldDraw = false
        updateProgress(0f)
    }

    private var isButtonClick = false

    override fun onDownTouch(event: MotionEvent): Boolean {
        if (isButtonPress(event)) {
            isButtonClick = true
        }

        currentX = event.x
        currentY = event.y
        // drawing starts only for touches in the top part
        if (enabled && event.y < height * touchOffset) {
            shouldDraw = true
            // On item 0 the draw flag is set, but the event is not consumed.
            if (currentItem == 0)
                return false
            waveCenterX = event.x
        } else {
            shouldDraw = false
            return false
        }
        return true
    }

    private fun getPxValue(value: Int): Int {
        return if (context != null) {
            SpaceUtil.dpToPx(context, value)
        } else {
            value
        }
    }

    /**
     * The rectangle spans y from 20dp to 84dp and x from width minus 96dp to width minus 32dp.
     */
    private fun isButtonPress(event: MotionEvent): Boolean {
        val marginTop = getPxValue(20)
        val marginEnd = getPxValue(32)
        val skipHeight = getPxValue(64)
        return (event.y >= marginTop && event.y <= (marginTop + skipHeight)) && event.x >= width - (skipHeight + marginEnd) && event.x <= width - marginEnd
    }

    override fun onUpTouch(event: MotionEvent): Boolean {
        if (isButtonClick) {
            if (isButtonPress(event)) {
                animateToBottom(0f, false)
                isButtonClick = false
                return true
            }
            isButtonClick = false
        }
        if (shouldDraw) {
            // With height 1000, a release at y=200 gives 0.8, so the wave returns to the top and
            // no page switch happens; a release at y=500 gives 0.5 and animates to the bottom,
            // switching page.
            var mFlingProgress = 1 - (event.y / height)
            if (mFlingProgress>0.7) {
                switchingPage = false
                animateTop(event.y, false)
            } else {
                switchingPage = true
                animateBottom(event.y, true, 500L)
            }
        }
        return true
    }

    override fun onMoveTouch(event: MotionEvent): Boolean {
        // Only rightward or downward moves of more than 50 px cancel the tap.
        if (event.x - currentX > 50 || event.y - currentY > 50)
            isButtonClick = false
        currentX = event.x
        currentY = event.y

        if (shouldDraw) {
            // While a horizontal animation runs, the wave center and progress stay fixed.
            if (!animatingX) {
                waveCenterX = event.x
                updateProgress(event.y)
                view.redraw()
            }
        } else {
            return false
        }
        return true
    }

    override fun drawContent(canvas: Canvas?) {
        if (!enabled || bitmap == null || !shouldDraw) return

        drawPath(canvas)
        bitmap?.let {
            canvas?.drawBitmap(
                it, width * view.currentItem.toFloat(), -157f,
                sourceOutPaint
            )
        }
    }

    override fun updateProgress(rawY: Float) {
        // With height 1000, rawY 250 gives 0.75; y past the bottom clamps to 0, and negative y
        // clamps to 1.
        progress = min(1.0, max(0.0, (height - rawY).toDouble() / height)).toFloat()
    }

    private fun drawPath(canvas: Canvas?) {
        val waveShape = WaveLayer(
            waveCenterX, helper.waveHorRadiusBack(progress),
            helper.waveVertRadius(progress),
            helper.sideHeight(progress),
            Direction.BOTTOM
        )

        // Near zero progress the default shape is used in place of a computed wave.
        if (progress <= .01) {
            waveShape.defaultPath(width, height)
        } else {
            waveShape.updatePath(width, height)
        }

        val matrix = translateMatrix
        // Shifts the path by the current page's offset so it lines up with the bitmap drawn at the
        // same x.
        matrix.setTranslate(width * view.currentItem.toFloat(), 0F)

        waveShape.path.transform(matrix)
        canvas?.drawPath(waveShape.path, erasePaint)

    }
}
