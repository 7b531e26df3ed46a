/*
 * Binds one home-screen campaign section. It sets the group title and a "see all" button that
 * updates the deal view model before navigating. The first three positions go into a slider with a
 * dot indicator and prev/next buttons that wrap around. The fourth to seventh positions fill up to
 * four fixed cards. The slider listeners and the dot drawing all capture the same local
 * sliderList, so the bound size and the dot count stay in step.
 */
package com.cylalin.ep_consumer_app.ui.home.common

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.github.islamkhsh.doOnPageSelected
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCampaignBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignCardSliderAdapter
import com.cylalin.ep_consumer_app.ui.campaign.common.CampaignCardHolder
import com.cylalin.ep_consumer_app.ui.campaign.common.CampaignCardUtil
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardType
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType
import com.cylalin.ep_consumer_app.ui.deals.common.DineType
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.home.adapter.HomeViewItem

class CampaignHolder {
    /**
     * Caps how many positions go into the slider, and so how many dots are drawn; positions past
     * this cap are left for the fixed cards.
     */
    private val maxSizeIndicator = 3

    fun bind(
        binding: FragmentStampCardCampaignBinding,
        item: HomeViewItem.Campaign,
        viewModel: DealTypeViewModel,
        campaignViewModel: CampaignViewModel,
        tag: String,
    ) {
        // Any exception thrown while binding is caught and only printed, so a failure partway
        // leaves the views partly bound.
        try {
            val context = binding.root.context

            val title = item.title ?: ""
            binding.tvGroupTitle.text = title
            binding.tvGroupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)

            // Non-Mer groups keep these defaults; a Mer group swaps both the slider card type and
            // the fixed card type together.
            var sCType = CampaignCardType.SliderOffer
            var cType = CampaignCardType.Offer
            if (GroupType.Mer == item.type) {
                sCType = CampaignCardType.SliderMer
                cType = CampaignCardType.OfferMer
                binding.btnSeeAlleKupp.text = context.getString(R.string.see_all_mer_deal)
            } else {
                binding.btnSeeAlleKupp.text = "${context.getString(R.string.sea_all)} $title"
            }

            // Both view model values are written before navigate is called, so they are already
            // set when the deal destination opens.
            binding.btnSeeAlleKupp.setOnClickListener {
                viewModel.dineType.value = DineType.Tilbud
                viewModel.budTypePressed.value = title
                it.navigate(R.id.navigation_deal)
            }

            val sliderList: MutableList<CampaignPosition> = mutableListOf()
            // Keeps list indices 0 to 2 only; for example, a list of 7 positions gives a
            // sliderList of 3, and a list of 2 gives 2.
            for ((index, position) in item.list.withIndex()) {
                if (index < maxSizeIndicator) {
                    sliderList.add(position)
                }
            }

            val adapter = CampaignCardSliderAdapter(
                campaignViewModel, sliderList, context, sCType, tag
            )

            val iSliderBinding = binding.iSliderContainer
            iSliderBinding.stampCardSlider.adapter = adapter


            // Redraws the whole indicator on each page change, using the slider's current item as
            // the highlighted dot.
            iSliderBinding.stampCardSlider.doOnPageSelected {
                if (sliderList.isNotEmpty()) {
                    addDot(
                        context,
                        iSliderBinding.layoutDot,
                        iSliderBinding.stampCardSlider.currentItem,
                        sliderList.size
                    )
                }
            }

            // Draws the indicator once at bind time so the dots show before any page change
            // occurs.
            if (sliderList.isNotEmpty()) {
                addDot(
                    context,
                    iSliderBinding.layoutDot,
                    iSliderBinding.stampCardSlider.currentItem,
                    sliderList.size
                )
            }

            // visibility slider back and forward button and dote indicator
            val v = if (sliderList.size <= 1) View.GONE else View.VISIBLE
            // With 0 or 1 slides there is nothing to page through, so the arrows and dots are
            // hidden together.
            iSliderBinding.iBtnSliderBack.visibility = v
            iSliderBinding.iBtnSliderForward.visibility = v
            iSliderBinding.layoutDot.visibility = v

            //for prev button
            iSliderBinding.iBtnSliderBack.setOnClickListener {
                // Steps back one page, and wraps from the first page to the last; with 3 slides,
                // pressing back on page 0 lands on page 2.
                if (iSliderBinding.stampCardSlider.currentItem > 0) {
                    iSliderBinding.stampCardSlider.currentItem =
                        iSliderBinding.stampCardSlider.currentItem - 1
                } else {
                    iSliderBinding.stampCardSlider.currentItem = sliderList.size - 1
                }
            }

            //for next button
            iSliderBinding.iBtnSliderForward.setOnClickListener {
                // Steps forward one page, and wraps from the last page to page 0; with 3 slides,
                // pressing forward on page 2 lands on page 0.
                if (iSliderBinding.stampCardSlider.currentItem < sliderList.size - 1) {
                    iSliderBinding.stampCardSlider.currentItem =
                        iSliderBinding.stampCardSlider.currentItem + 1
                } else {
                    iSliderBinding.stampCardSlider.currentItem = 0
                }
            }


            // bind cardOne
            val cardOneBinding = binding.iCampaignContainer1
            // Cards 4 to 7 read list indices 3 to 6 of the full list, after the three positions
            // used by the slider.
            bind(cardOneBinding, campaignViewModel, item.list, cType, tag, 4)


            // bind cardTwo
            val cardTwoBinding = binding.iCampaignContainer2
            bind(cardTwoBinding, campaignViewModel, item.list, cType, tag, 5)

            // bind cardThree
            val cardThreeBinding = binding.iCampaignContainer3
            bind(cardThreeBinding, campaignViewModel, item.list, cType, tag, 6)

            // bind cardFour
            val cardFourBinding = binding.iCampaignContainer4
            bind(cardFourBinding, campaignViewModel, item.list, cType, tag, 7)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun bind(
        listItemBinding: FragmentCampaignCardBinding,
        campaignViewModel: CampaignViewModel,
        list: List<CampaignPosition>,
        cType: CampaignCardType,
        tag: String,
        cardIndex: Int,
    ) {
        // Hides the card first so that it stays hidden when the list is too short; for example, a
        // list of 5 shows cards 4 and 5 and hides cards 6 and 7.
        listItemBinding.rlCampaignCardWrapper.visibility = View.GONE
        if (list.size >= cardIndex) {
            // The last argument is true for cards 4 and 6 and false for cards 5 and 7.
            CampaignCardHolder.bind(
                campaignViewModel, listItemBinding, cType, list[cardIndex - 1], tag, cardIndex % 2 == 0
            )
            listItemBinding.rlCampaignCardWrapper.visibility = View.VISIBLE
        }
    }

    //adding dots logic function
    internal fun addDot(
        context: Context,
        layout: LinearLayout,
        currentPosition: Int,
        numOfItem: Int = 3,
    ) {
        // Builds one gray bullet TextView per item, then colours the current one black.
        val dots = arrayOfNulls<TextView>(numOfItem)
        // Clears the old dots first; without this, each page change would append another full row
        // of bullets.
        layout.removeAllViews()
        for (i in dots.indices) {
            dots[i] = TextView(context)
            dots[i]?.text = HtmlCompat.fromHtml("&bull;", HtmlCompat.FROM_HTML_MODE_LEGACY)
            dots[i]?.textSize = 35f
            dots[i]?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.gray_lightening
                )
            )
            layout.addView(dots[i])
        }
        // A position outside 0 until numOfItem leaves every dot gray instead of indexing past the
        // array.
        if (currentPosition in 0 until numOfItem) {
            dots[currentPosition]?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.black
                )
            )
        }
    }

    // binds a single campaign card through CampaignCardUtil
    private fun bindCampaignCard(
        campaignViewModel: CampaignViewModel,
        context: Context,
        listItemBinding: FragmentCampaignCardBinding,
        type: CampaignCardType,
        data: CampaignPosition,
        page: String,
    ) {
        // Creates a new CampaignCardUtil for each call, and its inner ViewHolder binds the given
        // position into the card binding.
        val campaignCardUtil = CampaignCardUtil(context, type, page)
        val viewHolder = campaignCardUtil.ViewHolder(campaignViewModel, listItemBinding)
        viewHolder.bindViewHolder(data)
    }
}
