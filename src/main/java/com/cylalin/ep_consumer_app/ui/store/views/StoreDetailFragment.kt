/*
 * Shows one store's details as a single RecyclerView list inside a NestedScrollView, followed by
 * the two stores nearest to it. onCreate reads the storenumber argument and gets the view models:
 * UserViewModel scoped to this fragment, and StoreViewModel, MapViewModel and ScrollViewModel
 * scoped to the activity. onCreateView fills the adapter from the store already held in
 * StoreViewModel, then asks for the full store list. When that list arrives, the store matching
 * storenumber may replace the current one, and the stores are sorted by distance from it. The
 * chosen store's selection and coordinates are then pushed to MapViewModel, while scroll offsets
 * are published to ScrollViewModel.
 */
package com.cylalin.ep_consumer_app.ui.store.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentStoreDetailBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreListAdapter
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import javax.inject.Inject
import timber.log.Timber

class StoreDetailFragment : Fragment() {

    private var _binding: FragmentStoreDetailBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Read from the "storenumber" argument in onCreate; when set, the matching store from the
     * loaded list replaces the one taken from StoreViewModel.
     */
    private var storenumber: String? = null
    private var subtitle: String? = null

    lateinit var userViewModel: UserViewModel
    lateinit var storeViewModel: StoreViewModel
    lateinit var scrollViewModel: ScrollViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var store: Store? = null
    /**
     * Empty means not yet loaded: this gates both the fetch in onCreateView and the observer,
     * which applies a result only while the list is still empty.
     */
    private var stores: List<Store> = ArrayList()

    private lateinit var storeListAdapter: StoreListAdapter
    private lateinit var mapViewModel: MapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the ViewModelProvider calls below, since they all use
        // viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)
        arguments?.let {
            storenumber = it.getString("storenumber")
        }

        userViewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
        // Activity scope means these three instances are shared with other fragments of the same
        // activity, not created per fragment.
        storeViewModel = ViewModelProvider(this.requireActivity(), viewModelFactory).get(StoreViewModel::class.java)
        mapViewModel = ViewModelProvider(this.requireActivity(), viewModelFactory).get(MapViewModel::class.java)
        scrollViewModel = ViewModelProvider(this.requireActivity(), viewModelFactory).get(ScrollViewModel::class.java)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreDetailBinding.inflate(inflater, container, false)

        //shared element transition init
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            duration = 500
            scrimColor = Color.TRANSPARENT
            fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
        }

        //create Title
        val title = getString(R.string.shop)

        //create adapter
        storeListAdapter = StoreListAdapter(title = title, subtitle = subtitle, storeViewModel = storeViewModel, detailView = true)

        //get passed variables
        store = storeViewModel.store.value

        //create List with all used views in adapter
        storeListAdapter.apply {
            init()
            setAppbar(getString(R.string.shop), subtitle)
            // store may still be null here; findStoreByNumber calls these setters again once the
            // list has loaded.
            setTitle(store)
            setHeader(store)
            setStoreDetail(store)
            setMapHeader(store)
        }

        // Seeds the map selection with the passed store right away, before the list loads, and
        // hides the navigation button.
        mapViewModel.selected.value = store
        mapViewModel.navigationButton.value = false

        // Registered before the fetch below so the result is observed for this view's lifecycle.
        onDataObserve()

        // init stores
        if(stores.isEmpty())
            // Skipped while stores still holds data, and also when the fragment has no context.
            context?.let { storeViewModel.getStores(it, false) }

        binding.rvStoreDetailView.apply {
            //recyclerview create and set adapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context?.applicationContext)
            itemAnimator = DefaultItemAnimator()
            adapter = storeListAdapter
        }

        //set scroll position to 0
        scrollViewModel.mldScrollY.value = 0

        //set a listener to get Scroll information
        binding.nsvStoreDetail.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollViewModel.mldScrollY.postValue(scrollY)
        })

        // When the page-change LiveData reports this fragment's destination id, the current offset
        // is published again, so the shared ScrollViewModel holds this screen's position after
        // switching back; null pages are ignored.
        ViewModelProvider(requireActivity(), viewModelFactory).get(PageChangeViewModel::class.java).ldPage.observe(viewLifecycleOwner) { page ->
            page ?: return@observe

            if(page.id == R.id.store_detail_fragment)
                scrollViewModel.mldScrollY.postValue(binding.nsvStoreDetail.scrollY)

        }

        return binding.root

    }

    //observer for Data and manipulate the lists
    private fun onDataObserve() {

        // Loading states are ignored; only Success is handled.
        storeViewModel.stores.observe(viewLifecycleOwner, {
            it?.let { resource ->
                if (resource is Resource.Loading) {

                } else if (resource is Resource.Success) {
                    // Only the first successful result is applied; once stores is filled, later
                    // emissions are ignored. stores is cleared in onDestroyView, so a rebuilt view
                    // applies the result again.
                    if(binding.root.isVisible && stores.isEmpty()) {
                        // A null data.stores gives an empty list, which leaves stores empty so a
                        // later Success is applied again.
                        resource.data?.let { data ->
                            stores = data.stores ?: ArrayList()
                            // Must run before findClosestStores, because the distance sort uses
                            // the coordinates of the store chosen here.
                            storenumber?.let { findStoreByNumber(it) }

                            findClosestStores()
                        }

                        //set visited screen
                        context?.let {
                            // A null store is recorded as "null, id: null", because Kotlin string
                            // templates print null as that text.
                            userViewModel.setVisitedScreen(it.getString(R.string.shop), "${store?.storeName}, id: ${store?.id}")
                        }

                        //add marker and set position from map at current store
                        val latitude = store?.latitude
                        val longitude = store?.longitude
                        // The map location is updated only when both coordinates exist; otherwise
                        // the previous location stays.
                        val loc = if(latitude != null && longitude != null) LatLng(latitude, longitude) else null
                        loc?.let { mapViewModel.location.value = it }
                        mapViewModel.selected.value = store
                        mapViewModel.navigationButton.value = false
                    }
                }
            }
        })

    }

    /**
     * Runs only when a store with both coordinates is set; otherwise the adapter's nearby list is
     * left unchanged.
     */
    private fun findClosestStores(){
        val storeLatitude = store?.latitude
        val storeLongitude = store?.longitude
        if(store != null && storeLatitude != null && storeLongitude != null) {
            stores = storeViewModel.storeSorted(stores, LatLng(storeLatitude, storeLongitude))
            val storesClosest = arrayListOf<Store>()
            // Index 0 is skipped and indices 1 and 2 are shown, so a list of two stores yields one
            // entry and a list of one store yields none.
            if(stores.size >= 2) storesClosest.add(stores[1])
            if(stores.size >= 3) storesClosest.add(stores[2])
            Timber.e("Closet stores %s", storesClosest)
            storeListAdapter.setStores(storesClosest)
        }
    }

    private fun findStoreByNumber(sNumber: String) {
        // Removes every "EP" and left-pads with zeros to three characters; for example "EP7"
        // becomes "7", then "007", while "EP1234" stays "1234".
        var number = sNumber.replace("EP", "")
        if (number.length < 3) {
            for (i in number.length until 3) {
                number = "0$number"
            }
        }
        // There is no early exit, so with duplicate numbers the last match wins; with no match,
        // store keeps its previous value and the adapter is still refreshed.
        stores.forEach { candidate ->
            if (candidate.storenumber == number) {
                store = candidate
            }
        }
        mapViewModel.selected.value = store
        storeListAdapter.apply {
            setTitle(store)
            setHeader(store)
            setStoreDetail(store)
        }
    }

    override fun onDestroyView() {
        Timber.i( "onDestroyView: StoreDetailFragment")
        super.onDestroyView()
        _binding = null
        // Clearing the list lets the next onCreateView fetch again and lets the observer apply the
        // next Success result.
        stores = ArrayList()
    }

    companion object {

        /**
         * storenumber may be null; onCreate reads it back under the same "storenumber" key.
         */
        fun newInstance(store: Store, storenumber: String? = null) = StoreDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("store", store)
                putString("storenumber", storenumber)
            }
        }
    }
}
