/*
 * Robolectric tests of the logged-in home page. Each test first writes Firebase Remote Config
 * activated values in `home`, then logs in through `AppHost` and lets 4000 ms pass so the page can
 * load. `sections` then names each child of `llViewWrapper` from top to bottom. The first test
 * checks the default section order and their texts, and checks that four entries each lead to
 * their page and back. The second test supplies a `home_page_structure` JSON and expects the
 * sections sorted by `page_order_id`.
 */
package com.cylalin.ep_consumer_app.home

import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import com.cylalin.ep_consumer_app.fragments
import com.cylalin.ep_consumer_app.ui.home.views.HomeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val host = AppHost()
    /**
     * This is the process-wide Remote Config instance, so each call to `home` replaces the
     * activated values left by any earlier one.
     */
    private val config = FirebaseRemoteConfig.getInstance()

    @After
    fun stop() = host.stop()

    @Test
    fun theHomePageShowsTheCustomersDataInTheDefaultOrderAndLeadsOn() {
        // The two article keys set the header and title that the first article section shows, as
        // checked at the end of the layout assertions.
        val main = home(mapOf("article_1_header" to "Tell us", "article_1_title" to "Shape the app"))
        // a location fix near Sandvika, as the fused location provider hands it in
        fragments(main.supportFragmentManager).filterIsInstance<HomeFragment>().single()
            .assignCurrentLocation(Location("fused").apply { latitude = 59.89; longitude = 10.52 })
        // Time is advanced after the location is assigned, so the store section can pick up the
        // new position before the sections are read.
        host.pass(2000)
        // Sections with a `tvGroupTitle` appear under that title, such as the two offer groups.
        // The others appear under their marker name, so "article" appears twice.
        assertEquals(listOf("counter", "Weekly offers", "stamps", "Member offers", "catalogue", "article", "store", "article", "search"),
            sections(main))
        assertEquals("Anna", text(main, R.id.appBarTitle))
        assertEquals("Store visits", text(main, R.id.tvCounterTitle))
        assertEquals("Garden hose 20 m", text(main, R.id.tvTitle2))
        // Comparing against the string resource keeps this check independent of the wording in the
        // test locale.
        assertEquals(main.getString(R.string.just_one_stamp_left), text(main, R.id.tvHomeStampTitle))
        assertEquals("Sandvika", text(main, R.id.tvStoreName))
        val article = main.findViewById<View>(R.id.homeEventWrapper)
        assertEquals(listOf("Tell us", "Shape the app"), listOf(R.id.tvEventTitle, R.id.tvTitle).map { article.findViewById<TextView>(it).text.toString() })

        // Each pair is a view inside the home sections and the navigation destination its click
        // should reach.
        for ((button, destination) in listOf(R.id.btnOpenInFullScreen to R.id.navigation_catalogue,
                R.id.tvProductSearch to R.id.navigation_product_search, R.id.btnSeeAlleKupp to R.id.navigation_deal,
                R.id.storeItemWrapper to R.id.store_detail_fragment)) {
            // The lookup is limited to the home section container, so an id that occurs elsewhere
            // in the activity cannot be matched instead.
            main.findViewById<View>(R.id.llViewWrapper).findViewById<View>(button).performClick()
            host.pass(1000)
            assertEquals(destination, main.destinationId())
            // Going back must return to home before the next pair is tried, so every click starts
            // from the home page.
            main.onBackPressedDispatcher.onBackPressed()
            host.pass(1000)
            assertEquals(R.id.navigation_home, main.destinations.last().id)
        }
    }

    @Test
    fun theSectionsFollowThePageOrderOfTheRemoteStructure() {
        // The order ids are 20, 35, 7 and 90. Sorted ascending they give kundeavis (7),
        // search_scan (20), activated (35) and Member offers (90), which `sections` reports as
        // catalogue, search, stamps and Member offers.
        val main = home(mapOf("home_page_structure" to """[
            {"object_name":"search_scan","object_type":"SEARCH_SCAN","page_order_id":20},
            {"object_name":"activated","object_type":"STAMPCARDS","page_order_id":35},
            {"object_name":"kundeavis","object_type":"KUNDEAVIS","page_order_id":7},
            {"object_name":"Member offers","object_type":"CAMPAIGN_ITEM","page_order_id":90}]"""))
        assertEquals(listOf("catalogue", "search", "stamps", "Member offers"), sections(main))
        // "activated" shows the cards with stamps instead of the one-stamp-left ones
        val cards = main.findViewById<ViewGroup>(R.id.lsStampCards)
        // In the "activated" variant the one-stamp-left title is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvHomeStampTitle).visibility)
        // Counts how many texts under the card list equal one of the three card names; each name
        // is expected exactly once.
        assertEquals(3, texts(cards).count { it in listOf("Coffee card", "Paint card", "Pet food card") })
    }

    /** Logged in as the seed's customer 12345678, on the home page with its data loaded. */
    private fun home(values: Map<String, String> = emptyMap()): MainActivity {
        // In a Kotlin map sum the right-hand map wins on duplicate keys, so a key from
        // `host.localPages()` overrides the same key passed in `values`.
        config.setActivatedValues(values + host.localPages())
        val main = host.loggedIn()
        host.pass(4000)
        return main
    }


    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Walks the tree depth-first in child order. Views that are neither groups nor TextViews
     * contribute nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** The home sections top down, each named by the view that marks it. */
    private fun sections(main: MainActivity): List<String> {
        val wrapper = main.findViewById<ViewGroup>(R.id.llViewWrapper)
        return (0 until wrapper.childCount).map { wrapper.getChildAt(it) }.map { section ->
            val marks = listOf(R.id.fcStoreVisitCounter to "counter", R.id.llStampCardClipWrapper to "stamps",
                R.id.tv_catalogue_title to "catalogue", R.id.homeEventWrapper to "article", R.id.tvStoreName to "store",
                R.id.tvProductSearch to "search")
            // A group title takes precedence. Otherwise the first marker in `marks` found inside
            // the section wins, so the order of that list decides ties. A section with no marker
            // makes `first` throw and fails the test.
            section.findViewById<TextView>(R.id.tvGroupTitle)?.text?.toString()
                ?: marks.first { section.findViewById<View>(it.first) != null }.second
        }
    }
}
