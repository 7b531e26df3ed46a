/*
 * Shows a receipt search screen whose suggestion list is filtered as the user types. onCreate
 * injects the view-model factory, and onViewCreated uses it to get the activity-scoped
 * ReceiptViewModel, build the suggestion adapter and start observing the receipts LiveData. Each
 * successful result is copied into a local list and pushed into the adapter. Each text edit is
 * then run through the adapter's filter. The view binding only exists between onCreateView and
 * onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.receipts.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.common.extensions.hideKeyboard
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptSearchDialogBinding
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptSuggestionAdapter
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import timber.log.Timber
import javax.inject.Inject

class ReceiptSearchFragment : Fragment() {

    private var _binding: FragmentReceiptSearchDialogBinding? = null
    private var _inflater: LayoutInflater? = null

    private var receiptSuggestionAdapter: ReceiptSuggestionAdapter? = null

    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * Assigned in onViewCreated, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiptViewModel: ReceiptViewModel
    /**
     * Filled by the inject call in onCreate, which runs before onViewCreated reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Holds the last successful receipt list and stays empty until the first Success arrives.
     */
    private var receipts: List<Receipt> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReceiptSearchDialogBinding.inflate(inflater, container, false)
        _inflater = inflater
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to requireActivity() means fragments of the same activity share one
        // ReceiptViewModel, so receipts already loaded there show up here at once.
        receiptViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ReceiptViewModel::class.java]

        // The adapter starts with an empty list and only gets data through setData from the
        // observer below. The click listener only logs the event.
        receiptSuggestionAdapter = ReceiptSuggestionAdapter(
            receiptViewModel,
            emptyList(),
            object : ReceiptSuggestionAdapter.ItemClickListener {
                override fun onItemClick(position: Int, keyword: String) {
                    Timber.i("Receipt Item position: %s, keyword: %s", position, keyword)
                }
            },
            findNavController()
        )
        receiptSuggestionAdapter!!.isFirstBindView = false

        binding.rvReceiptSuggestionItem.run {
            // The RecyclerView can skip re-measuring itself when items change, because its size
            // does not depend on the adapter's contents.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context?.applicationContext)
            itemAnimator = DefaultItemAnimator()
            adapter = receiptSuggestionAdapter
        }

        // Tying the observer to viewLifecycleOwner removes it at onDestroyView, so it never
        // touches the binding after that has been cleared to null.
        receiptViewModel.receipts.observe(viewLifecycleOwner) {
            it ?: return@observe

            // Error and Loading do nothing, so the adapter keeps showing the last successful list.
            when (it) {
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // A Success with null data leaves both the local list and the adapter
                    // unchanged.
                    it.data?.let { receipts ->
                        this.receipts = receipts
                        receiptSuggestionAdapter?.setData(receipts)
                    }
                }
            }
        }

        // The field at the bottom of the class is initialised with the instance, so it already
        // exists when it is registered here.
        binding.tietSearch.addTextChangedListener(searchTextChangeListener)
        binding.tietSearch.requestFocus()
        binding.tietSearch.hideKeyboard(false)

        binding.ivClose.setOnClickListener {
            // The check avoids reading an uninitialised lateinit. When it is false, closing
            // navigates back through MainActivity instead.
            if (::sheetBehavior.isInitialized) {
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                (activity as MainActivity).back()
            }
        }
    }

    /**
     * Only afterTextChanged acts. The other two callbacks are required by TextWatcher and are left
     * empty.
     */
    private val searchTextChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Runs on every edit, so typing "ab" filters with "a" and then with "ab". Clearing the
        // field filters with an empty string. If the adapter is null, nothing happens.
        override fun afterTextChanged(s: Editable) {
            // filter your list from your input
            receiptSuggestionAdapter?.filter?.filter(s.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Using binding after this point fails
        // on the !! in its getter.
        _binding = null
    }
}
