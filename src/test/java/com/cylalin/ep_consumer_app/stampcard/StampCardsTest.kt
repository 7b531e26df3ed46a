/*
 * Robolectric UI tests drive the logged-in app from home to the stamp-card tab, a card's detail
 * page and what it links to, and the empty tab of an account without cards. Each test starts its
 * activity through the shared AppHost and lets it settle. The tree helpers gather views by id and
 * keep only those on screen, because pages the app keeps stay in the view tree. Every tap then
 * waits on the host, so each assertion sees the screen after navigation and loading have finished.
 * The host is stopped after each test.
 */
package com.cylalin.ep_consumer_app.stampcard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StampCardsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Logged in, at home. */
    private fun loggedIn(phone: String): MainActivity {
        return host.loggedIn(phone).also { host.settle(1000) }
    }

    /**
     * Depth-first, with the view itself placed before its descendants, so results follow tree
     * order; it returns a list because rows of a list share ids.
     */
    private fun all(v: View, id: Int): List<View> = (if (v.id == id) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), id) } else emptyList())

    /** The views with [id] the user sees now (pages the app keeps stay in the tree, hidden). */
    private fun shown(root: View, id: Int) = all(root, id).filter { it.isShown }
    /**
     * Any shown view with the id that is not a TextView makes the cast throw.
     */
    private fun texts(root: View, id: Int) = shown(root, id).map { (it as TextView).text.toString() }

    /**
     * The settle time defaults to 2000 ms; taps that change page pass 3000 to leave room for
     * loading.
     */
    private fun tap(view: View, millis: Long = 2000) {
        view.performClick()
        host.settle(millis)
    }

    @Test
    fun aStampCardShowsItsProgressStampsPurchasesAndProducts() {
        val main = loggedIn("12345678")
        val screen = main.window.decorView
        // home's button leads to the stamp-card tab of the deals page
        tap(shown(screen, R.id.btnSeeAllClipboards).single(), 3000)
        assertEquals(R.id.navigation_deal, main.destinationId())
        val activated = main.findViewById<View>(R.id.fragAktiverte)
        // The count "(3)" agrees with the three card titles and subtitles asserted next, which are
        // in tree order.
        assertEquals("(3)", texts(activated, R.id.tv_count).single())
        assertEquals(listOf("Coffee card", "Paint card", "Pet food card"), texts(activated, R.id.tv_coupons_title))
        assertEquals(listOf("4 of 6 stamps", "2 of 4 stamps", "1 of 5 stamps"), texts(activated, R.id.tv_coupons_subtitle))

        // The first card row is the coffee card, so the detail below is expected for "Coffee
        // card".
        tap(shown(activated, R.id.ll_stamp_card_coupons).first(), 3000)
        assertEquals(R.id.stamp_card_detail_fragment, main.destinationId())
        // the card, its products and its purchases come in as their answers arrive
        host.waitFor(10000) { shown(screen, R.id.llStampCardComponentWrapper).size == 3 }
        val (card, products, purchases) = shown(screen, R.id.llStampCardComponentWrapper).map { it as ViewGroup }
        assertEquals(listOf("Coffee card", "2 more to a free coffee"),
            listOf(R.id.tv_title, R.id.tv_description).map { card.findViewById<TextView>(it).text.toString() })
        val stamps = card.findViewById<ViewGroup>(R.id.ll_sub_item_container).let { s -> (0 until s.childCount).map { s.getChildAt(it) } }
        val green = ContextCompat.getColor(main, R.color.brand_green_lighten)
        assertEquals(6, stamps.size)
        // A filled stamp is recognised only by its background tint matching brand green: 4 of the
        // 6 stamps, as in "4 of 6 stamps" on the list.
        assertEquals(4, stamps.count { it.backgroundTintList?.defaultColor == green })
        assertEquals(listOf("Coffee 500 g"), texts(products, R.id.tv_product_title))
        // the registered purchases come from the stamp discounts on the receipts
        assertEquals(listOf("Hvor", "Storgata", "Storgata", "Drammen"), texts(purchases, R.id.tv_where))
        assertEquals(listOf("Pris", "59,90", "119,80", "59,90"), texts(purchases, R.id.tv_price))

        tap(products.findViewById(R.id.btnAllPurchasedProducts))
        assertEquals(R.id.navigate_all_purchase_product_fragment, main.destinationId())
        // Back returns to the detail page so that its purchase rows are shown again before the
        // next tap.
        main.onBackPressedDispatcher.onBackPressed()
        host.settle(1000)
        // a registered purchase opens its receipt
        tap(shown(purchases, R.id.llStampShoppingWrapper)[1])
        assertEquals(R.id.receipt_view_detail_fragment, main.destinationId())
    }

    @Test
    fun withoutStampCardsTheTabTellsHowToGetOneAndLinksToTheStores() {
        val main = loggedIn("87654321")
        // This account is expected to have no active stamp cards, so the stamp-card tab shows the
        // empty-state text and a link to the stores.
        tap(main.findViewById<View>(R.id.bottom_bar).findViewById(R.id.navigation_deal), 3000)
        tap(main.findViewById(R.id.btnDineklippekort))
        val info = main.findViewById<View>(R.id.fragAktiverte)
        assertEquals("Du har ingen aktive klippekort", texts(info, R.id.tv_title).single())

        tap(shown(info, R.id.tvEuroprisButikk).single())
        assertEquals(R.id.store_fragment, main.destinationId())
    }
}
