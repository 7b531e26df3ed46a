/*
 * Shows the store list, a closest-store header, a map area and a "load more" button, and keeps
 * them in step with the user's location. Store results arrive through the fragment-scoped
 * StoreViewModel's LiveData. They are sorted by location or by name in onAssignStore, pushed to
 * the adapter and kept in the stores field, and setClosestStore then reads that field to fill the
 * header. Location comes from onResume, through the fused provider's last or one-shot location,
 * into assignCurrentLocation and on to the activity-scoped MapViewModel. Its LiveData feeds
 * mapUpdated, which updates latLng and re-sorts. Search text filters the saved list without
 * replacing it.
 */
package com.cylalin.ep_consumer_app.ui.store.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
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
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentStoreBinding
import com.cylalin.ep_consumer_app.di.SharedPreferencesHandler
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreRecyclerViewAdapter
import com.cylalin.ep_consumer_app.ui.store.common.StoreInfoUtil
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreData
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.ui.user.view.AcceptanceFirstInstallDialogFragment
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.debounce
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class StoreFragment : Fragment() {
    private var _binding: FragmentStoreBinding? = null
    /**
     * Non-null view of the binding; it is valid only once onCreateView has set _binding, and
     * before that the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var storeViewModel: StoreViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var mapViewModel: MapViewModel
    /**
     * Activity-scoped instance of the same StoreViewModel class, separate from the fragment-scoped
     * storeViewModel; the adapter and the header helper both receive this one.
     */
    private lateinit var storeDetailViewModel: StoreViewModel
    private lateinit var refreshPageViewModel: RefreshPageViewModel
    lateinit var scrollViewModel: ScrollViewModel
    lateinit var adapter: StoreRecyclerViewAdapter
    private lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Last unfiltered list, already sorted by location or name; search filtering reads from it but
     * never writes its results back here.
     */
    internal var stores: List<Store> = arrayListOf()
    /**
     * Nullable; call sites treat null as false, either with ?: false or with == true checks.
     */
    private var isUserAuthenticated: Boolean? = true

    // Store header information.
    private var storeInfo: StoreInfoUtil? = null
    private var storeHeaderHolder: StoreInfoUtil.ViewHolder? = null

    // Location
    internal var latLng: LatLng? = null
    private var closest: Store? = null
    /**
     * Assigned only when onResume has to request fresh updates, so onPause checks isInitialized
     * before removing it.
     */
    internal lateinit var locationCallback: LocationCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because viewModelFactory is lateinit and every
        // ViewModelProvider call below uses it.
        EPConsumerApplication.appComponent.inject(this)

        storeViewModel = ViewModelProvider(this, viewModelFactory)[StoreViewModel::class.java]
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        // Activity-scoped view models are shared with other fragments of the same activity, unlike
        // the two fragment-scoped ones above.
        mapViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[MapViewModel::class.java]
        storeDetailViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[StoreViewModel::class.java]
        scrollViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ScrollViewModel::class.java]

        refreshPageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[RefreshPageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreBinding.inflate(inflater, container, false)

        // Check whether user sign in or not in order to show or hide map and store title information.
        isUserAuthenticated = userViewModel.isUserAuthenticated()

        // The adapter is created before retrieveStores and mapUpdated register observers, because
        // onAssignStore calls adapter.setStores.
        adapter = StoreRecyclerViewAdapter(storeDetailViewModel)

        recyclerView = binding.recyclerStoreList
        recyclerView.layoutManager = LinearLayoutManager(context?.applicationContext)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter

        // Scroll y position non scroll x
        scrollViewModel.mldScrollY.value = 0
        // Only the vertical offset is forwarded; the other listener arguments are ignored.
        binding.nsvStoreFragment.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            scrollViewModel.mldScrollY.value = scrollY
        }

        // Listener on page changing.
        val pageChangeVM = ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java]
        // When navigation returns to the store page, the current offset is posted again so
        // mldScrollY observers see this page's scroll position instead of a value left by another
        // page.
        pageChangeVM.ldPage.observe(viewLifecycleOwner) { navController ->
            if (navController == null) return@observe

            when (navController.id) {
                R.id.store_fragment -> {
                    scrollViewModel.mldScrollY.postValue(binding.nsvStoreFragment.scrollY)
                }
            }
        }

        // onGuestMode depends on isUserAuthenticated, which was read just above.
        onGuestMode()
        retrieveStores()
        mapUpdated()
        // setClosestStore uses safe calls on storeInfo and storeHeaderHolder, so it binds nothing
        // to the header while they are still null.
        storeInfo = StoreInfoUtil(storeViewModel, storeDetailViewModel).also {
            storeHeaderHolder = it.ViewHolder(binding.iStoreHeader.llStoreHeaderWrapper)
            // The search box and settings link work before any closest store is known.
            it.bindViewHolder(requireContext(), storeHeaderHolder!!, null, isUserAuthenticated ?: false)
        }

        binding.btnLoadMore.setOnClickListener {
            adapter.loadMore()

            // Re-checks the adapter after loading so the button hides once the adapter reports no
            // further page.
            hasMorePage()
        }

        // Refresh requests are acted on only while the root view is visible, and a new fetch is
        // skipped while the loading indicator already shows a fetch in progress.
        refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner) { isRefresh ->
            if (isRefresh == true && binding.root.isVisible) {
                Timber.e("Update store data and page view.")

                // Check for user authentication status that it's might be changed from last view.
                isUserAuthenticated = userViewModel.isUserAuthenticated()

                // Update data on view.
                if (!binding.lpiLoading.isVisible) {
                    storeViewModel.getStores(requireContext(), true)
                }
            }
        }

        return binding.root
    }

    private fun onGuestMode() {
        // For signed-in users the also block runs the first-visit geolocation prompt; guests get
        // the title, map and closest-store views hidden instead.
        val visible = if (isUserAuthenticated == true) View.VISIBLE.also {
            geoPermission()
        } else View.GONE
        binding.iStoreTitle.llStoreTitleWrapper.visibility = visible
        binding.frgStoreMap.visibility = visible
        binding.iStoreHeader.llClosetStore.visibility = visible
    }

    private fun retrieveStores() {
        storeViewModel.stores.observe(viewLifecycleOwner) { response: Resource<StoreData>? ->
            if (response == null) return@observe
            when (response) {
                is Resource.Loading -> {
                    // Show loading.
                    binding.lpiLoading.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    // With data.filtered true, onAssignStore neither sorts nor saves the list.
                    // setClosestStore then works from the previously saved stores rather than from
                    // this response.
                    response.data?.also { data ->
                        data.stores?.also { stores ->
                            // Assign stores
                            onAssignStore(data.stores, data.filtered)
                            // Assign closest store
                            setClosestStore()
                        }
                    }
                    // Hide loading.
                    binding.lpiLoading.visibility = View.GONE

                    // Success and error both post true, so observers of mldIsDataLoaded are
                    // released whatever the outcome.
                    refreshPageViewModel.mldIsDataLoaded.postValue(true)
                }
                is Resource.Error -> {
                    // The retry dialog appears only for a no-internet failure and only when
                    // isShowIndicatorTrigger allows it; any other error just hides the indicator.
                    if (response.isNoInternet) {
                        // Notify to user no internet.
                        if (refreshPageViewModel.isShowIndicatorTrigger()) {
                            context?.let { context ->
                                RetryDialogFragment.show(
                                    context,
                                    response.failure
                                )
                            }
                        }
                    }

                    // Hide loading
                    binding.lpiLoading.visibility = View.GONE

                    refreshPageViewModel.mldIsDataLoaded.postValue(true)
                }
            }
        }

        // Listener on search text from header view.
        storeViewModel.filterText.observe(viewLifecycleOwner) { keyword ->
            var storeFilter: List<Store> = stores
            // An empty keyword restores the full saved list. A keyword such as "cafe" matches a
            // store named "Main Café" only if the lowercased name contains it exactly, and stores
            // with a null name never match.
            if (keyword.isNotEmpty()) {
                // Do filter
                storeFilter = stores.filter {
                    it.storeName?.lowercase(Locale.getDefault())
                        ?.contains(keyword.lowercase(Locale.getDefault())) == true
                }
            }
            // Passing true keeps the filtered result from being re-sorted or saved over the full
            // list.
            onAssignStore(storeFilter, true)
        }

        // When view created then loading data asynchronous.
        binding.lpiLoading.visibility = View.VISIBLE
        // The first fetch is started only after the observers above are registered.
        storeViewModel.getStores(requireContext(), false)
    }

    private fun mapUpdated() {
        mapViewModel.currentLocation.observe(viewLifecycleOwner) {
            // Each emitted location is handed to debounce with a 500 ms delay in the map view
            // model's scope, and the block below runs with that value.
            debounce<LatLng?>(500, mapViewModel.viewModelScope) { location ->
                if (location == null) return@debounce

                // Ignore updates that stay the same at three decimal places.
                val lat = roundToInt(location.latitude)
                // Compares positions rounded to three decimals; for example, 25.03349 and 25.0331
                // both become 25.033, so longitude decides. While latLng is still null the
                // comparison is against 0.0, so a first location far from 0,0 always passes.
                if (lat == roundToInt(latLng?.latitude ?: 0.0)) {
                    val lng = roundToInt(location.longitude)
                    if (lng == roundToInt(latLng?.longitude ?: 0.0)) return@debounce
                }
                Timber.i("On map updated debounce %s", location)
                // Assign current location value
                latLng = location
                // The true flag makes the header rebuild through setupView. The saved list is then
                // re-sorted by distance from the new position, since filtered defaults to false.
                setClosestStore(true)

                onAssignStore(stores)
            }.invoke(it)
        }
    }

    /**
     * Rounds the value to three decimal places.
     */
    internal fun roundToInt(value: Double): Double = (value * 1000.0).roundToInt() / 1000.0

    /**
     * Only an explicit false sorts and saves; a null filtered value fails the == false checks and
     * so behaves like true.
     */
    private fun onAssignStore(stores: List<Store>?, filtered: Boolean? = false) {
        var stored: List<Store> = stores ?: emptyList()
        if (filtered == false) {
            // After finished from filtering then no longer do sorting again.
            val location = latLng
            // Location sorting takes priority; name sorting is used only when no location is known
            // yet and the list is non-empty.
            if (location != null) {
                // Assign sorting by location
                stored = storeViewModel.storeSorted(stored, location)
            } else if (stored.isNotEmpty()) {
                // Assign sorting by name
                stored = storeViewModel.storeSortByName(stored)
            }
        }
        adapter.setStores(stored)
        if (filtered == false) {
            // If not filtering,
            // then assign latlng sorted stores to global data
            this.stores = stored
        }
        // The button's visibility is recomputed on every assignment because the adapter's paging
        // state changes with each new list.
        hasMorePage()
    }

    /**
     * When isUpdate is true the header view is set up again,
     * otherwise the closest store is only bound to the header holder.
     */
    internal fun setClosestStore(isUpdate: Boolean? = false) {
        // Recomputed from the saved list and the current latLng, which may still be null; when no
        // closest store comes back, the title and header keep their previous content.
        closest = storeViewModel.getClosestStore(stores, latLng)
        closest?.also { store ->
            binding.iStoreTitle.tvStoreName.text = store.storeName

            storeHeaderHolder?.also { holder ->
                context?.also { context ->
                    if (isUpdate == true) {
                        storeInfo?.setupView(context, holder, store, isUserAuthenticated ?: false)
                    } else {
                        storeInfo?.bindViewHolder(context, holder, store, isUserAuthenticated ?: false)
                    }
                }
            }
        }
    }

    /**
     * Shown first and then hidden if the adapter reports no further page, so the button is always
     * set one way or the other.
     */
    private fun hasMorePage() {
        binding.btnLoadMore.visibility = View.VISIBLE
        if (!adapter.hasMorePage()) {
            binding.btnLoadMore.visibility = View.GONE
        }
    }

    private fun geoPermission() {
        activity?.let { activity ->
            if (SharedPreferencesHandler.getBoolean("firstVisitSorePage", true)) {
                // Showing a dialog after the state is saved would throw, so the attempt is skipped
                // and retried on a later onResume.
                if (!activity.supportFragmentManager.isStateSaved) {
                    try {
                        AcceptanceFirstInstallDialogFragment.newInstance("GEOLOCATION")
                            .show(
                                activity.supportFragmentManager,
                                "navigation_acceptance_first_install"
                            )
                        // The flag is cleared only after show returns; if show throws, the flag
                        // stays true and the prompt is tried again.
                        SharedPreferencesHandler.put("firstVisitSorePage", false)
                    } catch (exception: IllegalStateException) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Pushes a location into MapViewModel only when it differs exactly from latLng. latLng itself
     * changes only in mapUpdated's debounced block, so repeated equal fixes before that block runs
     * are still pushed.
     */
    internal fun assignCurrentLocation(location: Location) {
        Timber.i("Assign current location %s", location)
        if (latLng == null) {
            // Assign latlng to map view model
            mapViewModel.currentLocation.value = LatLng(location.latitude, location.longitude)
        } else {
            if (latLng!!.latitude != location.latitude
                || latLng!!.longitude != location.longitude
            ) {
                // Assign latlng to map view model
                mapViewModel.currentLocation.value = LatLng(location.latitude, location.longitude)
            }
        }
    }

    /**
     * The fine-location permission is checked at runtime just below before any location call is
     * made.
     */
    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()

        // When user goes to account fragment (might be logout), after that return to this fragment.
        // We check whether the geo location has open dialog or not.
        if (isUserAuthenticated == true)
            // Repeats the first-visit prompt check on every resume, since the sign-in state may
            // have changed while the user was away.
            geoPermission()

        val permissionGranted =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = requireActivity()
        // Without the fine-location permission no location is requested, and the list stays sorted
        // by name.
        if (permissionGranted == PackageManager.PERMISSION_GRANTED) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(activity) { location ->
                if (location == null) {
                    val locationRequest: LocationRequest =
                        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).apply {
                            setMinUpdateDistanceMeters(170f)
                            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                            setWaitForAccurateLocation(true)
                        }.build()
                    // This replaces the field on every resume where lastLocation is null, so
                    // onPause removes the latest callback and each callback removes itself.
                    locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            // Only the first location in a result is used. The callback removes
                            // itself before handling it and then breaks, so at most one update is
                            // consumed.
                            for (it in locationResult.locations) {
                                fusedLocationProviderClient.removeLocationUpdates(this)
                                Timber.i("On resume store fragment location result %s", it)
                                assignCurrentLocation(it)
                                break
                            }
                        }
                    }
                    // Callbacks run on the main looper, which the LiveData value setter in
                    // assignCurrentLocation requires.
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                } else {
                    Timber.i("On resume store fragment lastLocation %s", location)
                    assignCurrentLocation(location)
                }
            }
        }
    }

    override fun onPause() {
        // Removes only the most recently created callback, and only if one was ever created.
        if (::locationCallback.isInitialized) {
            LocationServices.getFusedLocationProviderClient(requireActivity())
                .removeLocationUpdates(locationCallback)
        }
        super.onPause()
    }
}
