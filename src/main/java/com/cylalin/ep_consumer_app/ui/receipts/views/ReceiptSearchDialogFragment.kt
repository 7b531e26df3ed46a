/*
 * Shows a bottom-sheet search over receipts that are held in a view model shared with the
 * activity. Every edit to the search field is written to the view model's keyword LiveData. The
 * keyword observer resets paging and filters the suggestion adapter, while the receipts LiveData
 * hands the adapter each successful list. Paging happens on the device: the load-more button shows
 * only while page times the adapter's pageSize is below the size of the adapter's receiptsList.
 * The close button and item clicks hide the sheet through the behavior captured in onCreateDialog,
 * and onDismiss pops the activity's last destination unless an item click caused the close.
 */
package com.cylalin.ep_consumer_app.ui.receipts.views

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.common.extensions.hideKeyboard
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptSearchDialogBinding
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptSuggestionAdapter
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import javax.inject.Inject
import timber.log.Timber

class ReceiptSearchDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the keyword and receipts survive after this sheet closes and are
     * restored when it opens again.
     */
    lateinit var receiptViewModel: ReceiptViewModel
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only through the IBottomSheet callback passed to createDialog; reading it before
     * that callback runs throws UninitializedPropertyAccessException.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    private var _binding: FragmentReceiptSearchDialogBinding? = null
    private var _inflater: LayoutInflater? = null

    private var receiptSuggestionAdapter: ReceiptSuggestionAdapter? = null
    /**
     * Last successful list from the view model, kept so load-more can hand the whole list back to
     * the adapter.
     */
    private var receipts: List<Receipt> = listOf()
    /**
     * Set only by a suggestion click; it tells onDismiss to keep the activity's last destination.
     */
    private var itemClicked: Boolean = false
    /**
     * Counts pages from 1; with pageSize 10 and 25 matching receipts, page 2 gives 20 < 25, so
     * load-more stays visible.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected here so viewModelFactory is ready by the time onViewCreated uses it.
        EPConsumerApplication.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceiptSearchDialogBinding.inflate(inflater, container, false)
        _inflater = inflater
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.receiptViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                ReceiptViewModel::class.java
            )
        val navController = (activity as MainActivity).navController
        this.receiptSuggestionAdapter = ReceiptSuggestionAdapter(
            this.receiptViewModel, listOf(),
            object :
                ReceiptSuggestionAdapter.ItemClickListener {
                override fun onItemClick(position: Int, keyword: String) {
                    Timber.i("Receipt Item position: %s, keyword: %s", position, keyword)
                    // The flag is set before the sheet is hidden so that onDismiss, which runs as
                    // the sheet closes, already sees it.
                    itemClicked = true
                    sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }, navController
        )

        this.receiptSuggestionAdapter?.isFirstBindView = false


        binding.rvReceiptSuggestionItem.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context?.applicationContext)
            itemAnimator = DefaultItemAnimator()
            adapter = receiptSuggestionAdapter
        }

        // Near the bottom of the scroll content, show "load more" if more items remain
        binding.nsvSearchContent.setOnScrollChangeListener { view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY >= view.getChildAt(0).measuredHeight - view.measuredHeight - 200) {
                // With a 3000 px child and a 1000 px viewport, this fires once scrollY reaches
                // 1800; a null adapter gives 0 < 0, which hides the button.
                Timber.i("BOTTOM SCROLL")
                showLoadMoreButton(
                    (page * (receiptSuggestionAdapter?.pageSize ?: 0)) < (receiptSuggestionAdapter?.receiptsList?.size ?: 0)
                )
            }
        }

        receiptViewModel.receipts.observe(viewLifecycleOwner, Observer { receiptsResource ->
            receiptsResource ?: return@Observer
            when (receiptsResource) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // A Success with null data leaves the list as it was; Loading and other states
                    // change nothing.
                    receiptsResource.data?.let {
                        this@ReceiptSearchDialogFragment.receipts = it
                        receiptSuggestionAdapter?.setData(it)
                    }
                }
                else -> {}
            }
        })

        binding.tietSearch.addTextChangedListener(searchTextChangeListener)

        binding.ivClose.setOnClickListener { view ->
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // LiveData also delivers the current keyword on observe, so a reopened sheet refills the
        // empty field. The setText call fires the text watcher with the same value, and because
        // the field is then not empty, the refill does not repeat.
        val keywordObserver = Observer<String> { keyword ->
            page = 1
            receiptSuggestionAdapter?.page = page
            receiptSuggestionAdapter?.filter?.filter(keyword)
            if (keyword.isNotEmpty() && binding.tietSearch.text.toString().isEmpty()) {
                binding.tietSearch.setText(keyword)
                binding.tietSearch.hideKeyboard()
            }
            // An empty keyword with an empty field leaves the search field focused and ready for
            // input.
            if (keyword.isEmpty() && binding.tietSearch.text.toString().isEmpty()) {
                binding.tietSearch.requestFocus()
                binding.tietSearch.hideKeyboard(false)
            }
            // Each new filter starts hidden; scrolling near the bottom shows the button again if
            // more items remain.
            showLoadMoreButton(false)
        }
        receiptViewModel.keyword.observe(viewLifecycleOwner, keywordObserver)

        // The clear icon starts hidden and is shown by focus, by non-empty text on blur, or by any
        // edit.
        binding.tilSearch.isEndIconVisible = false
        binding.tilSearch.setEndIconOnClickListener {
            // Clearing fires the text watcher, which sets the keyword to an empty string and
            // resets the filter.
            binding.tietSearch.text?.clear()
        }
        binding.tietSearch.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            binding.tilSearch.isEndIconVisible = hasFocus
            if (!hasFocus && binding.tietSearch.text.toString().isNotEmpty()) {
                binding.tilSearch.isEndIconVisible = true
            }
        }
        binding.btnLoadMore.setOnClickListener {
            page += 1
            receiptSuggestionAdapter?.page = page
            // Passing the current text makes the adapter filter again with the larger page.
            receiptSuggestionAdapter?.setData(receipts, binding.tietSearch.text.toString())
            // The !! operators throw if the adapter or its receiptsList is null at this point.
            showLoadMoreButton((page * receiptSuggestionAdapter!!.pageSize) < receiptSuggestionAdapter!!.receiptsList!!.size)
            Timber.i("Click load more.")
        }
    }

    private fun showLoadMoreButton(show: Boolean) {
        binding.btnLoadMore.visibility = if (show) View.VISIBLE else View.GONE
    }

    private val searchTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            binding.tilSearch.isEndIconVisible = true
            // The view model is the only route to filtering; the keyword observer does the work.
            receiptViewModel.keyword.value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A close without a selection (close button or other dismissal) drops the last
        // destination. An empty list is left alone, and a missing or foreign activity is caught
        // and its stack trace printed.
        if (!itemClicked) {
            try {
                val activity = requireActivity() as MainActivity
                if (activity.destinations.size > 0) {
                    activity.destinations.removeAt(activity.destinations.size - 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If dpToPx returns 48 px for the 16 dp margin on a 2400 px tall screen, the sheet height
        // passed to createDialog is 2352 px.
        val height = Resources.getSystem().displayMetrics.heightPixels - SpaceUtil.dpToPx(requireContext(), MAX_DIALOG_HEIGHT_MARGIN_DP)
        return createDialog(
            object : IBottomSheet {
                override fun onCallback(bsBehavior: BottomSheetBehavior<View>) {
                    this@ReceiptSearchDialogFragment.sheetBehavior = bsBehavior
                }
            },
            height
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; binding throws after this point.
        _binding = null
    }

    companion object {
        /**
         * Kept in dp and converted to pixels in onCreateDialog.
         */
        private const val MAX_DIALOG_HEIGHT_MARGIN_DP = 16
    }
}
