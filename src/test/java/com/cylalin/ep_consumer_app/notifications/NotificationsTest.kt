/*
 * Robolectric tests of the notification inbox. `inbox` logs in, taps the notification button, and
 * returns the activity together with the view of the single `NotificationsFragment`. `rows` lays
 * out the RecyclerView so its rows exist as children; `text` reads a row's date header or its
 * title. `unread` reads the count of the activity-scoped `NotificationsViewModel`. The tests check
 * three things: opening an unread message sends an open PUT, lowers the count and offers a link to
 * its stamp card; each tap on a receipt row navigates; old unread messages are treated as opened.
 */
package com.cylalin.ep_consumer_app.notifications

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Logged in at home, the inbox opened from its button. */
    private fun inbox(): Pair<MainActivity, View> {
        val main = host.loggedIn()
        main.findViewById<View>(R.id.fabNotification).performClick()
        host.settle(1500)
        // `single()` fails the test if the button opened no sheet or more than one.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        return main to sheet.requireView()
    }

    /** The list's rows: section titles and notification subjects. */
    private fun rows(sheet: View): List<View> {
        val list = sheet.findViewById<RecyclerView>(R.id.recycler_view_notification)
        // The width is fixed at 1080 px and the height is left unspecified, so the list is
        // measured at its content height and lays out its rows as children that can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Section header rows carry `tv_notification_date` and notification rows carry `tv_title`; the
     * elvis operator takes whichever the row has.
     */
    private fun text(row: View): String =
        (row.findViewById<TextView>(R.id.tv_notification_date) ?: row.findViewById(R.id.tv_title)).text.toString()

    /**
     * Uses the activity as owner and the app's factory, so it returns the same activity-scoped
     * model the app uses, and its count reflects the app's state.
     */
    private fun unread(main: MainActivity) =
        ViewModelProvider(main, main.viewModelFactory)[NotificationsViewModel::class.java].count.value

    @Test
    fun openingAnUnreadNotificationMarksItOpenedAndReadMoreLeadsToItsStampCard() {
        val (main, sheet) = inbox()
        val list = sheet.findViewById<RecyclerView>(R.id.recycler_view_notification)
        val vm = ViewModelProvider(main, main.viewModelFactory)[NotificationsViewModel::class.java]
        // The failure message includes the adapter size, the model's list, whether the sheet is
        // shown and the API lines from the host output. It is printed only if the expected first
        // rows, a "Nye" section and two subjects, do not match.
        assertEquals("items=${list.adapter?.itemCount} vm=${vm.notifications.value} shown=${sheet.isShown} ${host.output.toString().lines().filter { it.startsWith("API") }}",
            listOf("Nye", "Your receipt is ready", "One stamp closer"), rows(sheet).take(3).map(::text))
        // Two messages start unread.
        assertEquals(2L, unread(main))

        rows(sheet).first { text(it) == "One stamp closer" }.findViewById<View>(R.id.llNotificationCard).performClick()
        host.settle(1500)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.fragNotificationDetail).visibility)
        assertEquals("One stamp closer", sheet.findViewById<TextView>(R.id.tvNotificationTitle).text.toString())
        // The host logs each API call to `output`, so this confirms the open request for message
        // 9002 was sent.
        assertTrue(host.output.toString().contains("API PUT /consumer-api/v1/customer/notifications/9002/open"))
        // Opening one message lowers the unread count from 2 to 1.
        assertEquals(1L, unread(main))

        sheet.findViewById<View>(R.id.tvLinkToPage).performClick()
        host.settle(1000)
        assertEquals(R.id.stamp_card_detail_fragment, main.destinationId())
        // The "read more" link passes the card id as the `stampCardId` navigation argument.
        assertEquals("SC-COFFEE", main.navController!!.currentBackStackEntry!!.arguments!!.getString("stampCardId"))
    }

    @Test
    fun aReceiptNotificationOpensItsReceiptOnceEachTimeItIsTapped() {
        val (main, sheet) = inbox()
        var opened = 0
        // The listener counts every arrival at the receipt detail, so two arrivals mean both taps
        // navigated.
        main.navController!!.addOnDestinationChangedListener { _, page, _ -> if (page.id == R.id.receipt_view_detail_fragment) opened++ }
        val row = rows(sheet).first { text(it) == "Your receipt is ready" }.findViewById<View>(R.id.llNotificationCard)
        // Both taps come before any settling, so each must trigger its own navigation even when
        // they arrive back to back.
        row.performClick()
        row.performClick()
        host.settle(1500)
        assertEquals(R.id.receipt_view_detail_fragment, main.destinationId())
        assertEquals(2, opened)
    }

    @Test
    fun notificationsOlderThanThreeDaysCountAsOpened() {
        val (main, sheet) = inbox()
        val rows = rows(sheet)
        // 9004 is unread on the server but five days old: not new, shown opened, not counted
        val old = rows.first { text(it) == "New weekly offers" }
        // The last row above the old message that has a date view is the section header it sits
        // under.
        val section = rows.take(rows.indexOf(old)).last { it.findViewById<View>(R.id.tv_notification_date) != null }
        assertTrue(text(section) != "Nye")
        // The status icon is visible and the "new" badge is hidden, as for opened messages.
        assertEquals(View.VISIBLE, old.findViewById<View>(R.id.iv_status).visibility)
        assertEquals(View.GONE, old.findViewById<View>(R.id.llNewWrapper).visibility)
        // The count stays 2, so the old message is not counted as unread.
        assertEquals(2L, unread(main))
    }
}
