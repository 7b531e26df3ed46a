/*
 * Builds the home screen as a vertical stack of sections inside llViewWrapper: guest info, store
 * visit counter, product search, catalogue, store map, articles, stamp cards and campaign groups.
 * Signed-in users get section order from a RemoteConfig home-page structure, while guests get
 * fixed order ids. Each bind method inflates a section, stores its root in itemViews under its
 * order id and calls renderView, which rebuilds the wrapper in ascending key order. View models
 * fetch the data, and observers registered in onViewCreated and observeData pass results to the
 * bind methods. Fused-provider location flows through mapViewModel.currentLocation to choose the
 * closest store shown in the map section.
 */
package com.cylalin.ep_consumer_app.ui.home.views

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentGuestInfoBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeEventBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCampaignBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCatalogueBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardClipboardsBinding
import com.cylalin.ep_consumer_app.databinding.LayoutHomeMapBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductSearchBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStoreVisitCounterBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignFlat
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.livedata.ConnectionLiveData
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.ui.deals.common.DineType
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.home.adapter.HomeViewHolder
import com.cylalin.ep_consumer_app.ui.home.adapter.HomeViewItem
import com.cylalin.ep_consumer_app.ui.home.common.CampaignHolder
import com.cylalin.ep_consumer_app.ui.home.common.CatalogueHolder
import com.cylalin.ep_consumer_app.ui.home.common.EventHolder
import com.cylalin.ep_consumer_app.ui.home.common.StoreHeaderHolder
import com.cylalin.ep_consumer_app.ui.home.common.StoreTitleHolder
import com.cylalin.ep_consumer_app.ui.home.models.Event
import com.cylalin.ep_consumer_app.ui.home.models.Item
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.maps.views.MapFragment
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.common.ClipboardUtil
import com.cylalin.ep_consumer_app.ui.stampcard.common.StampCardInfoUtil
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardClipboardFragment
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.FirebaseEventHandler
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import com.cylalin.ep_consumer_app.utils.debounce
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * Fields below are filled in onCreate, in onViewCreated and in the observers. Most methods read
 * binding, so they must run only while the fragment has a view.
 */
class HomeFragment : Fragment() {

    private lateinit var userViewModel: UserViewModel
    private lateinit var userPageViewModel: UserPageViewModel
    private lateinit var campaignViewModel: CampaignViewModel
    private lateinit var storeViewModel: StoreViewModel
    private lateinit var catalogueViewModel: CatalogueViewModel
    private lateinit var stampCardViewModel: StampCardViewModel
    /**
     * Activity-scoped and public, so the scroll position it carries is shared beyond this
     * fragment.
     */
    lateinit var scrollViewModel: ScrollViewModel
    private lateinit var dealTypeViewModel: DealTypeViewModel
    private lateinit var refreshPageViewModel: RefreshPageViewModel
    private lateinit var receiptViewModel: ReceiptViewModel
    private lateinit var mapViewModel: MapViewModel

    /**
     * These are the same classes as campaignViewModel and storeViewModel, but obtained from the
     * activity rather than the fragment, so they are separate instances. They are the ones handed
     * to CampaignHolder and StoreHeaderHolder.
     */
    private lateinit var campaignDetailViewModel: CampaignViewModel
    private lateinit var storeDetailViewModel: StoreViewModel

    /**
     * Set by the injection call in onCreate. Every ViewModelProvider call here reads it, so
     * injection has to come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stores from the last successful stores response. getCurrentLocationMap reuses them to
     * recompute the closest store when the location changes.
     */
    private var list: MutableList<Store> = mutableListOf()
    /**
     * Closest store for the current latLng. bindStoreView falls back to Store.defaultStore() while
     * this is null.
     */
    private var closest: Store? = null
    /**
     * Last location handled by getCurrentLocationMap. It stays null until the first location
     * arrives, and assignCurrentLocation compares against it to drop repeated coordinates.
     */
    private var latLng: LatLng? = null
    /**
     * Initialized only when onResume registers for live updates. onPause checks isInitialized
     * before unregistering it.
     */
    lateinit var locationCallback: LocationCallback

    /**
     * Section roots keyed by page order id. A second binding under the same id replaces the first,
     * so each order id shows at most one view.
     */
    private val itemViews: MutableMap<Int, View> = mutableMapOf()
    /**
     * Home-page structure read from RemoteConfig after a cloud fetch. Until that fetch completes
     * the list is empty, so every objectType lookup returns null and no configured section is
     * added.
     */
    private var items: List<Item> = mutableListOf()

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentHomeBinding? = null
    /**
     * Inflated once and then reused by every bindStoreView call, so later storeView calls update
     * the same header views.
     */
    private var mapBinding: LayoutHomeMapBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the provider calls below, because they all use viewModelFactory.
        EPConsumerApplication.getAppComponent().inject(this)

        // The next five are fragment-scoped and live only as long as this fragment.
        userViewModel =
            ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
        userPageViewModel =
            ViewModelProvider(this, viewModelFactory).get(UserPageViewModel::class.java)
        campaignViewModel =
            ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)
        storeViewModel =
            ViewModelProvider(this, viewModelFactory).get(StoreViewModel::class.java)
        catalogueViewModel =
            ViewModelProvider(this, viewModelFactory).get(CatalogueViewModel::class.java)
        // From here on the view models are activity-scoped, so other fragments of the same
        // activity get the same instances and state.
        stampCardViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(StampCardViewModel::class.java)
        scrollViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ScrollViewModel::class.java)
        dealTypeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(DealTypeViewModel::class.java)
        refreshPageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshPageViewModel::class.java)
        receiptViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ReceiptViewModel::class.java)
        mapViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)
        campaignDetailViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(CampaignViewModel::class.java)
        storeDetailViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(StoreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the shared scroll value at 0 for a new view. The listener then publishes every
        // scrollY change of nsvHome.
        scrollViewModel.mldScrollY.value = 0
        binding.nsvHome.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollViewModel.mldScrollY.value = scrollY
        })

        // Setup scroll to top when page changed.
        ViewModelProvider(requireActivity(), viewModelFactory).get(PageChangeViewModel::class.java)
            .ldPage.observe(
                viewLifecycleOwner
            ) { destination ->
                if (destination == null) return@observe
                // On returning to home, the current scroll offset is republished, because the
                // shared value may still hold the position of the page left behind.
                if (destination.id == R.id.navigation_home) {
                    scrollViewModel.mldScrollY.value = binding.nsvHome.scrollY
                }
            }

        // This is the only trigger for initView. Sections are rebuilt only when a refresh of true
        // arrives while the root view is visible.
        refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner) {
            if (it == true && binding.root.visibility == View.VISIBLE) {
                initView()
            }
        }

        // Receipts are fetched only for authenticated users. The second argument is true here, as
        // it is in the getStores call.
        if (userViewModel.isUserAuthenticated()) {
            context?.let { receiptViewModel.fetchReceipt(it, true) }
        }

        // Runs for each new location. A null location falls back to MapFragment.defLatLng.
        // mapViewModel.closest is written only when the store id changes, so a move that keeps the
        // same nearest store does not re-trigger the closest observer.
        val getCurrentLocationMap: (LatLng?) -> Unit = { location: LatLng? ->
            latLng = location ?: MapFragment.defLatLng
            closest = storeViewModel.getClosestStore(list, latLng)
            val currentStore = mapViewModel.closest.value
            if (closest?.id != currentStore?.id)
                mapViewModel.closest.value = closest
        }
        // The lambda is handed to debounce with a 500 ms value and mapViewModel's viewModelScope.
        // The currentLocation observer calls the returned function, never the lambda directly.
        val getCurrentLocation =
            debounce(500L, mapViewModel.viewModelScope, getCurrentLocationMap)

        // Null and non-success resources are ignored.
        storeViewModel.stores.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it is Resource.Success) {
                // On success the list is replaced and the closest store is recomputed with
                // whatever latLng is known. That may be null if no location has been seen yet. The
                // result is published unconditionally, unlike the id check in
                // getCurrentLocationMap.
                it.data?.stores?.let { stores ->
                    list = stores as MutableList<Store>
                    closest = storeViewModel.getClosestStore(list, latLng)
                    mapViewModel.closest.value = closest
                }
            }
        }
        // Starts the stores fetch. Its result reaches the observer above.
        context?.let { storeViewModel.getStores(it, true) }

        // Null values are filtered, so getCurrentLocationMap only sees real locations and never
        // needs its default fallback from this path.
        mapViewModel.currentLocation.observe(viewLifecycleOwner) {
            if (it != null) {
                getCurrentLocation.invoke(it)
            }
        }

        // Keeps the map header in step with the closest store. storeView does nothing until
        // bindStoreView has inflated mapBinding.
        mapViewModel.closest.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                storeView(data)
            }
        }

        // Registers the stamp card and campaign observers. These bind their sections whenever data
        // arrives, independently of initView.
        observeData()
    }

    /**
     * Signed-in users first force a RemoteConfig fetch so that items holds the latest structure
     * before sections are placed. Guests skip the fetch because their order ids are fixed.
     */
    private fun initView(isRefresh: Boolean = true) {
        Timber.i("init view %s", isRefresh)
        if (userViewModel.isUserAuthenticated()) {
            activity?.let { activity ->
                val fetchCloudValue = RemoteConfig()
                fetchCloudValue.fetchCloudValues(
                    activity,
                    object : RemoteConfig.Callback {
                        override fun onComplete() {
                            Timber.i("Fetch cloud value completed.")
                            // The structure is read from a fresh RemoteConfig instance after the
                            // fetch completes, then the layout is built on top of it.
                            items = RemoteConfig().homePageStructure()
                            setupDefaultView(isRefresh)
                        }
                    },
                    forceRefresh = true
                )
            }
        } else {
            setupDefaultView(isRefresh)
        }
    }

    private fun setupDefaultView(isRefresh: Boolean) {
        // Cleared first so sections from the previous build, or from a different sign-in state,
        // are dropped. The next renderView rebuilds the wrapper from only what this pass adds.
        itemViews.clear()

        // Counter and product search bind immediately. Campaigns, articles and stamp cards start
        // fetches or observers, and their views are added later by the callbacks. Catalogue and
        // map are bound for both signed-in users and guests.
        if (userViewModel.isUserAuthenticated()) {
            Timber.i("Setup default value.")
            bindStoreVisitCounterView()
            retrieveCampaign(isRefresh)
            FirebaseEventHandler.retrieveEvent()
            eventObserve()
            retrieveStamps(isRefresh)
            bindProductSearchView()
        } else {
            bindGuestView()
        }
        bindCatalogueView()
        bindStoreView()
    }

    /**
     * Keys are sorted ascending before re-adding. For example, itemViews {2: map, 0: guest, 1:
     * catalogue} is added as guest, catalogue, map. Gaps between ids do not matter.
     */
    private fun renderView() {
        binding.llViewWrapper.removeAllViews()
        val views = itemViews.toList().sortedBy { it.first }.toMap()
        for ((k, v) in views) {
            Timber.d("KEY %s", k) /// Debug for order of items.
            binding.llViewWrapper.addView(v)
        }
    }

    /**
     * Guest layout always takes order id 0, ahead of the fixed guest ids 1 (catalogue) and 2
     * (map).
     */
    private fun bindGuestView() {
        context?.let {
            val layoutBinding = FragmentGuestInfoBinding.inflate(
                LayoutInflater.from(it), binding.llViewWrapper,
                false
            )
            itemViews[0] = layoutBinding.root
            renderView()
        }
    }

    /**
     * Its section appears only if the structure has a STORE_COUNTER entry. renderView still runs
     * when there is no such entry.
     */
    private fun bindStoreVisitCounterView() {
        context?.let {
            val layoutBinding = LayoutStoreVisitCounterBinding.inflate(
                LayoutInflater.from(it), binding.llViewWrapper,
                false
            )

            val item = items.firstOrNull { item -> item.objectType.equals("STORE_COUNTER", true) }
            item?.let {
                // The child fragment is added 1000 ms later, and only if fcStoreVisitCounter can
                // be found under the fragment's root. That means renderView must have attached
                // this layout by then. Any exception from the transaction is printed and
                // swallowed.
                layoutBinding.root.postDelayed({
                    if (binding.root.findViewById<FragmentContainerView>(R.id.fcStoreVisitCounter) != null) {
                        try {
                            childFragmentManager.beginTransaction()
                                .replace(
                                    layoutBinding.fcStoreVisitCounter.id,
                                    StoreVisitCounterFragment.newInstance("home", item.objectName ?: "")
                                ).commit()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, 1000)
                // Throws if the STORE_COUNTER entry has a null pageOrderId.
                itemViews[item.pageOrderId!!] =
                    layoutBinding.root
            }
            renderView()
        }
    }

    private fun bindProductSearchView() {
        // Returns before inflating when the structure has no SEARCH_SCAN entry, so no search
        // section is added.
        val item = items.firstOrNull { item -> item.objectType.equals("SEARCH_SCAN", true) } ?: return
        context?.let {
            val layoutBinding = LayoutProductSearchBinding.inflate(LayoutInflater.from(it), binding.llViewWrapper, false)
            HomeViewHolder.ProductSearchViewHolder(layoutBinding).bind(HomeViewItem.ProductSearch(item.objectName))
            itemViews[item.pageOrderId] = layoutBinding.root
            renderView()
        }
    }

    /**
     * Signed-in users take the order id from the STORE_MAP entry. If that entry is missing, the
     * map section is skipped. Guests always use id 2.
     */
    private fun bindStoreView() {
        var pageOrderId: Int? = null

        if (userViewModel.isUserAuthenticated()) {
            pageOrderId =
                items.firstOrNull { item -> item.objectType.equals("STORE_MAP", true) }?.pageOrderId
        } else {
            pageOrderId = 2
        }

        pageOrderId?.let { orderId ->
            context?.let {
                // Only the first call inflates the layout. Later calls reuse the same binding,
                // which is why its root may still have a parent.
                if (mapBinding == null) {
                    mapBinding =
                        LayoutHomeMapBinding.inflate(
                            LayoutInflater.from(it),
                            binding.llViewWrapper,
                            false
                        )
                }
                mapBinding?.let {
                    // A recreated view may leave the reused root attached to the old wrapper.
                    (it.root.parent as? ViewGroup)?.removeView(it.root)
                    // The header is filled right away, before any location or store list arrives.
                    // Later updates come through the mapViewModel.closest observer.
                    storeView(closest ?: Store.defaultStore())
                    itemViews[orderId] =
                        it.root
                    renderView()
                }
            }
        }
    }

    /**
     * Binds the title and header views of the single reused map layout to the given store. It does
     * nothing while mapBinding is null.
     */
    private fun storeView(store: Store) {
        mapBinding?.let {

            StoreTitleHolder().bind(it.iStoreTitle, store)
            StoreHeaderHolder().bind(
                it.iStoreMapHeader,
                storeViewModel,
                storeDetailViewModel,
                store
            )
        }
    }

    private fun bindCatalogueView() {
        context?.let {
            // Each connectivity emission inflates a new catalogue layout, replaces the one under
            // the same order id and re-renders. The isConnected value itself is not read. Each
            // call to this method adds another observer.
            ConnectionLiveData(it).observe(viewLifecycleOwner, { isConnected ->
                var pageOrderId: Int? = null

                // Signed-in users take the id from the KUNDEAVIS entry, and no section is added if
                // it is missing. Guests use order id 1.
                pageOrderId = if (userViewModel.isUserAuthenticated()) {
                    items.firstOrNull { item ->
                        item.objectType.equals(
                            "KUNDEAVIS",
                            true
                        )
                    }?.pageOrderId
                } else 1

                pageOrderId?.let { orderId ->
                    context?.let {
                        val layoutBinding = FragmentStampCardCatalogueBinding.inflate(
                            LayoutInflater.from(it), binding.llViewWrapper,
                            false
                        )
                        CatalogueHolder().bind(
                            catalogueViewModel,
                            layoutBinding, "offer"
                        )
                        itemViews[orderId] =
                            layoutBinding.root
                        renderView()
                    }
                }
            })
        }
    }

    private fun eventObserve() {
        try {
            // viewLifecycleOwner throws when the fragment has no view, so observers are registered
            // only while a view exists. Any exception is printed instead of propagated.
            if (view != null) {
                FirebaseEventHandler.article1Event.observe(viewLifecycleOwner) { event ->
                    if (event == null) return@observe
                    bindEvent(article = "article_1", event)
                }
                FirebaseEventHandler.article2Event.observe(viewLifecycleOwner) { event ->
                    if (event == null) return@observe
                    bindEvent(article = "article_2", event)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Article sections are placed only if the structure has an ARTICLE entry whose objectName
     * equals the given article key. Otherwise the layout is inflated but not added.
     */
    private fun bindEvent(article: String, event: Event) {
        context?.let {
            Timber.i("Event: %s", event)
            val layoutBinding = FragmentHomeEventBinding.inflate(
                LayoutInflater.from(it), binding.llViewWrapper,
                false
            )

            // For example, article "article_2" matches only an entry with objectType ARTICLE (any
            // case) and objectName exactly "article_2".
            val item = items.firstOrNull { item ->
                item.objectType.equals(
                    "ARTICLE",
                    true
                ) && item.objectName == article
            }
            item?.let {
                EventHolder().bind(layoutBinding, dealTypeViewModel, event)
                itemViews[item.pageOrderId!!] = layoutBinding.root
            }

            renderView()
        }
    }

    /**
     * Only starts the fetch. The result comes back through the stampCards observer in observeData,
     * which calls setStampCardClipboard.
     */
    private fun retrieveStamps(isRefresh: Boolean = false) {
        Timber.i("retrieve Stamps")
        context?.let {
            stampCardViewModel.getStampCards(
                it,
                StampCardClipboardFragment.getTestingStampCard(it),
                isRefresh
            )
        }
    }

    /**
     * Requests flat campaigns of type "DEAL". The result is delivered to the flatCampaigns
     * observer, which calls setCampaignFlat.
     */
    private fun retrieveCampaign(isRefresh: Boolean = false) {
        Timber.i("retrieve Campaign")
        context?.let {
            campaignViewModel.getFlatCampaigns(
                it, "DEAL", StampCardClipboardFragment.getTestingCampaignFlat(it), isRefresh
            )
        }
    }

    /**
     * Builds the stamp card section from the fetched cards. The layout is chosen by the STAMPCARDS
     * entry, and without such an entry nothing is added.
     */
    private fun setStampCardClipboard(context: Context, data: List<StampCard>) {
        var newData = listOf<StampCard>()
        data.forEach {
            // Keeps cards exactly one stamp from completion. For example, campaignItemStamp 10 and
            // currentStatus 9 give 1 and the card is kept. 10 and 8 give 2 and it is dropped. A
            // null campaignItemStamp gives 0 and it is dropped.
            val value = it.campaignItemStamp?.let { stamp -> stamp - (it.currentStatus ?: 0) } ?: 0
            if (value == 1) {
                newData = newData + it
            }
        }
        val item = items.firstOrNull { item -> item.objectType.equals("STAMPCARDS", true) }
        var titleText = context.resources.getString(R.string.just_one_stamp_left)
        var buttonText = context.resources.getString(R.string.see_all_stamp_card)
        // For the "activated" variant, the one-stamp-left selection is replaced by every card with
        // stampCount above 0 and currentStatus above 0. The activated title string is used in that
        // case.
        if (item?.objectName == "activated") {
            titleText = context.resources.getString(R.string.your_activated_stamp_card)
            buttonText = context.resources.getString(R.string.see_all_stamp_card)
            newData =
                data.filter { (it.stampCount ?: 0) > 0 && (it.currentStatus ?: 0) > 0 }
        }

        item?.let {
            val layoutBinding = FragmentStampCardClipboardsBinding.inflate(
                LayoutInflater.from(context), binding.llViewWrapper,
                false
            ).apply {
                btnSeeAllClipboards.apply {
                    text = buttonText
                    visibility = View.VISIBLE
                    // Switches the shared deal type to Klippekort before navigating, so the deals
                    // screen reads that type from the activity-scoped view model.
                    setOnClickListener {
                        dealTypeViewModel.dineType.value = DineType.Klippekort
                        navigate(R.id.navigation_deal)
                    }
                }

                // With no matching cards, the title and the no-stamp info block are shown and
                // filled by StampCardInfoUtil. Otherwise both are hidden and the cards are drawn
                // into lsStampCards.
                if (newData.isEmpty()) {
                    tvHomeStampTitle.apply {
                        visibility = View.VISIBLE
                        text = titleText
                    }
                    llHomeNoStampInfo.visibility = View.VISIBLE

                    StampCardInfoUtil(
                        mapViewModel,
                        context, viewLifecycleOwner,
                        llHomeNoStampInfo
                    ).init()
                } else {
                    tvHomeStampTitle.visibility = View.GONE
                    llHomeNoStampInfo.visibility = View.GONE

                    ClipboardUtil(stampCardViewModel).addCouponsView(
                        context, lsStampCards, title = titleText, stampCardList = newData,
                    )
                }
            }

            itemViews[item.pageOrderId!!] = layoutBinding.root
            renderView()
        }
    }

    /**
     * Groups campaign positions by tag and binds one section per tag that the structure lists as a
     * CAMPAIGN_ITEM with the same name, compared ignoring case.
     */
    private fun setCampaignFlat(data: CampaignFlat) {
        /// Content based on tag.
        val groups = mutableMapOf<String, MutableList<CampaignPosition>>()
        // Each position copies fromDate and toDate from the campaign with the same id, and stays
        // as is if none matches. The list is sorted ascending by fromDate, then campaignPrice,
        // then normalPrice, and then reversed. This puts the latest fromDate first and the higher
        // price first on ties. Null keys sort lowest, so they end up last.
        data.positions?.let { campaignPositions ->
            val positions = campaignPositions.map { position ->
                val campaign = data.campaigns?.firstOrNull { it.id == position.campaignId }
                campaign?.let {
                    return@map position.copy(fromDate = it.fromDate, toDate = it.toDate)
                }
                position
            }.sortedWith(compareBy({ it.fromDate }, { it.campaignPrice }, { it.normalPrice }))
                .asReversed()

            // A position with several tags is added to every one of those groups, so it can appear
            // in more than one section.
            positions.forEach { position ->
                position.binaryTags?.let { tags ->
                    tags.forEach { tag ->
                        if (!groups.containsKey(tag)) {
                            groups[tag] = mutableListOf()
                        }
                        groups[tag]?.add(position)
                    }
                }
            }
        }

        groups.forEach { entry ->
            val key = entry.key
            val value = entry.value

            // The group type comes from the first, newest position. If its dealGroup contains
            // "MER" in any case, the group is Mer, otherwise Offer.
            val item = HomeViewItem.Campaign(
                key,
                value,
                if (value.size > 0 && value[0].dealGroup?.contains(
                        "MER",
                        ignoreCase = true
                    ) == true
                ) GroupType.Mer else GroupType.Offer
            )
            val viewItem =
                items.firstOrNull { item -> item.objectType.equals("CAMPAIGN_ITEM", true) && item.objectName.equals(key, true) }
            viewItem?.let {
                context?.let {
                    val layoutBinding = FragmentStampCardCampaignBinding.inflate(
                        LayoutInflater.from(it), binding.llViewWrapper,
                        false
                    )
                    layoutBinding.llCampaignGroupWrapper.apply {
                        visibility = View.VISIBLE
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    if (value.isNotEmpty()) {
                        CampaignHolder().bind(
                            layoutBinding,
                            item,
                            dealTypeViewModel,
                            campaignDetailViewModel,
                            "home"
                        )
                    } else {
                        layoutBinding.llCampaignGroupWrapper.apply {
                            visibility = View.GONE
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                0
                            )
                        }
                    }
                    // Throws if the matching CAMPAIGN_ITEM entry has a null pageOrderId.
                    itemViews[viewItem.pageOrderId!!] = layoutBinding.root
                }
            }
        }
        // Renders once after all groups are placed, instead of once per group.
        renderView()
    }

    private fun observeData() {
        // Null and loading states are ignored. Success copies the cards into a fresh list before
        // binding, and binding is skipped when there is no context.
        stampCardViewModel.stampCards.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it is Resource.Success) {
                it.data?.let { data ->

                    var list = mutableListOf<StampCard>()
                    context?.let {
                        data.forEach { item ->
                            list.add(item)
                        }
                        setStampCardClipboard(it, list)
                    }
                }

            } else if (it is Resource.Error) {
                // The retry dialog appears only for no-internet errors, and only when
                // refreshPageViewModel's isShowIndicatorTrigger returns true. Other errors are
                // ignored.
                if (it.isNoInternet && refreshPageViewModel.isShowIndicatorTrigger()) {
                    context?.let { context ->
                        RetryDialogFragment.show(context, it.failure)
                    }
                }
            }
        }

        campaignViewModel.flatCampaigns.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it is Resource.Success) {
                // Loaded is posted before the data is bound, and it is posted even when data is
                // null.
                refreshPageViewModel.mldIsDataLoaded.postValue(true)
                it.data?.let { data ->
                    setCampaignFlat(data)
                }
            } else if (it is Resource.Error) {
                if (it.isNoInternet && refreshPageViewModel.isShowIndicatorTrigger()) {
                    context?.let { context ->
                        RetryDialogFragment.show(context, it.failure)
                    }
                }
            }
        }
    }


    /**
     * Publishes a location to mapViewModel only when it differs from latLng. latLng is updated
     * only after getCurrentLocationMap runs, so two identical fixes inside the debounce interval
     * can both be published.
     */
    fun assignCurrentLocation(location: Location) {
        val currentLocation = LatLng(location.latitude, location.longitude)
        val previousLocation = latLng
        if (previousLocation != null) {
            if (previousLocation.latitude == location.latitude && previousLocation.longitude == location.longitude) {
                // Last location update is the same with this update.
            } else {
                mapViewModel.currentLocation.value = currentLocation
            }
        } else {
            mapViewModel.currentLocation.value = currentLocation
        }
    }

    /**
     * Location is read only when fine location permission is granted. The cached last location is
     * used if present. Otherwise live updates are requested.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                val fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener(requireActivity()) { location ->
                        location?.let {
                            assignCurrentLocation(it)
                        } ?: run {
                            // High-accuracy updates with a 1000 ms interval and a 170 m minimum
                            // distance. Granularity follows the granted permission level, and the
                            // request waits for an accurate fix.
                            val builder = LocationRequest.Builder(
                                Priority.PRIORITY_HIGH_ACCURACY,
                                1000
                            )
                            builder.run {
                                setMinUpdateDistanceMeters(170f)
                                setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                                setWaitForAccurateLocation(true)
                            }
                            val request = builder.build()

                            // The callback unregisters itself on its first result and handles only
                            // the first location in it. The loop therefore acts as a one-shot
                            // read.
                            val callback = object : LocationCallback() {
                                override fun onLocationResult(result: LocationResult) {
                                    for (location in result.locations) { // Update locations.
                                        fusedLocationProviderClient.removeLocationUpdates(
                                            this
                                        )
                                        assignCurrentLocation(location)
                                        break
                                    }
                                }
                            }

                            // The success listener may fire after the fragment has left the
                            // resumed state. Registration is skipped then, so no callback is left
                            // without a matching onPause removal.
                            if (isResumed) {
                                locationCallback = callback
                                fusedLocationProviderClient.requestLocationUpdates(
                                    request,
                                    callback,
                                    Looper.getMainLooper()
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * Removes the last registered callback, if any, so updates stop while the fragment is paused.
     */
    override fun onPause() {
        if (::locationCallback.isInitialized) {
            LocationServices.getFusedLocationProviderClient(requireActivity())
                .removeLocationUpdates(locationCallback)
        }
        super.onPause()
    }
}
