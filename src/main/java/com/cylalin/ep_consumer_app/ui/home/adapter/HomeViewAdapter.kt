/*
 * Drives a home-screen RecyclerView whose rows are HomeViewItem subtypes, each with its own layout
 * and view holder. getItemViewType returns the layout resource id for a row's subtype.
 * onCreateViewHolder inflates the matching binding from that id, and onBindViewHolder casts the
 * row back to the subtype its holder expects, so these three mappings must stay in step. Rows are
 * built from a server-ordered Item list: setData builds them by pageOrderId, updateData later
 * overwrites slots in place, and setCampaignFlat swaps the campaign slot. Cached content such as
 * articles, the clipboard, the map row and campaigns is set on public fields and read whenever
 * rows are built or refreshed.
 */
package com.cylalin.ep_consumer_app.ui.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentGuestInfoBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeAppbarBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeEventBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeOrderBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeProfileBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCampaignBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCatalogueBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardClipboardsBinding
import com.cylalin.ep_consumer_app.databinding.LayoutHomeMapBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductSearchBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStoreVisitCounterBinding
import com.cylalin.ep_consumer_app.databinding.LayoutUndefinedItemBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignFlat
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.home.models.Event
import com.cylalin.ep_consumer_app.ui.home.models.Item
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import timber.log.Timber

/**
 * isUserAuthenticated chooses between fixed guest rows and server-ordered rows. It is also passed
 * by value to several holders when they are created, so each holder keeps the value it saw at
 * creation.
 */
class HomeViewAdapter @Inject constructor(
    private val catalogueViewModel: CatalogueViewModel,
    private val campaignViewModel: CampaignViewModel,
    private val dealTypeViewModel: DealTypeViewModel,
    private var isUserAuthenticated: Boolean = true,
) : RecyclerView.Adapter<HomeViewHolder>() {

    /**
     * Read when ARTICLE rows named article_1 or article_2 are built or refreshed. While it is
     * null, rearrange puts an empty HomeEvent in the slot and updateItems leaves the slot
     * unchanged.
     */
    var article1: Event? = null
    var article2: Event? = null
    /**
     * Placed at STAMPCARDS slots. updateItems casts this field to HomeViewItem.Clipboard, so only
     * that subtype may be assigned here, and it only replaces a slot once the clipboard's list is
     * non-empty.
     */
    var clipboard: HomeViewItem = HomeViewItem.Clipboard(
        "", listOf(), false, ""
    )
    /**
     * This same instance is placed for STORE_MAP entries and as the third guest row, and
     * updateItems never replaces it.
     */
    var closestStore: HomeViewItem = HomeViewItem.HomeMap()
    /**
     * Matched by title against an Item's objectName. Each element is cast to HomeViewItem.Campaign
     * during the lookup, so any other subtype stored here throws ClassCastException.
     */
    var campaign: List<HomeViewItem> = arrayListOf()
    private var flat: CampaignFlat = CampaignFlat()


    /**
     * Assigning a new list triggers a full refresh, but add, clear and index writes on the
     * existing list do not. Code that mutates the list in place must send its own notifications,
     * as updateItems and setCampaignFlat do.
     */
    var items = mutableListOf<HomeViewItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * viewType is the layout resource id returned by getItemViewType. Holders for campaign,
     * clipboard, event and guest rows also receive the authentication flag, and some of them
     * receive view models.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return when (viewType) {
            R.layout.fragment_home_appbar -> HomeViewHolder.AppBarViewHolder(
                FragmentHomeAppbarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.fragment_home_profile -> HomeViewHolder.ProfileViewHolder(
                FragmentHomeProfileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.fragment_home_order -> HomeViewHolder.OrderViewHolder(
                FragmentHomeOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.fragment_stamp_card_campaign -> HomeViewHolder.CampaignViewHolder(
                campaignViewModel,
                FragmentStampCardCampaignBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),isUserAuthenticated,dealTypeViewModel
            )
            R.layout.fragment_stamp_card_clipboard -> HomeViewHolder.ClipboardViewHolder(
                FragmentStampCardClipboardsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),isUserAuthenticated,dealTypeViewModel

            )
            R.layout.fragment_stamp_card_catalogue -> HomeViewHolder.CatalogueViewHolder(
                catalogueViewModel,
                FragmentStampCardCatalogueBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            )
            R.layout.fragment_home_event -> HomeViewHolder.EventViewHolder(
                FragmentHomeEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),isUserAuthenticated,dealTypeViewModel

            )
            R.layout.layout_home_map -> HomeViewHolder.HomeMapViewHolder(
                LayoutHomeMapBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            )
            R.layout.fragment_guest_info -> HomeViewHolder.GuestInfoViewHolder(
                FragmentGuestInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),isUserAuthenticated
            )

            R.layout.layout_store_visit_counter -> HomeViewHolder.StoreVisitCounterViewHolder(
                LayoutStoreVisitCounterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.layout_product_search -> HomeViewHolder.ProductSearchViewHolder(
                LayoutProductSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> HomeViewHolder.UndefinedViewHolder(
                LayoutUndefinedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Each holder casts the row at position to the subtype that getItemViewType paired with its
     * layout. The else branch there maps to the undefined layout, whose holder expects
     * HomeViewItem.Undefined.
     */
    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        when (holder) {
            is HomeViewHolder.AppBarViewHolder -> holder.bind(items[position] as HomeViewItem.AppBar)
            is HomeViewHolder.ProfileViewHolder -> holder.bind(items[position] as HomeViewItem.Profile)
            is HomeViewHolder.OrderViewHolder -> holder.bind(items[position] as HomeViewItem.Order)
            is HomeViewHolder.CampaignViewHolder -> holder.bind(items[position] as HomeViewItem.Campaign)
            is HomeViewHolder.ClipboardViewHolder -> holder.bind(items[position] as HomeViewItem.Clipboard)
            is HomeViewHolder.CatalogueViewHolder -> holder.bind(items[position] as HomeViewItem.Catalogue)
            is HomeViewHolder.EventViewHolder -> holder.bind(items[position] as HomeViewItem.HomeEvent)
            is HomeViewHolder.StoreVisitCounterViewHolder -> holder.bind(items[position] as HomeViewItem.StoreVisitCounter)
            is HomeViewHolder.ProductSearchViewHolder -> holder.bind(items[position] as HomeViewItem.ProductSearch)
            is HomeViewHolder.UndefinedViewHolder -> holder.bind(items[position] as HomeViewItem.Undefined)
            is HomeViewHolder.HomeMapViewHolder -> holder.bind(items[position] as HomeViewItem.HomeMap)
            is HomeViewHolder.GuestInfoViewHolder -> holder.bind(items[position] as HomeViewItem.GuestInfo)
        }
    }

    /**
     * Layout ids double as view type ints, which gives each subtype a distinct type without a
     * separate table.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item: HomeViewItem = items[position]) {
            is HomeViewItem.AppBar -> R.layout.fragment_home_appbar
            is HomeViewItem.Profile -> R.layout.fragment_home_profile
            is HomeViewItem.Order -> R.layout.fragment_home_order
            is HomeViewItem.Campaign -> R.layout.fragment_stamp_card_campaign
            is HomeViewItem.Clipboard -> R.layout.fragment_stamp_card_clipboard
            is HomeViewItem.HomeEvent -> R.layout.fragment_home_event
            is HomeViewItem.Catalogue -> R.layout.fragment_stamp_card_catalogue
            is HomeViewItem.HomeMap -> R.layout.layout_home_map
            is HomeViewItem.GuestInfo -> R.layout.fragment_guest_info
            is HomeViewItem.StoreVisitCounter -> R.layout.layout_store_visit_counter
            is HomeViewItem.ProductSearch -> R.layout.layout_product_search
            else -> R.layout.layout_undefined_item
        }

    override fun getItemCount(): Int = items.size

    /**
     * Seeds placeholder rows for an authenticated user without sending any notification; for a
     * guest the list is simply left empty. Each add inserts at a HomeViewIdx ordinal, which must
     * not exceed the list size at that moment, so the Campaign, EventClip and Clipboard ordinals
     * must fit this insertion order. setCampaignFlat later relies on the campaign row sitting at
     * its ordinal.
     */
    fun init(context: Context) {
        items.clear()
        if (isUserAuthenticated) {
            items.add(
                HomeViewIdx.Campaign.ordinal,
                HomeViewItem.Campaign(
                    context.resources.getString(R.string.today_deal),
                    listOf(),
                    GroupType.Offer
                )
            )
            items.add(HomeViewIdx.EventClip.ordinal, HomeViewItem.HomeEvent())

            items.add(
                HomeViewIdx.Clipboard.ordinal,
                HomeViewItem.Clipboard(
                    context.resources.getString(R.string.just_one_stamp_left),
                    listOf(),
                    true,
                    context.resources.getString(R.string.see_all_stamp_card)
                )
            )
        }
    }

    /**
     * Clearing and notifying first makes the view drop the old rows. Assigning the rebuilt list
     * through the setter then triggers a second full refresh.
     */
    fun setData(list: List<Item>) {
        items.clear()
        notifyDataSetChanged()
        items = rearrange(list)
    }

    /**
     * Guests get three fixed rows whatever the list contains. Otherwise each Item is inserted at
     * pageOrderId - 1, so the list must arrive sorted by pageOrderId, starting at 1, with no gaps.
     * For ids 1, 2, 3 the inserts land at 0, 1, 2, while ids 2, 1 would insert at index 1 into an
     * empty list and throw IndexOutOfBoundsException.
     */
    private fun rearrange(list: List<Item>): MutableList<HomeViewItem> {
        return mutableListOf<HomeViewItem>().apply {
            if (!isUserAuthenticated) {
                add(HomeViewItem.GuestInfo())
                add(HomeViewItem.Catalogue(""))
                add(closestStore)
            } else
                for (item: Item in list) {
                    Timber.e("Page order id: %s", item.pageOrderId)

                    val index: Int = item.pageOrderId - 1

                    // uppercase() makes the type match case-insensitive, so "stampcards" reaches
                    // the STAMPCARDS branch. Unknown types become Undefined rows that carry the
                    // objectName.
                    when (item.objectType.uppercase()) {
                        "KUNDEAVIS" -> add(index, HomeViewItem.Catalogue(""))
                        "STAMPCARDS" -> add(
                            index, clipboard
                        )
                        "STORE_COUNTER" -> add(
                            index, HomeViewItem.StoreVisitCounter(item.objectName)
                        )
                        "CAMPAIGN_ITEM" -> {
                            // A cached campaign with the same title is reused. Otherwise an empty
                            // Campaign takes the slot, titled with the objectName, or with empty
                            // text when objectName is null.
                            val value = campaign.find {
                                val campaignObject = it as HomeViewItem.Campaign
                                campaignObject.title == item.objectName
                            }

                            if (value != null)
                                add(index, value)
                            else add(
                                index,
                                HomeViewItem.Campaign(item.objectName ?: "", listOf(), GroupType.Mer)
                            )
                        }
                        "ARTICLE" -> {
                            // An ARTICLE with any other name adds no row, so the next insert index
                            // can exceed the list size.
                            if (item.objectName == "article_1") {
                                article1?.let { add(index, HomeViewItem.HomeEvent(it)) }
                                    ?: add(
                                        index,
                                        HomeViewItem.HomeEvent()
                                    )
                            } else if (item.objectName == "article_2") {
                                article2?.let { add(index, HomeViewItem.HomeEvent(it)) }
                                    ?: add(
                                        index,
                                        HomeViewItem.HomeEvent()
                                    )
                            }
                        }
                        "STORE_MAP" -> add(index, closestStore)
                        "SEARCH_SCAN" -> add(index, HomeViewItem.ProductSearch("Test"))
                        else -> add(index, HomeViewItem.Undefined(item.objectName))
                    }
                }
        }
    }

    /**
     * Refreshes in two passes: the row at index 0 right away, then every later row one second
     * afterwards on the UI thread. The Timer runs its task on its own thread, so the second pass
     * is posted through runOnUiThread, and it is skipped when activity is null.
     */
    fun updateData(list: List<Item>, activity: Activity?) {
        updateItems(list, true)
        val timer = Timer()
        timer.schedule(1000) {
            // Cancelling inside the one-shot task ends the Timer's thread once the task has fired.
            timer.cancel()
            activity?.runOnUiThread {
                updateItems(list)
            }
        }
    }

    /**
     * Overwrites rows in place, so items must already hold a row at each index, as built by
     * setData. isFirstIndex true keeps only index 0, false keeps only indices 1 and up, and null
     * keeps all of them. For pageOrderIds 1, 2, 3, the true pass handles index 0 and the false
     * pass handles indices 1 and 2.
     */
    private fun updateItems(list: List<Item>, isFirstIndex: Boolean? = false) {
        // Guest rows 0 and 1 are recreated, and row 2, the map, is left as it is.
        if (!isUserAuthenticated) {
            items[0] = HomeViewItem.GuestInfo()
            notifyItemChanged(0)
            items[1] = HomeViewItem.Catalogue("")
            notifyItemChanged(1)
        } else {
            for (item: Item in list) {
                val index: Int = item.pageOrderId - 1

                if (isFirstIndex == true && index > 0 || isFirstIndex == false && index < 1) continue

                Timber.e("Page order id update: %s", item.pageOrderId)

                // STORE_COUNTER, STORE_MAP, SEARCH_SCAN and unknown types are not refreshed here,
                // so they keep the rows that rearrange built.
                when (item.objectType.uppercase()) {
                    "KUNDEAVIS" -> {
                        items[index] = HomeViewItem.Catalogue("")
                        notifyItemChanged(index)
                    }
                    "STAMPCARDS" -> {
                        // An empty clipboard leaves the existing row in place and sends no
                        // notification.
                        if ((clipboard as HomeViewItem.Clipboard).list.isNotEmpty()) {
                            items[index] = clipboard
                            notifyItemChanged(index)
                        }


                    }
                    "CAMPAIGN_ITEM" -> {
                        val value = campaign.find {
                            val campaignObject = it as HomeViewItem.Campaign
                            campaignObject.title == item.objectName
                        }
                        if (value != null) {
                            items[index] = value
                        } else {
                            // With no cached match, the row already at the index is cast to
                            // HomeViewItem.Campaign, which throws ClassCastException if it is
                            // another subtype. Its list is then emptied on that same object.
                            val campaign = items[index] as HomeViewItem.Campaign
                            campaign.list = listOf()
                            items[index] = campaign
                        }

                        notifyItemChanged(index)
                    }
                    "ARTICLE" -> {
                        if (item.objectName == "article_1") {
                            article1?.let { items[index] = HomeViewItem.HomeEvent(it) }
                        } else if (item.objectName == "article_2") {
                            article2?.let { items[index] = HomeViewItem.HomeEvent(it) }
                        }
                        // Notifies even when the article is null and the row was not replaced.
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Ignored for guests. When positions are present, they are sorted by campaignPrice, highest
     * first, and replace the row at the Campaign ordinal through a remove and an insert, each
     * notified; when positions is null, only flat is stored. For example, prices 10, 30, 20 give
     * offers ordered 30, 20, 10.
     */
    fun setCampaignFlat(flat: CampaignFlat) {
        if (!isUserAuthenticated) return
        this.flat = flat
        val offers = arrayListOf<CampaignPosition>()
        flat.positions?.let {
            offers.clear()
            offers.addAll(it.sortedByDescending { it.campaignPrice })
            // Requires a row at the Campaign ordinal, as seeded by init or built by setData; on an
            // empty list removeAt throws IndexOutOfBoundsException.
            items.removeAt(HomeViewIdx.Campaign.ordinal)
            notifyItemRemoved(HomeViewIdx.Campaign.ordinal)
            items.add(
                HomeViewIdx.Campaign.ordinal,
                HomeViewItem.Campaign("Dagens kupp!", offers, GroupType.Offer)
            )
            notifyItemInserted(HomeViewIdx.Campaign.ordinal)
        }
    }
}
