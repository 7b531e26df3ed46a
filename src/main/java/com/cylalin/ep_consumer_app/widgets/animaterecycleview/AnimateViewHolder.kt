/*
 * Animates an item view sliding vertically while fading, either entering from or exiting to the
 * top or bottom, for use with AnimateRecyclerAdapter and AnimateRecyclerView. Each public method
 * cancels the running animation and then calls animateTranslation, which builds an AnimatorSet of
 * translationY and alpha animators and stores it in animator. Because of this, a later call always
 * takes over from an earlier one.
 */
package com.cylalin.ep_consumer_app.widgets.animaterecycleview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** This implements item view animations for entering from and exiting to the top or bottom.
 * It can be used in conjunction with AnimateRecyclerAdapter and AnimateRecyclerView
 */
open class AnimateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * translationY is in pixels, so entering from the bottom moves the view from 200px down to 0
     * while alpha rises from 0.5 to 1 over 500 ms.
     */
    private companion object {
        const val ANIMATED_TRANSLATION_AMOUNT = 200f

        const val ENTER_START_ALPHA = 0.5f

        const val ANIMATION_DURATION = 500L
    }

    /**
     * Holds the last started set so that the next call can cancel it before a new set animates the
     * same properties.
     */
    private var animator: AnimatorSet? = null

    /** Animate entering from top */
    fun onEnterFromTop() {
        animator?.cancel()
        animateTranslation(
            -ANIMATED_TRANSLATION_AMOUNT,
            0f,
            ENTER_START_ALPHA,
            1f
        )
    }

    /** Animate exiting to top */
    fun onExitToTop() {
        // Exits start from the current alpha rather than a fixed value, so interrupting an enter
        // part way through does not make the view jump.
        animator?.cancel()
        animateTranslation(
            0f,
            -ANIMATED_TRANSLATION_AMOUNT,
            itemView.alpha,
            0f
        )
    }

    /** Animate entering from bottom */
    fun onEnterFromBottom() {
        animator?.cancel()
        animateTranslation(
            ANIMATED_TRANSLATION_AMOUNT,
            0f,
            ENTER_START_ALPHA,
            1f
        )
    }

    /** Animate exiting to bottom */
    fun onExitToBottom() {
        animator?.cancel()
        animateTranslation(
            0f,
            ANIMATED_TRANSLATION_AMOUNT,
            itemView.alpha,
            0f
        )
    }

    /**
     * Runs the translation and the alpha change over the same duration. The translation always
     * starts from startTranslationValue, not from the view's current offset.
     */
    private fun animateTranslation(
        startTranslationValue: Float,
        finalTranslationValue: Float,
        startAlphaValue: Float,
        finalAlphaValue: Float
    ) {
        val transAnimator = ObjectAnimator.ofFloat(
            itemView,
            "translationY",
            startTranslationValue,
            finalTranslationValue
        )

        val alphaAnimator = ObjectAnimator.ofFloat(
            itemView,
            "alpha",
            startAlphaValue,
            finalAlphaValue
        )

        val animator = AnimatorSet()
        animator.playTogether(transAnimator, alphaAnimator)
        animator.duration = ANIMATION_DURATION
        animator.start()

        // The set is stored only after start(), so the next call's cancel() stops this set.
        this.animator = animator
    }
}
