/*
 * Binds each kind of dashboard item to its card layout in a list whose rows can animate. Each
 * holder subclass takes its matching view binding and DashboardViewItem subtype. Its bind call
 * fills text from the item's optional Dashboard, styles card and button through the two shared
 * config helpers, and wires the button. A null dashboard or content leaves texts null and falls
 * back to default configs.
 */
package com.cylalin.ep_consumer_app.ui.dashboard.adapters

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardCouponBinding
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardMapBinding
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardProfileBinding
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardReceiptListBinding
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardStampCardBinding
import com.cylalin.ep_consumer_app.infrastructure.configs.components.ButtonConfig
import com.cylalin.ep_consumer_app.infrastructure.configs.components.CardViewConfig
import com.cylalin.ep_consumer_app.network.data.dashboard.models.DashboardColor
import com.cylalin.ep_consumer_app.utils.StringUtil
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import timber.log.Timber

sealed class DashboardViewHolder(viewBinding: ViewBinding) : AnimateViewHolder(viewBinding.root) {

    /**
     * The dashboard color takes precedence: a non-null color applies a fresh CardViewConfig
     * carrying only its background color, and cardConfig (or a default when null) is applied only
     * when color is null.
     */
    fun activateCardConfig(card: MaterialCardView, color: DashboardColor?, cardConfig: CardViewConfig? = null) {
        val cardViewConfig = cardConfig ?: CardViewConfig()
        val config = if (color != null) CardViewConfig(backgroundColor = color.backgroundColor) else cardViewConfig
        config.apply(card.context, card)
    }

    /**
     * Same precedence as the card helper: a color gives stroke from its background color and text
     * from its text color, otherwise buttonConfig or a default is applied.
     */
    fun activateButtonConfig(button: MaterialButton, color: DashboardColor?, buttonConfig: ButtonConfig? = null) {
        val configuration = buttonConfig ?: ButtonConfig()
        val config = if (color != null) ButtonConfig(strokeColor = color.backgroundColor, textColor = color.textColor) else configuration
        config.apply(button.context, button)
    }


    class ProfileViewHolder(private val binding: FragmentDashboardProfileBinding,
                            private val mFirebaseAnalytics: FirebaseAnalytics) : DashboardViewHolder(binding) {
        fun bind(profile: DashboardViewItem.Profile) = with(binding) {
            // Corner value from Firebase Remote Config, converted from Long to Int; it only takes
            // effect when the dashboard has no color, since activateCardConfig ignores it
            // otherwise.
            val config = CardViewConfig(FirebaseRemoteConfig.getInstance().getLong("stamp_card_rounded_edges").toInt())

            val dashboard = profile.dashboard
            // Removes every percent sign, so "75%" becomes "75" for parsing; stays null when any
            // link in the chain is null.
            val percentage = dashboard?.content?.description?.replace("%", "")
            activateCardConfig(cvDashboardProfile, dashboard?.color, config)
            activateButtonConfig(btnProfileFinish, dashboard?.color)
            tvDashboardProfileTitle.text = dashboard?.content?.title
            tvDashboardProfileDescription.text = dashboard?.content?.description

            // Animate the progress bar and label from 0 up to the percentage in the description
            val percentInt = if (percentage != null) StringUtil.toInteger(percentage) ?: 0 else 0
            // For example "75%" gives percentInt 75 and the animation counts 0 to 75 over 1500 ms;
            // a null or unparseable description falls back to 0.
            val animator = ValueAnimator.ofInt(0, percentInt)
            animator.duration = 1500
            animator.addUpdateListener { valueAnimator: ValueAnimator ->
                val valueRemaining = valueAnimator.animatedValue as Int
                // Overwrites the description set above on every frame, ending as e.g. "75%", while
                // the bar's progress moves in step.
                binding.tvDashboardProfileDescription.text = "${valueRemaining}%"
                binding.pbDashboardProfileProgress.progress = valueRemaining
            }
            animator.start()

            if (dashboard?.color?.textColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so textColor must hold a valid color string.
                val color = Color.parseColor(dashboard.color.textColor)
                tvDashboardProfileTitle.setTextColor(color)
                tvDashboardProfileDescription.setTextColor(color)
            }

            // setOnClickListener replaces any earlier listener, so rebinding a recycled holder
            // does not stack handlers; each tap logs one dashboard_events event with
            // profile_pressed set to 1.
            binding.btnProfileFinish.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("profile_pressed", 1)
                mFirebaseAnalytics.logEvent("dashboard_events", bundle)
            }
        }
    }

    class ReceiptListViewHolder(private val binding: FragmentDashboardReceiptListBinding) : DashboardViewHolder(binding) {
        fun bind(item: DashboardViewItem.Receipt) = with(binding) {
            val dashboard = item.dashboard
            tvDashboardReceiptListTitle.text = dashboard?.content?.title

            activateCardConfig(cvDashboardReceiptList, dashboard?.color)
            activateButtonConfig(btnReceiptListView, dashboard?.color)

            btnReceiptListView.setOnClickListener {
                // Navigates from the holder's root view to the receipts destination through the
                // navigate extension.
                binding.root.navigate(R.id.navigation_receipts)
            }
        }
    }

    class MapViewHolder(private val binding: FragmentDashboardMapBinding) : DashboardViewHolder(binding) {
        fun bind(map: DashboardViewItem.Map) = with(binding) {
            val dashboard = map.dashboard
            activateCardConfig(cvDashboardMap, dashboard?.color)
            activateButtonConfig(btnMapView, dashboard?.color)
            tvDashboardMapTitle.text = dashboard?.content?.title
        }
    }

    class CouponViewHolder(private val binding: FragmentDashboardCouponBinding,
                           private val mFirebaseAnalytics: FirebaseAnalytics) : DashboardViewHolder(binding) {
        fun bind(coupon: DashboardViewItem.Coupon) = with(binding) {
            val dashboard = coupon.dashboard
            activateCardConfig(cvDashboardCoupon, dashboard?.color)
            activateButtonConfig(btnCouponBuy, dashboard?.color)
            tvDashboardCouponTitle.text = dashboard?.content?.title
            tvDashboardCouponDescription.text = dashboard?.content?.description

            if (dashboard?.color?.textColor != null) {
                val color = Color.parseColor(dashboard.color.textColor)
                tvDashboardCouponTitle.setTextColor(color)
                tvDashboardCouponDescription.setTextColor(color)
            }

            // Logs the same dashboard_events event as the profile button, told apart by the
            // coupon_pressed key.
            binding.btnCouponBuy.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("coupon_pressed", 1)
                mFirebaseAnalytics.logEvent("dashboard_events", bundle)
            }
        }
    }

    class StampCardViewHolder(binding: FragmentDashboardStampCardBinding) : DashboardViewHolder(binding) {
        fun bind(stampCard: DashboardViewItem.StampCard) {
            val dashboard = stampCard.dashboard
            // Binding only logs the dashboard through Timber at info level; no view of this layout
            // is changed.
            Timber.i("Stamp card %s", dashboard)
        }
    }
}
