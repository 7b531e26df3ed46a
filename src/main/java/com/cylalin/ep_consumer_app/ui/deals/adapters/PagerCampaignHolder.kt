/*
 * Builds one campaign group section: a header (either the plain group title or a deal title
 * block), a slider of the first three campaigns with dots and wrap-around arrows, and a two-column
 * grid of the remaining campaigns shown four at a time. Everything starts in bind, which uses
 * filter to cut a page, loadListItems to append rows to listViewItems, and isShowLoadMore to set
 * the "see all" button. Once paging runs out, isShowLoadMore calls showLastItem to show a
 * held-back odd item as a big card. Rows are only ever appended to listViewItems, never cleared.
 */
package com.cylalin.ep_consumer_app.ui.deals.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.github.islamkhsh.doOnPageSelected
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCampaignPagerBinding
import com.cylalin.ep_consumer_app.databinding.LayoutCampaignRowCardBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.deal.models.DealCampaignTitle
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignCardSliderAdapter
import com.cylalin.ep_consumer_app.ui.campaign.common.CampaignCardHolder
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardType
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType

import timber.log.Timber

class PagerCampaignHolder {
    /**
     * Count of campaigns that go to the slider; items from index 3 onward go to the grid instead.
     */
    private val maxSizeIndicator = 3
    fun bind(
        campaignViewModel: CampaignViewModel,
        binding: FragmentStampCardCampaignPagerBinding,
        title: String,
        type: GroupType,
        list: List<CampaignPosition>,
        tag: String,
        campaignTitle: DealCampaignTitle? = null
    ) {
        // Any exception while building the section is caught and printed, so views set before the
        // failure keep their new state and later ones keep their old state.
        try {
            Timber.i("Campaign size %s %s", title, list.size)
            binding.tvPGGroupTitle.text = title

            //Set Deal Campaign Title
            binding.iDealCampaignTitle.apply {
                // When campaignTitle is given, the plain group title is hidden and the deal title
                // block shows its fields; when it is null, the whole deal title wrapper is gone.
                campaignTitle?.let {
                    //Title Gone
                    binding.tvPGGroupTitle.visibility = View.GONE

                    // Title and description are made visible only when non-null; a null field
                    // leaves that view as the layout defines it.
                    it.title?.let { title ->
                        tvTitle.visibility = View.VISIBLE
                        tvTitle.text = title
                    }
                    it.description?.let { desc ->
                        tvDescription.visibility = View.VISIBLE
                        tvDescription.text = desc
                    }
                    it.drawableName?.let { drawableName ->
                        try {
                            // The drawable is looked up by its name at runtime in this app's
                            // package; any exception from the lookup or from setting the image is
                            // only printed.
                            val drawableResourceId = binding.root.context.resources.getIdentifier(
                                drawableName,
                                "drawable",
                                binding.root.context.packageName
                            )
                            ivDCTImage.setImageResource(drawableResourceId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } ?: run {
                    binding.iDealCampaignTitle.llDealCampaignTitleWrapper.visibility = View.GONE
                }
            }


            // Only GroupType.Mer gets the merchant slider card; every other group type uses the
            // offer slider card.
            val cardType = when (type) {
                GroupType.Mer -> CampaignCardType.SliderMer
                else -> CampaignCardType.SliderOffer
            }

            //select only 3 item
            val sliderList = mutableListOf<CampaignPosition>()
            // Keeps the first maxSizeIndicator items, e.g. 7 items gives a slider of indices 0, 1
            // and 2; fewer than 3 items are all kept.
            list.forEachIndexed { i, item ->
                if (i < maxSizeIndicator) {
                    sliderList.add(item)
                }
            }

            val sliderAdapter = CampaignCardSliderAdapter(
                campaignViewModel = campaignViewModel,
                data = sliderList,
                context = binding.root.context,
                type = cardType,
                tag = tag
            )

            binding.iSliderContainer.apply {
                // The indicator count always matches the slider's item count.
                stampCardSliderIndicator.setIndicatorsToShow(items = sliderList.size)
                stampCardSlider.adapter = sliderAdapter
                // With zero or one slide the arrows and dots are hidden, though the page and click
                // listeners below are still attached.
                if (sliderList.size <= 1) {
                    iBtnSliderBack.visibility = View.GONE
                    iBtnSliderForward.visibility = View.GONE
                    layoutDot.visibility = View.GONE
                }
                // On every page change the dots are rebuilt, with the current slide's dot
                // highlighted.
                stampCardSlider.doOnPageSelected {
                    addDot(
                        binding.root.context, layoutDot, stampCardSlider.currentItem,
                        sliderList.size
                    )
                }

                //back
                iBtnSliderBack.setOnClickListener {
                    // Back wraps around: from slide 0 with 3 slides it jumps to slide 2.
                    if (stampCardSlider.currentItem > 0) {
                        stampCardSlider.currentItem = stampCardSlider.currentItem - 1
                    } else {
                        stampCardSlider.currentItem = sliderList.size - 1
                    }
                }

                //forward
                iBtnSliderForward.setOnClickListener {
                    // Forward wraps around: from the last slide it returns to slide 0.
                    if (stampCardSlider.currentItem < sliderList.size - 1) {
                        stampCardSlider.currentItem = stampCardSlider.currentItem + 1
                    } else {
                        stampCardSlider.currentItem = 0
                    }
                }
            }

            // The grid and the "see all" button exist only when there are more items than fit in
            // the slider.
            if (list.size > maxSizeIndicator) {
                val updateList: MutableList<CampaignPosition>
                var lastItem: CampaignPosition? = null

                //removing first 3 items
                updateList = mutableListOf()
                // Takes every item the slider did not, e.g. 10 items gives updateList indices 3 to
                // 9, which is 7 items.
                list.forEachIndexed { i, item ->
                    if (i > maxSizeIndicator - 1) {
                        updateList.add(item)
                    }
                }


                //checking in updateList has odd or even item
                //if item is odd
                if (updateList.size % 2 != 0) {
                    //removing last item to display it as the last card
                    lastItem = updateList.last()
                    // An odd count leaves the last item out of the two-column grid so it can later
                    // be shown alone as a big card, e.g. 7 becomes 6 grid items plus lastItem.
                    updateList.removeLast()
                }

                // page is captured by the click listener below, so it keeps counting across clicks
                // for the life of this bind call.
                var page = 1

                // Page 1 is updateList indices 0 to 3, or fewer if the list is shorter.
                val filterItem = filter(data = updateList, page = page)

                //loading in list item
                loadListItems(campaignViewModel, binding, filterItem, tag)

                //displaying or hiding load more button or last item card
                isShowLoadMore(campaignViewModel, binding, updateList, page, lastItem, tag)

                //on click of see all button
                binding.btnSeeAlleKupp.setOnClickListener {
                    // Each click moves to the next page and appends its rows below the rows
                    // already shown.
                    page++

                    //update list view data item
                    val filterD = filter(data = updateList, page = page)

                    //show list item
                    loadListItems(campaignViewModel, binding, filterD, tag)

                    //displaying or hiding load more button or last item card
                    isShowLoadMore(campaignViewModel, binding, updateList, page, lastItem, tag)
                }
            } else {
                // With three or fewer items everything is in the slider, so the button is hidden.
                binding.btnSeeAlleKupp.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns one page of data, four items per page, as a new list. Example: size 6 and page 2
     * gives start 4, end 7 clamped to 5, so items 4 and 5. For page 3, start 8 and end 5 make an
     * empty range, so an empty list comes back; empty data also returns an empty list.
     */
    fun filter(
        data: List<CampaignPosition>,
        page: Int = 1,
    ): MutableList<CampaignPosition> {
        if (data.isNotEmpty()) {
            val pageSize = 4
            var start = (page - 1) * pageSize
            var end = page * pageSize - 1

            // clamp to the last valid index
            if (end >= data.size) {
                end = data.size - 1
            }

            val newListItems = data.slice(IntRange(start, end))

            if (newListItems.isNotEmpty()) {
                return newListItems.toMutableList()
            }
        }

        return mutableListOf()

    }

    //loading list view items
    private fun loadListItems(
        campaignViewModel: CampaignViewModel,
        binding: FragmentStampCardCampaignPagerBinding,
        items: MutableList<CampaignPosition>,
        tag: String
    ) {
        // Lays the items out two per row in a new row layout, appending each row to listViewItems.
        val context = binding.root.context
        val inflater = LayoutInflater.from(context)

        var i = 0
        val sizeAll = items.size

        while (i < sizeAll) {
            val itemRowBinding = LayoutCampaignRowCardBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )

            // The left card is big only when it is the page's last item, which happens only for an
            // odd-sized page where it sits alone in its row; bind only passes even-sized pages.
            itemRowBinding.iCampaignCard1.addView(
                bindCampaignRowCard(
                    campaignViewModel = campaignViewModel,
                    inflater = inflater,
                    container = itemRowBinding.iCampaignCard1,
                    item = items[i],
                    tag = tag,
                    isBigView = i == sizeAll - 1
                )
            )

            // The right slot is filled only when a second item is left for this row.
            if (i + 1 < sizeAll) {
                itemRowBinding.iCampaignCard2.addView(
                    bindCampaignRowCard(
                        campaignViewModel = campaignViewModel,
                        inflater = inflater,
                        container = itemRowBinding.iCampaignCard2,
                        item = items[i + 1],
                        tag = tag
                    )
                )
            }

            binding.listViewItems.addView(itemRowBinding.root)
            // Advances by a pair because each loop pass fills both slots of one row.
            i += 2
        }

    }

    private fun bindCampaignRowCard(
        campaignViewModel: CampaignViewModel,
        inflater: LayoutInflater,
        container: ViewGroup,
        item: CampaignPosition,
        tag: String,
        isBigView: Boolean? = false
    ): View {
        // Inflated against the container for its layout params but not attached; the caller adds
        // the returned view.
        val binding = FragmentCampaignCardBinding.inflate(inflater, container, false)
        CampaignCardHolder.bind(
            campaignViewModel = campaignViewModel,
            holder = binding,
            type = CampaignCardType.Offer,
            position = item,
            isBigView = isBigView,
            tag = tag
        )
        return binding.root
    }

    private fun showLastItem(
        campaignViewModel: CampaignViewModel,
        binding: FragmentStampCardCampaignPagerBinding,
        item: CampaignPosition?,
        tag: String
    ) {
        // Hidden first, so a null item leaves the last card gone.
        binding.iLastCampaignCard.rlCampaignCardWrapper.visibility = View.GONE
        item?.let {
            binding.iLastCampaignCard.rlCampaignCardWrapper.visibility = View.VISIBLE
            CampaignCardHolder.bind(
                campaignViewModel = campaignViewModel,
                holder = binding.iLastCampaignCard,
                type = CampaignCardType.Offer,
                position = item,
                isBigView = true,
                tag = tag
            )
        }
    }

    /**
     * Sets the "see all" button from how many pages the items plus any held-back item need.
     * Example: 6 items plus lastItem gives size 7; page 1 has 4 < 7, so the button shows; page 2
     * has 8 < 7 false, so the button hides and the last item appears. With 4 items plus lastItem,
     * page 2 loads no rows and only reveals the last card.
     */
    private fun isShowLoadMore(
        campaignViewModel: CampaignViewModel,
        binding: FragmentStampCardCampaignPagerBinding,
        items: MutableList<CampaignPosition>,
        page: Int,
        lastItem: CampaignPosition?,
        tag: String
    ) {
        var size = items.size
        var visibility = View.GONE

        if (lastItem != null) {
            size += 1
        }

        // Compares the items covered so far, page times the page size of 4, against the total
        // including the held-back item.
        if ((page * 4) < (size)) {
            visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            visibility = if (items.isNotEmpty()) View.GONE else View.GONE
            showLastItem(campaignViewModel, binding, lastItem, tag)
        }

        // Applied after the branch so both outcomes set the button.
        binding.btnSeeAlleKupp.visibility = visibility

    }

    /**
     * Rebuilds every dot each time: it clears the layout, adds size light gray bullets, then turns
     * the dot at position black; a position not below size leaves all dots gray.
     */
    private fun addDot(context: Context, layout: LinearLayout, position: Int, size: Int) {
        val dots = arrayOfNulls<TextView>(size)

        layout.removeAllViews()

        for (i in 0 until size) {
            dots[i] = TextView(context)
            dots[i]!!.text = HtmlCompat.fromHtml("&bull;", HtmlCompat.FROM_HTML_MODE_LEGACY)
            dots[i]!!.textSize = 35f
            dots[i]!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_lightening
                )
            )
            layout.addView(dots[i])
        }

        if (position < size) {
            dots[position]!!.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

    }
}
