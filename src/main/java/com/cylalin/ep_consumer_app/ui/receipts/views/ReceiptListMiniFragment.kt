/*
 * Shows a short preview of receipts in a list. onCreate injects the view model factory and reads
 * the bundled receipt.json asset into dummy. onCreateView first inflates the binding and gets two
 * view models: one scoped to this fragment loads the receipts, and one scoped to the activity is
 * handed to the adapter. It then sets up the RecyclerView and observes the loaded receipts,
 * showing at most the first two when the load succeeds.
 */
package com.cylalin.ep_consumer_app.ui.receipts.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListMiniBinding
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptListMiniAdapter
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.AssetReader
import javax.inject.Inject

class ReceiptListMiniFragment : Fragment() {

    private var _binding: FragmentReceiptListMiniBinding? = null

    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; outside that window it
     * throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var receiptViewModel: ReceiptViewModel
    private lateinit var receiptDetailViewModel: ReceiptViewModel

    private var dummy = listOf<Receipt>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onCreateView reads viewModelFactory, or that
        // lateinit access throws.
        EPConsumerApplication.appComponent.inject(this)

        // A read or parse exception, or a null result from the reader, leaves an empty list.
        dummy = try {
            AssetReader.loadJSONFromAsset(requireActivity(), "receipt.json")?.let { json ->
                val listType = object : TypeToken<List<Receipt>>() {}.type
                Gson().fromJson<List<Receipt>>(json, listType)
            } ?: listOf()
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceiptListMiniBinding.inflate(inflater, container, false)
        receiptViewModel = ViewModelProvider(this, viewModelFactory).get(
            ReceiptViewModel::class.java
        )
        // Scoped to the activity, so other fragments in the same activity get this same instance.
        receiptDetailViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ReceiptViewModel::class.java
        )

        val layoutManager =
            LinearLayoutManager(context?.applicationContext)
        // Starts empty; rows arrive through setData once the observer sees a success.
        val adapter = ReceiptListMiniAdapter(receiptDetailViewModel, listOf())
        binding.rvReceiptListMini.apply {
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    layoutManager.orientation
                )
            )
            this.layoutManager = layoutManager
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }

        receiptViewModel.receipts.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> it.data?.let { receipts ->
                    adapter.setData(if (receipts.size > 2) receipts.take(2) else receipts)
                }
                else -> {}
            }
        }

        // Starts the load whose result the observer above renders.
        receiptViewModel.getReceipts(requireContext())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held while the fragment instance lives
        // on.
        _binding = null
    }
}
