/*
 * Shows one store on an embedded Google map, with the store's title and header views bound above
 * it. onCreate injects the factory and obtains the view models. onViewCreated then binds the
 * current store, observes the closest store from the activity-scoped MapViewModel and starts
 * loading the map. Once onMapReady stores the GoogleMap in gMap, toStore can move the camera and
 * add a marker. Before that, toStore changes nothing on the map, so onMapReady replays it for
 * whatever store is current. The MapView's lifecycle calls are forwarded by hand from the
 * fragment's own callbacks.
 */
package com.cylalin.ep_consumer_app.ui.home.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentHomeMapBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.home.common.StoreHeaderHolder
import com.cylalin.ep_consumer_app.ui.home.common.StoreTitleHolder
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.maps.views.MapFragment
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import javax.inject.Inject
import timber.log.Timber

class HomeMapFragment : Fragment(), OnMapReadyCallback {

    /**
     * Null until onMapReady and again after onDestroyView; calls made through it in those periods
     * are skipped by the safe calls.
     */
    private var gMap: GoogleMap? = null
    private var _binding: FragmentHomeMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var mMapView: MapView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var storeViewModel: StoreViewModel
    private lateinit var storeDetailViewModel: StoreViewModel

    private lateinit var mapViewModel: MapViewModel

    /**
     * Starts as the default store and is replaced by each non-null closest value; onMapReady reads
     * it to position the map.
     */
    var store : Store? = Store.defaultStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // This one is scoped to the fragment, while the next two are scoped to the activity and so
        // are shared with its other fragments. The two StoreViewModel fields are therefore
        // separate instances.
        storeViewModel = ViewModelProvider(this, viewModelFactory).get(StoreViewModel::class.java)
        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)
        storeDetailViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        // A value that arrives before the map is ready only rebinds the views; onMapReady later
        // adds the marker and moves the camera for it.
        mapViewModel.closest.observe(viewLifecycleOwner) {
            if (it != null) {
                store = it
                storeView(it)
                toStore(it)
            }
        }


        if (store!=null) {
            storeView(store!!)
        } else {
            storeView(Store.defaultStore())
        }

        mMapView = binding.homeMapViewMapview

        // onCreate is forwarded to the MapView here, the other lifecycle calls below; null means
        // no saved map state is restored.
        mMapView?.onCreate(null)
        mMapView?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.e("onMapReady %s", store)
        val context = this.binding.root.context
        MapsInitializer.initialize(context)
        val defLatLng = MapFragment.defLatLng
        // If either coordinate is missing, the camera falls back to MapFragment.defLatLng.
        val lt = if (store?.latitude == null || store?.longitude == null) defLatLng else LatLng(
            store?.latitude!!.toDouble(), store?.longitude!!.toDouble()
        )
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            lt, MapFragment.DEFAULT_MAP_ZOOM
        )

        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                binding.root.context,
                R.raw.map_style
            )
        )

        // The camera jumps to the target at the default zoom, then animates a zoom to that same
        // level.
        googleMap.moveCamera(cameraUpdate)
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(MapFragment.DEFAULT_MAP_ZOOM))
        val uiSettings = googleMap.uiSettings
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isScrollGesturesEnabled = true

        mMapView?.onResume()
        gMap = googleMap
        // Replays the current store now that gMap is set. Each toStore call adds a further marker
        // without removing earlier ones.
        store?.let {
            toStore(it)
        }
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        mMapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the MapView, map and binding references are
        // dropped along with it.
        mMapView?.onDestroy()
        mMapView = null
        gMap = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Does nothing unless both coordinates are present.
     */
    private fun toStore(targetStore: Store) {
        if (targetStore.latitude != null && targetStore.longitude != null) {
            val position = LatLng(targetStore.latitude!!, targetStore.longitude!!)
            gMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, MapFragment.DEFAULT_MAP_ZOOM))
            addStoreMarker(targetStore)
        }
    }

    private fun addStoreMarker(item: Store) {
        try {
            // With openingHours "9-18", split gives ["9","18"] and the snippet shows "9:00-18:00".
            // Text without a dash is shown unchanged, and null hours leave the text empty.
            var openingHour: String? = ""
            // Hours given as "9-18" are shown as "9:00-18:00"
            item.openingHours?.apply {
                openingHour = if (contains("-")) {
                    val realHours = split("-")
                    "${realHours[0]}:00-${realHours[1]}:00"
                } else {
                    this
                }
            }
            // The 0.0 fallbacks are not reached from toStore, which has already checked both
            // coordinates.
            val lt = LatLng(
                item.latitude?.toDouble() ?: 0.0, item.longitude?.toDouble() ?: 0.0
            )
            gMap?.addMarker(
                MarkerOptions().position(lt).title(item.storeName)
                    .snippet(this.binding.root.context.getString(R.string.open) + ": " + openingHour)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun storeView(store: Store) {
        // New holders are created on each call and bound into the included layouts; the header
        // holder also receives both store view models.
        StoreTitleHolder().bind(binding.iStoreTitle, store)
        StoreHeaderHolder().bind(
            binding.iStoreMapHeader,
            storeViewModel,
            storeDetailViewModel,
            store
        )
    }
}
