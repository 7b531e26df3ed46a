/*
 * Shows a searchable, paged list of stores, and tapping a store hands it to the activity-scoped
 * product view model and goes back. Store data flows from StoreViewModel's LiveData into
 * onAssignStore. That method sorts the list by distance when a location is known, or by name
 * otherwise, caches the unfiltered result in stores and passes it to the adapter. Location is
 * fetched in onResume and pushed through assignCurrentLocation into the shared MapViewModel. It
 * then returns through the mapUpdated observer, which re-sorts the list and reapplies any search
 * text.
 */
package com.cylalin.ep_consumer_app.ui.product.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentOurShopsBinding
import com.cylalin.ep_consumer_app.di.SharedPreferencesHandler
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.product.adapter.ShopAdapter
import com.cylalin.ep_consumer_app.ui.product.viewmodel.ProductViewModel
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceFirstInstallDialogFragment
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.debounce
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

class OurShopsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and binding throws outside that
     * window. Delayed work therefore checks _binding directly.
     */
    private var _binding: FragmentOurShopsBinding? = null

    private val binding get() = _binding!!

    /**
     * Set by the component injection in onCreate, which must run before any ViewModelProvider call
     * below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var storeViewModel: StoreViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var scrollViewModel: ScrollViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var refreshPageViewModel: RefreshPageViewModel
    private lateinit var productViewModel: ProductViewModel

    lateinit var adapter: ShopAdapter

    private lateinit var recyclerView: RecyclerView

    internal lateinit var locationCallback: LocationCallback

    /**
     * The location the list was last sorted by. While it is null, unfiltered lists are sorted by
     * name instead.
     */
    internal var latLng: LatLng? = null

    /**
     * The last unfiltered, sorted list. Search always filters this cache, never the adapter's
     * current contents.
     */
    private var stores: List<Store> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection comes first because viewModelFactory is read on the following lines.
        EPConsumerApplication.getAppComponent().inject(this)

        // StoreViewModel and UserViewModel are scoped to this fragment. The other four use the
        // activity scope, so their state is shared with other screens.
        storeViewModel = ViewModelProvider(this, viewModelFactory)[StoreViewModel::class.java]
        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MapViewModel::class.java]
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        scrollViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ScrollViewModel::class.java]
        refreshPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RefreshPageViewModel::class.java]
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProductViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOurShopsBinding.inflate(inflater, container, false)

        adapter = ShopAdapter(object : ShopAdapter.ShopClickListener {
            override fun onItemClick(store: Store) {
                // The selection is published through the activity-scoped view model before
                // navigating back.
                productViewModel.selectedShop.value = store
                (activity as MainActivity).back()
            }
        })

        recyclerView = binding.rvShopsList
        recyclerView.layoutManager = LinearLayoutManager(context?.applicationContext)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter

        // Resets the shared scroll offset each time the view is created.
        scrollViewModel.mldScrollY.value = 0

        binding.nsvOurShopsFragment.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                scrollViewModel.mldScrollY.value = scrollY
            }
        )

        val pageChangeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java]

        // When this page becomes current, its real scroll offset is republished so the shared
        // value reflects this screen.
        pageChangeViewModel.ldPage.observe(viewLifecycleOwner) {
            if (it?.id == R.id.navigation_our_shops)
                scrollViewModel.mldScrollY.postValue(binding.nsvOurShopsFragment.scrollY)
        }

        refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner) {
            // A refresh request is acted on only while the view is visible and the loading
            // indicator is hidden, which is the case outside the Loading state.
            if (it == true && binding.root.isVisible && binding.lpiLoading.visibility != View.VISIBLE)
                storeViewModel.getStores(requireContext(), true)
        }

        geoPermission()

        retrieveStores()

        mapUpdated()

        binding.tietShopSearch.addTextChangedListener(searchTextChangeListener)

        binding.ivClose.setOnClickListener {
            (activity as MainActivity).back()
        }

        binding.btnLoadMore.setOnClickListener {
            adapter.loadMore()
            hasMorePage()
        }

        return binding.root
    }

    /**
     * The observer is attached before the load starts. The refresh path calls getStores with true,
     * while this path passes false.
     */
    private fun retrieveStores() {
        storeViewModel.stores.observe(viewLifecycleOwner) {
            when (it) {
                null -> return@observe
                is Resource.Loading -> {
                    binding.lpiLoading.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    it.data?.also { storeData ->
                        if (storeData.stores != null) {
                            // The resource's filtered flag is forwarded, and a true value makes
                            // onAssignStore show the list as-is without caching it.
                            onAssignStore(storeData.stores, storeData.filtered)
                        }
                    }
                    binding.lpiLoading.visibility = View.GONE
                    // Both success and error mark the data as loaded, so the refresh state is
                    // released either way.
                    refreshPageViewModel.mldIsDataLoaded.postValue(true)
                }
                is Resource.Error -> {
                    if (it.isNoInternet) {
                        // The retry dialog appears only for no-internet errors, and only when the
                        // indicator trigger allows it. Other errors just hide the loader.
                        if (refreshPageViewModel.isShowIndicatorTrigger())
                            context?.also { context ->
                                RetryDialogFragment.show(context, it.failure)
                            }
                    }
                    binding.lpiLoading.visibility = View.GONE
                    refreshPageViewModel.mldIsDataLoaded.postValue(true)
                }
            }
        }

        storeViewModel.getStores(requireContext(), false)
    }

    private fun mapUpdated() {
        mapViewModel.currentLocation.observe(viewLifecycleOwner) {
            // The handler runs through debounce with a 500 ms window in the map view model's
            // scope. That scope outlives this view, so the block rechecks _binding before touching
            // views.
            debounce<LatLng?>(500L, mapViewModel.viewModelScope) {
                if (it == null || _binding == null)
                    return@debounce

                // An update is ignored when both coordinates match the current ones after rounding
                // to three decimals. For example, 25.03312 and 25.03348 both become 25.033. While
                // latLng is null, the comparison is against 0.0.
                if (roundToInt(it.latitude) == roundToInt(latLng?.latitude ?: 0.0) &&
                    roundToInt(it.longitude) == roundToInt(latLng?.longitude ?: 0.0)
                )
                    return@debounce

                Timber.i("On map updated debounce %s", it)
                latLng = it

                // The cached list is re-sorted by the new location, then any active search is
                // reapplied so the visible filtered list follows the new order.
                onAssignStore(stores)
                binding.tietShopSearch.text?.let { text ->
                    if (text.isNotEmpty()) searchTextChangeListener.afterTextChanged(text)
                }
            }.invoke(it)
        }
    }

    // Rounds to three decimal places
    internal fun roundToInt(value: Double): Double {
        // For example, 12.34567 * 1000 = 12345.67, which rounds to 12346 and gives 12.346.
        return (value * 1000).roundToInt() / 1000.0
    }

    /**
     * Only unfiltered input, where filtered is false (the default), is re-sorted and cached. A
     * null list is treated as empty.
     */
    private fun onAssignStore(targetStores: List<Store>?, filtered: Boolean? = false) {
        var items = targetStores ?: listOf()

        // Sorting by distance takes precedence. Sorting by name applies only when there is no
        // location and the list is non-empty.
        if (filtered == false && latLng != null)
            items = storeViewModel.storeSorted(items, latLng!!)
        else if (filtered == false && items.isNotEmpty())
            items = storeViewModel.storeSortByName(items)

        adapter.setStores(items)

        // Filtered results never replace the cache, so clearing the search restores the full list.
        if (filtered == false)
            stores = items

        hasMorePage()
    }

    private fun hasMorePage() {
        // The button is shown by default and hidden once the adapter reports no further page. This
        // runs after every setStores and every loadMore.
        binding.btnLoadMore.visibility = View.VISIBLE
        if (!adapter.hasMorePage())
            binding.btnLoadMore.visibility = View.GONE
    }

    private val searchTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Empty text restores the full cached list. Otherwise stores are kept on a
            // case-insensitive substring match of storeName, with a null name matching only empty
            // text. Results are passed as filtered, so the cache is untouched.
            val targetStores = when (s.isEmpty()) {
                true -> stores
                else -> stores.filter {
                    it.storeName.orEmpty().contains(s, ignoreCase = true)
                }
            }
            onAssignStore(targetStores, true)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }

    private fun geoPermission() {
        activity?.also {
            // The geolocation acceptance dialog is shown only while the first-visit flag is still
            // true. It is skipped when the fragment manager's state is already saved, because
            // showing it then would throw.
            if (SharedPreferencesHandler.getBoolean("firstVisitSorePage", true)
                && !requireActivity().supportFragmentManager.isStateSaved
            ) {
                try {
                    AcceptanceFirstInstallDialogFragment.newInstance("GEOLOCATION")
                        .show(
                            requireActivity().supportFragmentManager,
                            "navigation_acceptance_first_install"
                        )
                    // The flag is written only after show returns. If show throws, the flag stays
                    // true and the dialog is tried again on a later visit.
                    SharedPreferencesHandler.put("firstVisitSorePage", false)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A location is published to the shared map view model only when none is set yet or it differs
     * exactly from latLng. The mapUpdated observer then applies it to the list.
     */
    internal fun assignCurrentLocation(location: Location) {

        Timber.i("Assign current location %s", location)

        if (latLng != null) {
            if (latLng!!.latitude != location.latitude || latLng!!.longitude != location.longitude) {
                mapViewModel.currentLocation.value = LatLng(location.latitude, location.longitude)
            }
        } else mapViewModel.currentLocation.value = LatLng(location.latitude, location.longitude)
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Location work starts only when fine location permission is granted. Without it, the list
        // stays sorted by name.
        val fine: Int = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        val activity = requireActivity()

        if (fine == PackageManager.PERMISSION_GRANTED) {

            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            // The cached last location is used when available. Otherwise a fresh fix is requested.
            fusedLocationClient.lastLocation
                .addOnSuccessListener(activity) { location: Location? ->

                    if (location != null) {
                        Timber.i("On resume store fragment lastLocation %s", location)
                        assignCurrentLocation(location)
                    } else {
                        // The request asks for high accuracy at a 1000 ms interval with a 170 m
                        // minimum displacement, and it waits for an accurate fix.
                        val locationRequest = LocationRequest
                            .Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
                            .setMinUpdateDistanceMeters(170f)
                            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                            .setWaitForAccurateLocation(true)
                            .build()

                        // Any earlier callback held in the field is unregistered before the field
                        // is replaced.
                        if (::locationCallback.isInitialized)
                            fusedLocationClient.removeLocationUpdates(locationCallback)
                        locationCallback = object : LocationCallback() {

                            override fun onLocationResult(locationResult: LocationResult) {
                                // Only the first location of the batch is used. The callback
                                // unregisters itself and stops, making the request one-shot.
                                for (location in locationResult.locations) {
                                    fusedLocationClient.removeLocationUpdates(this)
                                    Timber.i(
                                        "On resume store fragment location result %s",
                                        location
                                    )
                                    assignCurrentLocation(location)
                                    break
                                }
                            }
                        }

                        // Results are delivered on the main looper, so assignCurrentLocation can
                        // set LiveData values directly.
                        fusedLocationClient.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            Looper.getMainLooper()
                        )
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending updates stop when the fragment pauses, and onResume requests location again.
        if (::locationCallback.isInitialized)
            LocationServices.getFusedLocationProviderClient(requireActivity())
                .removeLocationUpdates(locationCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the views be released. Delayed location work checks for this
        // null before using the views.
        _binding = null
    }
}
