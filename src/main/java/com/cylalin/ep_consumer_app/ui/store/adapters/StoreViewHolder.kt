/*
 * Binds each kind of row shown by the store list and store detail screens, one holder subclass per
 * StoreViewItem variant. Rows showing a store take StoreInfo's status and text from
 * StoreInfo.compute and map the status to a clock colour. List and header rows navigate to the
 * store detail destination and then tell the shared StoreViewModel which store was opened; the
 * header also feeds search text to the view model. The two map holders keep the bound store and a
 * GoogleMap reference, and they can only centre and mark the store after bind has set the store
 * and onMapReady has set the map. The detail holder fills opening hours, special hours, contact
 * buttons and links from the Store.
 */
package com.cylalin.ep_consumer_app.ui.store.adapters

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentAppBarBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreDetailMapBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreFooterBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreHeaderBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreListItemBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreMapBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreTitleBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStoreViewDetailBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStoreSpecialOpeningHoursBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Deviation
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.maps.views.MapFragment
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreInfo
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreStatus
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import timber.log.Timber

/**
 * Each subclass binds one StoreViewItem variant, so the adapter can hold a single holder type. The
 * base only passes the binding's root view up to AnimateViewHolder.
 */
sealed class StoreViewHolder(binding: ViewBinding) :
    AnimateViewHolder(binding.root) {

    /**
     * A row for one store in the list. A tap on the row or on its status button opens the detail
     * screen for that store.
     */
    class StoreListItemViewHolder(
        private val binding: FragmentStoreListItemBinding,
        private val storeViewModel: StoreViewModel
    ) : StoreViewHolder(binding) {

        fun bind(item: StoreViewItem.StoreItem) {
            binding.apply {
                // The second subtitle is hidden because a list row shows only the name and the
                // status text.
                tvStoreListSubtitle2.visibility = View.GONE
                tvStoreListTitle.text = item.store.storeName
                // A new StoreInfo is filled by compute on every bind, so the text and status below
                // always describe this item's store and not one from an earlier bind.
                val storeInfo = StoreInfo()
                storeInfo.compute(item.store)
                tvStoreListSubtitle.text = storeInfo.text

                // Open is green, both "soon" states share the warning colour, and Closed and
                // NotYetOpen share the danger colour. The when covers every StoreStatus, so adding
                // a status forces a colour choice here and in the header.
                val colorId = when (storeInfo.status) {
                    StoreStatus.Closed -> R.color.status_danger
                    StoreStatus.Open -> R.color.status_success
                    StoreStatus.SoonClose -> R.color.status_warning
                    StoreStatus.SoonOpen -> R.color.status_warning
                    StoreStatus.NotYetOpen -> R.color.status_danger
                }

                ivClock.setColorFilter(
                    ContextCompat.getColor(root.context, colorId)
                )

                storeItemWrapper.apply {
                    // The name is unique per store id and must equal the name paired in
                    // FragmentNavigatorExtras in storeDetail. Without that match the
                    // shared-element transition to the detail screen has no pair.
                    transitionName = "shared_element_container_${item.store.id}"
                    setOnClickListener {
                        storeDetail(item.store, it, storeItemWrapper)
                    }

                }

                // The status button also opens the detail screen, and it still passes the whole
                // row wrapper as the shared element.
                ibStatus.setOnClickListener {
                    storeDetail(item.store, it, storeItemWrapper)
                }
            }
        }

        /**
         * Passes the store number as the "storenumber" argument and the row wrapper as the shared
         * element. The navigate call runs before the view model update.
         */
        private fun storeDetail(store: Store, view: View, itemWrapper: LinearLayout) {
            try {
                val args = bundleOf("storenumber" to store.storenumber)
                val extras = FragmentNavigatorExtras(
                    itemWrapper to "shared_element_container_${store.id}"
                )
                view.findNavController()
                    .navigate(
                        R.id.store_detail_fragment,
                        args,
                        null,
                        extras
                    )

                // This is reached only if navigate returned. If navigate throws (no NavController
                // found for the view, or a destination it cannot resolve), the view model is left
                // unchanged and the exception message appears in a Snackbar.
                storeViewModel.storeDetail(store)
            } catch (err: Exception) {
                Snackbar.make(view, "${err.message}", Snackbar.LENGTH_SHORT).show()
                err.printStackTrace()
            }
        }
    }

    /**
     * A header row with three parts: the closest store (when the item carries one), a GPS-off
     * notice that links to the location settings, and the search box whose text drives store
     * filtering.
     */
    class StoreHeaderViewHolder(
        private val binding: FragmentStoreHeaderBinding,
        private val storeViewModel: StoreViewModel
    ) : StoreViewHolder(binding) {
        /**
         * Holds the watcher added by the last bind so the next bind can detach it. RecyclerView
         * reuses holders, so without this every rebind would add another watcher, and each
         * keystroke would filter once per watcher.
         */
        private var searchWatcher: TextWatcher? = null

        fun bind(item: StoreViewItem.StoreHeader) {
            binding.apply {
                val contx = root.context
                // ivClock in the included list-item layout gets new WRAP_CONTENT params with START
                // gravity on every bind.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.START
                iStoreListItem.ivClock.layoutParams = params
                // With no store, the closest-store block is hidden. Otherwise the included
                // list-item layout is reused with the status text as title and the address lines
                // as subtitles.
                item.store?.let { store ->
                    llClosetStore.visibility = View.VISIBLE
                    val storeInfo = StoreInfo()
                    storeInfo.compute(store)

                    val colorId = when (storeInfo.status) {
                        StoreStatus.Closed -> R.color.status_danger
                        StoreStatus.Open -> R.color.status_success
                        StoreStatus.SoonClose -> R.color.status_warning
                        StoreStatus.SoonOpen -> R.color.status_warning
                        StoreStatus.NotYetOpen -> R.color.status_danger
                    }

                    iStoreListItem.apply {
                        ivClock.setColorFilter(
                            ContextCompat.getColor(contx, colorId)
                        )
                        tvStoreListTitle.text = storeInfo.text
                        tvStoreListSubtitle.text = store.storeAddress
                        // Missing parts become empty strings. For example, zipCode "0150" with a
                        // null city gives "0150 ", and trim turns that into "0150". If both are
                        // null the result is "", and then the second subtitle is not underlined.
                        val address = "${store.zipCode ?: ""} ${store.city ?: ""}"
                        tvStoreListSubtitle2.text = address.trim()

                        tvStoreListSubtitle.underLine()

                        if (tvStoreListSubtitle2.text.isNotEmpty()) {
                            tvStoreListSubtitle2.underLine()
                        }
                        storeItemWrapper.transitionName = "shared_element_container_${store.id}"

                        // Unlike list rows, the header's status button opens directions through
                        // getDirectionOnMap instead of the detail screen.
                        ibStatus.setOnClickListener {
                            store.getDirectionOnMap(contx)
                        }

                        // detailView is a nullable Boolean. Only an explicit false makes the
                        // header tappable here, while the search box below is hidden only for an
                        // explicit true. So null means the header cannot be tapped and the search
                        // box stays visible.
                        if (item.detailView == false) {
                            storeItemWrapper.setOnClickListener {
                                try {
                                    val args = bundleOf("storenumber" to store.storenumber)
                                    val extras = FragmentNavigatorExtras(
                                        storeItemWrapper to "shared_element_container_${store.id}"
                                    )
                                    it.findNavController()
                                        .navigate(
                                            R.id.store_detail_fragment,
                                            args,
                                            null,
                                            extras
                                        )
                                    // Same order as storeDetail in the list row: the view model
                                    // hears about the store only after navigate returned.
                                    storeViewModel.storeDetail(store)
                                } catch (err: Exception) {
                                    Snackbar.make(it, "${err.message}", Snackbar.LENGTH_SHORT)
                                        .show()
                                    err.printStackTrace()
                                }
                            }
                        }
                    }
                } ?: run {
                    llClosetStore.visibility = View.GONE
                }

                if (item.detailView == true) {
                    llSearchBoxWrapper.visibility = View.GONE
                }

                // Opens the system location settings. If the activity cannot be started, the
                // exception is only logged.
                tvGoToSettings.setOnClickListener {
                    try {
                        contx.startActivity(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // A null gpsEnabled falls into the else branch and shows the GPS-off notice.
                if (item.gpsEnabled == true) {
                    llGpsTurnedOffInfo.visibility = View.GONE
                } else {
                    llGpsTurnedOffInfo.visibility = View.VISIBLE
                }

                mbSearchIcon.setOnClickListener {

                }

                // Removing before adding keeps at most one watcher from this holder attached to
                // svStoreSearch at any time.
                searchWatcher?.let { svStoreSearch.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Filters after every edit using the whole current text, which is "" when the
                    // field is cleared.
                    override fun afterTextChanged(s: Editable) {
                        storeViewModel.filterStores("$s")
                    }
                }
                searchWatcher = watcher
                svStoreSearch.addTextChangedListener(watcher)
            }
        }

    }

    /**
     * A footer row whose button asks the adapter for more rows through loadMore.
     */
    class StoreFooterViewHolder(
        private val binding: FragmentStoreFooterBinding,
        private val adapter: StoreListAdapter
    ) : StoreViewHolder(binding) {

        fun bind(item: StoreViewItem.StoreFooter) {
            Timber.i("Store footer: %s", item.title)
            // Each bind replaces the click listener, so a recycled footer never calls loadMore
            // twice per tap.
            binding.btnLoadMore.setOnClickListener {
                adapter.loadMore()
            }
        }
    }

    /**
     * An app bar row showing a title and subtitle.
     */
    class AppBarViewHolder(
        private val binding: FragmentAppBarBinding
    ) : StoreViewHolder(binding) {
        fun bind(appBar: StoreViewItem.AppBar) {
            binding.apply {
                // In the detail view the title's start margin becomes 50 dp, converted to pixels
                // for this context.
                if (appBar.detailView == true) {
                    val conLayoutParams =
                        appBarTitle.layoutParams as ViewGroup.MarginLayoutParams
                    conLayoutParams.marginStart =
                        SpaceUtil.dpToPx(root.context, 50)
                    appBarTitle.layoutParams = conLayoutParams
                }
                appBarTitle.text = appBar.title
                appBarSubtitle.text = appBar.subtitle
            }
        }
    }

    /**
     * Shows the store name. With a null store, the text from the previous bind stays.
     */
    class StoreTitleViewHolder(
        private val binding: FragmentStoreTitleBinding
    ) : StoreViewHolder(binding) {
        fun bind(item: StoreViewItem.StoreTitle) {
            binding.apply {
                item.store?.let { store ->
                    tvStoreName.text = store.storeName
                    if (item.detailView == true) {
                        tvStoreName.text = store.storeName
                    }
                }
            }
        }
    }

    /**
     * A map row for the list screen. It puts MapFragment into the store_map container, and when it
     * receives a map it centres it on the store and adds a marker.
     */
    class StoreMapViewHolder(
        private val binding: FragmentStoreMapBinding
    ) : StoreViewHolder(binding), OnMapReadyCallback {
        /**
         * Set only in onMapReady. Until then toStore and addStoreMarker find it null and change
         * nothing.
         */
        var gMap: GoogleMap? = null
        var store: Store? = null
        /**
         * Set only after commit returned without an exception, so a failed attempt is tried again
         * on the next bind.
         */
        private var mapAdded = false

        fun bind(item: StoreViewItem.StoreMap) {
            // A null item.store keeps whatever store an earlier bind set.
            item.store?.let { store ->
                this.store = store
            }

            // An explicit false both hides the map container and sets its height to 0. A null
            // value leaves both unchanged.
            if (item.isUserAuthenticated == false) {
                binding.storeMap.visibility = View.GONE
                val layoutParams = binding.storeMap.layoutParams
                layoutParams.height = 0
                binding.storeMap.layoutParams = layoutParams
            }

            // Runs only on this holder's first bind and when this item view holds a view with id
            // store_map. The cast throws if the
            // context is not a FragmentActivity, and the catch swallows that. addToBackStack means
            // Back undoes this replace.
            if (!mapAdded && itemView.findViewById<LinearLayout>(R.id.store_map) != null) {
                try {
                    val supportFragmentManager =
                        (binding.root.context as FragmentActivity)
                            .supportFragmentManager
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.store_map,
                            MapFragment.newInstance()
                        )
                        .addToBackStack(null)
                        .commit()
                    mapAdded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        /**
         * Styles the map from R.raw.map_style and positions the camera at DEFAULT_MAP_ZOOM. It
         * then enables zoom and scroll gestures, stores the map, and hands the store to toStore.
         */
        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(binding.root.context)
            // The nested lets give a LatLng only when both coordinates are non-null. For example,
            // a store with a latitude but a null longitude falls back to MapFragment.defLatLng, as
            // does a null store.
            val center = store?.let {
                it.latitude?.let { lat ->
                    it.longitude?.let { lng ->
                        LatLng(lat, lng)
                    }
                } ?: MapFragment.defLatLng
            } ?: MapFragment.defLatLng

            val cameraPosition = CameraUpdateFactory
                .newLatLngZoom(
                    center,
                    MapFragment.DEFAULT_MAP_ZOOM
                )

            googleMap.apply {
                setMapStyle(
                    MapStyleOptions
                        .loadRawResourceStyle(
                            binding.root.context,
                            R.raw.map_style
                        )
                )
                // moveCamera jumps to the centre at once, and the following animateCamera zooms to
                // that same level.
                moveCamera(cameraPosition)
                animateCamera(
                    CameraUpdateFactory
                        .zoomTo(MapFragment.DEFAULT_MAP_ZOOM)
                )
                uiSettings.isZoomGesturesEnabled = true
                uiSettings.isScrollGesturesEnabled = true
            }
            // gMap must be set before toStore, since toStore and addStoreMarker reach the map only
            // through gMap.
            gMap = googleMap
            store?.let {
                toStore(it)
            }

        }

        /**
         * Does nothing when the store or either coordinate is null, so such a store gets no camera
         * move and no marker.
         */
        private fun toStore(store: Store?) {
            store?.let {
                if (it.latitude != null && it.longitude != null) {
                    val coordintes = LatLng(
                        it.latitude!!,
                        it.longitude!!
                    )
                    gMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            coordintes,
                            MapFragment.DEFAULT_MAP_ZOOM
                        )
                    )
                    addStoreMarker(it)
                }
            }

        }

        /**
         * Builds a marker whose title is the store name and whose snippet is the R.string.open
         * text followed by the formatted hours. Any exception while formatting or adding is only
         * logged.
         */
        private fun addStoreMarker(item: Store) {
            try {
                // Hours given as "H-H" are shown as "H:00-H:00"
                val openingHours = if (item.openingHours == null) {
                    ""
                } else {
                    // For example, "8-20" splits into ["8", "20"] and becomes "8:00-20:00". With
                    // more than one dash only the first two parts are used, "8-" gives "8:00-:00",
                    // and a value without a dash is shown unchanged.
                    if (item.openingHours!!.contains("-")) {
                        val storeOpeningTable = item.openingHours!!.split("-")
                        "${storeOpeningTable[0]}:00-${storeOpeningTable[1]}:00"
                    } else {
                        item.openingHours
                    }
                }

                // addStoreMarker is only called from toStore after both coordinates were checked,
                // so the 0 fallback is not reached from there.
                val coordintes = LatLng(
                    (item.latitude ?: 0).toDouble(),
                    (item.longitude ?: 0).toDouble()
                )

                val markerOptions =
                    MarkerOptions().position(coordintes)
                        .title(item.storeName)
                        .snippet(
                            "${binding.root.context.getString(R.string.open)}: $openingHours"
                        )
                // Each onMapReady that reaches toStore adds one more marker to the map.
                gMap?.addMarker(markerOptions)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A map row for the detail screen. It drives a MapView directly rather than a fragment, so it
     * forwards the MapView lifecycle calls itself.
     */
    class StoreDetailMapViewHolder(
        private val binding: FragmentStoreDetailMapBinding
    ) : StoreViewHolder(binding), OnMapReadyCallback {
        private var gMap: GoogleMap? = null
        private var mMapView: MapView? = null
        var store: Store? = null
        /**
         * The store is set before getMapAsync, so onMapReady, which runs later, can already read
         * it.
         */
        fun bind(item: StoreViewItem.StoreMap) {
            item.store?.let { store ->
                this.store = store
            }
            mMapView = binding.listItemMapViewMapview
            // MapView requires onCreate before getMapAsync. Passing null restores no saved map
            // state, and each bind repeats both calls on the same MapView.
            mMapView?.onCreate(null)
            mMapView?.getMapAsync(this)
        }

        /**
         * Applies the same centring, styling and gestures as StoreMapViewHolder.onMapReady, and
         * also resumes the MapView.
         */
        override fun onMapReady(googleMap: GoogleMap) {
            Timber.e("onMapReady %s", this.store)
            MapsInitializer.initialize(binding.root.context)
            val center = store?.let {
                it.latitude?.let { lat ->
                    it.longitude?.let { lng ->
                        LatLng(lat, lng)
                    }
                } ?: MapFragment.defLatLng
            } ?: MapFragment.defLatLng

            val cameraPosition = CameraUpdateFactory
                .newLatLngZoom(
                    center,
                    MapFragment.DEFAULT_MAP_ZOOM
                )

            googleMap.apply {
                setMapStyle(
                    MapStyleOptions
                        .loadRawResourceStyle(
                            binding.root.context,
                            R.raw.map_style
                        )
                )
                moveCamera(cameraPosition)
                animateCamera(
                    CameraUpdateFactory
                        .zoomTo(MapFragment.DEFAULT_MAP_ZOOM)
                )
                uiSettings.isZoomGesturesEnabled = true
                uiSettings.isScrollGesturesEnabled = true
            }

            // A MapView draws only after onResume, and this is the only place in the class that
            // calls it.
            mMapView?.onResume()
            // gMap must be set before toStore, since toStore and addStoreMarker reach the map only
            // through gMap.
            gMap = googleMap
            store?.let {
                toStore(it)
            }
        }

        /**
         * Does nothing when the store or either coordinate is null. Otherwise it animates to the
         * store at DEFAULT_MAP_ZOOM and adds its marker.
         */
        private fun toStore(store: Store?) {
            store?.let {
                if (it.latitude != null && it.longitude != null) {
                    val coordintes = LatLng(
                        it.latitude!!,
                        it.longitude!!
                    )
                    gMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            coordintes,
                            MapFragment.DEFAULT_MAP_ZOOM
                        )
                    )
                    addStoreMarker(it)
                }
            }

        }

        /**
         * Formats the hours the same way as the list map's marker, so "10-18" becomes
         * "10:00-18:00". Exceptions are only logged.
         */
        private fun addStoreMarker(item: Store) {
            try {
                // Hours given as "H-H" are shown as "H:00-H:00"
                val openingHours = if (item.openingHours == null) {
                    ""
                } else {
                    if (item.openingHours!!.contains("-")) {
                        val storeOpeningTable = item.openingHours!!.split("-")
                        "${storeOpeningTable[0]}:00-${storeOpeningTable[1]}:00"
                    } else {
                        item.openingHours
                    }
                }
                // addStoreMarker is only called from toStore after both coordinates were checked,
                // so the 0 fallback is not reached from there.
                val coordintes = LatLng(
                    (item.latitude ?: 0).toDouble(),
                    (item.longitude ?: 0).toDouble()
                )

                gMap?.addMarker(
                    MarkerOptions()
                        .position(coordintes)
                        .title(item.storeName)
                        .snippet(
                            "${binding.root.context.getString(R.string.open)}: $openingHours"
                        )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A detail card for the item's store, showing weekly hours, special hours, manager, message,
     * phone, email, directions and a Facebook link. With a null store nothing is bound.
     */
    class StoreDetailViewHolder(
        private val binding: FragmentStoreViewDetailBinding
    ) : StoreViewHolder(binding) {

        fun bind(item: StoreViewItem.StoreDetail) {
            item.apply {
                val contx = binding.root.context
                this.store?.let { store ->
                    binding.apply {
                        // The weekday line uses only the Monday fields. A null open time gives the
                        // fixed fallback text. An open time with a null close time shows just
                        // StringUtil.getHours(open), without a dash.
                        val openhour =
                            store.openMonday?.let { open ->
                                StringUtil.getHours(open) +
                                        (store.closeMonday?.let { "-${StringUtil.getHours(it)}" } ?: "")
                            } ?: "Stengt"

                        tvWeekdaysOpenHour.text = openhour

                        val openSatHour =
                            store.openSaturday?.let { open ->
                                StringUtil.getHours(open) +
                                        (store.closeSaturday?.let { "-${StringUtil.getHours(it)}" } ?: "")
                            } ?: "Stengt"

                        tvSaturdayOpenHour.text = openSatHour


                        val openSunHour =
                            store.openSunday?.let { open ->
                                StringUtil.getHours(open) +
                                        (store.closeSunday?.let { "-${StringUtil.getHours(it)}" } ?: "")
                            } ?: "Stengt"

                        tvSundayOpenHour.text = openSunHour

                        // For storeInfo3, each non-blank line becomes one row in the special
                        // opening hours list; without it, the store's deviations fill the list.
                        store.storeInfo3?.let { storeInf3 ->
                            llStoreSpecialOpeningHoursContainer.visibility =
                                View.VISIBLE
                            storeInfo3(
                                llStoreSpecialOpeningHours,
                                contx,
                                storeInf3
                            )
                        } ?: store.deviations?.takeIf { it.isNotEmpty() }?.let { deviations ->
                            llStoreSpecialOpeningHoursContainer.visibility = View.VISIBLE
                            // Reached only when storeInfo3 is null. A null or empty deviation
                            // list, like a null storeInfo3 with no deviations, leaves the
                            // container's visibility as it was.
                            storeDeviations(llStoreSpecialOpeningHours, contx, deviations)
                        }

                        // Formats store.manager into the R.string.manager_name pattern.
                        tvManagerName.text =
                            contx.getString(R.string.manager_name, store.manager)

                        tvMessage.text = store.openComment
                        // The message block is hidden first and shown again only for a non-null
                        // comment, so a recycled holder never keeps the previous store's state. An
                        // empty comment still counts as present.
                        llMessageFromStoreManager.visibility = View.GONE
                        if (store.openComment != null) {
                            llMessageFromStoreManager.visibility =
                                View.VISIBLE
                        }

                        // phone stays "" when storePhone is null or contains only spaces, and
                        // R.string.ring is then formatted with that empty value.
                        var phone = ""
                        if (
                            store.storePhone != null &&
                            store.storePhone.replace(" ", "", true).isNotEmpty()
                        ) {
                            // Groups the number as "XXX XX XXX"
                            val stp = if (store.storePhone.length < 5) store.storePhone else (store.storePhone)
                                .replaceRange(3, 3, " ")
                                .replaceRange(6, 6, " ")

                            // For example, "22334455" becomes "223 34455" and then "223 34 455".
                            // The second index 6 counts the space already inserted at 3. Numbers
                            // shorter than 5 characters are kept as they are.
                            phone = "$stp"
                        }

                        // The text is set for every store, but the button is made visible below
                        // only when storePhone is non-null.
                        mbStorePhone.text =
                            contx.getString(R.string.ring, phone)

                        mbGetDirections.setOnClickListener {
                            store.getDirectionOnMap(contx)
                        }

                        // A null email leaves the button's visibility as the layout or an earlier
                        // bind left it.
                        if (store.storeEmail != null) {
                            mbSendEmail.visibility = View.VISIBLE
                            mbSendEmail.setOnClickListener {
                                try {
                                    // The mailto SENDTO intent is wrapped in a chooser titled
                                    // "Email". If no activity can start, the exception is logged.
                                    contx.startActivity(
                                        Intent.createChooser(
                                            Intent(
                                                Intent.ACTION_SENDTO,
                                                Uri.parse("mailto:${store.storeEmail}")
                                            ), "Email"
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        if (store.storePhone != null) {
                            mbStorePhone.visibility = View.VISIBLE
                            mbStorePhone.setOnClickListener {
                                try {

                                    // Without CALL_PHONE permission a tap never dials. It either
                                    // writes a log line, when a rationale should be shown, or
                                    // requests the permission with request code 100, and a later
                                    // tap dials once the permission is granted. Casting contx to
                                    // Activity throws if the context is not one, and the outer
                                    // catch logs that.
                                    if (ActivityCompat.checkSelfPermission(
                                            contx,
                                            Manifest.permission.CALL_PHONE
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // Permission is not granted
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                                (contx) as Activity,
                                                Manifest.permission.CALL_PHONE
                                            )
                                        ) {
                                            Timber.i("Permission accepted")
                                        } else {
                                            // No explanation needed; request the permission
                                            ActivityCompat.requestPermissions(
                                                contx as Activity,
                                                arrayOf(Manifest.permission.CALL_PHONE),
                                                100
                                            )
                                        }
                                    } else {
                                        // Permission has already been granted
                                        if (store.storePhone.replace(" ", "", true).isNotEmpty()) {
                                            try {
                                                contx.startActivity(
                                                    Intent(
                                                        Intent.ACTION_CALL,
                                                        Uri.parse("tel:+47${store.storePhone}")
                                                    )
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        mbFollowOnFacebook.linkTo(
                            "fb://page/100000000000000"
                        )
                    }
                }
            }
        }

        /**
         * Fills the container with one row per deviation, sorted ascending by deviationDate.
         * removeAllViews runs first, so a rebind replaces rows instead of appending them. A null
         * list adds no rows.
         */
        private fun storeDeviations(
            container: LinearLayout,
            context: Context,
            deviationList: List<Deviation>? = listOf()
        ) {
            container.removeAllViews()
            deviationList?.sortedBy {
                it.deviationDate
            }?.forEach { deviation ->
                val binding = LayoutStoreSpecialOpeningHoursBinding
                    .inflate(LayoutInflater.from(context), container, false)

                binding.apply {
                    tvDevComment.text = deviation.deviationComment
                    // Uses the same format as the weekly hours: "open-close", the open time alone,
                    // or the fixed fallback text when open is null.
                    val openhour =
                        deviation.open?.let { open ->
                            StringUtil.getHours(open) +
                                    (deviation.close?.let { "-${StringUtil.getHours(it)}" } ?: "")
                        } ?: "Stengt"
                    tvDevOpenHours.text = openhour
                    // A deviation with no open time is drawn in brand red in both text views. All
                    // other deviations are black.
                    tvDevComment.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                if (
                                    deviation.open == null
                                ) {
                                    R.color.brand_red_main
                                } else {
                                    R.color.black
                                }
                            )
                        )
                    )
                    tvDevOpenHours.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                if (
                                    deviation.open == null
                                ) {
                                    R.color.brand_red_main
                                } else {
                                    R.color.black
                                }
                            )
                        )
                    )
                    container.addView(binding.root)
                }
            }
        }

        /**
         * Parses free text into rows. Each non-empty line becomes one row, with its last
         * space-separated word as the hours and the rest as the comment. removeAllViews runs first
         * so a rebind does not duplicate rows.
         */
        private fun storeInfo3(
            container: LinearLayout,
            context: Context,
            storeInfo3: String? = null,
        ) {
            container.removeAllViews()
            // lines() splits on \n, \r\n or \r. A line of only spaces is not empty, so it still
            // becomes a row.
            storeInfo3?.lines()?.forEach { info ->
                if (info.isNotEmpty()) {
                    val binding = LayoutStoreSpecialOpeningHoursBinding
                        .inflate(LayoutInflater.from(context), container, false)
                    // The last word of each line holds the opening hours
                    val infoBits = info.split(" ")

                    binding.apply {
                        // For example, "Holiday eve 10-14" gives the comment "Holiday eve" and the
                        // hours "10-14". replace removes every occurrence of the last word, so
                        // "10-14 then 10-14" leaves only "then". A line ending in a space has an
                        // empty last word, so its hours stay empty and the trimmed line becomes
                        // the comment.
                        tvDevComment.text = info.replace(infoBits.last(), "").trim()
                        tvDevOpenHours.text = infoBits.last()
                        // Unlike deviation rows, these rows are always black because the text
                        // carries no open or closed state.
                        tvDevComment.setTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black
                                )
                            )
                        )
                        tvDevOpenHours.setTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black
                                )
                            )
                        )
                        container.addView(binding.root)
                    }
                }
            }
        }
    }

}
