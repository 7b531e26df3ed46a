/*
 * Plays a drop-in bounce on a barcode panel. The constructor looks up five child views of the
 * given root, wraps each in a spring that drives its Y, records each view's current Y as its
 * resting position and gives every spring the same stiffness and damping. Each startAnimation call
 * lifts the found views above their resting Y and lets the springs pull them back down. The
 * constructor should therefore run once the views sit where they are meant to settle. A null root
 * leaves every field unset, and startAnimation then does nothing.
 */
package com.cylalin.ep_consumer_app.ui.barcode.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.google.android.material.button.MaterialButton
import com.cylalin.ep_consumer_app.R

class BarcodeViewSpringAnimation(animatedView: View?) {
    private var animatedView: View? = null
    private var tvTitle: TextView? = null
    private var llBarcodeWrapper: LinearLayout? = null
    private var llBarcodeGuestUserInfo: LinearLayout? = null
    private var tvBarcodeDescription: TextView? = null
    private var btnBarcodeClose: MaterialButton? = null

    private var tvTitleYAnim: SpringAnimation? = null
    private var llBarcodeWrapperYAnim: SpringAnimation? = null
    private var llBarcodeGuestUserInfoYAnim: SpringAnimation? = null
    private var tvBarcodeDescYAnim: SpringAnimation? = null
    private var btnBarcodeCloseYAnim: SpringAnimation? = null

    private var llBarcodeWrapperLayoutParams: ViewGroup.MarginLayoutParams? = null
    private var llBarcodeGuestUserInfoLayoutParams: ViewGroup.MarginLayoutParams? = null
    private var tvBarcodeDescLayoutParams: ViewGroup.MarginLayoutParams? = null
    private var btnBarcodeCloseLayoutParams: ViewGroup.MarginLayoutParams? = null

    /**
     * Resting Y of each view, read once in init. These values are the spring targets, so layout
     * changes after construction are not picked up.
     */
    private var tvTitleY = 0f
    private var llBarcodeWrapperY = 0f
    private var llBarcodeGuestUserInfoY = 0f
    private var tvBarcodeDescriptionY = 0f
    private var btnBarcodeCloseY = 0f

    init {
        animatedView?.let {
            this.animatedView = it

            tvTitle = it.findViewById(R.id.tv_title)
            llBarcodeWrapper = it.findViewById(R.id.ll_barcode_wrapper)
            llBarcodeGuestUserInfo = it.findViewById(R.id.ll_barcode_guest_user_info)
            tvBarcodeDescription = it.findViewById(R.id.tv_barcode_description)
            btnBarcodeClose = it.findViewById(R.id.btn_barcode_close)

            tvTitleYAnim = createSpringAnimation(tvTitle, SpringAnimation.Y)
            llBarcodeWrapperYAnim = createSpringAnimation(llBarcodeWrapper, SpringAnimation.Y)
            llBarcodeGuestUserInfoYAnim =
                createSpringAnimation(llBarcodeGuestUserInfo, SpringAnimation.Y)
            tvBarcodeDescYAnim = createSpringAnimation(tvBarcodeDescription, SpringAnimation.Y)
            btnBarcodeCloseYAnim = createSpringAnimation(btnBarcodeClose, SpringAnimation.Y)

            // Captured after the springs are created but before any offset is applied, so each
            // value is the laid-out Y (top plus translation).
            tvTitle?.let { tvTitleY = tvTitle!!.y }
            llBarcodeWrapper?.let { llBarcodeWrapperY = llBarcodeWrapper!!.y }
            llBarcodeGuestUserInfo?.let { llBarcodeGuestUserInfoY = llBarcodeGuestUserInfo!!.y }
            tvBarcodeDescription?.let { tvBarcodeDescriptionY = tvBarcodeDescription!!.y }
            btnBarcodeClose?.let { btnBarcodeCloseY = btnBarcodeClose!!.y }

            // Both setters run with their defaults. Every spring gets stiffness 200, equal to
            // SpringForce.STIFFNESS_LOW, and damping 0.6. A ratio below 1 lets each view overshoot
            // its rest line and settle with a small bounce.
            setStiffness()
            setDampingRatio()
        }
    }

    /**
     * Views are moved before the springs get their targets, so each animation starts from the
     * offset position rather than from rest. Example: a title resting at y=300 is placed at 200,
     * then springs down toward 300.
     */
    fun startAnimation() {
        setLocationY()

        tvTitleYAnim?.animateToFinalPosition(tvTitleY)
        llBarcodeWrapperYAnim?.animateToFinalPosition(llBarcodeWrapperY)
        llBarcodeGuestUserInfoYAnim?.animateToFinalPosition(llBarcodeGuestUserInfoY)
        tvBarcodeDescYAnim?.animateToFinalPosition(tvBarcodeDescriptionY)
        btnBarcodeCloseYAnim?.animateToFinalPosition(btnBarcodeCloseY)
    }

    /**
     * The offset is in pixels, as View.y is. Because Y grows downward, subtracting places each
     * view higher on screen, 100 px above its recorded rest by default.
     */
    private fun setLocationY(y: Int = 100) {
        tvTitle?.let { tvTitle!!.y = tvTitleY - y }
        llBarcodeWrapper?.let { llBarcodeWrapper!!.y = llBarcodeWrapperY - y }
        llBarcodeGuestUserInfo?.let { llBarcodeGuestUserInfo!!.y = llBarcodeGuestUserInfoY - y }
        tvBarcodeDescription?.let { tvBarcodeDescription!!.y = tvBarcodeDescriptionY - y }
        btnBarcodeClose?.let { btnBarcodeClose!!.y = btnBarcodeCloseY - y }
    }

    /**
     * The spring is created without a final position. animateToFinalPosition supplies one on every
     * run, so the same animation objects are reused across calls.
     */
    private fun <K> createSpringAnimation(obj: K, property: FloatPropertyCompat<K>): SpringAnimation {
        return SpringAnimation(obj, property).setSpring(SpringForce())
    }

    private fun SpringAnimation.onUpdate(onUpdate: (value: Float) -> Unit): SpringAnimation {
        return addUpdateListener { _, value, _ -> onUpdate(value) }
    }

    // Chains each view's spring so it follows the view placed above it
    private fun setupAnimation() {
        llBarcodeWrapperLayoutParams = llBarcodeWrapper?.layoutParams as ViewGroup.MarginLayoutParams
        llBarcodeGuestUserInfoLayoutParams =
            llBarcodeGuestUserInfo?.layoutParams as ViewGroup.MarginLayoutParams
        tvBarcodeDescLayoutParams =
            tvBarcodeDescription?.layoutParams as ViewGroup.MarginLayoutParams
        btnBarcodeCloseLayoutParams =
            btnBarcodeClose?.layoutParams as ViewGroup.MarginLayoutParams

        tvTitleYAnim?.onUpdate { value ->
            llBarcodeWrapperYAnim?.animateToFinalPosition(value + (tvTitle?.height ?: 0) + (llBarcodeWrapperLayoutParams?.topMargin ?: 0))
        }

        llBarcodeWrapperYAnim?.onUpdate { value ->
            tvBarcodeDescYAnim?.animateToFinalPosition(value + (llBarcodeWrapper?.height ?: 0) + (tvBarcodeDescLayoutParams?.topMargin ?: 0))
        }

        tvBarcodeDescYAnim?.onUpdate { value ->
            btnBarcodeCloseYAnim?.animateToFinalPosition(value + (tvBarcodeDescription?.height ?: 0) + (btnBarcodeCloseLayoutParams?.topMargin ?: 0) + (tvBarcodeDescLayoutParams?.bottomMargin ?: 0))
        }
    }

    /**
     * Applies one stiffness to all five springs; animations left null by missing views are
     * skipped.
     */
    private fun setStiffness(stiffness: Float = 200f) {
        tvTitleYAnim?.spring?.setStiffness(stiffness)
        llBarcodeWrapperYAnim?.spring?.setStiffness(stiffness)
        llBarcodeGuestUserInfoYAnim?.spring?.setStiffness(stiffness)
        tvBarcodeDescYAnim?.spring?.setStiffness(stiffness)
        btnBarcodeCloseYAnim?.spring?.setStiffness(stiffness)
    }

    /**
     * A ratio of 1 would stop without overshoot, and larger values settle more slowly. 0.6 gives a
     * visible but short bounce.
     */
    private fun setDampingRatio(dampingRatio: Float = 0.6f) {
        tvTitleYAnim?.spring?.setDampingRatio(dampingRatio)
        llBarcodeWrapperYAnim?.spring?.setDampingRatio(dampingRatio)
        llBarcodeGuestUserInfoYAnim?.spring?.setDampingRatio(dampingRatio)
        tvBarcodeDescYAnim?.spring?.setDampingRatio(dampingRatio)
        btnBarcodeCloseYAnim?.spring?.setDampingRatio(dampingRatio)
    }
}
