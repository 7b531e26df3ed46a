/*
 * Feeds a RecyclerView with the stamp card screen's sections, kept in one list whose indices are
 * the adapter positions. init builds a fixed layout: an app bar at 0, then, for an authenticated
 * user, header, catalogue, today's campaign, one-stamp-left clipboard, weekly campaign and
 * activated-stamp-card clipboard at 1 to 6; otherwise only a catalogue at 1. setCampaignFlat later
 * replaces slots 3 and 5, and setStamps replaces slots 4 and 6. Both write by fixed index, so they
 * need init to have built the authenticated layout first, because the two-item list has no such
 * positions. getItemViewType maps each item to a layout id, onCreateViewHolder uses that id to
 * pick a holder, and onBindViewHolder casts the item back to the matching subtype.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentAppBarBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCampaignBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCatalogueBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardClipboardsBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardHeaderBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignFlat
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.common.ClipboardUtil
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import javax.inject.Inject

/**
 * Each view model goes only to the holders that use it: the catalogue one to the catalogue holder,
 * the campaign one and tag to the campaign holder, the stamp card one to the clipboard holder.
 */
class StampCardRecyclerAdapter @Inject constructor(
    private val catalogueViewModel: CatalogueViewModel,
    private val campaignViewModel: CampaignViewModel,
    private val stampCardViewModel: StampCardViewModel,
    private val tag: String
) : AnimateRecyclerAdapter<StampCardViewHolder>() {
    /**
     * Position i in the RecyclerView shows items[i], so the slot indices used by the setters
     * depend on the order init adds things.
     */
    private var items: MutableList<StampCardViewItem> = mutableListOf()
    /**
     * Holds a copy of the cards from the latest setStamps call.
     */
    private var stamps: MutableList<StampCard> = mutableListOf()
    /**
     * Holds the campaign data from the latest setCampaignFlat call.
     */
    private var flat: CampaignFlat = CampaignFlat()

    /**
     * Read only by init, which treats just true as signed in; false and null both produce the
     * short two-item layout, so set this before calling init.
     */
    var isUserAuthenticated: Boolean? = true

    /**
     * viewType is the layout resource id returned by getItemViewType, so any other value reaches
     * the else branch and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampCardViewHolder {
        return when (viewType) {
            R.layout.fragment_app_bar -> {
                StampCardViewHolder.AppBarViewHolder(
                    FragmentAppBarBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            R.layout.fragment_stamp_card_header -> {
                StampCardViewHolder.StampCardHeaderViewHolder(
                    FragmentStampCardHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            R.layout.fragment_stamp_card_catalogue -> {
                StampCardViewHolder.StampCardCatalogueViewHolder(
                    catalogueViewModel, FragmentStampCardCatalogueBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            R.layout.fragment_stamp_card_clipboard -> {
                StampCardViewHolder.StampCardClipboardViewHolder(
                    FragmentStampCardClipboardsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), stampCardViewModel
                )
            }
            R.layout.fragment_stamp_card_campaign -> {
                StampCardViewHolder.StampCardCampaignViewHolder(
                    campaignViewModel, FragmentStampCardCampaignBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), tag
                )
            }
            else -> throw java.lang.IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    /**
     * Each cast holds because the holder class was chosen from this same item's subtype in
     * getItemViewType.
     */
    override fun onBindViewHolder(holder: StampCardViewHolder, position: Int) {
        when (holder) {
            is StampCardViewHolder.AppBarViewHolder -> {
                items[position].let {
                    holder.bind(it as StampCardViewItem.AppBar)
                }
            }
            is StampCardViewHolder.StampCardHeaderViewHolder -> {
                items[position].let {
                    holder.bind(it as StampCardViewItem.Header)
                }
            }
            is StampCardViewHolder.StampCardCatalogueViewHolder -> {
                items[position].let {
                    holder.bind(it as StampCardViewItem.Catalogue)
                }
            }
            is StampCardViewHolder.StampCardClipboardViewHolder -> {
                items[position].let {
                    holder.bind(it as StampCardViewItem.Clipboard)
                }
            }
            is StampCardViewHolder.StampCardCampaignViewHolder -> {
                items[position].let {
                    holder.bind(it as StampCardViewItem.Campaign)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else yet returns a value, so the compiler accepts it only if these five
        // subtypes cover every StampCardViewItem.
        return when (items[position]) {
            is StampCardViewItem.AppBar -> {
                R.layout.fragment_app_bar
            }
            is StampCardViewItem.Header -> {
                R.layout.fragment_stamp_card_header
            }
            is StampCardViewItem.Catalogue -> {
                R.layout.fragment_stamp_card_catalogue
            }
            is StampCardViewItem.Clipboard -> {
                R.layout.fragment_stamp_card_clipboard
            }
            is StampCardViewItem.Campaign -> {
                R.layout.fragment_stamp_card_campaign
            }
        }
    }

    /**
     * Rebuilds the list from scratch and calls no notify method itself; the explicit indices match
     * plain append order.
     */
    fun init(context: Context) {
        val resources = context.resources
        items.clear()
        items.add(0, StampCardViewItem.AppBar(title = resources.getString(R.string.your_offers)))
        if (isUserAuthenticated == true) {
            items.add(1, StampCardViewItem.Header())
            items.add(2, StampCardViewItem.Catalogue())
            items.add(
                3,
                StampCardViewItem.Campaign(
                    title = resources.getString(R.string.today_deal)
                )
            )
            // The third argument is false here and true in setStamps, which fills this slot later.
            items.add(
                4,
                StampCardViewItem.Clipboard(
                    title = resources.getString(R.string.just_one_stamp_left),
                    list = emptyList(),
                    false,
                    buttonText = resources.getString(R.string.see_all_deal)
                )
            )
            items.add(
                5,
                StampCardViewItem.Campaign(
                    title = resources.getString(R.string.this_week_mer_deal),
                    list = emptyList(),
                    type = GroupType.Mer
                )
            )
            items.add(
                6, StampCardViewItem.Clipboard(
                    title = resources.getString(R.string.your_activated_stamp_card),
                    list = emptyList(),
                    false,
                    buttonText = resources.getString(R.string.see_all_stamp_card)
                )
            )
        } else {
            // isUserAuthenticated receives the raw flag, which here is false or null.
            items.add(1, StampCardViewItem.Catalogue(isUserAuthenticated = isUserAuthenticated))
        }
    }

    /**
     * Walks from the last index down to 3 so the indices not yet visited stay valid while
     * removing; with seven items it removes 6, 5, 4 and 3, leaving app bar, header and catalogue.
     * With the two-item layout the range is empty and nothing changes. Afterwards the slots that
     * setStamps and setCampaignFlat write no longer exist until init runs again.
     */
    fun reload() {
        for (position in items.size - 1 downTo 3) {
            items.removeAt(position)
            notifyItemRemoved(position)
            notifyItemChanged(position)
        }
    }

    /**
     * Does nothing when positions is null; otherwise both campaign slots get the same list, sorted
     * by campaignPrice from high to low, so prices 5, 12, 8 show as 12, 8, 5.
     */
    fun setCampaignFlat(context: Context, flat: CampaignFlat) {
        this.flat = flat

        val data = ArrayList<CampaignPosition>()
        if (flat.positions != null) {
            data.clear()
            data.addAll(flat.positions.orEmpty().sortedByDescending { item -> item.campaignPrice })

            // Slot 3 is replaced by a remove and then an insert rather than a set, with each step
            // reported to the adapter.
            items.removeAt(3)
            notifyItemRemoved(3)
            items.add(
                3,
                StampCardViewItem.Campaign(
                    title = context.resources.getString(R.string.today_deal),
                    list = data,
                    type = GroupType.Offer
                )
            )
            notifyItemInserted(3)

            // The remove and insert at 3 left the size unchanged, so index 5 is still the weekly
            // campaign slot.
            items.removeAt(5)
            notifyItemRemoved(5)
            items.add(
                5,
                StampCardViewItem.Campaign(
                    title = context.resources.getString(R.string.this_week_mer_deal),
                    list = data,
                    type = GroupType.Mer
                )
            )
            notifyItemInserted(5)
        }
    }

    /**
     * Overwrites the two clipboard slots in place and reports each as changed.
     */
    fun setStamps(context: Context, data: List<StampCard>) {
        stamps.clear()
        stamps.addAll(data)

        // The first clipboard gets at most two entries from this list; take returns the whole list
        // when it has fewer.
        val nextFreeStamps = ClipboardUtil.getNextFree(data)

        items[4] =
            StampCardViewItem.Clipboard(
                title = context.resources.getString(R.string.just_one_stamp_left),
                list = nextFreeStamps.take(2).toList(),
                true,
                buttonText = context.resources.getString(R.string.see_all_deal)
            )
        notifyItemChanged(4)

        // Shows the first five cards in the order given, so seven cards show cards 0 to 4.
        items[6] =
            StampCardViewItem.Clipboard(
                title = context.resources.getString(R.string.your_activated_stamp_card),
                list = data.take(5).toList(),
                true,
                buttonText = context.resources.getString(R.string.see_all_stamp_card)
            )
        notifyItemChanged(6)
    }

    /**
     * Follows items directly, so it is one after init with a null or false flag and seven after
     * init with the flag true.
     */
    override fun getItemCount(): Int = items.size
}
