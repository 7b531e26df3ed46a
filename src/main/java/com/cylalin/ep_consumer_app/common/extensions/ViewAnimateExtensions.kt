/*
 * Animates views either by playing legacy view Animations or by stepping a view's layout height
 * through the ValueAnimator from valueAnimator. Each expand or collapse function builds that
 * animator, adds an end listener that settles the final state, and starts it, so the view must
 * already have layout params.
 */
package com.cylalin.ep_consumer_app.common.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.utils.SpaceUtil

/**
 * The given duration overrides the one declared in the animation resource.
 */
fun View.withAnimate(animId: Int, duration: Long = 250L) {
    val animation: Animation = AnimationUtils.loadAnimation(this.context, animId)
    animation.duration = duration
    startAnimation(animation)
}

/**
 * Pivots at the view's centre at constant speed; fillAfter is left unset, so the view is drawn
 * unrotated again once the animation ends.
 */
fun View.rotateAnimate(fromDegrees: Float, toDegrees: Float, animateDuration: Long = 250L) {
    val rotate = RotateAnimation(
        fromDegrees,
        toDegrees,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    rotate.duration = animateDuration
    rotate.interpolator = LinearInterpolator()
    startAnimation(rotate)
}

/**
 * The target height is a fixed dp value converted through SpaceUtil.dpToPx, rather than the
 * measured content height that expandAnimate uses.
 */
fun View.expandRecyclerItem(height: Int) {
    this.visibility = View.VISIBLE
    this.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val it = this.valueAnimator(0, SpaceUtil.dpToPx(this.context, height))
    it.duration = 250L
    it.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            this@expandRecyclerItem.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    })
    it.start()
}

fun View.expandAnimate() {
    this.visibility = View.VISIBLE
    // Measuring within the current width with unlimited height makes measuredHeight the content's
    // natural height, which becomes the animation target.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val it = this.valueAnimator(0, this.measuredHeight)
    it.duration = 250L
    it.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        // WRAP_CONTENT lets the view resize later with its content; reassigning layoutParams makes
        // the view request a new layout.
        override fun onAnimationEnd(animator: Animator) {
            this@expandAnimate.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this@expandAnimate.layoutParams = this@expandAnimate.layoutParams
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    })
    it.start()
}

/**
 * Shrinks from the current height to zero, then GONE removes the view from layout; its layout
 * height stays 0 afterwards.
 */
fun View.collapseAnimate() {
    val it = this.valueAnimator(this.height, 0)
    it.duration = 250L
    it.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            this@collapseAnimate.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    })
    it.start()
}

fun View.valueAnimator(start: Int, end: Int): ValueAnimator {
    val it = ValueAnimator.ofInt(start, end)
    // Each frame writes the animated int into the layout height, e.g. ofInt(0, 300) passes rising
    // values from 0 to 300; callers must start the animator.
    it.addUpdateListener { anim ->
        this.layoutParams.height = anim.animatedValue as Int
        this.layoutParams = this.layoutParams
    }
    return it
}

/**
 * Visibility changes on parent's children made right after this call slide in from the bottom over
 * 500 ms, but only for the child with targetId.
 */
fun bottomExpandAnimator(targetId: Int, parent: ViewGroup) {
    val slide: Slide = Slide(Gravity.BOTTOM)
    slide.duration = 500L
    slide.addTarget(targetId)
    TransitionManager.beginDelayedTransition(parent, slide)
}

/**
 * Plays in_up only when isUp is true, and false or null fall back to in_down; scrollHAnimator
 * below picks in_start or in_end by isStart the same way.
 */
fun View.scrollVAnimator(context: Context, isUp: Boolean? = false) {
    var startAnimation = AnimationUtils.loadAnimation(context, R.anim.in_down)
    startAnimation = if (isUp == true) {
        AnimationUtils.loadAnimation(context, R.anim.in_up)
    } else {
        startAnimation
    }
    this.startAnimation(startAnimation)
}

fun View.scrollHAnimator(context: Context, isStart: Boolean? = false) {
    var startAnimation = AnimationUtils.loadAnimation(context, R.anim.in_end)
    startAnimation = if (isStart == true) {
        AnimationUtils.loadAnimation(context, R.anim.in_start)
    } else {
        startAnimation
    }
    this.startAnimation(startAnimation)
}
