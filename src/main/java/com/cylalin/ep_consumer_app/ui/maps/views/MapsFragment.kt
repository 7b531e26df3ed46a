/*
 * Shows stores as markers on a Google map and, when the button is pressed, moves the camera to the
 * store nearest the device's last known location. Store data comes from StoreViewModel's stores
 * LiveData, and each success result replaces the stores list and redraws the markers. The map
 * arrives asynchronously, so map stays null until the map callback runs, and marker or camera
 * calls made before then do nothing. Latitude and longitude hold the last fix and stay 0.0 until a
 * location arrives, which findClosestMarker treats as unknown.
 */
package com.cylalin.ep_consumer_app.ui.maps.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.transition.MaterialSharedAxis
import com.google.maps.android.SphericalUtil
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentMapsBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel

import javax.inject.Inject

class MapsFragment : Fragment() {
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentMapsBinding? = null

    /**
     * Set by the injection in onCreate, which must run before onCreateView builds storeViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var storeViewModel: StoreViewModel
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var map: GoogleMap? = null
    /**
     * Holds only stores that have both coordinates, and findClosestMarker indexes into this list.
     */
    private var stores: MutableList<Store> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so that viewModelFactory is ready when onCreateView uses it.
        EPConsumerApplication.appComponent.inject(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapsBinding.inflate(inflater, container, false)
        navigateTo()
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 1000
        }

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        storeViewModel = ViewModelProvider(this, viewModelFactory)[StoreViewModel::class.java]
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        storeViewModel.stores.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Success -> result.data?.let { storeData ->
                        val stores = storeData.stores
                        // Clearing both the list and the map first means that a repeated success
                        // result replaces the markers rather than duplicating them. If map is
                        // still null, the map callback adds markers later from this list.
                        this.stores.clear()
                        map?.clear()
                        stores?.forEach {
                            if(it.latitude != null && it.longitude != null){
                                    this.stores.add(it)
                                    addStoreMarker(it)
                            }
                        }
                    }
                    is Resource.Error -> {}
                    else -> {}
                }
            }
        }
        // Starts the load whose result reaches the observer above.
        storeViewModel.getStores(requireContext(), false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun navigateTo() {
        // Rotates the button by 45 degrees once, each time the view is built.
        binding.fabNavigateTo.animate().rotationBy(45F)
        binding.fabNavigateTo.setOnClickListener {
            assignCurrentLocation()
        }
    }

    private fun moveToClosestStore() {
        val closestMarker = findClosestMarker()
        if (closestMarker != null) {
            // A store at exactly 0.0 latitude or longitude is skipped as if it had no position.
            if (closestMarker.latitude != null && closestMarker.latitude != 0.0 && closestMarker.longitude != null && closestMarker.longitude != 0.0){
                val storeLocation =
                    LatLng(closestMarker.latitude!!, closestMarker.longitude!!)
                // Animates to the store at zoom 16, much closer than the starting zoom of 5.
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        storeLocation,
                        16.0f
                    )
                )
            }
        }
    }

    private fun assignCurrentLocation(){
        // Without fine or coarse permission the press does nothing, and no permission request is
        // made here.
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
        // lastLocation can deliver null. In that case the earlier coordinates are kept, and
        // moveToClosestStore still runs but does nothing while they remain 0.0.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                }
                moveToClosestStore()
            }
    }

    // Returns the store nearest to the last known location, or null if no location is known yet.
    private fun findClosestMarker(): Store? {
        var storeMarker = -1
        val distances : MutableMap<Int, Double> = mutableMapOf()
        // A coordinate of exactly 0.0 counts as no fix, because both fields start at 0.0.
        if(latitude == 0.0 || longitude == 0.0){
            return null
        }
        val latLng =
            LatLng(latitude, longitude)
        stores.forEachIndexed { index, store ->
            if (store.latitude != null && store.longitude != null) {
                val distance =
                    SphericalUtil.computeDistanceBetween(
                        latLng,
                        LatLng(store.latitude!!, store.longitude!!)
                    )
                distances[index] = distance

                // Keeps the index of the smallest distance so far, and a tie keeps the earlier
                // store. For example, distances of 800, 300 and 300 m give index 1.
                if (storeMarker != -1) {
                    if (distance < distances[storeMarker]?:0.0) {
                        storeMarker = index
                    }
                } else {
                    storeMarker = index
                }
            }
        }
        // storeMarker is still -1 only when no store had coordinates, including when the list is
        // empty.
        return if (storeMarker == -1) null else stores[storeMarker]
    }

    private val callback = OnMapReadyCallback { googleMap ->
        val sydney = LatLng(59.942508, 10.722266)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(sydney, 5.0f)
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(), R.raw.map_style
            )
        )
        googleMap.moveCamera(cameraUpdate)
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(5.0f))
        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.uiSettings.isScrollGesturesEnabled = true
        map = googleMap
        // Draws markers for stores that arrived before the map was ready.
        stores.forEach { addStoreMarker(it) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs a child SupportMapFragment with id map in the layout; without it the callback
        // never runs and map stays null.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)
    }

    @SuppressLint("SetTextI18n")
    private fun addStoreMarker(store : Store) {
        // Any failure while building one marker is printed, and only that store loses its marker.
        try {
            // Hours that contain a dash are treated as a range, so "9-17" becomes "9:00-17:00".
            // Only the first two parts are used, and text without a dash is shown unchanged.
            val open = if (store.openingHours == null){
                ""
            } else if (store.openingHours!!.contains("-")){
                val openingHours = store.openingHours!!.split("-")
                "${openingHours[0]}:00"+"-"+"${openingHours[1]}:00"
            }else{
                store.openingHours
            }

            // The 0.0 fallbacks do not apply on the observer path, which only passes stores with
            // both coordinates set.
            val location = LatLng(
                store.latitude ?: 0.0,
                store.longitude ?: 0.0
            )
            val markerOptions = MarkerOptions()
            markerOptions.position(location)
                .title(store.storeName)
                .snippet(getString(R.string.open) +": $open")
            // Adds nothing until map has been assigned.
            map?.addMarker(markerOptions)
        }catch (exception : Exception){
            exception.printStackTrace()
        }
    }

    companion object
}
