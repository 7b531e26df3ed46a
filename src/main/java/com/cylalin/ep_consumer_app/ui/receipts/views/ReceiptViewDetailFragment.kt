/*
 * Shows one receipt in detail: a header with the id, barcode and date, an item table with discount
 * totals, and a footer with payments, tax lines, shipping, the paid amount and a link to the
 * receipt's store. A receipt already held in the activity-scoped ReceiptViewModel is drawn at once
 * and animated in with a container transform. A detail request by the "receiptId" argument then
 * redraws the screen when it succeeds, and returns to the receipts list when it fails or has no
 * data. loadReceiptDetail hands each section to the bind helpers and starts separate store and
 * payment requests, whose observers fill in the rest. The scroll offset goes to an activity-scoped
 * ScrollViewModel on every scroll, and again when the page change model reports this destination.
 */
package com.cylalin.ep_consumer_app.ui.receipts.views

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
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
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptViewDetailBinding
import com.cylalin.ep_consumer_app.databinding.LayoutPaymentRowBinding
import com.cylalin.ep_consumer_app.databinding.LayoutTaxLineBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.receipt.models.Payment
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.TaxLine
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptItemAdapter
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.utils.GenBarCode
import com.cylalin.ep_consumer_app.utils.NumericUtil
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel

import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

class ReceiptViewDetailFragment : Fragment() {
    /**
     * _binding exists only between onCreateView and onDestroyView. Reading binding outside that
     * window throws a NullPointerException, so callbacks that run after the view is destroyed must
     * not touch it.
     */
    private var _binding: FragmentReceiptViewDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by EPConsumerApplication.appComponent.inject in onCreate, which must run before any
     * ViewModelProvider call below uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fragment-scoped instances: their requests and LiveData belong to this screen only.
     */
    private lateinit var receiptViewModel: ReceiptViewModel
    private lateinit var storeViewModel: StoreViewModel

    /**
     * Activity-scoped instances of the same classes, shared with other fragments of the activity.
     * The receipt held here is read for immediate display, and the store detail is handed over
     * here before navigating to the store screen.
     */
    private lateinit var receiptDetailViewModel: ReceiptViewModel
    private lateinit var storeDetailViewModel: StoreViewModel

    // Percentage value given to the summary tax line
    private var keyString = 0.0

    // The summary tax line built last, recognised by identity in taxLineView
    private var sumTaxLine: TaxLine? = null

    /**
     * Current receipt: first taken from the activity-scoped model, then replaced by each
     * successful detail response. loadStoreInfo and the barcode read this field rather than the
     * parameter passed to loadReceiptDetail.
     */
    private var receipt: Receipt? = null

    /**
     * The only argument read back from the fragment's Bundle. When it is null, no detail request
     * is made and the screen shows the shared receipt alone.
     */
    private var receiptId: String? = null
    /**
     * Last store emitted by storeViewModel, used for transition names and handed to
     * storeDetailViewModel on click.
     */
    private var store: Store? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        storeViewModel = ViewModelProvider(this, viewModelFactory).get(StoreViewModel::class.java)
        receiptViewModel =
            ViewModelProvider(this, viewModelFactory).get(ReceiptViewModel::class.java)
        receiptDetailViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ReceiptViewModel::class.java)
        storeDetailViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(StoreViewModel::class.java)

        arguments?.let {
            receiptId = it.getString("receiptId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentReceiptViewDetailBinding.inflate(inflater, container, false)

        // Null when the shared model holds no receipt. In that case no container transform is set,
        // and the content stays unfilled until the request below succeeds.
        receipt = receiptDetailViewModel.receipt.value?.data

        if (receipt != null) {
            // A 500 ms fade-through transform with a transparent scrim, its container colours set
            // to colorSurface resolved from llDetailWrapper's theme.
            val transform = MaterialContainerTransform()
            transform.duration = 500
            transform.scrimColor = 0
            transform.setFadeMode(MaterialContainerTransform.FADE_MODE_THROUGH);
            transform?.setAllContainerColors(
                MaterialColors.getColor(
                    binding.llDetailWrapper,
                    com.google.android.material.R.attr.colorSurface
                )
            )
            sharedElementEnterTransition = transform
        }


        // Loading and null are ignored. Success with data redraws the whole detail. Success
        // without data, and every other state, sends the user back to the receipts destination
        // through MainActivity.back.
        receiptViewModel.receipt.observe(viewLifecycleOwner) {

            when (it) {
                null, is Resource.Loading -> {}
                is Resource.Success -> it.data?.let { receiptInfo ->
                    receipt = receiptInfo
                    loadReceiptDetail(inflater, receiptInfo)
                } ?: run {
                    (requireActivity() as MainActivity).back(R.id.navigation_receipts)
                }
                else -> {
                    (requireActivity() as MainActivity).back(R.id.navigation_receipts)
                }
            }
        }

        // Needs both an id and an attached context; the response arrives through the observer
        // above.
        receiptId?.let { id ->
            context?.let { ctx -> receiptViewModel.getReceiptDetail(id, ctx) }
        }

        if (receipt != null) {
            // The transition name is the prefix plus the receipt id, e.g. id 42 gives
            // "shared_element_container_42"; a null id gives the suffix "null".
            binding.llHeaderWrapper.transitionName =
                "shared_element_container_" + receipt?.id

            receipt?.let {

                // Draws the cached receipt right away, so with a successful request the detail is
                // built twice: once from the cache and once from the response.
                loadReceiptDetail(inflater, it)
            }
        }

        // Set-up scroll listener for current scroll Y position
        val scrollViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ScrollViewModel::class.java)

        // Starts at 0 each time the view is created, before any scroll event arrives.
        scrollViewModel.mldScrollY.value = 0

        // Publishes the vertical offset on every scroll change.
        binding.nsvReceiptDetail.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollViewModel.mldScrollY.value = scrollY
        })

        // Set-up Page change listener for current scroll Y position
        val pageChangeViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PageChangeViewModel::class.java)
        pageChangeViewModel.ldPage.observe(viewLifecycleOwner) { page ->
            // Publish the current scroll position when this page is shown
            if (page?.id == R.id.receipt_view_detail_fragment) {
                // postValue queues the update onto the main thread instead of setting it
                // synchronously inside this observer callback.
                scrollViewModel.mldScrollY.postValue(binding.nsvReceiptDetail.scrollY)
            }
        }

        return binding.root
    }


    /**
     * Fills every section from one receipt; a null receipt does nothing. Each call clears and
     * refills the payment, tax line and discount containers, so repeated calls replace rows rather
     * than append them. Each call also starts new store and payment requests.
     */
    private fun loadReceiptDetail(inflater: LayoutInflater, receiptItem: Receipt? = null) {

        receiptItem?.let { item ->
            loadStoreInfo()


            // Payments are requested by the receipt's internal id. Their observer rebinds
            // llPaymentWrapper when they arrive, replacing the rows that bindPayments draws from
            // item.payments further down.
            item.id?.let {
                getResultPayment(
                    inflater,
                    it
                )
            }


            binding.tvReceiptId.text = item.receiptId.toString()
            // The barcode spans the full physical screen width taken from the system display
            // metrics, is 150 dp high, and encodes receiptId as text.
            binding.imgBarCode.setImageBitmap(
                GenBarCode.createBarCodeBitmap(
                    receipt?.receiptId.toString(),
                    Resources.getSystem().displayMetrics.widthPixels,
                    SpaceUtil.dpToPx(
                        requireContext(),
                        150
                    )
                )
            )

            try {
                // Dates are shown in Europe/Oslo time with the pattern "dd/MM/yyyy, 'kl.' HH:mm".
                // The date row is hidden when transactionDate is null or when parsing or
                // formatting throws.
                val timeZone = TimeZone.getTimeZone("Europe/Oslo")

                item.transactionDate?.let {
                    binding.tvTransactionDate.text =
                        it.toDate()?.formatTo("dd/MM/yyyy, 'kl.' HH:mm", timeZone)
                } ?: kotlin.run {
                    binding.rlTransactionDate.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.rlTransactionDate.visibility = View.GONE
                e.printStackTrace()
            }

            binding.iReceiptDetailProductsTableFooter.apply {
                // The footer slides in from the bottom over 800 ms.
                llFooterWrapper.withAnimate(R.anim.in_bottom, 800L)
                tvOperatorId.text = item.operatorId
                tvSerialNo.text = item.receiptId.toString()
                tvStoreTerminalId.text = item.store?.terminalId
                tvStoreOrganizationNumber.text = item.store?.organizationNumber


                // The guarantees text is underlined and linked to the URL read from remote config
                // under the key "warranty_url".
                tvOurGuarantees.underLine().also {
                    tvOurGuarantees.linkTo(
                        RemoteConfig().getRemoteURL("warranty_url")
                    )
                }
            }



            // Shipping, paid amount and payments come from the receipt itself; the payment rows
            // may later be replaced by the separate payment request.
            bindShipping(binding, item)
            bindPaid(binding, item)
            bindPayments(inflater, binding, item.payments)

            //Tax line
            item.taxLines?.let {
                // Sums are kept as Float: each tax line's string fields are parsed with
                // StringUtil.toFloatValue, and missing values count as 0. Example: bases 100.0 and
                // 50.0 with amounts 25.0 and 12.5 give a sum row of 150.0 and 37.5.
                var taxBasisDwhNumb = 0F
                var amountDwhNumb = 0F
                // Cleared first so a redraw does not duplicate rows. The header, one row per tax
                // line, and the sum row are then added in that order.
                binding.iReceiptDetailProductsTableFooter.taxLineWrapper.removeAllViews()
                // add header
                binding.iReceiptDetailProductsTableFooter.taxLineWrapper.addView(
                    taxLineView(
                        inflater,
                        binding.iReceiptDetailProductsTableFooter.taxLineWrapper
                    )
                )
                it.forEach { tx ->

                    binding.iReceiptDetailProductsTableFooter.taxLineWrapper.addView(
                        taxLineView(
                            inflater,
                            binding.iReceiptDetailProductsTableFooter.taxLineWrapper,
                            tx
                        )
                    )
                    taxBasisDwhNumb += tx.taxBasisDwh?.let { value -> StringUtil.toFloatValue(value) } ?: 0.0F
                    amountDwhNumb += tx.amountDwh?.let { value -> StringUtil.toFloatValue(value) } ?: 0.0F
                }

                //Set tax line for sum
                val taxLine = TaxLine(
                    percentage = keyString,
                    taxBasisDwh = taxBasisDwhNumb.toString(),
                    amountDwh = amountDwhNumb.toString()
                )
                // Must be assigned before taxLineView is called for this line, because that method
                // styles a row as the sum only when the instance is identical to sumTaxLine.
                sumTaxLine = taxLine

                binding.iReceiptDetailProductsTableFooter.taxLineWrapper.addView(
                    taxLineView(
                        inflater,
                        binding.iReceiptDetailProductsTableFooter.taxLineWrapper,
                        taxLine
                    )
                )
            }

            // The body animation starts and the table is set up in the same pass; also runs its
            // block whatever withAnimate returns.
            binding.llBodyWrapper.withAnimate(R.anim.in_bottom, 800L).also {

                binding.iReceiptDetailProductsTable.apply {

                    // Null items leave the adapter null, so the list shows no rows.
                    val adapter = item.items?.let {
                        ReceiptItemAdapter(it)
                    }
                    val layoutManager = LinearLayoutManager(rvReceiptTableView.context)
                    rvReceiptTableView.layoutManager = layoutManager
                    rvReceiptTableView.itemAnimator = DefaultItemAnimator()
                    // With nested scrolling off, the list scrolls together with the outer
                    // NestedScrollView.
                    rvReceiptTableView.isNestedScrollingEnabled = false

                    rvReceiptTableView.adapter = adapter

                    // get Total discount
                    Timber.e("Discount %s", item.discounts)
                    discountWrapper.removeAllViews()
                    // Gross amounts are added as given, while discount line amounts are divided by
                    // 100 before display. Example: discount lines of 250 and 150 give 400, shown
                    // as 4 formatted by NumericUtil.
                    var totalAmount = 0.0
                    var totalDiscount = 0.0
                    item.items?.let {
                        for (i in it) {
                            i.grossAmountDwh?.let {
                                totalAmount += it.toDouble()
                            }

                            i.discountLines?.forEach { dl ->
                                dl.amount?.let {
                                    totalDiscount += it
                                }
                            }
                        }

                    }

                    // One discount row showing the total is inflated per redraw; discountWrapper
                    // was cleared above, so only this row remains.
                    val discountLine = inflater.inflate(
                        R.layout.layout_discount_line,
                        discountWrapper,
                        false
                    )

                    val discount =
                        discountLine.findViewById<TextView>(R.id.tv_description_with_amount)
                    discount.text = NumericUtil.decimalFormat(totalDiscount.toFloat() / 100).toString()
                    tvTotalBeforeDiscount.text = NumericUtil.decimalFormat(totalAmount.toFloat())
                    tvTotalAmountAfterDiscount.text = item.getTotalAmountAfterDiscount()
                    binding.iReceiptDetailProductsTableFooter.tvTotalDiscount.text =
                        discount.text.toString()
                    discountWrapper.addView(discountLine)

                    // With no positive discount, the footer shows "0,-", the pre-discount total
                    // falls back to amountDueDwh, and the discount row is hidden. Otherwise the
                    // wrapper's visibility is left as it was.
                    if (totalDiscount <= 0.0) {
                        binding.iReceiptDetailProductsTableFooter.tvTotalDiscount.text = "0,-"
                        tvTotalBeforeDiscount.text = NumericUtil.decimalFormat(item.amountDueDwh)
                        discountWrapper.visibility = View.GONE
                    }
                }
            }

        }
    }

    /**
     * Requests the receipt's store by number and observes the result. The number is the receipt's
     * store id with every "EP" removed, e.g. "EP123" becomes "123".
     */
    private fun loadStoreInfo() {
        // A local counter captured by the observer below. It is shared across that observer's
        // emissions but starts again at 1 for each loadStoreInfo call.
        var retry = 1

        // get Receipt's store
        Timber.i("receipt's store %s", receipt?.store)
        receipt?.store?.id?.replace("EP", "")
            ?.let { storeViewModel.getStoreByNumber(it) }

        // GET STORE DETAIL
        storeViewModel.store.observe(viewLifecycleOwner) {

            it?.let { storeData ->

                //Display Store Information
                store = storeData

                // A store with both an id and a name turns the name into an underlined link to the
                // store detail screen. Otherwise the name is shown in black without a click
                // action, and a reload is scheduled.
                if (storeData.id != null && storeData.storeName != null) {

                    // Display store name based on Receipt's store info
                    receipt?.let { receiptItem ->

                        // Load Store Name and add click action
                        binding.tvStoreName.apply {

                            text = receiptItem.store?.name
                            underLine()

                            // This transition name pairs with the extras below; a null store id
                            // gives the suffix "null".
                            transitionName = "receipt_to_store_number_" + store?.id.toString()
                            setOnClickListener { view ->
                                try {
                                    receiptItem.store?.id?.let {
                                        // The bundle carries the receipt's store id as stored,
                                        // including any "EP", unlike the number used for the
                                        // request.
                                        val bundle = bundleOf("storenumber" to it)

                                        // Support animation transitions
                                        val extras =
                                            FragmentNavigatorExtras(binding.tvStoreName to "shared_element_container_" + store?.id.toString())
                                        view.findNavController().navigate(
                                            R.id.store_detail_fragment,
                                            bundle,
                                            null,
                                            extras
                                        )

                                        // The store is handed to the activity-scoped model after
                                        // navigate returns. Any exception from either step is
                                        // caught and only printed.
                                        store?.let { selectedStore -> storeDetailViewModel.storeDetail(selectedStore) }

                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } else {
                    receipt?.let { receiptItem ->
                        binding.tvStoreName.apply {
                            text = receiptItem.store?.name
                            setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black)))

                            // Reload the store by number after a delay while its details are missing, up to three times
                            val delayMillis = 3000L
                            // At most three reloads: retry starts at 1 and is incremented only
                            // after a request is actually issued, so a receipt without a store id
                            // leaves it unchanged.
                            if (retry <= 3) {
                                // Timer runs its task on its own background thread, and the task
                                // cancels the timer so that thread ends after this single run.
                                val timer = Timer()
                                timer.schedule(object : TimerTask() {
                                    override fun run() {
                                        timer.cancel()
                                        // Executed after the delay
                                        MainScope().launch {
                                            // Runs inside MainScope().launch, so the request is
                                            // made on the main dispatcher rather than the timer
                                            // thread.
                                            try {
                                                receiptItem.store?.id?.replace("EP", "")
                                                    ?.let {
                                                        storeViewModel.getStoreByNumber(it)
                                                        retry++
                                                    }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }

                                    }
                                }, delayMillis)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the payment request and observes its LiveData. Only Success rebinds the rows, and a
     * Success with null data clears them.
     */
    private fun getResultPayment(
        inflater: LayoutInflater,
        receiptId: String
    ) {
        receiptViewModel.getReceiptPayment(receiptId)
        receiptViewModel.payments.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> bindPayments(inflater, binding, it.data)
                else -> {}
            }
        }
    }

    /**
     * Uses grossAmount in hundredths when amountDueDwh is empty or "0", e.g. 12500.0 shows as 125.
     * A null amountDueDwh goes to the second branch and is formatted as is.
     */
    private fun bindPaid(binding: FragmentReceiptViewDetailBinding, receipt: Receipt) {

        binding.iReceiptDetailProductsTableFooter.apply {
            if (receipt.amountDueDwh?.isEmpty() == true || receipt.amountDueDwh == "0") {
                tvPaid.text =
                    NumericUtil.decimalFormat((receipt.grossAmount ?: 0.0) / 100)
            } else {
                tvPaid.text = NumericUtil.decimalFormat(receipt.amountDueDwh)
            }

        }
    }

    /**
     * Rows are removed first, so a null or empty list leaves the section empty. Each amount is
     * divided by 100 before formatting.
     */
    private fun bindPayments(
        inflater: LayoutInflater,
        binding: FragmentReceiptViewDetailBinding,
        payments: List<Payment>?
    ) {

        binding.iReceiptDetailProductsTableFooter.apply {
            llPaymentWrapper.removeAllViews()
            if (payments.isNullOrEmpty()) return
            payments.forEach {
                LayoutPaymentRowBinding.inflate(inflater, llPaymentWrapper, false)
                    .apply {

                        tvPaymentDescription.text = it.description
                        tvPaymentAmount.text = NumericUtil.decimalFormat(it.amount?.div(100))
                        llPaymentWrapper.addView(this.root)
                    }
            }
        }
    }

    /**
     * Shipping lines are items whose comment equals "shipping" in any letter case, and only the
     * first one's grossAmount divided by 100 is shown. This method only ever makes the labels
     * visible, never hides them.
     */
    private fun bindShipping(binding: FragmentReceiptViewDetailBinding, receipt: Receipt) {
        binding.iReceiptDetailProductsTableFooter.apply {
            val shippingItems = receipt.items?.filter {
                it.comment?.lowercase() == "shipping"
            }
            if (!shippingItems.isNullOrEmpty()) {
                tvShippingLabel.visibility = View.VISIBLE
                tvShipping.apply {
                    visibility = View.VISIBLE
                    text =
                        NumericUtil.decimalFormat(shippingItems[0].grossAmount?.div(100))
                }
            }
        }
    }


    /**
     * Without a tax line, the inflated row is returned untouched and serves as the header.
     * Otherwise the percentage is formatted with "#0", the basis and amount are shown, and the
     * total is their parsed sum, e.g. 100.0 and 25.0 give 125. A null basis passes null to
     * decimalFormat.
     */
    private fun taxLineView(
        inflater: LayoutInflater,
        wrapper: LinearLayout,
        taxLine: TaxLine? = null
    ): View {
        // Inflated with the wrapper as parent but not attached, so its layoutParams come from
        // LinearLayout and can be cast to MarginLayoutParams below.
        val binding = LayoutTaxLineBinding.inflate(inflater, wrapper, false)
        if (taxLine == null) return binding.root
        else {

            taxLine.percentage?.let {
                binding.tvPercentage.text = NumericUtil.decimalFormat(it.toString(), "#0").toString()
            } ?: run {
                binding.tvPercentage.text = ""
            }

            // The sum row is recognised by being the summary tax line itself, so a real tax line
            // with a 0 % rate keeps its own styling and percentage.
            if (taxLine === sumTaxLine) {
                // The sum row gets 8 dp vertical padding and margins, a footer background, and the
                // sum label in place of the percentage.
                binding.root.setPadding(
                    0,
                    SpaceUtil.dpToPx(requireContext(), 8),
                    0,
                    SpaceUtil.dpToPx(requireContext(), 8)
                )
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    SpaceUtil.dpToPx(requireContext(), 8),
                    0,
                    SpaceUtil.dpToPx(requireContext(), 8)
                )
                binding.root.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_receipt_detail_tax_line_footer
                )
                binding.tvPercentage.text = getString(R.string.sum)
            }

            binding.tvTaxBasisDwh.text = NumericUtil.decimalFormat(taxLine.taxBasisDwh)
            binding.tvAmountDwh.text = NumericUtil.decimalFormat(taxLine.amountDwh)
            binding.tvTotal.text =
                NumericUtil.decimalFormat(
                    taxLine.taxBasisDwh?.let {
                        StringUtil.toFloatValue(it) +
                            (taxLine.amountDwh?.let { amount -> StringUtil.toFloatValue(amount) } ?: 0.0F)
                    }
                )
                    .toString()
            return binding.root
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the view.
        _binding = null
    }

    companion object {
        /**
         * Builds the fragment with both values in its arguments, under the keys "receipt" and
         * "receiptId".
         */
        fun newInstance(receipt: Receipt? = null, receiptId: String? = null) =
            ReceiptViewDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("receipt", receipt)
                    putString("receiptId", receiptId)
                }
            }
    }
}
