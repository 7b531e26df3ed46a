/*
 * Shows notifications in a RecyclerView, split into section headers and entry rows. Each
 * notification goes into one of three buckets, "aNew", "bThisMonth" or "cEarlier", and computed
 * flattens those buckets into the items list. It caps that list at page * pageSize entries.
 * Assigning items reloads the whole list, and changing userFirstName or calling setData rebuilds
 * items from the stored notifications. The base adapter's bind animation runs only until a view is
 * recycled or the last position is bound.
 */
package com.cylalin.ep_consumer_app.ui.notifications.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.LayoutNotificationItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutNotificationItemSectionBinding
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import java.util.IdentityHashMap
import javax.inject.Inject

class NotificationListAdapter @Inject constructor(
    private val context: Context,
    private var notifications: List<Notification>,
    private val notificationsViewModel: NotificationsViewModel,
    private val itemClickListener: ItemClickListener,
    private val navController: NavController?,
    private val receiptViewModel: ReceiptViewModel,
    private val lifecycleOwner: LifecycleOwner
) : AnimateRecyclerAdapter<NotificationRecyclerViewHolder>() {
    /**
     * Holds the latest grouping built by toHashMap, and each computed call replaces it.
     */
    private var hashMapNotification: HashMap<String, MutableList<Notification>>? = null
    /**
     * Keyed by object identity rather than equals, so each Notification instance keeps its own
     * original dialogueMessage template.
     */
    private val rawDialogueMessages = IdentityHashMap<Notification, String?>()
    /**
     * The setter rebuilds items from the current notifications, so the name placeholder is filled
     * again.
     */
    var userFirstName: String? = null
        set(value) {
            field = value
            items = computed(notifications)
        }
    /**
     * While true, onBindViewHolder calls the base class bind, which runs the animation.
     */
    private var isFirstBindView: Boolean? = true
    /**
     * Used with pageSize as the entry cap, so page 3 allows at most 30 entries.
     */
    var page: Int? = 1
    val pageSize = 10

    /**
     * Every assignment calls notifyDataSetChanged, so all visible rows are bound again.
     */
    var items: List<NotificationRecyclerViewItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        items = computed(notifications)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationRecyclerViewHolder {
        // viewType is the layout resource id that getItemViewType returns, so any other value
        // throws.
        return when (viewType) {
            R.layout.layout_notification_item_section -> {
                val view =
                    LayoutNotificationItemSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                NotificationRecyclerViewHolder.SectionViewHolder(view)
            }
            R.layout.layout_notification_item -> {
                val view =
                    LayoutNotificationItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                NotificationRecyclerViewHolder.EntryViewHolder(
                    view,
                    notificationsViewModel,
                    itemClickListener,
                    navController,
                    context,
                    receiptViewModel,
                    lifecycleOwner
                )
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onViewRecycled(holder: NotificationRecyclerViewHolder) {
        super.onViewRecycled(holder)
        // Once any view is recycled, rows bound from then on skip the base animation.
        isFirstBindView = false
    }

    override fun onBindViewHolder(holder: NotificationRecyclerViewHolder, position: Int) {
        if (isFirstBindView == true) {
            super.onBindViewHolder(holder, position)
        }
        when (holder) {
            is NotificationRecyclerViewHolder.SectionViewHolder -> holder.bind(items[position] as NotificationRecyclerViewItem.Section)
            is NotificationRecyclerViewHolder.EntryViewHolder -> holder.bind(items[position] as NotificationRecyclerViewItem.Entry)
        }
        // Binding the last position ends the first-load animation phase, even if no view has been
        // recycled yet.
        if (position == items.size - 1) {
            isFirstBindView = false
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NotificationRecyclerViewItem.Section -> R.layout.layout_notification_item_section
            is NotificationRecyclerViewItem.Entry -> R.layout.layout_notification_item
        }
    }

    private fun computed(list: List<Notification>): List<NotificationRecyclerViewItem> {
        val items = ArrayList<NotificationRecyclerViewItem>()
        var count = 0
        val hashMap = toHashMap(list)
        hashMapNotification = hashMap
        // Sorting the keys alphabetically gives New, then This month, then Earlier. toMap keeps
        // that sorted order.
        hashMapNotification?.toList()?.sortedBy { it.first }?.toMap()?.forEach {
            val title = it.key
            // This acts as a continue for forEach. count never goes down, so every later section
            // is skipped as well.
            if (count >= (page ?: 0) * pageSize) {
                return@forEach
            }
            items.add(NotificationRecyclerViewItem.Section(title))
            val notifications = it.value
            if (notifications.size > 1) {
                // This sorts the bucket's list in place, so larger sortOrder values come first,
                // the reverse of the ascending order toHashMap added them in.
                notifications.sortByDescending {
                    it.sortOrder
                }
            }
            for (item in notifications) {
                // The cap counts entries across all sections, so page 2 shows at most 20. No
                // section header is added after the cap is reached, and a null page yields no
                // items.
                if(count>=(page?:0)*pageSize) {
                    break
                }
                items.add(NotificationRecyclerViewItem.Entry(item, title))
                count+=1
            }
        }
        return items
    }

    private fun toHashMap(notifications: List<Notification>): HashMap<String, MutableList<Notification>> {
        val hashMap = HashMap<String, MutableList<Notification>>()
        // Ascending order here fixes the order in which notifications join their bucket before
        // computed re-sorts each bucket.
        val newList = notifications.sortedBy { it.sortOrder }
        newList.forEach {
            // The current month is formatted with the same "yyyy.MM" pattern as pushedOn, so the
            // two strings can be compared directly.
            val monthYear = DateTimeFormatter.getDate(0, "yyyy.MM")
            val pushedOn =
                it.pushedDate?.run {
                    DateTimeFormatter.format(
                        this,
                        "yyyy.MM", DateTimeFormatter.getDefDateFormat(this)
                    )
                } ?: ""
            // A null pushedDate gives 0 days, so an unopened, unclicked notification with no date
            // still counts as new.
            val difference = it.pushedDate?.let { time -> DateTimeFormatter.getDaysInDate(time) } ?: 0L
            val item =
                if (it.isOpened == false && it.isClicked == false && difference <= 3) "aNew" else if (monthYear == pushedOn) "bThisMonth" else "cEarlier"
            // This edits the Notification itself from its original text, so a later
            // userFirstName value recomputes the items with the new name.
            if (!rawDialogueMessages.containsKey(it)) {
                rawDialogueMessages[it] = it.dialogueMessage
            }
            it.dialogueMessage = rawDialogueMessages[it]?.replace(
                "{{customer_first_name}}",
                userFirstName ?: ""
            )
            if (!hashMap.containsKey(item)) {
                hashMap[item] = mutableListOf(it)
            } else {
                hashMap[item]?.add(it)
            }
        }
        return hashMap
    }

    fun setData(data: List<Notification>) {
        // The list is stored so that a later userFirstName change rebuilds items from this data.
        notifications = data
        items = computed(data)
        notifyDataSetChanged()
    }

    /**
     * Passed to each EntryViewHolder created in onCreateViewHolder.
     */
    interface ItemClickListener {
        fun onItemClick(notification: Notification)
    }
}
