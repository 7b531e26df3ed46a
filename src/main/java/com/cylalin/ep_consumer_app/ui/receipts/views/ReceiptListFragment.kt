/*
 * Shows the user's receipt history under a list of their active orders, with a search field and a
 * "load more" button. Activity-scoped view models supply the data: the order and receipt observers
 * fill two adapters, and the refresh, scroll and page-change view models connect the list to the
 * rest of the screen. The binding is only valid between onCreateView and onDestroyView, so every
 * helper called from onViewCreated and the lifecycle callbacks depends on that order. The search
 * text watcher is added in onResume and removed in onPause so that only one is ever attached.
 */
package com.cylalin.ep_consumer_app.ui.receipts.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.showCaseView
import com.cylalin.ep_consumer_app.common.extensions.withAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListBinding
import com.cylalin.ep_consumer_app.network.data.order.models.Order
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.exceptions.LocalFailure
import com.cylalin.ep_consumer_app.network.exceptions.Method
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailureCode
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.receipts.adapters.OrderListAdapter
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptListAdapter
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.OrderViewModel
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ReceiptListFragment : Fragment() {
    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView,
     * and the binding getter throws if it is read outside that window.
     */
    private var _binding: FragmentReceiptListBinding? = null
    private val binding get() = _binding!!
    private lateinit var receiptListAdapter: ReceiptListAdapter
    private lateinit var orderViewModel: OrderViewModel

    /**
     * Current page, starting at 1; the load-more button and the adapter's page property both
     * follow it, and a refresh or a search edit resets it to 1.
     */
    private var page = 1
    private var searchWatcher: TextWatcher? = null
    /**
     * False on first creation and set to true at the first pre-draw, so any later view creation of
     * this instance postpones its enter transition when returning from a detail page.
     */
    var detailView = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The list last handed to the adapter; later pages are merged into it.
     */
    private var receipts: List<Receipt> = listOf()
    lateinit var receiptViewModel: ReceiptViewModel
    lateinit var scrollViewModel: ScrollViewModel
    lateinit var refreshPageViewModel: RefreshPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read on the next lines; requireActivity()
        // scopes these view models to the activity, so other fragments share the same instances.
        EPConsumerApplication.appComponent.inject(this)
        receiptViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ReceiptViewModel::class.java]
        scrollViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ScrollViewModel::class.java]
        refreshPageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[RefreshPageViewModel::class.java]
        orderViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[OrderViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root
        // itself.
        _binding = FragmentReceiptListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Postpones the enter transition; receiptList later limits the wait to 500 ms at the first
        // pre-draw.
        if (detailView) {
            postponeEnterTransition()
            Timber.i("Stat transition on back from detail page.")
        }
        // Starts with an empty list; dataObserve fills it when receipts arrive.
        receiptListAdapter = ReceiptListAdapter(receiptViewModel, listOf())
        searchSetup()
        activeOrder()
        receiptList()
        dataObserve()
        eventInit()
        context?.let {
            orderViewModel.fetchOrders(it, true)
        }

        // Resets the shared scroll offset, so a freshly created list reports the top position.
        scrollViewModel.mldScrollY.value = 0
        refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner) {
            if (it == true) {
                // Only acts while this list is on screen, so a refresh signal aimed at another
                // page does not refetch here.
                if (binding.root.visibility == VISIBLE) {
                    Timber.e("Update receipt data and view.")
                    page = 1
                    context?.let {
                        // Reloads the first page with the current search text, so the filter still
                        // applies after a refresh.
                        receiptViewModel.getReceipts(it, page, binding.iReceiptSearch.svReceiptSearch.text.toString(), true)
                        orderViewModel.fetchOrders(it, true)
                        // Shows the retry dialog only when offline and the view model lets the
                        // indicator trigger. It then marks the data as loaded, so a pending
                        // loading state can finish even though no response will come.
                        if (!NetworkUtil.isNetworkAvailable(it) && refreshPageViewModel.isShowIndicatorTrigger()) {
                            RetryDialogFragment.show(
                                it, LocalFailure(
                                    message = "Not able to fetch data because of no internet access",
                                    code = ServerFailureCode.GetReceipts.code,
                                    method = Method.Get
                                )
                            )
                            refreshPageViewModel.mldIsDataLoaded.postValue(true)
                        }
                    }
                }
            }
        }
    }

    private fun activeOrder() {
        binding.tvActiveOrder.visibility = GONE
        binding.recyclerViewActiveOrder.visibility = GONE
        val orderListAdapter = OrderListAdapter(orderViewModel)
        binding.recyclerViewActiveOrder.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context?.applicationContext)
            itemAnimator = DefaultItemAnimator()
            adapter = orderListAdapter
        }
        orderViewModel.orders.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<List<Order>> -> {
                    if (it.data != null) {
                        // Active orders: status up to 77, click-and-collect only up to 27
                        val dataList = it.data.filter { order ->
                            val código: Int = try {
                                // A null or non-numeric statusCode becomes 0, so such an order
                                // counts as active.
                                order.statusCode?.toInt() ?: 0
                            } catch (e: Exception) {
                                0
                            }
                            // For example, statusCode "30" passes for a normal order, since 30 ≤
                            // 77, but fails for CLICK_AND_COLLECT because 30 > 27.
                            código <= 77 && (order.orderType != "CLICK_AND_COLLECT" || código <= 27)
                        }
                        // The section is shown only while at least one order passes the filter.
                        orderListAdapter.setOrders(dataList)
                        if (dataList.isNotEmpty()) {
                            binding.tvActiveOrder.visibility = VISIBLE
                            binding.recyclerViewActiveOrder.visibility = VISIBLE
                        } else {
                            binding.tvActiveOrder.visibility = GONE
                            binding.recyclerViewActiveOrder.visibility = GONE
                        }
                    }
                }
                else -> {}
            }
        }
    }


    private fun receiptList() {
        binding.apply {
            recyclerViewReceipts.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context?.applicationContext)
                itemAnimator = DefaultItemAnimator()
                adapter = receiptListAdapter
            }
            // Runs once, just before the list is first drawn.
            OneShotPreDrawListener.add(recyclerViewReceipts) {
                // On a later creation, the enter transition starts at most 500 ms after this
                // pre-draw.
                if (detailView) postponeEnterTransition(500, TimeUnit.MILLISECONDS)
                detailView = true
                // A one-shot timer clears the wrapper's minimum height after 1000 ms. cancel()
                // stops the timer thread once the task has run.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        // The TimerTask runs on the timer's own thread, so the view change is sent
                        // to the main thread through MainScope.
                        MainScope().launch {
                            try {
                                llContentWrapper.minimumHeight = 0
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }, 1000)
            }
        }
    }

    private fun dataObserve() {
        receiptViewModel.receipts.observe(viewLifecycleOwner) {
            // Ignores a null value.
            if (it == null) return@observe
            when (it) {
                is Resource.Loading -> binding.lpiReceiptListLoading.visibility = VISIBLE
                is Resource.Success<List<Receipt>> -> {
                    var receiptList = it.data
                    receiptList?.let { data ->
                        Timber.i("On observe data.")
                        // Hides the button when a fetch returns no rows, which marks the end of
                        // the data.
                        showLoadMoreButton(data.isNotEmpty())
                        when {
                            // On later pages, the new rows are appended and duplicates by
                            // receiptId are removed, keeping the first copy. For example, [A,B]
                            // plus [B,C] gives [A,B,C]. The empty-state view is left untouched in
                            // this branch.
                            page > 1 -> {
                                Timber.i("page > 1 $data")
                                val list = receipts.plus(data)
                                    .distinctBy { all -> all.receiptId }
                                receiptList = list
                            }
                            // Only an empty first page shows the no-receipt message.
                            data.isEmpty() -> {
                                binding.iNoReceipt.apply {
                                    tvInfoTitle.visibility = GONE
                                    tvInfoSubtitle2.visibility = GONE
                                    llInfoWrapper.visibility = VISIBLE
                                    tvInfoSubtitle1.text = context?.getString(R.string.no_receipt_text)
                                }
                            }
                            else -> {
                                binding.iNoReceipt.llInfoWrapper.visibility = GONE
                            }
                        }
                        receipts = receiptList!!
                        receiptListAdapter.setData(
                            receipts,
                            binding.iReceiptSearch.svReceiptSearch.text.toString()
                        )
                    }
                    binding.lpiReceiptListLoading.visibility = GONE
                    // Both Success and Error post the loaded flag, so a waiting refresh indicator
                    // ends either way.
                    refreshPageViewModel.mldIsDataLoaded.postValue(true)
                }
                is Resource.Error -> {
                    val errorResource = it
                    // Only a no-internet error shows the retry dialog, and only when the indicator
                    // trigger allows it; other errors just hide the progress bar.
                    if (errorResource.isNoInternet) {
                        if (refreshPageViewModel.isShowIndicatorTrigger()) {
                            context?.let { c -> RetryDialogFragment.show(c, (it as Resource.Error).failure) }
                        }
                    }
                    binding.lpiReceiptListLoading.visibility = GONE
                    refreshPageViewModel.mldIsDataLoaded.postValue(true)
                }
            }
        }
    }

    private fun eventInit() {
        findNavController().currentDestination?.showCaseView(
            activity as MainActivity, listOf(binding.iReceiptSearch.svReceiptSearch)
        )
        binding.btnLoadMore.setOnClickListener {
            // Paging here is local: the adapter re-renders the receipts it already holds with a
            // larger page, and no fetch is made.
            page++
            receiptListAdapter.page = page
            receiptListAdapter.setData(receipts, binding.iReceiptSearch.svReceiptSearch.text.toString())
            // The button stays while more rows remain than the pages shown. For example, page 2
            // shows 10 rows, so 12 entries in hashMapReceipt keeps it visible.
            val displayCount = page.times(5)
            val totalCount = receiptListAdapter.hashMapReceipt?.size
            showLoadMoreButton(displayCount < totalCount!!)
            Timber.i("Click load more.")
        }
        // Publishes every scroll offset to the shared view model.
        binding.nsvReceiptList.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            scrollViewModel.mldScrollY.postValue(scrollY)
        }
        ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java].ldPage.observe(
            viewLifecycleOwner
        ) {
            if (it == null) return@observe
            // When the receipts tab becomes the current page, it re-posts this list's scroll
            // offset, so the shared value matches this page again.
            if (it.id == R.id.navigation_receipts) {
                scrollViewModel.mldScrollY.postValue(binding.nsvReceiptList.scrollY)
            }
        }
    }

    private fun showLoadMoreButton(show: Boolean) {
        binding.btnLoadMore.visibility = if (show) VISIBLE else GONE
    }

    private fun searchSetup() {
        binding.iReceiptSearch.svReceiptSearch.apply {
            withAnimate(R.anim.in_left)
            // Not focusable, so a tap does not open the keyboard here; the click listener below
            // handles the tap instead.
            isFocusable = false

            val bundle = Bundle()
            // The "destination" flag is passed to the search dialog as its navigation argument.
            bundle.putBoolean("destination", true)

            this.setOnFocusChangeListener { _, isFocus ->
                if (isFocus) {
                    // Clears the shared keyword before opening the search dialog, so it starts
                    // empty.
                    receiptViewModel.keyword.value = ""
                    findNavController().navigate(R.id.navigation_receipt_search_dialog, bundle)
                }
            }

            this.setOnClickListener {
                receiptViewModel.keyword.value = ""
                findNavController().navigate(R.id.navigation_receipt_search_dialog, bundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The watcher is added on every resume and removed in onPause. Without the removal, each
        // resume would stack another watcher and filter once more per keystroke.
        binding.iReceiptSearch.svReceiptSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    Timber.i("After search text changed.")
                    // A search edit restarts paging at 1 and filters the data the adapter already
                    // holds, without a new fetch.
                    page = 1
                    receiptListAdapter.page = page
                    receiptListAdapter.filter.filter(s.toString())
                }
            }.also { searchWatcher = it }
        )
    }

    override fun onPause() {
        super.onPause()
        searchWatcher?.let { binding.iReceiptSearch.svReceiptSearch.removeTextChangedListener(it) }
        // Cleared after removal, so a second onPause does nothing.
        searchWatcher = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the observers were tied to viewLifecycleOwner, so they stop
        // along with it.
        _binding = null
    }
}
