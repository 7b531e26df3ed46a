/*
 * Shows a Google map centred on the store nearest the device and keeps it there as the position
 * changes. Positions come either once from the fused client's last known location or repeatedly
 * through a callback that is registered in onResume and removed in onPause; both paths write to
 * the activity-scoped MapViewModel's currentLocation. An observer on that value feeds a 500 ms
 * debounced block, which finds the closest store in the list loaded by StoreViewModel, moves the
 * camera and replaces the marker. It publishes the store back to MapViewModel only when its id
 * changes. The map arrives asynchronously, so camera and marker calls before onMapReady have no
 * effect while gMap is still null.
 */
package com.cylalin.ep_consumer_app.ui.maps.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentMapTrackingBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.utils.debounce
import javax.inject.Inject
import timber.log.Timber

class MapTrackingFragment : Fragment(), OnMapReadyCallback {

    private var _binding: FragmentMapTrackingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private var gMap: GoogleMap? = null
    private lateinit var locationCallback: LocationCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest

    private var latLng: LatLng? = null
    /**
     * Stays empty until StoreViewModel delivers its first Success, so closest-store lookups before
     * then run against no stores.
     */
    private var list: MutableList<Store> = mutableListOf()
    private var closest: Store? = null

    lateinit var mapViewModel: MapViewModel
    lateinit var storeViewModel: StoreViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the factory below is used, because it fills the injected
        // viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)

        storeViewModel = ViewModelProvider(this, viewModelFactory).get(StoreViewModel::class.java)
        // StoreViewModel belongs to this fragment, while MapViewModel is shared through the host
        // activity, so other fragments in the activity can see currentLocation and closest.
        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // This only builds the request and callback; updates start in onResume. It has to run
        // before onResume, which reads both lateinit fields.
        getLocationUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMapTrackingBinding.inflate(inflater, container, false)
        initMap()

        assignCurrentLocation()

        // Each Success with a non-null store list replaces the list and recentres on the store
        // closest to the latest known latLng. That may still be null if no position has arrived
        // yet.
        storeViewModel.stores.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it is Resource.Success) {
                it.data?.stores?.let {
                    list = it as MutableList<Store>
                    closest = storeViewModel.getClosestStore(list, latLng)
                    toStore(closest)
                }
            }
        }
        storeViewModel.getStores(requireContext(), false)

        // The work runs through the project's debounce helper with a 500 ms window on the
        // activity-scoped ViewModel's coroutine scope.
        val debouncedLocationUpdate = debounce<LatLng>(500, mapViewModel.viewModelScope) { location ->

            // Fall back to a fixed default position when no location is known
            latLng = location ?: LatLng(59.87489, 10.80969)
            closest = storeViewModel.getClosestStore(list, latLng)

            val vmClosest = mapViewModel.closest.value
            Timber.i("Location: $latLng: ${closest?.storeName}: ${vmClosest?.storeName}")

            toStore(closest)

            // Comparing ids means a change between a null store and a real one also counts.
            // Re-publishing the same store is skipped so observers of closest are not triggered
            // again.
            if (closest?.id != vmClosest?.id) {
                Timber.i("Closest Store: $closest")
                mapViewModel.closest.value = closest
            }
        }

        // Only non-null positions reach the debounced block.
        mapViewModel.currentLocation.observe(viewLifecycleOwner) { location ->

            location?.let {
                Timber.i("Current location observe: %s", location)
                debouncedLocationUpdate.invoke(it)
            }
        }
        return binding.root
    }
    private fun getLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Asks for high-accuracy fixes about every 50,000 ms (50 s). Fixes arrive only after at
        // least 170 m of movement. Permission-level granularity gives coarse fixes when only
        // coarse permission is granted, and the first fix waits for an accurate position.
        locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 50000L).apply {
            setMinUpdateDistanceMeters(170f)
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            setWaitForAccurateLocation(true)
        }.build()

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult.locations.isNotEmpty()) {
                    val location = locationResult.lastLocation

                    // A null lastLocation becomes (0.0, 0.0) rather than being dropped.
                    latLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                    // Skip publishing when the position hasn't changed
                    if ((latLng?.latitude == mapViewModel.currentLocation.value?.latitude) &&
                        (latLng?.longitude == mapViewModel.currentLocation.value?.longitude)) {
                        return
                    }
                    mapViewModel.currentLocation.value = latLng
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun assignCurrentLocation() {
        // If neither fine nor coarse location is granted, this returns without asking and leaves
        // the location unset.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // The listener is bound to the activity's lifecycle. A null result, meaning no cached fix,
        // changes nothing.
        fusedLocationClient.lastLocation.addOnSuccessListener(requireActivity()) { location ->

            if (location != null) {
                latLng = LatLng(location.latitude, location.longitude)
                mapViewModel.currentLocation.value = latLng
            }
        }
    }

    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Callbacks run on the main looper, which the callback's direct assignment to LiveData
        // value requires.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun initMap() {
        (childFragmentManager.findFragmentByTag("gMap") as SupportMapFragment?)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(binding.root.context)

        val defaultPosition = MapFragment.defLatLng

        val lat = closest?.latitude
        val lng = closest?.longitude
        // Uses the closest store when both coordinates are known; otherwise it falls back to
        // MapFragment.defLatLng.
        val freePointToCamera =
            if(lat != null && lng != null) LatLng(lat, lng) else defaultPosition

        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                binding.root.context, R.raw.map_style
            )
        )

        // The camera jumps straight to the target, then a zoom animation runs to the same default
        // level.
        val update = CameraUpdateFactory.newLatLngZoom(freePointToCamera, MapFragment.DEFAULT_MAP_ZOOM)
        googleMap.moveCamera(update)
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(MapFragment.DEFAULT_MAP_ZOOM))

        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.uiSettings.isScrollGesturesEnabled = true

        // Camera moves and marker updates in toStore take effect only from this assignment on. The
        // store known at this point is drawn right away.
        gMap = googleMap
        closest?.let { toStore(it) }
    }

    private fun toStore(store: Store?) {
        Timber.i("Location toStore: $store")
        val lat = store?.latitude
        val lng = store?.longitude

        // A store missing either coordinate is ignored entirely: the camera and marker are left as
        // they were.
        if(store != null && lat != null && lng != null) {

            val freePointToCamera = LatLng(lat, lng)

            gMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(freePointToCamera,MapFragment.DEFAULT_MAP_ZOOM)
            )
            addStoreMarker(store)

        }
    }

    private fun addStoreMarker(store: Store) {
        try {
            if (gMap != null) {
                Timber.i("Add Store Maker Location: $store")
                val openingHours = store.openingHours
                // For example, "8-22" becomes "8:00-22:00", and only the first two dash-separated
                // parts are kept. Text without a dash is shown as is, and null hours show as an
                // empty string.
                val tempHrs: String = when {
                    openingHours == null -> {
                        ""
                    }
                    openingHours.contains("-") -> {
                        val splitStrings = openingHours.split("-")
                        "${splitStrings[0]}:00-${splitStrings[1]}:00"
                    }
                    else -> {
                        openingHours
                    }
                }
                val positionMarker = LatLng(
                    store.latitude ?: 0.0, store.longitude ?: 0.0
                )

                val markerOptions: MarkerOptions =
                    MarkerOptions().position(positionMarker)
                        .title(store.storeName)
                        .snippet(binding.root.context.getString(R.string.open) + ": " + tempHrs)

                // Clearing first leaves only the current store's marker on the map.
                gMap?.clear()
                gMap?.addMarker(markerOptions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so that location updates run only while the fragment is resumed.
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        startLocationUpdates()
    }

    companion object {
        fun newInstance() = MapTrackingFragment()
    }
}
