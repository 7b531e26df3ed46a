/*
 * Shows the detail of a single order as a receipt: a header with number, status, date and store,
 * the order lines with their total, and store text with a read-more link. The order comes from the
 * activity-scoped OrderViewModel, or, when an "orderId" argument is present, from the first
 * fetched order whose orderNo matches that id. Filling the screen runs in a fixed order:
 * loadOrderDetail fills the header and lines and asks storeViewModel for the store, and the store
 * observer then calls setupInfoText and sets the store name, linked or plain. Scroll position is
 * reported to an activity-scoped ScrollViewModel, and the binding and the cached order list live
 * only as long as the view.
 */
package com.cylalin.ep_consumer_app.ui.receipts.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.color.MaterialColors
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.formatTo
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.toDate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.common.extensions.withAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentOrderViewDetailBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.order.models.Order
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.receipts.adapters.OrderLineAdapter
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.OrderViewModel
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.utils.NumericUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class OrderViewDetailFragment : Fragment() {
    companion object {
        /**
         * Packs the order under "order" and the optional id under "orderId"; onCreate reads the
         * "orderId" key back, and a non-null id switches onViewCreated into fetch-and-match mode.
         */
        fun newInstance(order: Order, orderId: String? = null) = OrderViewDetailFragment().apply {
            this.arguments = Bundle().apply {
                putParcelable("order", order)
                putString("orderId", orderId)
            }
        }
    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Non-null only between onCreateView and onDestroyView; touching binding outside that window
     * throws.
     */
    private var _binding: FragmentOrderViewDetailBinding? = null
    private val binding get() = _binding!!
    private lateinit var receiptViewModel: ReceiptViewModel
    private lateinit var storeViewModel: StoreViewModel
    private lateinit var orderViewModel: OrderViewModel
    /**
     * Same class as storeViewModel but obtained from the activity, so it is a separate instance
     * that outlives this fragment; the store is handed to it just before navigating to the store
     * detail screen.
     */
    private lateinit var storeDetailViewModel: StoreViewModel
    private var order: Order? = null
    private var orderId: String? = null
    /**
     * Cached result of the fetch; being non-empty is what stops the orders observer from loading a
     * second time in the same view.
     */
    private var orders = listOf<Order>()
    private var store: Store? = null
    /**
     * Kept from onCreateView so setupInfoText can inflate the order-number rows later, from inside
     * the store observer.
     */
    private var inflater: LayoutInflater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        val factory = viewModelFactory

        storeViewModel = ViewModelProvider(this, factory).get(StoreViewModel::class.java)

        // Activity scope lets the order chosen on the receipts list reach this fragment through
        // order.value.
        orderViewModel = ViewModelProvider(requireActivity(), factory).get(OrderViewModel::class.java)

        storeDetailViewModel = ViewModelProvider(requireActivity(), factory).get(StoreViewModel::class.java)

        this.arguments?.let {
            orderId = it.getString("orderId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderViewDetailBinding.inflate(inflater, container, false)
        this.inflater = inflater
        // Read before the transition is built, because the shared-element animation is only set up
        // for an order that has a number.
        order = orderViewModel.order.value
        if (order?.orderNo != null) {
            // The container transform targets the view whose transitionName onViewCreated sets to
            // "shared_element_container_<orderNo>", so both must use the same orderNo.
            sharedElementEnterTransition = MaterialContainerTransform().apply {
                duration = 500
                scrimColor = Color.TRANSPARENT
                fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
                setAllContainerColors(
                    MaterialColors.getColor(
                        binding.llDetailWrapper,
                        com.google.android.material.R.attr.colorSurface
                    )
                )
            }
        }

        receiptViewModel = ViewModelProvider(this, viewModelFactory).get(ReceiptViewModel::class.java)

         // Resets the shared scroll position to 0 for the new page, then publishes every scroll
         // change of the NestedScrollView.
         ViewModelProvider(requireActivity(), viewModelFactory).get(ScrollViewModel::class.java).apply {
             mldScrollY.value = 0
             binding.nsvOrderDetail.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                 mldScrollY.value = scrollY
             }
            ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java].ldPage.observe(
                viewLifecycleOwner
            ) {
                // When the page change value names this fragment, the current scroll offset is
                // posted again so listeners get it back without waiting for a scroll.
                it ?: return@observe
                if (it.id == R.id.order_view_detail_fragment) {
                    this.mldScrollY.postValue(binding.nsvOrderDetail.scrollY)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (orderId != null) {
            Timber.i("Order id %s", orderId)
            // Only the Success branch loads anything; Loading does nothing and Error leaves for
            // the receipts tab.
            orderViewModel.orders.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        // Skips the emission while the root is hidden or once orders has been
                        // filled, so a re-delivered value does not load the detail again in the
                        // same view.
                        if (!binding.root.isVisible || orders.isNotEmpty() == true) return@observe
                        orders = it.data ?: return@observe
                        Timber.i("Order list: %s", orders)
                        // Picks the first order whose orderNo equals the id; with no match the
                        // user is sent back to the receipts tab instead of seeing an empty detail.
                        val order = orders.firstOrNull { candidate -> candidate.orderNo == orderId }
                        Timber.i("Order %s", order)
                        if (order != null) {
                            loadOrderDetail(order)
                        } else {
                            (requireActivity() as MainActivity).back(R.id.navigation_receipts)
                        }
                        return@observe
                    }

                    is Resource.Error -> {
                        (requireActivity() as MainActivity).back(R.id.navigation_receipts)
                        return@observe
                    }
                }
            }
            // orders is cleared when the view is destroyed. A fetch is started only while it is
            // still empty.
            if (context != null && orders.isEmpty()) {
                orderViewModel.fetchOrders(context!!)
            }
        }
        // Runs independently of the orderId branch, so an order already present in the view model
        // is shown at once without waiting for the fetch.
        this.order?.let {
            if (it.orderNo != null) {
                binding.llDetailWrapper.transitionName =
                    "shared_element_container_${it.orderNo}"
                loadOrderDetail(order)
            }
        }
    }


    /**
     * Fills the header and lines straight away, then starts a store lookup whose observer finishes
     * the header store name and the info text; a null order skips the filling but still registers
     * the observer.
     */
    private fun loadOrderDetail (orderItem: Order?) {
        if (orderItem != null) {
            // -- fill order header
            binding.iOrderLineHeader.apply {
                this.tvOrderNumber.text = getString(R.string.order_no, orderItem.orderNo)
                // Status defaults to the in-progress text, and only click-and-collect orders can
                // show ready for pickup.
                var status = getString(R.string.during_treatment)
                if (orderItem.orderType == "CLICK_AND_COLLECT") {
                    // A null or non-numeric status code becomes 0, which is outside the pickup
                    // range; for example "20" gives 20 and ready for pickup, "28" stays in
                    // progress, and "abc" gives 0.
                    val statusCode = try {
                        orderItem.statusCode?.toInt() ?: 0
                    } catch (exception: Exception) {
                        0
                    }
                    if (statusCode in 16..27) status = getString(R.string.ready_for_pickup)
                }
                this.tvStatus.text = status
                // Date is formatted in Oslo time, whatever the device zone is; if there is no
                // creation date or parsing throws, the whole date row is hidden instead of showing
                // a blank.
                try {
                    val orderCreated = orderItem.orderCreated
                    if (orderCreated != null)
                        this.tvOrderDate.text = orderCreated.toDate()?.formatTo(
                            "dd/MM/yyyy, 'kl.' HH:mm",
                            timeZone = TimeZone.getTimeZone("Europe/Oslo")
                        )
                    else this.rlTransactionDate.isVisible = false
                } catch (ex: Exception) {
                    this.rlTransactionDate.isVisible = false
                    ex.printStackTrace()
                }
            }
            // -- end fill order header
            binding.llBodyWrapper.withAnimate(
                R.anim.in_bottom,
                duration = 800
            )
            // -- fill order line data
            binding.iOrderLineBody.apply {
                // With no order lines the adapter is null and the list stays empty.
                val adapter = orderItem.orderLines?.let { OrderLineAdapter(it) }
                val llm = LinearLayoutManager(this.rvOrderLineView.context)
                this.rvOrderLineView.layoutManager = llm
                this.rvOrderLineView.itemAnimator = DefaultItemAnimator()
                // Turned off so the list scrolls as part of the outer NestedScrollView and does
                // not scroll on its own.
                this.rvOrderLineView.isNestedScrollingEnabled = false
                this.rvOrderLineView.adapter = adapter

                // The total including tax goes through NumericUtil.decimalFormat as a Float, which
                // may be null when the order has no total.
                this.tvTotalAmountAfterDiscount.text = NumericUtil.decimalFormat(
                    orderItem.orderLineTotalIncTax?.toFloat()
                ).toString()
            }
            // -- end fill order line data
        }
        // Removes every "EP" from the store number before the lookup, so "EP123" is requested as
        // "123"; without a store number no lookup is started.
        orderItem?.storeNumber?.let {
            storeViewModel.getStoreByNumber(it.replace("EP", ""))
        }
        // A store with both id and name makes the header store name and the info-text store name
        // clickable links to the store detail; otherwise both show as plain black text with no
        // link.
        storeViewModel.store.observe(viewLifecycleOwner) { loadedStore ->
            if (loadedStore != null) {
                store = loadedStore
                if (loadedStore.id != null && loadedStore.storeName != null) {
                    setupInfoText(orderItem, store)
                    if (orderItem != null)
                        binding.iOrderLineHeader.apply {
                            // For a click-and-collect order the name is prefixed, giving "<click
                            // and collect text> - <full store name>"; a null store name yields the
                            // text "null" after the prefix.
                            val storeName = orderItem.storeName?.fullStoreName()
                            this.tvStoreName.text =
                                if (orderItem.orderType == "CLICK_AND_COLLECT")
                                    getString(R.string.click_and_collect) + " - " + storeName
                            else storeName
                            this.tvStoreName.underLine()

                            // Clicking gives the name a transition name and maps it to
                            // "shared_element_container_<store id>" so the store detail screen can
                            // animate from it, then navigates with the store number as the
                            // "storenumber" argument.
                            this.tvStoreName.setOnClickListener {
                                try {
                                    this.tvStoreName.transitionName =
                                        "receipt_to_store_number_${store?.id}"
                                    val extras = FragmentNavigatorExtras(
                                        this.tvStoreName to "shared_element_container_${store?.id}"
                                    )
                                    it.findNavController().navigate(
                                        resId = R.id.store_detail_fragment,
                                        args = bundleOf("storenumber" to store?.storenumber),
                                        navOptions = null,
                                        navigatorExtras = extras
                                    )
                                    // The store is given to the activity-scoped view model right
                                    // after navigating.
                                    store?.let { s -> storeDetailViewModel.storeDetail(s) }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                } else {
                    setupInfoText(orderItem)
                    if (orderItem != null)
                        binding.iOrderLineHeader.apply {
                            val storeName = orderItem.storeName?.fullStoreName()
                            this.tvStoreName.text =
                                if (orderItem.orderType == "CLICK_AND_COLLECT")
                                    getString(R.string.click_and_collect) + " - " + storeName
                                else storeName
                            this.tvStoreName.context?.let {
                                this.tvStoreName.setTextColor(
                                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.black))
                                )
                            }
                        }
                }
            }
        }
    }


    /**
     * Builds the order-type row, the click-and-collect or web-order sentence and the read-more
     * link; passing a store turns the store name in the sentence into a link.
     */
    private fun setupInfoText(orderItem: Order?, store: Store? = null) {
        if (orderItem != null) {
            binding.iOrderLineHeader.apply {
                var orderType = getString(R.string.online_shopping)
                // The cart icon is the default and is replaced by the store icon only for
                // click-and-collect.
                this.ivOrderIcon.setImageResource(R.drawable.order_cart)
                if (orderItem.orderType == "CLICK_AND_COLLECT") {
                    this.ivOrderIcon.setImageResource(R.drawable.store)
                    orderType = getString(R.string.click_and_collect)
                }
                // Cleared first because the store observer may call this again, and without
                // clearing the rows would stack up.
                this.flOrderNumberWrap.removeAllViews()
                this@OrderViewDetailFragment.inflater?.let {
                    val tvOrderType = (it.inflate(
                        R.layout.layout_order_number,
                        this.flOrderNumberWrap,
                        false
                    ) as TextView)
                    tvOrderType.text = getString(R.string.order_number_label, orderType)
                    this.flOrderNumberWrap.addView(tvOrderType)

                    // The second row shows the order number in the brand green, next to the type
                    // label above it.
                    val tvOrderNumber = (it.inflate(
                        R.layout.layout_order_number,
                        this.flOrderNumberWrap,
                        false
                    ) as TextView).apply {
                        this.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.brand_green_main
                            )
                        )
                        this.text = getString(R.string.order_no, orderItem.orderNo)
                    }
                    this.flOrderNumberWrap.addView(tvOrderNumber)
                }
                // One LayoutParams object is given to every word view added below.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                // Cleared for the same reason as the order-number container: repeated calls must
                // replace the sentence, not append to it.
                this.flClickAndCollect.removeAllViews()
                if (orderItem.orderType == "CLICK_AND_COLLECT") {
                    val orderStarts = getString(R.string.order_status_text_start)
                    // The sentence is split on spaces into one TextView per word so the store name
                    // can sit inline as its own view between the start and end words.
                    orderStarts.split(" ").forEach { word ->
                        context?.let { ctx ->
                            val txtView = TextView(ctx).apply {
                                textSize = 14f
                                layoutParams = lp
                                setTextColor(ContextCompat.getColor(ctx, R.color.black))
                                text = word
                            }
                            this.flClickAndCollect.addView(txtView)
                        }
                    }
                    context?.let { ctx ->
                        val txtStoreName = TextView(ctx).apply {
                            textSize = 14f
                            setTextColor(ContextCompat.getColor(ctx, R.color.black))
                            layoutParams = lp
                            text = orderItem.storeName?.fullStoreName()
                            // Only with a resolved store does the name get green, underlined,
                            // clickable styling; otherwise it keeps the black text set above.
                            if (store != null) {
                                this.setTextColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.brand_green_main
                                    )
                                )
                                this.underLine()
                                this.setOnClickListener {
                                    try {
                                        // Same navigation as the header store name: transition
                                        // name, shared-element mapping, "storenumber" argument,
                                        // then handing the store to the activity-scoped view
                                        // model.
                                        this.transitionName = "receipt_to_store_number_${store.id}"
                                        val extras = FragmentNavigatorExtras(
                                            this to "shared_element_container_${store.id}"
                                        )
                                        it.findNavController().navigate(
                                            resId = R.id.store_detail_fragment,
                                            args = bundleOf("storenumber" to store.storenumber),
                                            navOptions = null,
                                            navigatorExtras = extras
                                        )
                                        storeDetailViewModel.storeDetail(store)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        this.flClickAndCollect.addView(txtStoreName)

                        val endTxt = getString(R.string.order_status_text_end)
                        endTxt.split(" ").forEach { word ->
                            val txtView = TextView(ctx).apply {
                                textSize = 14f
                                layoutParams = lp
                                setTextColor(ContextCompat.getColor(ctx, R.color.black))
                                text = word
                            }
                            this.flClickAndCollect.addView(txtView)
                        }
                    }
                } else {
                    // -- Web order
                    context?.let { ctx ->
                        val txtWebOrder = TextView(ctx).apply {
                            textSize = 14f
                            layoutParams = lp
                            setTextColor(ContextCompat.getColor(ctx, R.color.black))
                            text = ctx.getString(R.string.order_status_web_order)
                        }
                        this.flClickAndCollect.addView(txtWebOrder)
                    }
                }

                // The read-more link URL comes from remote config under a key chosen by order
                // type; the online-shopping label is lowercased in the sentence, while the
                // click-and-collect label is used as it is.
                var orderOverviewURL = RemoteConfig().getRemoteURL("online_shopping_url")
                var orderInfoType = getString(R.string.online_shopping).lowercase()
                if (orderItem.orderType == "CLICK_AND_COLLECT") {
                    orderOverviewURL = RemoteConfig().getRemoteURL("click_and_collect_url")
                    orderInfoType =  getString(R.string.click_and_collect)
                }

                binding.iOrderLineBody.tvReadMoreAboutOrder.apply {
                    this.text = getString(R.string.read_more_about_order, orderInfoType)
                    this.underLine()
                    this.linkTo(orderOverviewURL)
                }
            }
        }
    }

    /**
     * The regex replaces only a leading "EP", and lowercasing runs after the swap, so "EP BERGEN"
     * becomes "europris bergen" before StringUtil.capitalizeWords is applied.
     */
    private fun String.fullStoreName(): String {
        return StringUtil.capitalizeWords(
            this.replace(Regex("^EP"), "Europris")
                .lowercase(Locale.getDefault())
        )
    }

    /**
     * Dropping the binding releases the view hierarchy, and emptying orders lets the next view
     * fetch again and pass the Success guard in the observer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        orders = listOf()
    }
}
