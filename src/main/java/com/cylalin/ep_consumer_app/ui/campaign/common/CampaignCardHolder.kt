/*
 * Fills one campaign card binding from a CampaignPosition and makes the card and its detail button
 * open the campaign detail screen. bind picks a layout variant by matching dealGroup against a
 * string resource, then sets labels, the ordinary-price line and the displayed price, which
 * bindingCampaignPrice splits into whole and decimal parts. resizeImage then offsets the image
 * below the header using the header's measured height, either at once or after the next layout
 * pass. The object keeps no state of its own between calls.
 */
package com.cylalin.ep_consumer_app.ui.campaign.common

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.snackbar.Snackbar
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

object CampaignCardHolder {
    fun bind(
        campaignViewModel: CampaignViewModel,
        holder: FragmentCampaignCardBinding,
        type: CampaignCardType,
        position: CampaignPosition,
        tag: String,
        isBigView: Boolean? = false
    ) {
        // Set only by the dealGroup match and passed to resizeImage, where it pulls the image 32dp
        // higher.
        var isMer = false
        // dealGroup must equal the resource text exactly; any other value, including null, takes
        // the else branch.
        if(position.dealGroup == holder.root.context.getString(R.string.deal_group_type_mer)) {
            isMer = true
            holder.comboTitle.visibility = View.GONE
            holder.tvTitle2.visibility = View.GONE
            holder.iPriceWrapper.llPriceWrapper.visibility = View.GONE
            holder.logo.visibility = View.VISIBLE
            holder.comboTitlePrice.visibility = View.VISIBLE
            holder.flComboPriceWrapper.background = ContextCompat.getDrawable(holder.flComboPriceWrapper.context,
                R.drawable.bg_top_radius_reverse)

        } else {
            holder.iPriceWrapper.llPriceWrapper.visibility = View.VISIBLE
            holder.logo.visibility = View.GONE
            holder.comboTitlePrice.visibility = View.GONE
            holder.tvTitle2.visibility = View.GONE
        }

        holder.tvOffer.text = position.dealLabel
        // Both null and empty labels hide the whole offer wrapper, so no empty badge is drawn.
        if(position.dealLabel == "" || position.dealLabel == null) holder.offerWrapper.visibility = View.GONE
        else holder.offerWrapper.visibility = View.VISIBLE

        Timber.i("itemKindOf: ${position.itemKindOf}")
        val itemKindOf: String? = position.itemKindOf
        holder.tvItemKindOf.text = itemKindOf

        // Set on every bind, even though comboTitle is hidden for this deal group.
        holder.comboTitle.text = holder.root.context.getString(R.string.membership_price)
        holder.tvTitle1.text = position.labelTxt1
        // tvTitle2 repeats labelTxt1 but is hidden in both branches above.
        holder.tvTitle2.text = position.labelTxt1
        holder.tvSubtitle1.text = position.labelTxt2
        position.imageUrl?.let {
            // Only big views get an error drawable; smaller cards pass null. When imageUrl is
            // null, ivImage is not touched at all.
            val errorImage = if(isBigView == true) {
                R.drawable.image_not_found
            } else {
                null
            }
            holder.ivImage.setImageUrl(it, errorImage)
        }

        var isCheapestFree = false
        // Either a mixed deal (isMix == 1) or a discountRule matching the resource counts as
        // cheapest-free.
        if(position.isMix == 1 || position.discountRule == holder.root.context.getString(R.string.discount_rule_cheapest_free)) isCheapestFree =true
        // The ordinary-price line is shown only when the two prices differ and the deal is not
        // cheapest-free. A null campaignPrice with a non-null normalPrice counts as different.
        if(position.normalPrice != position.campaignPrice && !isCheapestFree) {
            holder.tvSubtitle2.visibility = View.VISIBLE
            val ordPriceWithTxt = holder.root.context.getString(R.string.ord_price_text, " ")
            // If normalPrice is null, the line keeps only the prefix text.
            var campaignPriceText:CharSequence? = ordPriceWithTxt
            if (position.normalPrice != null) {
                var normalPriceText: String
                val decimalNumber = DecimalNumber(position.normalPrice)
                // A whole price such as 12.0 has a zero fractional part and is formatted through
                // price_symbol_ with 12. A price such as 12.5 uses toFormat() instead.
                normalPriceText = if (decimalNumber.fractional().compareTo(BigInteger.ZERO) == 0) {
                    holder.root.context.getString(R.string.price_symbol_, decimalNumber.toInteger())
                } else {
                    decimalNumber.toFormat()
                }
                campaignPriceText = ordPriceWithTxt + normalPriceText
            }
            holder.tvSubtitle2.text = campaignPriceText
        } else holder.tvSubtitle2.visibility = View.GONE

        if(isCheapestFree) holder.comboTitlePrice.visibility = View.GONE
        var price: Double? = position.campaignPrice
        // For cheapest-free deals the card shows the normal price and forces the plain price
        // wrapper visible, even for the dealGroup variant that hid it.
        if(isCheapestFree) {
            price = position.normalPrice
            holder.iPriceWrapper.llPriceWrapper.visibility = View.VISIBLE
        }
        bindingCampaignPrice(holder, price)

        // The header height is only known after layout, so resizing may be deferred
        val context = holder.root.context
        // Must run after the subtitle texts are set, because resizeImage hides blank subtitles.
        resizeImage(context, holder, isMer)

        holder.rlCampaignCardWrapper.setOnClickListener { viewClicked ->
            try {
                // The transition name is set just before navigation so that it matches the name
                // passed in the shared-element extras.
                holder.rlCampaignCardWrapper.transitionName = position.getTransitionName(tag)
                val extras = FragmentNavigatorExtras(holder.rlCampaignCardWrapper to position.getTransitionName(tag))
                val bundle = bundleOf("CampaignCardType" to type, "Tag" to tag)
                // The view model is told about the position only after navigate returns. If
                // navigation throws, for example because no NavController is found, the exception
                // message is shown in a Snackbar instead.
                viewClicked.findNavController().navigate(R.id.campaign_detail_fragment, bundle, null, extras)
                campaignViewModel.campaignPositionDetail(position)
            } catch (e:Exception) {
                e.printStackTrace()
                Snackbar.make(viewClicked, e.message.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }

        // Does exactly what a tap on the card wrapper does.
        holder.btnSeeDetail.setOnClickListener { viewClicked ->
            try {
                holder.rlCampaignCardWrapper.transitionName = position.getTransitionName(tag)
                val extras = FragmentNavigatorExtras(holder.rlCampaignCardWrapper to position.getTransitionName(tag))
                val bundle = bundleOf("CampaignCardType" to type, "Tag" to tag)
                viewClicked.findNavController().navigate(R.id.campaign_detail_fragment, bundle, null, extras)
                campaignViewModel.campaignPositionDetail(position)
            } catch (e:Exception) {
                e.printStackTrace()
                Snackbar.make(viewClicked, e.message.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun resizeImage(context: Context, holder: FragmentCampaignCardBinding, isMer:Boolean) {
        // The header height is only reliable once the header has been laid out and has no pending
        // layout request. Otherwise the same work is deferred to a layout listener.
        if(holder.llCampaignCardHeader.isLaidOut && !holder.llCampaignCardHeader.isLayoutRequested) {
            val layoutParams = holder.ivImage.layoutParams as ConstraintLayout.LayoutParams
            val marginTop = holder.llCampaignCardHeader.height
            val spacing = SpaceUtil.dpToPx(context, 8)
            // Example: a 300px header at a density of 2 gives 300 - 64 = 236px. The matched deal
            // group then uses 236 as the top margin, and other cards use 300.
            val spacingTop = marginTop - SpaceUtil.dpToPx(context,32)
            layoutParams.setMargins(spacing, if(isMer) spacingTop else marginTop, spacing, spacing)
            holder.ivImage.layoutParams = layoutParams
            val maxLine1 = holder.tvSubtitle1.text
            if(maxLine1.isNullOrBlank()) holder.tvSubtitle1.visibility = View.GONE
            val maxLine2 = holder.tvSubtitle2.text
            if(maxLine2.isNullOrBlank()) holder.tvSubtitle2.visibility = View.GONE
        } else {
            // The listener removes itself on its first callback, so the margins are applied once
            // per deferral.
            holder.llCampaignCardHeader.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    holder.llCampaignCardHeader.removeOnLayoutChangeListener(this)
                    val layoutParams = holder.ivImage.layoutParams as ConstraintLayout.LayoutParams
                    val marginTop = holder.llCampaignCardHeader.height
                    val spacing = SpaceUtil.dpToPx(context, 8)
                    val spacingTop = marginTop - SpaceUtil.dpToPx(context,32)
                    layoutParams.setMargins(spacing, if(isMer) spacingTop else marginTop, spacing, spacing)
                    holder.ivImage.layoutParams = layoutParams
                    val maxLine1 = holder.tvSubtitle1.text
                    if(maxLine1.isNullOrBlank()) holder.tvSubtitle1.visibility = View.GONE
                    val maxLine2 = holder.tvSubtitle2.text
                    if(maxLine2.isNullOrBlank()) holder.tvSubtitle2.visibility = View.GONE
                }
            })}
    }

    private fun bindingCampaignPrice(holder: FragmentCampaignCardBinding, campaignPrice: Double?) {
        // The combo price digits are recoloured white on every bind, whichever wrapper is visible.
        holder.iComboPriceWrapper.tvWholeNumber.setTextColor(ContextCompat.getColor(holder.iComboPriceWrapper.tvWholeNumber.context, R.color.white))
        holder.iComboPriceWrapper.tvDecimalNumber.setTextColor(ContextCompat.getColor(holder.iComboPriceWrapper.tvDecimalNumber.context, R.color.white))
        holder.iComboPriceWrapper.tvSymbol.setTextColor(ContextCompat.getColor(holder.iComboPriceWrapper.tvSymbol.context, R.color.white))

        // A null price leaves both price wrappers showing whatever text they held before.
        campaignPrice?.let {
            val decimalNumber = DecimalNumber(campaignPrice)
            holder.iPriceWrapper.tvWholeNumber.text = decimalNumber.toInteger().toString()
            // The symbol starts hidden and is shown only for whole prices. 15.0 shows "15" with
            // the symbol and no decimal part. 15.75 shows the decimal part and no symbol.
            holder.iPriceWrapper.tvSymbol.visibility = View.GONE
            holder.iComboPriceWrapper.tvWholeNumber.text = decimalNumber.toInteger().toString()
            holder.iComboPriceWrapper.tvSymbol.visibility = View.GONE
            if (decimalNumber.fractional().compareTo(BigInteger.ZERO) == 0) {
                holder.iPriceWrapper.tvDecimalNumber.visibility = View.GONE
                holder.iPriceWrapper.tvSymbol.visibility = View.VISIBLE
                holder.iComboPriceWrapper.tvDecimalNumber.visibility = View.GONE
                holder.iComboPriceWrapper.tvSymbol.visibility = View.VISIBLE
            } else {
                holder.iPriceWrapper.tvDecimalNumber.visibility = View.VISIBLE
                holder.iComboPriceWrapper.tvDecimalNumber.visibility = View.VISIBLE
            }
            // Decimal text is written even when the decimal view is hidden.
            holder.iPriceWrapper.tvDecimalNumber.text = decimalNumber.toDecimalFormat()
            holder.iComboPriceWrapper.tvDecimalNumber.text = decimalNumber.toDecimalFormat()
        }

    }
}
