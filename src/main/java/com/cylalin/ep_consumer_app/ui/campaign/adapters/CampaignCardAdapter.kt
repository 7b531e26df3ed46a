/*
 * Lists campaign positions as cards for an AdapterView, capped at four per page, and stretches
 * cards that share a row to one common height. Data goes through filter, and the items setter then
 * stores it, resets the per-row height map and refreshes the view. Each getView inflates a card
 * and hands it to CampaignCardHolder.bind with the fixed view model, type and tag. After layout,
 * getView records the card's height in maxHeightRow, which persists across getView calls and is
 * cleared only when items change.
 */
package com.cylalin.ep_consumer_app.ui.campaign.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.doOnLayout
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.common.CampaignCardHolder
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardType
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import javax.inject.Inject

class CampaignCardAdapter @Inject constructor(
    private val campaignViewModel: CampaignViewModel,
    private val type: CampaignCardType,
    data: List<CampaignPosition>,
    private val tag: String,
) : BaseAdapter() {
    /**
     * Every assignment clears the row heights and calls notifyDataSetChanged, so a new list never
     * inherits heights measured for the old one.
     */
    var items: List<CampaignPosition> = listOf()
        set(value) {
            field = value
            // With four items iMax is 2, so keys 0, 1 and 2 are set back to zero.
            val iMax = value.size / 2
            for (i in 0..iMax) {
                maxHeightRow[i] = 0
            }
            if (value.size % 2 != 0) {
                maxHeightRow[maxHeightRow.size + 1] = 0
            }
            notifyDataSetChanged()
        }
    /**
     * Maps a row number to the tallest card height, in pixels, seen so far for that row.
     */
    private var maxHeightRow: MutableMap<Int, Int> = mutableMapOf()

    /**
     * This block must stay below maxHeightRow, because the items setter writes to that map, and
     * the map would not exist yet if this block ran first.
     */
    init {
        items = filter(data)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): CampaignPosition {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh binding is inflated on every call, so each card is measured and bound from
        // scratch.
        val itemBinding =
            FragmentCampaignCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = itemBinding.root
        val item = items[position]

        CampaignCardHolder.bind(
            campaignViewModel = campaignViewModel,
            holder = itemBinding,
            type = type,
            position = item,
            tag = tag,
        )

        // Give all cards of a row the height of the tallest one
        itemBinding.rlCampaignCardWrapper.doOnLayout {
            val rowNumber = (position + 1) / 2
            val height = itemBinding.rlCampaignCardWrapper.height
            // A row with no record yet counts as 0, so the first card laid out sets the row's
            // height.
            val previousHeight = maxHeightRow[rowNumber] ?: 0
            maxHeightRow[rowNumber] = maxOf(previousHeight, height)
            if (maxHeightRow[rowNumber] != null && maxHeightRow[rowNumber]!! > 0) {
                itemBinding.rlCampaignCardWrapper.layoutParams.height =
                    maxHeightRow[rowNumber] ?: 0
            }
            // Only a card that raises the row's maximum triggers a refresh, which lays the other
            // cards in that row out again at the new height. Cards of equal or smaller height do
            // not, which stops the cycle.
            if (height > previousHeight) {
                notifyDataSetChanged()
            }
        }

        itemBinding.logo.apply {
            // The logo is fixed at 32 by 16 dp, converted to pixels for the screen density.
            layoutParams.width = SpaceUtil.dpToPx(view.context, 32)
            layoutParams.height = SpaceUtil.dpToPx(view.context, 16)
            requestLayout()
        }

        return view
    }

    // Keeps the first four items per page
    fun filter(data: List<CampaignPosition>, page: Int = 1): List<CampaignPosition> {
        return data.filterIndexed { i, _ ->
            i < (4 * page)
        }
    }

    fun setData(data: List<CampaignPosition>, page: Int = 1) {
        this.items = filter(data, page)
    }
}
