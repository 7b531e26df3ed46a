/*
 * Builds the flat row list for a campaign RecyclerView: an app bar at index 0, then for each tag a
 * header, the first page of positions carrying that tag, and a load-more footer when a later page
 * exists. Callers pass tags, campaigns, sections and positions through the setters and call init
 * before compute, because compute rebuilds every row after index 0. The full item list for each
 * tag is kept in mItems and its paging state in mPagination. A footer's button calls appendByTag,
 * which copies the next page from mItems into the displayed rows at the footer's position.
 */
package com.cylalin.ep_consumer_app.ui.campaign.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentAppBarBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignListFooterBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignListHeaderBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignListItemBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.Campaign
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignSection
import com.cylalin.ep_consumer_app.utils.Pagination
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter

import javax.inject.Inject

class CampaignRecyclerAdapter @Inject constructor(
        private val context: Context
) : AnimateRecyclerAdapter<CampaignViewHolder>() {
    private var mContext: Context? = null

    /**
     * These are the rows actually shown; index 0 holds the app bar added by init, and compute and
     * appendByTag change only the rows after it.
     */
    private var items: MutableList<CampaignViewItem> = mutableListOf()
    /**
     * Tags in display order; compute turns each one into a group that starts with a header.
     */
    private var binaryTags: List<String> = listOf()
    private var campaigns: List<Campaign> = listOf()
    private var sections: List<CampaignSection> = listOf()
    private var positions: List<CampaignPosition> = listOf()

    /**
     * Paging state per tag, recreated on every compute; appendByTag does nothing for a tag missing
     * here.
     */
    private var mPagination: MutableMap<String, Pagination> = mutableMapOf()
    /**
     * Every item for a tag, not just the page on screen; appendByTag copies later pages from here.
     */
    private var mItems: MutableMap<String, MutableList<CampaignViewItem>> = mutableMapOf()

    /**
     * viewType is the layout id chosen by getItemViewType, so each branch inflates that layout;
     * any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        mContext = parent.context

        val holder = if (viewType == R.layout.fragment_app_bar) {
            val binding = FragmentAppBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CampaignViewHolder.AppBarViewHolder(binding)
        } else if (viewType == R.layout.fragment_campaign_list_header) {
            val binding = FragmentCampaignListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CampaignViewHolder.CampaignHeaderViewHolder(binding)
        } else if (viewType == R.layout.fragment_campaign_list_item) {
            val binding = FragmentCampaignListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The item holder gets the constructor's context, which it uses for string resources.
            CampaignViewHolder.CampaignItemViewHolder(context, binding)
        } else if (viewType == R.layout.fragment_campaign_list_footer) {
            val binding = FragmentCampaignListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The footer holder keeps this adapter so its button can call appendByTag.
            CampaignViewHolder.CampaignFooterViewHolder(binding, this)
        } else {
            throw IllegalArgumentException("Invalid ViewType Provided")
        }

        return holder
    }

    /**
     * Each cast matches because the holder type came from the class of the same items entry via
     * getItemViewType.
     */
    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        when (holder) {
            is CampaignViewHolder.AppBarViewHolder -> holder.bind(items[position] as CampaignViewItem.AppBar)
            is CampaignViewHolder.CampaignHeaderViewHolder -> holder.bind(items[position] as CampaignViewItem.CampaignHeader)
            is CampaignViewHolder.CampaignItemViewHolder -> holder.bind(items[position] as CampaignViewItem.CampaignItem)
            is CampaignViewHolder.CampaignFooterViewHolder -> holder.bind(items[position] as CampaignViewItem.CampaignFooter)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CampaignViewItem.AppBar -> R.layout.fragment_app_bar
            is CampaignViewItem.CampaignHeader -> R.layout.fragment_campaign_list_header
            is CampaignViewItem.CampaignItem -> R.layout.fragment_campaign_list_item
            is CampaignViewItem.CampaignFooter -> R.layout.fragment_campaign_list_footer
        }
    }

    /**
     * Leaves only the app bar, which compute relies on being at index 0.
     */
    fun init() {
        items.clear()
        items.add(0, CampaignViewItem.AppBar(title = "Dine deals", subtitle = null))
    }

    fun setTags(tags: List<String>) {
        this.binaryTags = tags
    }

    fun setCampaigns(campaigns: List<Campaign>) {
        this.campaigns = campaigns
    }

    fun setCampaignSections(sections: List<CampaignSection>) {
        this.sections = sections
    }

    fun setPositions(positions: List<CampaignPosition>) {
        this.positions = positions
    }

    /**
     * Rebuilds all rows after the app bar from the data last given to the setters and resets each
     * tag's pagination.
     */
    fun compute() {
        // Removes rows from the last index down to 1 so the app bar stays; with 6 rows, oldSize is
        // 5 and indexes 5 to 1 are removed, while on an empty list oldSize is -1 and the loop does
        // not run.
        val oldSize = items.size - 1
        for (i in oldSize downTo 1) {
            items.removeAt(i)
            notifyItemRemoved(i)
            notifyItemChanged(i)
        }

        val newItems = mutableListOf<CampaignViewItem>()
        for (tag in this.binaryTags) {
            this.mItems[tag] = mutableListOf()
            this.mPagination[tag] = Pagination()

            this.mPagination[tag]?.firstItems = 5
            this.mPagination[tag]?.itemsPerPage = 5

            newItems.add(CampaignViewItem.CampaignHeader(title = tag))
            // i counts this tag's matches from 1, so only matches 1 to itemsPerPage (5) go into
            // the first rows, while every match goes into mItems.
            var i = 1
            for (pos in positions) {
                // A position listing several tags is added under each of those tags.
                if (pos.binaryTags?.contains(tag) == true) {

                    // Count single position belongs to tag
                    this.mPagination[tag]?.let { it.total = it.total + 1 }

                    // If no campaign id matches, a default Campaign is used; if several match, the
                    // last one wins.
                    var campaign = Campaign()
                    for (camp in campaigns) {
                        if (camp.id == pos.campaignId) {
                            campaign = camp
                        }
                    }

                    // The section is looked up the same way: a default when none matches, the last
                    // match otherwise.
                    var section = CampaignSection()
                    for (sec in sections) {
                        if (sec.id == pos.campaignSectionId)
                            section = sec
                    }

                    val item = CampaignViewItem.CampaignItem(position = pos, campaign = campaign, section = section)

                    // Push single position into tag item
                    mItems[tag]?.add(item)

                    if (i <= mPagination[tag]?.itemsPerPage ?: 0) {
                        newItems.add(item)
                    }

                    i++
                }
            }

            // Adds the footer only when current is below totalPages - 1, with 0 and 1 used if the
            // pagination is missing.
            if (this.mPagination[tag]?.current ?: 0 < (this.mPagination[tag]?.totalPages ?: 1) - 1) {
                newItems.add(CampaignViewItem.CampaignFooter(tag = tag))
            }
        }

        // Inserting at 1 keeps the app bar as the first row.
        items.addAll(1, newItems)
        notifyDataSetChanged()
    }

    /**
     * position is the footer's adapter position; the next page is inserted there, which pushes the
     * footer below it, or takes the footer's slot once hasLoadMore has removed it.
     */
    fun appendByTag(tag: String, position: Int) {
        if (mPagination.containsKey(tag)) {
            val pagination = mPagination[tag]
            if (pagination != null) {
                if (pagination.next()) {
                    // Runs before the insert, so a removed footer frees exactly the index where
                    // the new page goes.
                    hasLoadMore(pagination, position)

                    // With current 1 and itemsPerPage 5 this covers indexes 5 to 9; indexes past
                    // all.size are skipped, so a tag with 7 items gets indexes 5 and 6.
                    var i = pagination.current * pagination.itemsPerPage
                    val j = i + pagination.itemsPerPage

                    try {
                        val all = mItems[tag] ?: return
                        if (i < all.size) {
                            val newItems = mutableListOf<CampaignViewItem>()
                            while (i < j) {
                                if (i < all.size)
                                    newItems.add(all[i])

                                i++
                            }

                            items.addAll(position, newItems)

                            notifyItemRangeInserted(position, newItems.size)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Removes the footer row at position once current has reached the last page index, so no
     * load-more button remains for that tag.
     */
    private fun hasLoadMore(pagination: Pagination, position: Int) {
        if (pagination.current >= pagination.totalPages - 1) {
            items.removeAt(position)
            notifyItemRemoved(position)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
