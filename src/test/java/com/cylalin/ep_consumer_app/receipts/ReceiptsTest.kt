/*
 * End-to-end Robolectric tests of the receipts list, the receipt detail and active orders, run
 * against the API server that `AppHost` serves. The tests add receipts and orders to
 * `host.customer()` JSON before opening the page, and `monthCounts` derives the expected month
 * counts from that same JSON. `openReceipts` logs in, opens the user page, waits for it to finish
 * loading, opens the receipts and waits until orders and month counts appear. `click` and
 * `waitFor` settle the host and lay out the window at 1080×1920 so that freshly bound views exist.
 * `views` and `texts` then read only what is shown.
 */
package com.cylalin.ep_consumer_app.receipts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import com.cylalin.ep_consumer_app.fragments
import com.cylalin.ep_consumer_app.ui.receipts.views.ReceiptSearchDialogFragment
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8-J10: receipts, a receipt's detail and online orders, logged in against the API server. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsTest {
    private val host = AppHost()
    /**
     * Set by `openReceipts`, so `click`, `waitFor` and the other helpers that use `main` must only
     * run after it.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() = host.stop()

    @Test
    fun receiptsAreListedByMonthPagedRefreshedAndFoundByKeyword() {
        val receipts = host.customer().getAsJsonArray("receipts")
        // Adds six receipts from 100 to 250 days back, which spreads the data over more months
        // than one page of five shows.
        listOf(100L, 130, 160, 190, 220, 250).forEach { receipts.add(receipt("R0$it", it, "Ski")) }
        openReceipts()
        val list = main.findViewById<View>(R.id.nsv_receipt_list)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tv_active_order).visibility)
        // newest month first, five months a page, the next page on "show more"
        assertEquals(monthCounts().take(5), texts(list, R.id.tv_receipt_count))
        click(list.findViewById(R.id.btn_load_more))
        assertEquals(monthCounts().take(10), texts(list, R.id.tv_receipt_count))
        // After the second page the "show more" button is hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.btn_load_more).visibility)
        // a new purchase shows after pulling to refresh
        receipts.add(receipt("R2000", 0, "Sandvika"))
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // The refresh is started by calling the layout's private listener through reflection, the
        // same callback a pull gesture would trigger.
        assertTrue(swipe.isEnabled)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // `waitFor` never fails on its own: it lays out up to 50 times while the condition is
        // false. The assertion after it does the actual check.
        waitFor { texts(list, R.id.tv_receipt_count) == monthCounts().take(10) }
        assertEquals(monthCounts().take(10), texts(list, R.id.tv_receipt_count))
        // the search field opens the search, whose suggestions lead to the receipt
        click(list.findViewById(R.id.sv_receipt_search))
        val search = fragments(main.supportFragmentManager).filterIsInstance<ReceiptSearchDialogFragment>().single()
        // The search is a dialog with its own window, so its views are looked up under that
        // window's decor view, not the activity's.
        val sheet = search.requireDialog().window!!.decorView
        sheet.findViewById<TextView>(R.id.tiet_search).text = "COFFEE"
        host.settle(1500)
        // A layout pass is needed before reading, because `views` only sees children that have
        // been laid out.
        layout(sheet)
        assertEquals(listOf("3 treff"), texts(sheet, R.id.tv_hit_found))
        assertEquals(listOf("Storgata", "Storgata", "Drammen"), texts(sheet, R.id.tvShop))
        // The first shown suggestion item opens receipt R1006.
        click(views(sheet).first { it.id == R.id.linear_receipt_list_item })
        assertEquals(R.id.receipt_view_detail_fragment, main.destinationId())
        assertEquals(listOf("R1006"), texts(main.findViewById(R.id.fragment_receipt_view_detail), R.id.tv_receipt_id))
    }

    @Test
    fun aReceiptShowsItsLinesDiscountsTaxesPaymentsAndOpensItsStore() {
        openReceipts()
        // The item is then searched for among shown views only, after the first month header has
        // been tapped.
        click(views(main.findViewById(R.id.recycler_view_receipts)).first { it.id == R.id.linear_receipt_list_header })
        click(views(main.findViewById(R.id.recycler_view_receipts)).first { it.id == R.id.linear_receipt_list_item && "119.70" in texts(it) })
        val detail = main.findViewById<View>(R.id.fragment_receipt_view_detail)
        assertEquals(listOf("R1006"), texts(detail, R.id.tv_receipt_id))
        assertEquals(listOf("Coffee 500 g", "Dish brush 3-pack"), texts(detail, R.id.tv_description_alias))
        // Tapping the second product row shows its discount lines, whose last two texts are the
        // offer name and the amount.
        val brush = views(detail).filter { it.id == R.id.ll_product_row }[1]
        click(brush)
        assertEquals(listOf("Weekly offer", "-40,00"), texts(brush.parent as View).takeLast(2))
        // totals: before discount from the lines, the discount from their discount lines
        assertEquals(listOf("159,70"), texts(detail, R.id.tv_total_before_discount))
        assertEquals(listOf("40,00"), texts(detail, R.id.tv_total_discount))
        assertEquals(listOf("119,70"), texts(detail, R.id.tv_total_amount_after_discount))
        assertEquals(listOf("119,70"), texts(detail, R.id.tv_paid))
        // The tax lines add up: 99,93 + 19,77 = 119,70.
        assertEquals(listOf("Sum", "99,93", "19,77", "119,70"), texts(detail.findViewById(R.id.taxLineWrapper)).takeLast(4))
        assertEquals(listOf("Visa", "119,70"), texts(detail.findViewById(R.id.llPaymentWrapper)))
        click(detail.findViewById(R.id.tv_store_name))
        assertEquals(R.id.store_detail_fragment, main.destinationId())
        assertTrue("Storgata 1" in texts(main.findViewById(R.id.rv_store_detail_view)))
    }

    @Test
    fun anActiveOrderOpensWithItsStatusLinesAndStore() {
        val orders = host.customer().getAsJsonArray("orders")
        // O-30004 is added as an active home delivery with status 45; O-30005 is a
        // click-and-collect order with status 30, which is expected to stay off the active list.
        orders.add(order("O-30004", "HOME_DELIVERY", "45"))
        orders.add(order("O-30005", "CLICK_AND_COLLECT", "30"))
        openReceipts()
        // delivered (80) and collected click-and-collect (30) orders are not active
        val active = main.findViewById<View>(R.id.recycler_view_active_order)
        assertEquals(listOf("O-30001", "O-30002", "O-30004").map { "Ordrenr. $it" }, texts(active, R.id.tvOrderNo))
        // The second tile is O-30002, as its detail confirms.
        click(views(active).filter { it.id == R.id.llListTileWrapper }[1])
        assertEquals(R.id.order_view_detail_fragment, main.destinationId())
        val detail = main.findViewById<View>(R.id.fragment_order_view_detail)
        assertEquals(listOf("Ordrenr. O-30002"), texts(detail, R.id.tv_order_number))
        assertEquals(listOf("Klar til henting"), texts(detail, R.id.tv_status))
        assertEquals(listOf("Kitchen towels", "Scented candles"), texts(detail, R.id.tv_description_alias))
        assertEquals(listOf("222,70"), texts(detail, R.id.tv_total_amount_after_discount))
        assertEquals(listOf("Klikk og hent - Storgata"), texts(detail, R.id.tv_store_name))
        click(detail.findViewById(R.id.tv_store_name))
        assertEquals(R.id.store_detail_fragment, main.destinationId())
        // The store page receives the store number as its `storenumber` argument.
        assertEquals("0101", main.navController!!.currentBackStackEntry!!.arguments!!.getString("storenumber"))
        assertTrue("Storgata 1" in texts(main.findViewById(R.id.rv_store_detail_view)))
    }

    /** Logs in and opens the receipts from the user page. */
    private fun openReceipts() {
        main = host.loggedIn()
        click(main.findViewById(R.id.navigation_userpage))
        // the user page takes no taps while it loads the receipts
        waitFor { main.findViewById<View>(R.id.lpiLoading).visibility != View.VISIBLE }
        // Tapping the receipts entry opens the receipts destination.
        click(main.findViewById(R.id.receipt_view))
        assertEquals(R.id.navigation_receipts, main.destinationId())
        val list = main.findViewById<View>(R.id.nsv_receipt_list)
        // Waits until both the active orders and the month counts are shown, since the tests read
        // both.
        waitFor { texts(list, R.id.tvOrderNo).isNotEmpty() && texts(list, R.id.tv_receipt_count).isNotEmpty() }
    }

    private fun waitFor(done: () -> Boolean) = repeat(50) { if (!done()) layout(main.window.decorView) }

    /** "(n)" per month of the server's receipts, newest month first. */
    private fun monthCounts() = host.customer().getAsJsonArray("receipts")
        .map { it.asJsonObject["transaction_date"].asString.take(7) }
        .groupingBy { it }.eachCount().toSortedMap(reverseOrder()).values.map { "($it)" }

    private fun receipt(id: String, daysAgo: Long, store: String): JsonElement {
        // Truncating to seconds gives an ISO-8601 instant without a fraction, in the same form as
        // the other timestamps.
        val date = Instant.now().minus(daysAgo, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        return JsonParser.parseString("""{"id":"$id","receipt_id":"$id","transaction_date":"$date","purchase_at":"$date",
            "store":{"id":"EP0105","name":"$store"},"gross_amount":1000,"net_amount":1000,"amount_due_dwh":"10.00",
            "items":[{"id":"9$id","description_alias":"Light bulb","quantity":1,"gross_amount_dwh":"10.00","net_amount":1000}]}""")
    }

    private fun order(no: String, type: String, status: String): JsonElement = JsonParser.parseString(
        """{"order_no":"$no","ordertype":"$type","status_code":"$status","storename":"Storgata","storenumber":"EP0101"}""")

    private fun click(view: View) {
        // Every click is followed by settling and a fresh layout, so the next lookup sees the page
        // it led to.
        view.performClick()
        host.settle(1500)
        layout(main.window.decorView)
    }

    private fun layout(root: View) {
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // Exact 1080×1920 specs give every view a size, so lists lay out their rows and shown
        // views can be read.
        root.measure(exactly(1080), exactly(1920))
        root.layout(0, 0, 1080, 1920)
        host.settle(300)
    }

    /** Shown views: the root and what it shows, in order. */
    private fun views(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * With no id, every shown TextView counts; empty texts are dropped in both cases.
     */
    private fun texts(root: View, id: Int? = null) =
        views(root).filter { it is TextView && (id == null || it.id == id) }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

}
