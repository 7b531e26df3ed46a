/*
 * Exercises the deals tab, the deal list, the stamp-card overview and the campaign adapter against
 * the seeded offers. The app keeps earlier pages in the view tree but hidden, so lookups walk the
 * whole decor view and keep only shown views; a hidden page's view with the same id is never read.
 * The tests move on by tapping and by calling the nav controller, and they settle after each step.
 * Two tests need no UI: one formats a price, and one drives CampaignRecyclerAdapter by hand and
 * checks its notifications with RowCount.
 */
package com.cylalin.ep_consumer_app.deals

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.RowCount
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignRecyclerAdapter
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignViewItem
import com.cylalin.ep_consumer_app.destinationId
import com.cylalin.ep_consumer_app.utils.DecimalNumber
import com.github.islamkhsh.CardSliderViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DealsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Logged in, at home. */
    private fun loggedIn(): MainActivity {
        // host.loggedIn already follows the login into the new MainActivity; the extra second lets
        // the work started on the home screen run.
        return host.loggedIn().also { host.settle(1000) }
    }

    /**
     * Walks depth first, the view before its children, so the matches keep the tree's order.
     */
    private fun all(v: View, id: Int): List<View> = (if (v.id == id) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), id) } else emptyList())

    /** The views with [id] the user sees now (pages the app keeps stay in the tree, hidden). */
    private fun shown(main: MainActivity, id: Int) = all(main.window.decorView, id).filter { it.isShown }
    /**
     * Each shown match is cast to TextView, so an id that belongs to any other kind of view
     * throws.
     */
    private fun texts(main: MainActivity, id: Int) = shown(main, id).map { (it as TextView).text.toString() }
    /**
     * single() fails when no shown view has the id or when more than one does.
     */
    private fun text(main: MainActivity, id: Int) = texts(main, id).single()

    /**
     * Clicks and then lets the app run for millis, which is 2 seconds unless the caller gives
     * another value.
     */
    private fun tap(view: View, millis: Long = 2000) {
        view.performClick()
        host.settle(millis)
    }

    @Test
    fun theDealsTabFiltersOffersByTagAndOpensAnOffersDetailAndTheDealList() {
        val main = loggedIn()
        tap(main.findViewById<View>(R.id.bottom_bar).findViewById(R.id.navigation_deal), 3000)

        // tag buttons in the remote config's order; the newsletter under its own title
        val tags = main.findViewById<ViewGroup>(R.id.layoutTagWrapper)
        // Every child of the wrapper is taken as a tag button, in layout order.
        val buttons = (0 until tags.childCount).map { tags.getChildAt(it) as TextView }
        assertEquals(listOf("Alle tilbud", "Weekly offers", "Member offers", "Ukens kundeavis"), buttons.map { it.text.toString() })

        // By the order asserted above, index 2 is the Member offers button.
        tap(buttons[2], 500)
        val groups = main.findViewById<ViewGroup>(R.id.layoutTagDetailWrapper)
        // Groups are told apart by their view tag, which holds the tag name. After the tap only
        // the Member offers group is shown.
        assertEquals(listOf("Member offers"), (0 until groups.childCount).map { groups.getChildAt(it) }.filter { it.isShown }.map { it.tag })
        val titled = shown(main, R.id.iDealCampaignTitle).single()
        assertEquals("Medlemstilbud", titled.findViewById<TextView>(R.id.tvTitle).text.toString())

        // first() opens the first shown card in that group.
        tap(shown(main, R.id.rlCampaignCardWrapper).first())
        assertEquals(R.id.campaign_detail_fragment, main.destinationId())
        assertEquals("Dog food 3 kg", text(main, R.id.tvTitle))
        assertEquals("Members", text(main, R.id.tvProductLabel))
        assertEquals("Medlemspris", text(main, R.id.comboTitle))
        // The price is split over two views: the whole number 99 and the symbol ",-".
        assertEquals(listOf("99", ",-"), listOf(text(main, R.id.tvWholeNumber), text(main, R.id.tvSymbol)))
        assertEquals("Ord. pris 149,-", text(main, R.id.tvSubtitle2))

        // the separate deal list, one deal per campaign, and a deal's detail
        main.navController!!.navigate(R.id.navigation_deals)
        host.settle(2000)
        assertEquals(listOf("Weekly offers", "Stamp cards"), texts(main, R.id.card_view_name))
        tap(shown(main, R.id.card_view_button_read_more).first())
        assertEquals(R.id.deal_view_detail_fragment, main.destinationId())
        assertEquals("Weekly offers", text(main, R.id.detail_deal_name))
    }

    @Test
    fun dealsAndStampCardsAreToldApartAndGroupedByTagAndSection() {
        val main = loggedIn()
        tap(main.findViewById<View>(R.id.bottom_bar).findViewById(R.id.navigation_deal), 3000)

        // every deal under each of its tags, newest and dearest first; no stamp card among them
        val sliders = shown(main, R.id.stampCardSlider).associate {
            (it.parent.parent.parent as View).tag to (it as CardSliderViewPager).adapter!!.itemCount
        }
        // Each slider is keyed by the view tag of its third ancestor, the tag group, and counts
        // its pages. A change in how deeply the item layout nests breaks this parent chain.
        assertEquals(mapOf("Weekly offers" to 3, "Member offers" to 2), sliders)

        // the campaign list from the overview's "Dine tilbud" tile (no button leads to the overview)
        main.navController!!.navigate(R.id.navigation_stamp_card)
        host.settle(2000)
        // The tile's clickable part is its llListTileWrapper, which is why the click goes to it
        // and not to the tile itself.
        tap(shown(main, R.id.iDineDeal).single().findViewById(R.id.llListTileWrapper))
        assertEquals(R.id.campaign_list_fragment, main.destinationId())
        assertEquals("Weekly offers", texts(main, R.id.tvCampaignTitle).first())
        // Each row is read as its title and second subtitle; only the first three rows are
        // compared.
        val rows = shown(main, R.id.llCampaignItemWrapper).map {
            it.findViewById<TextView>(R.id.tv_title).text.toString() to it.findViewById<TextView>(R.id.tv_subtitle_2).text.toString()
        }
        assertEquals(listOf("Garden hose 20 m" to "This week", "Dish brush 3-pack" to "This week",
            "Scented candles" to "For members"), rows.take(3))
        // No row title ends in "card", so stamp cards stay out of the campaign list.
        assertTrue(rows.none { it.first.endsWith("card") })
    }

    @Test
    fun aPriceShowsItsOreWithTheLeadingZero() {
        // The fraction of 12.05 is formatted as two digits with the zero kept: "05", not "5".
        assertEquals("05", DecimalNumber(12.05).toDecimalFormat())
    }

    @Test
    fun loadMoreAddsATagsNextFivePositionsBelowTheShownOnes() {
        // The adapter is used on its own, outside any RecyclerView, with ten positions that all
        // carry the Weekly offers tag.
        val adapter = CampaignRecyclerAdapter(RuntimeEnvironment.getApplication())
        adapter.init()
        adapter.setTags(listOf("Weekly offers"))
        adapter.setPositions((1L..10L).map { CampaignPosition(id = it, binaryTags = listOf("Weekly offers")) })
        adapter.compute()
        // RowCount is registered after compute, so it starts from the computed item count and then
        // tracks only what appendByTag notifies.
        val rows = RowCount(adapter)
        // the app bar, the header, the first five positions and the footer, tapped on the last page
        adapter.appendByTag("Weekly offers", 7)
        // The item list is private and read by reflection, so renaming the field breaks this test.
        val items = CampaignRecyclerAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(adapter) as List<*>
        // After the load, all ten positions are listed, ids 1 to 10 in order.
        assertEquals((1L..10L).toList(), items.filterIsInstance<CampaignViewItem.CampaignItem>().map { it.position.id })
        // The notified count equals the real item count, so every insertion and removal was
        // reported with the right size.
        assertEquals(items.size, rows.count)
    }
}
