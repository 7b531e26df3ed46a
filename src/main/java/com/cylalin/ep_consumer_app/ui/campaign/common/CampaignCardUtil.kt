/*
 * Binds campaign card views in a RecyclerView from a CampaignPosition: labels, image, one of two
 * price layouts, an optional crossed-out regular price and click handling. The outer class holds
 * the context, card type and tag that each inner ViewHolder reads. bindViewHolder sets visibility
 * for the "mer" or regular layout first, then may override it for combo deals, fills prices
 * through bindingPrice and ends with resizeImage. A tap sets a shared-element transition name from
 * the tag, navigates to the detail fragment with type and tag in the bundle, then passes the
 * position to the view model.
 */
package com.cylalin.ep_consumer_app.ui.campaign.common

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardType
import com.cylalin.ep_consumer_app.utils.DecimalNumber
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import java.math.BigInteger
import timber.log.Timber

/**
 * type and tag are not used for binding; they are only forwarded to the detail screen and used to
 * build transition names.
 */
class CampaignCardUtil(
    private val context: Context,
    private val type: CampaignCardType,
    private val tag: String
) {

    /**
     * Inner so it can use the outer context, type and tag. Every visibility is set on each bind,
     * so recycled holders don't keep a previous card's state.
     */
    inner class ViewHolder(
        private val campaignViewModel: CampaignViewModel,
        private val binding: FragmentCampaignCardBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(position: CampaignPosition) {
            var isMer = false
            Timber.i("Campaign card util $type")
            // A deal group matching the "mer" string shows the logo and combo price block and
            // hides the normal price wrapper. isMer is also passed on to resizeImage.
            if (position.dealGroup == context.getString(R.string.deal_group_type_mer)) {
                isMer = true
                binding.tvTitle1.visibility = View.GONE
                binding.iPriceWrapper.llPriceWrapper.visibility = View.GONE
                binding.logo.visibility = View.VISIBLE
                binding.comboTitlePrice.visibility = View.VISIBLE
            } else {
                binding.iPriceWrapper.llPriceWrapper.visibility = View.VISIBLE
                binding.logo.visibility = View.GONE
                binding.tvTitle1.visibility = View.GONE
                binding.comboTitlePrice.visibility = View.GONE
            }

            binding.tvOffer.text = position.dealLabel
            if (position.dealLabel == "" || position.dealLabel == null) {
                binding.offerWrapper.visibility = View.GONE
            } else {
                binding.offerWrapper.visibility = View.VISIBLE
            }

            val itemKindOf = position.itemKindOf
            binding.tvItemKindOf.text = itemKindOf

            binding.comboTitle.text = itemView.context.getString(R.string.membership_price)
            binding.tvTitle1.text = position.labelTxt1
            // tvTitle2 shows labelTxt1, the same text as tvTitle1, which stays hidden in both
            // branches above.
            binding.tvTitle2.text = position.labelTxt1
            binding.tvSubtitle1.text = position.labelTxt2
            // A null imageUrl skips the call, so the image view keeps whatever it showed before.
            position.imageUrl?.let {
                binding.ivImage.setImageUrl(it, R.drawable.image_not_found)
            }

            var campaignPrice = position.campaignPrice //member price


            var isRegularCombo = false
            // && binds tighter than ||, so this reads as (isMix == 1) or (discountRule equals the
            // cheapest-free string).
            if (position.isMix != null && position.isMix == 1 || position.discountRule == context.getString(
                    R.string.discount_rule_cheapest_free
                )
            ) {
                isRegularCombo = true
            }
            // Regular combos override the earlier branch: even for "mer" cards the normal price
            // wrapper is shown, and the displayed price becomes normalPrice.
            if (isRegularCombo) {
                binding.comboTitlePrice.visibility = View.GONE
                binding.iPriceWrapper.llPriceWrapper.visibility = View.VISIBLE
                campaignPrice = position.normalPrice
            }

            // bindingPrice writes the same value into both price wrappers; the visibility set
            // above decides which one appears.
            bindingPrice(binding, campaignPrice)

            //orderable price
            if (position.normalPrice != position.campaignPrice && !isRegularCombo) {
                // The test uses position.campaignPrice, not the local value that may have been
                // replaced. It shows the regular price only for non-combo cards whose two prices
                // differ.
                binding.tvSubtitle2.visibility = View.VISIBLE
                var priceText =
                    "${context.getString(R.string.ord_price_text, " ")}"

                // A whole-number price goes through the price_symbol_ format with the integer
                // part; any other price uses DecimalNumber.toFormat().
                position.normalPrice?.let {
                    val formatedPrice = DecimalNumber(it)
                    val text = if (formatedPrice.fractional().compareTo(BigInteger.ZERO) == 0) {
                        context.getString(R.string.price_symbol_, formatedPrice.toInteger())
                    } else {
                        formatedPrice.toFormat()
                    }
                    priceText += text
                }
                binding.tvSubtitle2.text = priceText
            } else {
                binding.tvSubtitle2.visibility = View.GONE
            }
            // The whole card and the detail button both run the same navigation.
            binding.rlCampaignCardWrapper.setOnClickListener {
                onItemPressed(it, binding, position)
            }
            binding.btnSeeDetail.setOnClickListener {
                onItemPressed(it, binding, position)
            }
            // Runs after all visibility changes, so the header height it measures reflects the
            // layout chosen above.
            resizeImage(binding, isMer)
        }

        private fun resizeImage(binding: FragmentCampaignCardBinding, isMer: Boolean = false) {
            // If the header is already measured, margins are applied now; otherwise they are
            // deferred until its next layout. Example: with a 200 px header and 32 dp equal to 64
            // px, the top margin is 136 px for "mer" cards and 200 px for others.
            if (binding.llCampaignCardHeader.isLaidOut && !binding.llCampaignCardHeader.isLayoutRequested) {
                val params =
                    binding.ivImage.layoutParams as ConstraintLayout.LayoutParams
                val height = binding.llCampaignCardHeader.height
                val m = SpaceUtil.dpToPx(context, 8)
                val n = height - SpaceUtil.dpToPx(context, 32)
                params.setMargins(m, if (isMer) n else height, m, m)
                binding.ivImage.layoutParams = params
            } else {
                // Both branches compute the same margins, so a change to one must be copied to the
                // other.
                binding.llCampaignCardHeader.doOnLayout {
                    val params =
                        binding.ivImage.layoutParams as ConstraintLayout.LayoutParams
                    val height = binding.llCampaignCardHeader.height
                    val m = SpaceUtil.dpToPx(context, 8)
                    val n = height - SpaceUtil.dpToPx(context, 32)
                    params.setMargins(m, if (isMer) n else height, m, m)
                    binding.ivImage.layoutParams = params
                }
            }
        }

        private fun onItemPressed(
            view: View,
            binding: FragmentCampaignCardBinding,
            position: CampaignPosition
        ) {
            try {
                Timber.e("OnItemPressed: $position")
                // The view's transition name and the name in the extras come from the same call,
                // so the shared element matches on both screens.
                binding.rlCampaignCardWrapper.transitionName =
                    position.getTransitionName(tag)
                val bundle = bundleOf(
                    Pair("CampaignCardType", type),
                    Pair("Tag", tag)
                )
                val extras: FragmentNavigator.Extras =
                    FragmentNavigatorExtras(
                        binding.rlCampaignCardWrapper to
                                position.getTransitionName(tag)
                    )
                // If navigate throws, the catch below prints the error and campaignPositionDetail
                // is skipped.
                view.findNavController()
                    .navigate(R.id.campaign_detail_fragment, bundle, null, extras)

                // Runs only after navigation succeeds.
                campaignViewModel.campaignPositionDetail(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun bindingPrice(
            binding: FragmentCampaignCardBinding,
            campaignPrice: Double?
        ) {
            val colorWhite =
                ContextCompat.getColor(binding.root.context, R.color.white)
            // The combo wrapper's digits and symbol are set to white on every bind, whatever the
            // price.
            val iComboPriceWrapper = binding.iComboPriceWrapper.apply {
                tvWholeNumber.setTextColor(colorWhite)
                tvDecimalNumber.setTextColor(colorWhite)
                tvSymbol.setTextColor(colorWhite)
            }

            // A null price leaves both wrappers' number texts unchanged. Both symbols are hidden
            // first and shown again only for whole-number prices.
            campaignPrice?.let {
                binding.iPriceWrapper.tvSymbol.visibility = View.GONE
                binding.iComboPriceWrapper.tvSymbol.visibility = View.GONE

                val formatedPrice = DecimalNumber(it)

                binding.iPriceWrapper.tvWholeNumber.text = formatedPrice.toInteger().toString()
                binding.iComboPriceWrapper.tvWholeNumber.text =
                    formatedPrice.toInteger().toString()

                // A zero fractional part hides the decimal views and shows the symbol. Otherwise
                // decimals are shown and the symbol stays hidden.
                if (formatedPrice.fractional().compareTo(BigInteger.ZERO) == 0) {
                    iComboPriceWrapper.tvDecimalNumber.visibility = View.GONE
                    iComboPriceWrapper.tvSymbol.visibility = View.VISIBLE

                    binding.iPriceWrapper.tvDecimalNumber.visibility = View.GONE
                    binding.iPriceWrapper.tvSymbol.visibility = View.VISIBLE
                } else {
                    iComboPriceWrapper.tvDecimalNumber.visibility = View.VISIBLE
                    binding.iPriceWrapper.tvDecimalNumber.visibility = View.VISIBLE
                }

                // The decimal text is set even when it is hidden, so both wrappers always carry
                // the current value.
                val decimalText = formatedPrice.toDecimalFormat()
                binding.iPriceWrapper.tvDecimalNumber.text = decimalText
                iComboPriceWrapper.tvDecimalNumber.text = decimalText
            }
        }
    }
}
