/*
 * Binds the two row kinds of the notification list to their layouts: SectionViewHolder turns a
 * section key into a localized header, and EntryViewHolder fills a card with subject, message,
 * relative push age, avatar and read state. Tapping a card goes through notificationDetail. For a
 * receipt notification it first asks ReceiptViewModel for the receipt and waits on its LiveData
 * before calling linkToPage; any other notification goes straight to linkToPage. linkToPage then
 * hands the landing page to NotificationsViewModel or falls back to the notification detail.
 */
package com.cylalin.ep_consumer_app.ui.notifications.adapters

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.setHtmlText
import com.cylalin.ep_consumer_app.databinding.LayoutNotificationItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutNotificationItemSectionBinding
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import java.text.ParseException
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The private constructor means only the nested holders below can extend this class.
 */
sealed class NotificationRecyclerViewHolder private constructor(itemView: ViewBinding)
    : AnimateViewHolder(itemView.root) {

    /**
     * Key of the newest section; both holders compare it ignoring case, so a title such as "anew"
     * matches too.
     */
    val newNotificationSection = "ANew"

    /*
    Section
     */
    class SectionViewHolder(
        private val binding: LayoutNotificationItemSectionBinding
    ) :
        NotificationRecyclerViewHolder(binding) {
        fun bind(item: NotificationRecyclerViewItem.Section) {


            val context = binding.root.context
            val title = item.title

            // A null title fails this test and the "bThisMonth" test as well, so it gets the
            // earlier header.
            if (title?.lowercase() == newNotificationSection.lowercase())
                binding.tvNotificationDate.text =
                    context.getString(R.string.new_notification)
            else {
                var sectionTitle: String? = null
                sectionTitle =
                    if (title == "bThisMonth") {
                        context.getString(R.string.this_month_notification)
                    } else {
                        context.getString(R.string.earlier_notification)

                    }
                binding.tvNotificationDate.text = sectionTitle
            }

        }

        /**
         * Upper-cases the first letter of each space-separated word using the default locale, so
         * "new items" becomes "New Items".
         */
        private fun capitalizeWords(input: String): String {

            return input.split(" ").joinToString(" ") { word ->
                word.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
        }

    }

    /*
    Entry Item
     */
    class EntryViewHolder(
        private val binding: LayoutNotificationItemBinding,
        private val notificationsViewModel: NotificationsViewModel,
        private val itemClickListener: NotificationListAdapter.ItemClickListener,
        private val navController: NavController?,
        private val context: Context,
        private val receiptViewModel: ReceiptViewModel,
        private val lifecycleOwner: LifecycleOwner
    ) :
        NotificationRecyclerViewHolder(binding) {

        fun bind(item: NotificationRecyclerViewItem.Entry) {

            val notification = item.notification
            binding.apply {
                notification?.subject?.let {
                    tvTitle.setHtmlText(it, false)
                }
                notification?.dialogueMessage?.let {
                    tvShortDescription.setHtmlText(it, false)
                }

                notification?.pushedDate?.let {
                    // tvTime is set only when a push date exists.
                    tvTime.text = getTimeStatus(it)
                }

                // The avatar depends only on the section key: the new section gets one drawable
                // and every other section gets the second.
                ivTypeAvatar.setImageResource(
                    if (item.sectionKey.lowercase() == newNotificationSection.lowercase()) R.drawable.ic_dog else
                        R.drawable.ic_hanger
                )

                val statusIcon = R.drawable.ic_baseline_error_outline_24
                ivStatus.setImageResource(statusIcon)

                // Opened or clicked notifications show the status icon, and unread ones show the
                // new badge instead. Both branches set both views because recycled holders keep
                // the visibility from their last bind.
                if (notification?.isOpened == true || notification?.isClicked == true) {
                    ivStatus.visibility = View.VISIBLE
                    llNewWrapper.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.GONE
                    llNewWrapper.visibility = View.VISIBLE
                }

                // Replaced on each bind, so a tap acts on the current item's notification. A null
                // notification makes the tap do nothing.
                binding.llNotificationCard.setOnClickListener {
                    notification?.let {
                        notificationDetail(notification, navController)
                    }

                }
            }
        }

        // Relative age of the push time: "Nå", minutes, hours, days or weeks
        private fun getTimeStatus(string: String): String {

            var result = ""
            try {
                Timber.e("Date string: %s", string)
                // Strings over 20 characters lose everything from the first dot and get a trailing
                // "Z"; shorter strings are parsed unchanged.
                val dateString =
                    if (string.length > 20)
                        string.split(".")[0] + "Z"
                    else
                        string
                val format = DateTimeFormatter.getDefDateFormat(dateString)
                val defaultTimeZone = TimeZone.getDefault()
                // Parsing and the current time both run with Oslo as the default zone. The
                // previous default is restored once the label is built.
                TimeZone.setDefault(TimeZone.getTimeZone("Europe/Oslo"))
                val pushTime = DateTimeFormatter.getTimeInMillis(dateString, format)
                Timber.i("Push time %s", DateTimeFormatter.getTimeString(pushTime))

                val timeEnd = DateTimeFormatter.getCurrentCalendar().timeInMillis
                // This is negative when the push time is later than now, and the result below is
                // then "Nå".
                val delta = timeEnd - pushTime

                val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(delta)
                val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(delta)
                val hours: Long = TimeUnit.MILLISECONDS.toHours(delta)
                val days: Long = TimeUnit.MILLISECONDS.toDays(delta)

                Timber.i("Time in: %s", "seconds: $seconds, minute: $minutes, hours: $hours, days: $days")
                // Each unit is truncated. For example, 90 minutes gives hours = 1 and "1 t", and
                // 10 days gives 10 / 7 = 1 and "1 u". Days below 1 are caught first, so the 1..6
                // range only splits days from weeks.
                result =
                    if (minutes < 1) "Nå"
                    else if (hours < 1) "$minutes min"
                    else if (days < 1) "$hours t"
                    else if (days in 1..6) "$days d"
                    else
                        "${days.div(7).toInt()} u"
                TimeZone.setDefault(defaultTimeZone)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Stays empty when parsing throws a ParseException.
            return result
        }

        private fun notificationDetail(
            item: Notification,
            navController: NavController?
        ) {
            // Without customer parameters a tap does nothing. Only a receipt landing page with a
            // receiptId loads the receipt first; every other case links at once.
            val customerParameters = item.customerParameters
            customerParameters?.let { customerParam ->
                if (customerParam.landingPage == "receipts") {

                    customerParam.receiptId?.let { receiptId ->
                        // The value already held comes from an earlier request; each tap's
                        // observer waits for its own result and then removes itself.
                        val earlier = receiptViewModel.receipt.value
                        receiptViewModel.getReceiptDetail(receiptId, context)
                        // A new observer is added to the shared receipt LiveData on every such
                        // tap, bound to lifecycleOwner.
                        receiptViewModel.receipt.observe(lifecycleOwner, object : Observer<Resource<Receipt>> {
                            override fun onChanged(receipt: Resource<Receipt>) {
                                if (receipt == null || receipt === earlier)
                                    return
                                receiptViewModel.receipt.removeObserver(this)
                                // A failed load, or a success with null data, clears receiptId
                                // before linking, so the parameters passed on no longer carry it.
                                if (receipt is Resource.Success) {
                                    if (receipt.data == null) {
                                        item.customerParameters?.let { customerParam ->
                                            customerParam.receiptId = null
                                        }
                                    }
                                } else {
                                    item.customerParameters?.let { customerParam ->
                                        customerParam.receiptId = null
                                    }
                                }
                                linkToPage(item, navController)
                            }
                        })
                    } ?: run {
                        linkToPage(item, navController)
                    }
                } else {
                    linkToPage(item, navController)
                }
            }
        }

        /**
         * Does nothing if the parameters or navController are null. When navigateTo returns
         * non-null, the click is reported to the listener and the landing page is handed to the
         * view model; a null result opens the notification detail instead.
         */
        private fun linkToPage(item: Notification, navController: NavController?) {
            item.customerParameters?.let { customerParam ->
                navController?.let { nav ->

                    customerParam.navigateTo(nav)?.let {
                        itemClickListener.onItemClick(item)
                        notificationsViewModel.toLandingPage(context, item)
                    } ?: notificationsViewModel.toDetailNotification(context,item)
                }
            }
        }
    }
}
