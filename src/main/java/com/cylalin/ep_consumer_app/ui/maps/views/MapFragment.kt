/*
 * Shows a Google map in a child SupportMapFragment and moves it to a store chosen in another
 * screen, while sending device locations into a MapViewModel shared across the activity. onCreate
 * injects the factory, gets the ViewModel and builds the location request and callback.
 * onViewCreated then attaches the map, reads the last known location and observes the selection
 * and button flags. onResume starts periodic updates and onPause stops them. The selected store is
 * kept in a companion-level Bundle rather than in outState, so the map-ready callback and later
 * instances in the same process can recentre on it.
 */
package com.cylalin.ep_consumer_app.ui.maps.views

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import com.google.android.material.transition.MaterialSharedAxis
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentMapsBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import timber.log.Timber
import javax.inject.Inject

class MapFragment : Fragment() {

    /**
     * Non-null only between inflation in onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: FragmentMapsBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by appComponent.inject in onCreate, which must run before the ViewModelProvider call
     * that reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so fragments sharing that activity see the same selected, location
     * and navigationButton values.
     */
    private lateinit var mapViewModel: MapViewModel

    /**
     * google maps property
     */
    private var map: GoogleMap? = null

    /**
     * fused location client for get location updates
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Created in getLocationUpdates; the same instance must be passed to both
     * requestLocationUpdates and removeLocationUpdates.
     */
    private lateinit var locationCallback: LocationCallback

    private lateinit var locationRequest: LocationRequest

    /**
     * selected store from other fragment
     */
    private var store: Store? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)

        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MapViewModel::class.java]
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Must come before onResume, because startLocationUpdates reads the lateinit
        // locationRequest and locationCallback set here.
        getLocationUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
        // One-shot read of the cached fix, separate from the periodic updates started in onResume.
        assignCurrentLocation()
        navigateTo()

        // A null value counts as false, so the button stays hidden until true is posted.
        mapViewModel.navigationButton.observe(viewLifecycleOwner) { isNavigate ->
            if (isNavigate == true)
                binding.fabNavigateTo.visibility = View.VISIBLE
            else
                binding.fabNavigateTo.visibility = View.GONE
        }

        // Each new selection replaces store, snapshots it into the companion bundle, and then
        // recentres; if the map is not ready yet, toStore does nothing and the ready callback
        // handles the store later.
        mapViewModel.selected.observe(viewLifecycleOwner) {
            store = it
            savedState()
            toStore(store = store)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            // restoreState only touches store and map, not binding, so it can run before
            // inflation.
            restoreState()
            _binding = FragmentMapsBinding.inflate(inflater, container, false)
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = 500L
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }


    /**
     * Initialize map
     */
    private fun initMap() {
        try {
            // Looks up the child map by tag so that an existing SupportMapFragment is reused
            // instead of adding a second one.
            val mapFragment: SupportMapFragment? =
                childFragmentManager.findFragmentByTag(TAG) as SupportMapFragment?
            if (mapFragment == null) {
                try {
                    Timber.e("map fragment is null")
                    val fragment = SupportMapFragment()
                    // Registering before the add is fine: the callback fires later, once the map
                    // is ready.
                    fragment.getMapAsync(callback)
                    val trx = childFragmentManager.beginTransaction()
                    trx.add(R.id.cvMapView, fragment, TAG)
                    trx.commit()
                    // Runs the add right away, so the child fragment is registered by tag before
                    // this method returns.
                    childFragmentManager.executePendingTransactions()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Timber.e("map fragment exist")
                // Re-registers the callback so that map and the camera are set up again for this
                // view.
                mapFragment.getMapAsync(callback)
                mapFragment.onResume()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * rotates the floating button and refreshes the user's location when it is pressed
     */
    private fun navigateTo() {
        // rotationBy is relative, so the rotation is applied again each time onViewCreated runs.
        binding.fabNavigateTo.animate().rotationBy(45F)
        // Only refreshes the location LiveData; the camera is not moved here.
        binding.fabNavigateTo.setOnClickListener { assignCurrentLocation() }
    }

    /**
     * navigate to the selected store
     * @param store selected store
     */
    private fun toStore(store: Store?) {
        // Both coordinates must be present; otherwise nothing happens, including for a null store.
        if (store?.latitude != null && store.longitude != null) {
            val mDestination = LatLng(store.latitude!!, store.longitude!!)
            // Zooms to DEFAULT_MAP_ZOOM (15); while map is still null, this call and the marker
            // are skipped.
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(mDestination, DEFAULT_MAP_ZOOM))
            addStoreMarker(item = store)
        }

    }


    /**
     * assign current location of user
     */
    private fun assignCurrentLocation() {
        // Either fine or coarse permission is enough; with neither, it returns without asking for
        // permission.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Passing the activity ties the listener to its lifecycle.
        fusedLocationClient.lastLocation.addOnSuccessListener(
            requireActivity()
        ) { location: Location? ->
            if (location != null) {
                val userLocation = LatLng(location.latitude, location.longitude)
                mapViewModel.location.value = userLocation

            } else {
                // Posts null when no cached fix exists, so observers must handle a null LatLng.
                mapViewModel.location.value = null
            }
        }
    }


    /**
     * adds a marker with the name and opening hours of the selected store
     *
     * @param item selected store
     */
    private fun addStoreMarker(item: Store) {
        try {
            val time: String = (item.openingHours) ?: ""
            // Turns a range such as "8-22" into "8:00-22:00"; only the first two parts are used,
            // and text without a dash is shown unchanged.
            val openingHours: String = if (time.contains("-")) {
                val t = time.split("-")
                "${t[0]}:00-${t[1]}:00"
            } else
                time
            // The 0.0 fallbacks are not reached from toStore, which checks both coordinates first.
            val lat = item.latitude?.toDouble() ?: 0.0
            val lon = item.longitude?.toDouble() ?: 0.0
            val storeLocation = LatLng(lat, lon)
            map?.addMarker(
                MarkerOptions()
                    .position(storeLocation)
                    .title(item.storeName)
                    .snippet("${this.getString(R.string.open)}: $openingHours")
            )
        } catch (e: Exception) {
            // Any failure here only skips the marker and prints the trace.
            e.printStackTrace()
        }
    }


    /**
     * setup location update request
     */
    private fun getLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The first argument is the priority and the second the update interval, 50,000 ms.
        locationRequest = LocationRequest.Builder(100, 50 * 1000L).apply {
            // Updates are held back until the device has moved at least 170 m.
            setMinUpdateDistanceMeters(170f)
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            // The first update may be delayed until an accurate fix arrives.
            setWaitForAccurateLocation(true)
        }.build()

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult.locations.isNotEmpty()) {
                    // get latest location
                    val location = locationResult.lastLocation
                    // A null lastLocation becomes LatLng(0.0, 0.0) rather than being skipped.
                    val latLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                    mapViewModel.location.value = latLng
                }
            }
        }
    }

    /**
     * start receiving location updates
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        // Delivering on the main looper allows the callback to set LiveData.value directly, which
        // must happen on the main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * stop location update
     */
    private fun stopLocationUpdates() {
        // Paired with onPause so that updates stop while the fragment is not resumed.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Runs after the binding is cleared; it uses only store, so it does not touch the view.
        savedState()
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the saved store and recentres on it each time the fragment resumes.
        restoreState()
        startLocationUpdates()
    }

    private fun savedState() {
        // A fresh Bundle each time: when store is null it stays empty, so the next restoreState
        // sets store to null.
        mBundleViewState = Bundle()
        store?.let { mBundleViewState!!.putParcelable(KEY_MAP_STATE, it) }
    }

    private fun restoreState() {
        mBundleViewState?.let {
            // API 33+ uses the typed overload; older versions cast with as?, giving null for a
            // missing key or a wrong type.
            store = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_MAP_STATE, Store::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_MAP_STATE) as? Store
            }
            // Recentres and adds a marker only if the map already exists.
            toStore(store)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes to the companion bundle; outState itself receives nothing from this class.
        savedState()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreState()
    }

    companion object {
        fun newInstance() = MapFragment()
        const val DEFAULT_MAP_ZOOM = 15f
        const val TAG = "gMap"
        const val KEY_MAP_STATE = "g_map_state"
        /**
         * Held in the companion, so it outlives each fragment instance and is shared by all of
         * them within the process.
         */
        var mBundleViewState: Bundle? = null
        /**
         * Camera target used by the map-ready callback when no store with both coordinates is
         * held.
         */
        val defLatLng = LatLng(59.9139, 10.7516)
    }

    private val callback = OnMapReadyCallback { googleMap ->
        MapsInitializer.initialize(requireContext())
        // Starts at the stored store's position when both coordinates are set; otherwise it uses
        // defLatLng, each at zoom 15.
        val update = CameraUpdateFactory.newLatLngZoom(
            if (store?.latitude != null && store?.longitude != null)
                LatLng(store!!.latitude!!.toDouble(), store!!.longitude!!.toDouble()) else defLatLng,
            DEFAULT_MAP_ZOOM
        )

        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_style
            )
        )

        // Updates the location and zoom of the MapView
        googleMap.moveCamera(update)
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_MAP_ZOOM))
        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.uiSettings.isScrollGesturesEnabled = true
        // map is assigned only here, so earlier toStore calls are no-ops until this runs.
        map = googleMap
        // Applies a selection that arrived before the map was ready, adding its marker.
        store?.let { toStore(store = it) }
    }
}
