/*
 * Tests of push messages. `push` hands a data bundle to `MyFirebaseMessagingService.handleIntent`
 * as FCM does, takes the single notification it posts, and returns the intent saved in that
 * notification's content PendingIntent. `open` starts SplashActivity with an intent, polls for the
 * activity it starts until one carries the "Notification" extra, and builds MainActivity from it.
 * The tests then check the destination and its arguments, the click report to the API, and with
 * `assertCoversHome` that the page opened by the push hides or covers the home page.
 */
package com.cylalin.ep_consumer_app.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.SplashActivity
import com.cylalin.ep_consumer_app.destinationId
import com.cylalin.ep_consumer_app.ui.notifications.views.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.MyFirebaseMessagingService

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Hands a message to the app's messaging service as FCM does; the intent of the notification it shows. */
    private fun push(vararg data: Pair<String, Any>): Intent {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clearing earlier notifications lets `single()` below see only the one this message
        // produced.
        manager.cancelAll()
        // `bundleOf` puts the pairs in order, so an entry in `data` with the same key, such as
        // "google.message_id", replaces the default given here.
        val message = bundleOf("google.message_id" to "M0", "google.sent_time" to System.currentTimeMillis(), "dialogue_id" to "DLG900",
            "campaign_section_id" to "601", "gcm.notification.title" to "Title", "gcm.notification.body" to "Body", *data)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).handleIntent(Intent().putExtras(message))
        val shown = shadowOf(manager).allNotifications.single()
        // `single()` fails if the service showed no notification or more than one.
        return shadowOf(shown.contentIntent).savedIntent
    }

    /** Starts SplashActivity with [intent] and follows it into the MainActivity it starts. */
    private fun open(intent: Intent): MainActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains intents started earlier, so the loop below sees only what SplashActivity starts.
        while (app.nextStartedActivity != null) continue
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of wall-clock time, settling 100 ms per round. It keeps the last
        // started intent and stops once that intent carries the "Notification" extra.
        while (next?.hasExtra("Notification") != true && System.currentTimeMillis() < end) {
            host.settle(100)
            next = app.nextStartedActivity ?: next
        }
        // If no such intent arrived in time, `next` is null or lacks the extra and MainActivity
        // starts from it anyway, so the later assertions fail.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        host.settle(2000)
        return main
    }

    private fun argument(main: MainActivity, key: String) =
        main.navController!!.currentBackStackEntry!!.arguments!!.getString(key)

    /** The page a push opened at start hides the home page or covers it: drawn above it, opaque, over all of it. */
    private fun assertCoversHome(main: MainActivity) {
        // Without a home view, or with home not shown, nothing needs to be covered and the check
        // passes.
        val home = main.supportFragmentManager.findFragmentByTag(R.id.navigation_home.toString())?.view ?: return
        if (!home.isShown) return
        val page = main.supportFragmentManager.findFragmentByTag(main.destinationId().toString())!!.requireView()
        val container = page.parent as ViewGroup
        // A higher index in the same container means the page is drawn after home, so it is drawn
        // above it.
        assertTrue(container.indexOfChild(page) > container.indexOfChild(home))
        // A missing background gives null, which is not `OPAQUE`, so the page needs an opaque
        // background of its own.
        assertEquals(PixelFormat.OPAQUE, page.background?.opacity)
        assertTrue(page.width >= home.width && page.height >= home.height)
    }

    @Test
    fun aPushOpensTheReceiptItNames() {
        // Logs in first, so the push is handled with a customer session in place.
        host.loggedIn()
        val intent = push("google.message_id" to "M9001", "landing_page" to "receipts", "receipt_id" to "R1006")
        // The notification leads to SplashActivity, not straight to MainActivity.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val main = open(intent)
        assertEquals(R.id.receipt_view_detail_fragment, main.destinationId())
        assertEquals("R1006", argument(main, "receiptId"))
        // After a further 3500 ms the click on message M9001 must have been reported under the
        // default dialogue id DLG900.
        host.settle(3500)
        assertTrue(host.output.toString().contains("API PUT /consumer-api/v1/customer/dialogues/DLG900/messages/M9001/click"))
    }

    @Test
    fun theLandingPageDecidesWhereAPushLeads() {
        host.loggedIn()
        // An "orders" landing page opens the order detail with the order id as its argument.
        val order = open(push("landing_page" to "orders", "order_id" to "O-30001"))
        assertEquals(R.id.order_view_detail_fragment, order.destinationId())
        assertEquals("O-30001", argument(order, "orderId"))
        assertCoversHome(order)

        // a stamp card push opens its message in the inbox, whose "read more" leads to the card
        val stamp = open(push("google.message_id" to "M9002", "landing_page" to "stampcards", "stampcard_id" to "SC-COFFEE"))
        // A stamp card push lands in the inbox, not on the card itself.
        assertEquals(R.id.navigation_notifications, stamp.destinationId())
        val sheet = stamp.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single().requireView()
        assertEquals("One stamp closer", sheet.findViewById<TextView>(R.id.tvNotificationTitle).text.toString())
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tvLinkToPage).visibility)

        // tapped in the system tray while the app was closed: Splash gets the raw data; no receipt id
        val tray = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtras(bundleOf("google.message_id" to "M1", "google.sent_time" to 1L, "landing_page" to "receipts"))
        // This intent is built directly, with no notification posted. A "receipts" landing page
        // without a receipt id opens the receipts list.
        val receipts = open(tray)
        assertEquals(R.id.navigation_receipts, receipts.destinationId())
        assertCoversHome(receipts)
        // an empty landing page opens the message itself
        val empty = open(tray.putExtra("landing_page", ""))
        assertEquals(R.id.navigation_notifications, empty.destinationId())
    }
}
