/*
 * Draws and drives the page that is swiped up from the bottom edge: a wave is erased through the
 * current page and the next page's bitmap shows below it, with a button sitting on the wave's
 * crest. Touch events come in through the onDownTouch, onMoveTouch and onUpTouch overrides, which
 * update currentX/currentY, waveCenterX and progress. They then start animateTop, animateBottom,
 * animateX or the local scale animation. drawContent reads the same shared state to build the wave
 * path and place the button. The button bounds it computes are the ones isAButtonPress tests on
 * the next touch.
 */
package com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.DragController
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.ViewI
import java.util.Timer
import java.util.TimerTask

class BottomContent(
        viewWidth: Int,
        viewHeight: Int,
        waveCenterX: Float,
        density: Float,
        view: ViewI,
        viewType: Int? = 1,
        context: Context
) : DragController(viewWidth, viewHeight, waveCenterX, density, view, viewType,context) {
    /**
     * Set once a long press on the button opens the next page, so a later timer cannot open it
     * again; cleared only when page 0 is reached.
     */
    var isBtnClicked = false
    private var button: Drawable? = null
    private var buttonLeft = 0
    private var buttonTop = 0
    private var buttonRight = 0
    private var buttonBottom = 0
    private val scaleMatrix = Matrix()
    private var scaleAnimator: ValueAnimator? = null
    /**
     * True while the vertical-scale animation runs; drawing continues even when shouldDraw is
     * false, and the button alpha comes from the animation.
     */
    var animatingScale = false
    /**
     * Set when a down event hits the button; any move cancels it, so only a tap without movement
     * counts on release.
     */
    private var listeningForButtonClick = false
    /**
     * Button size in dp; it is multiplied by density when bounds are computed.
     */
    private var buttonWidth = 20
    private var buttonAlpha = 1f
    /**
     * X position left of the wave crest; a long press counts only to its right, and it is
     * refreshed only while progress is 0.
     */
    var clickableZone = 0f
    /**
     * Fraction of the height used as the touch band at the bottom edge (and half of it at the top
     * edge).
     */
    private val touchOffset = 0.02f

    fun setButtonDrawable(button: Drawable?) {
        this.button = button
    }

    /**
     * isClicked makes the draw code use wave radii fixed at 0.5 instead of following progress.
     */
    fun animateToTop(y: Float, shouldChangePage: Boolean = true) {
        isClicked = true
        shouldDraw = true
        updateProgress(y)
        view.redraw()
        animateTop(y,shouldChangePage)
    }

    override fun onPageChanged(newPosition: Int) {
        super.onPageChanged(newPosition)
        currentItem = newPosition
        shouldDraw = true
        // With viewType 2 the last page still gets a next bitmap; otherwise the last page disables
        // the bottom layer.
        if (viewType != 2 && currentItem >= view.count - 1) {
            enabled = false
            bitmap = null
        } else {
            enabled = true
            val nextBitmap = view.getBitmap(1)
            bitmap = nextBitmap
        }
        if (newPosition == 0) {
            isBtnClicked = false
        }
        // Passing the full height resets progress to 0, so the wave starts collapsed on the new
        // page.
        updateProgress(height.toFloat())
        view.redraw()
    }

    override fun onDownTouch(ev: MotionEvent): Boolean {
        if (isAButtonPress(ev)) {
            onActionDown(ev)
            listeningForButtonClick = true
            return true
        }
        currentY = ev.y
        // With height 1000, only touches below y = 980 start a swipe from the bottom.
        if (ev.y > height - height * touchOffset) {
            shouldDraw = true

            //Don't let user swipe into top layer
            if (currentItem == view.count - 1 && viewType == 1) {
                return false
            }
            swipeDirection = Direction.TOP
            // The wave follows the finger only if the touch is within a tenth of the width of the
            // current wave x and more than 20 px above the bottom.
            if (Math.abs(ev.x - currentX) < width / 10 && ev.y < height - 20) {
                currentX = ev.x
                animatingX = false
            }
        } else if (enabled && currentItem > 0 && ev.y < height * touchOffset / 2) {
            animateScale(1f, 0f)
        }
        return false
    }

    private fun onActionDown(ev: MotionEvent) {
        // Requires the view's context to be MainActivity, otherwise the cast throws.
        val currentActivity = context as MainActivity
        val downX = ev.x
        // After a short delay, open the next page if the wave is still collapsed
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // Timer tasks run on a background thread, so the state check and animation are
                // posted to the UI thread.
                currentActivity.runOnUiThread {
                    // Fires only if the wave has not been dragged open during the 400 ms and the
                    // press lay right of clickableZone.
                    if (progress <= .016 && downX > clickableZone) {
                        if (!isBtnClicked) {
                            isBtnClicked = true
                            animateToTop(height.toFloat() / 2)
                        }
                    }
                }
            }
        }, 400)
    }

    override fun onUpTouch(ev: MotionEvent): Boolean {
        if (listeningForButtonClick) {
            listeningForButtonClick = false
            if (isAButtonPress(ev)) {
                animateTop(ev.y,true)
                return true
            }
            return false
        }
        if (shouldDraw) {
            if (!switchingPage) {
                currentX = ev.x
                animateX(width * xRatio + additionValue)
            }
            // Measured from the bottom: with height 1000, release at y = 700 gives 0.3 and the
            // wave falls back, while y = 500 gives 0.5 and the page switches.
            if ((1 - ev.y / height) < 0.4) {
                switchingPage = false
                animateBottom(ev.y,false)
            } else {
                switchingPage = true
                animateTop(ev.y,true)
            }
        } else {
            // With no wave drawn, a release in the top 30% of the screen restores the scaled wave,
            // reversing a running scale animation or starting a new one.
            if ((1 - ev.y / height) > 0.7) {
                if (animatingScale) {
                    if (scaleAnimator != null) scaleAnimator!!.reverse()
                    scaleAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            shouldDraw = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                } else {
                    animateScale(0f, 1f)
                    scaleAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            shouldDraw = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
        }
        return true
    }

    override fun onMoveTouch(ev: MotionEvent): Boolean {
        listeningForButtonClick = false
        currentX = ev.x
        currentY = ev.y
        // A finger within 100 px of the bottom pulls the wave back down.
        if (ev.y > height - 100) {
            animateX(width * xRatio + additionValue)
            animateBottom(ev.y,false)
        }
        if (shouldDraw) {
            currentY = ev.y
            // While an X animation runs, waveCenterX is left to it and no redraw is forced.
            if (!animatingX) {
                waveCenterX = ev.x
                updateProgress(ev.y)
                view.redraw()
            }
            return true
        }
        return false
    }

    override fun updateProgress(rawY: Float) {
        // Clamped to [0, 1]; rawY equal to height, or below the view, gives 0, and progress grows
        // as the finger moves up.
        progress = Math.min(1.0, Math.max(0.0, (height - rawY) / (height * 2.2222222222222223))).toFloat()
    }

    override fun drawContent(canvas: Canvas?) {
        if (enabled && bitmap != null) {
            if (shouldDraw || animatingScale) {
                drawPath(canvas)
                val horRadius: Float
                if (isClicked) {
                    horRadius = helper!!.waveHorRadius(.5f)
                } else {
                    horRadius = helper!!.waveHorRadius(progress)
                }
                val sideHeight = helper!!.sideHeight(progress)
                // The bitmap is scaled 80 px taller than the view and lifted by 80 px, so its top
                // stays above the wave's crest.
                val y1 = height - sideHeight - horRadius - 80
                bitmap?.let {
                    val bitmapBottom = Bitmap.createScaledBitmap(
                            it, width,
                            height + 80, false
                    )
                    canvas?.drawBitmap(bitmapBottom, 0f, y1, sourceOutPaint)
                }
            } else {
                //If we aren't actively swiping the page, there's no need to redraw
                return
            }
        }
    }

    private fun drawPath(canvas: Canvas?) {
        var waveVertRadius: Float
        var waveHorRadius: Float
        if (isClicked) {
            waveVertRadius = helper!!.waveVertRadius(.5f)
            waveHorRadius = helper!!.waveHorRadius(.5f)
        } else {
            waveVertRadius = helper!!.waveVertRadius(progress)
            waveHorRadius = helper!!.waveHorRadius(progress)
        }
        val wave = WaveLayer(waveCenterX, waveHorRadius, waveVertRadius, helper!!.sideHeight(progress), Direction.TOP)
        if (progress <= 0) {
            // Equals waveCenterX − 0.95 × waveVertRadius.
            clickableZone = waveCenterX + waveVertRadius - (waveVertRadius * 1.95f)
        }
        // Path shape by state: near zero progress the default shape, a click the fixed shape,
        // above 0.4 the end shape, otherwise the tracking shape.
        if (progress <= 0.01) {
            wave.defaultPath(width,height)
        } else if (isClicked) {
            wave.fixedPath(width,height)
        } else if (progress > 0.4f) {
            wave.theEndPath(width,height)
        } else {
            wave.updatePath(width,height)
        }
        translateMatrix.setTranslate(width * currentItem.toFloat(), 0f)
        // Scale is applied before the page translation, so it pivots on the unshifted bottom edge.
        if (animatingScale) wave.path.transform(scaleMatrix)
        wave.path.transform(translateMatrix)
        canvas?.drawPath(wave.path, erasePaint)
        drawButton(canvas)
    }

    private fun drawButton(canvas: Canvas?) {
        if (canvas == null || button == null) return
        updateButtonBounds()
        if (!animatingScale) buttonAlpha = helper!!.btnAlpha(progress)
        button!!.alpha = (buttonAlpha * 255).toInt()
        button!!.setBounds(buttonLeft, buttonTop, buttonRight, buttonBottom)
        button!!.draw(canvas)
    }

    private fun updateButtonBounds() {
        // Bounds include a vertical offset of height × currentItem, which isAButtonPress subtracts
        // again.
        buttonTop = (height - (helper!!.waveHorRadius(progress) - helper!!.sideHeight(progress) - 12 * density) + height * currentItem).toInt()
        buttonBottom = (buttonTop + buttonWidth * density).toInt()
        buttonLeft = (waveCenterX - buttonWidth / 2 * density).toInt()
        buttonRight = (waveCenterX + buttonWidth / 2 * density).toInt()
    }

    private fun isAButtonPress(ev: MotionEvent): Boolean {
        // The hit area is the button rectangle widened by 20 px on every side.
        return ev.y >= buttonTop - 20 - height * currentItem && ev.y <= buttonBottom + 20 - height * currentItem && ev.x >= buttonLeft - 20 && ev.x <= buttonRight + 20
    }

    override fun onPageSwitchedTop() {
        animateScale(0f, 1f)
    }

    private fun animateScale(from: Float, to: Float, duration: Long = 300L) {
        scaleAnimator = ValueAnimator.ofFloat(from, to)
        scaleAnimator!!.duration = duration
        scaleAnimator!!.addUpdateListener { animation ->
            animatingScale = true
            val newVal = animation.animatedValue as Float
            // Cubic easing for alpha: a scale of 0.5 gives alpha 0.125.
            val easedVal = newVal * newVal * newVal
            buttonAlpha = easedVal
            // Scales only vertically, about the bottom-left corner, so the wave grows from or
            // sinks into the bottom edge.
            scaleMatrix.setScale(1f, newVal, 0f, height.toFloat())
            view.redraw()
        }
        scaleAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Only an expanding animation turns drawing back on; afterwards progress is reset
                // to 0.
                if (to == 1f) {
                    shouldDraw = true
                }
                updateProgress(height.toFloat())
                animatingScale = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        scaleAnimator!!.start()
        animatingScale = true
    }

    init {
        // Starts with no bitmap until onPageChanged supplies the next page.
        swipeDirection = Direction.TOP
        enabled = true
        bitmap = null
    }
}
