/*
 * UI tests of the stores tab: the list sorted by distance or by name, the search filter, a store's
 * detail page with hours, contacts and map, and the map of all stores. storesTab sets the device
 * up: online always, and for the located case also location permission and a simulated GPS fix. It
 * then logs in and opens the tab. ShadowLocationServices lets the app's fused location client
 * answer from that fix. The tree helpers find views by id with hidden ones included, and markers
 * collects marker titles once a map is handed out.
 */
package com.cylalin.ep_consumer_app.store

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.RowCount
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreRecyclerViewAdapter
import com.cylalin.ep_consumer_app.destinationId
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StoresTest.ShadowLocationServices::class])
class StoresTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun storesNearestFirstFilteredAndOneShownWithHoursContactsAndMaps() {
        // The phone button is tapped further down; the permission is granted before anything
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = storesTab(located = true)
        val tab = main.page()
        // Nearest first from the fix in Drammen; tvStoreName, the first in tree order, holds the
        // nearest store.
        assertEquals(listOf("Drammen", "Sandvika", "Ski", "Storgata", "Lillestrom"), tab.titles())
        assertEquals("Drammen", tab.findViewById<TextView>(R.id.tvStoreName).text.toString())
        // The filter ignores case: "stor" keeps only Storgata here, and "SKI" keeps Ski in the
        // other test; each change is given 300 ms to apply.
        tab.findViewById<TextView>(R.id.sv_store_search).text = "stor"
        host.settle(300)
        assertEquals(listOf("Storgata"), tab.titles())

        // After filtering, the first row is Storgata's.
        tab.findViewById<View>(R.id.recyclerStoreList).views(R.id.storeItemWrapper)[0].performClick()
        host.settle(1500)
        assertEquals(R.id.store_detail_fragment, main.destinationId())
        val detail = main.page()
        assertEquals("Storgata", detail.texts(R.id.tvStoreName)[0])
        // No clock is shadowed here, so the status depends on the real time, and any of the four
        // forms is accepted.
        assertTrue(detail.texts(R.id.tv_store_list_title)[0].matches(Regex("Åpent til kl\\. 21 i dag|Stenger snart \\(kl 21\\)|Åpner .*\\(kl 9\\)|Stengt")))
        assertEquals(listOf("09-21", "09-18", "Stengt"), listOf(R.id.tv_weekdays_open_hour, R.id.tv_saturday_open_hour, R.id.tv_sunday_open_hour).map { detail.texts(it)[0] })
        assertEquals(listOf("Closed for stocktaking", "Stengt"), listOf(detail.texts(R.id.tvDevComment)[0], detail.texts(R.id.tvDevOpenHours)[0]))

        // Taps the first view with the button's id and takes the next activity Robolectric
        // recorded; each call consumes one.
        fun started(button: Int): Intent {
            detail.views(button)[0].performClick()
            return shadowOf(main).nextStartedActivity
        }
        assertEquals("google.navigation:q=59.9139,10.7522&mode=d", started(R.id.mb_get_directions).data.toString())
        assertEquals("tel:+4722000101", started(R.id.mb_store_phone).data.toString())
        // The email intent arrives wrapped in the started intent's EXTRA_INTENT, so the mailto
        // target is read from there.
        val mail = started(R.id.mb_send_email).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:storgata@shop.example", mail.data.toString())
        // The detail page's map shows one marker, for its own store.
        assertEquals(setOf("Storgata"), markers { (detail.views(R.id.list_item_map_view_mapview)[0] as MapView).getMapAsync(it) })

        main.navController!!.navigate(R.id.maps_fragment)
        host.settle(1500)
        // page() and this lookup both find a fragment by the tag equal to its destination id as a
        // string.
        val map = main.supportFragmentManager.findFragmentByTag(R.id.maps_fragment.toString())!!
            .childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The maps page carries a marker for every one of the five stores.
        assertEquals(setOf("Drammen", "Lillestrom", "Sandvika", "Ski", "Storgata"), markers { map.getMapAsync(it) })
    }

    @Test
    fun withoutALocationStoresGoByNameAndClearingTheFilterBringsAllBack() {
        val main = storesTab(located = false)
        val tab = main.page()
        val all = listOf("Drammen", "Lillestrom", "Sandvika", "Ski", "Storgata")
        // Without a fix the list is in name order.
        assertEquals(all, tab.titles())
        tab.findViewById<TextView>(R.id.sv_store_search).text = "SKI"
        host.settle(300)
        assertEquals(listOf("Ski"), tab.titles())
        // An empty filter brings back all five stores in the same order.
        tab.findViewById<TextView>(R.id.sv_store_search).text = ""
        host.settle(300)
        assertEquals(all, tab.titles())

        // twenty stores, eight a page: two pages shown, updated in place, then the last four
        val adapter = tab.findViewById<RecyclerView>(R.id.recyclerStoreList).adapter as StoreRecyclerViewAdapter
        // RowCount is attached before any change, and it must end at the same 20 rows as
        // itemCount.
        val rows = RowCount(adapter)
        val twenty = (1L..20L).map { Store(id = it, storeName = "Store $it") }
        adapter.setStores(twenty)
        adapter.loadMore()
        adapter.updateStores(twenty.toMutableList())
        adapter.loadMore()
        assertEquals(20, adapter.itemCount)
        assertEquals(20, rows.count)
        // After the last four stores no page remains.
        assertFalse(adapter.hasMorePage())
    }

    /** Logged in and online, the stores tab chosen in the bottom bar, with or without a GPS fix. */
    private fun storesTab(located: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given the internet capability, so the app treats the device as
        // online.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        if (located) {
            // The device is in Drammen.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val manager = shadowOf(app.getSystemService(LocationManager::class.java))
            manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The fix is stamped with the current time.
            manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = 59.745
                it.longitude = 10.205
                it.time = System.currentTimeMillis()
            })
        }
        val main = host.loggedIn()
        // The bottom-bar item carries the id store_fragment.
        main.findViewById<View>(R.id.store_fragment).performClick()
        host.settle(2000)
        assertEquals(R.id.store_fragment, main.destinationId())
        return main
    }

    /**
     * requireView throws if the current fragment has no view.
     */
    private fun MainActivity.page(): View =
        supportFragmentManager.findFragmentByTag(destinationId().toString())!!.requireView()

    private fun View.titles() = findViewById<View>(R.id.recyclerStoreList).texts(R.id.tv_store_list_title)

    /**
     * Unlike the tree walk in StampCardsTest, hidden views are kept too.
     */
    private fun View.views(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views(id) } } ?: emptyList())

    private fun View.texts(id: Int) = views(id).map { (it as TextView).text.toString() }

    /** The titles of the markers on the map that [ask] hands out. */
    private fun markers(ask: (com.google.android.gms.maps.OnMapReadyCallback) -> Unit): Set<String?> {
        var map: GoogleMap? = null
        ask { map = it }
        host.settle(200)
        return map!!.markers.map { it.title }.toSet()
    }

    /**
     * Play services' fused location provider needs Google Play services, which Robolectric has not:
     * here it answers from Robolectric's LocationManager (its last GPS fix), as the real one does
     * on a device.
     */
    @Implements(LocationServices::class)
    class ShadowLocationServices {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

            /**
             * A dynamic proxy stands in for the client. Every call reads the last GPS fix at that
             * moment, so a fix simulated before the call is seen.
             */
            private fun client(context: Context): FusedLocationProviderClient {
                val manager = context.getSystemService(LocationManager::class.java)
                val type = FusedLocationProviderClient::class.java
                return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                    val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    when (method.name) {
                        "getLastLocation" -> Tasks.forResult(last)
                        "requestLocationUpdates" -> {
                            // The callback is found among the arguments by type and gets the fix
                            // once, at once; with no fix it is never called.
                            val callback = args?.firstOrNull { it is LocationCallback } as LocationCallback?
                            if (last != null) callback?.onLocationResult(LocationResult.create(listOf(last)))
                            Tasks.forResult<Void>(null)
                        }
                        else -> Tasks.forResult<Void>(null)
                    }
                } as FusedLocationProviderClient
            }
        }
    }
}
