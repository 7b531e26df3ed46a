/*
 * Shows the user's stamp cards in a horizontal slider. onCreate injects the factory, then
 * onCreateView inflates the binding, gets a StampCardViewModel scoped to this fragment, attaches
 * an initially empty adapter, observes stampCards and only then calls getStampCards. Only a
 * Success with non-null data reaches the adapter; Loading and Error leave the shown list
 * unchanged. The binding exists only between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardListBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.stampcard.adapters.StampCardListAdapter
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import javax.inject.Inject

/**
 * This fragment shows the stamp cards in a horizontal card slider
 */
class StampCardListFragment : Fragment() {

    private lateinit var stampCardViewModel: StampCardViewModel
    private var _binding: FragmentStampCardListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var recyclerViewAdapter: StampCardListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView reads viewModelFactory, or the lateinit access throws.
        EPConsumerApplication.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding  =  FragmentStampCardListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        stampCardViewModel =
            ViewModelProvider(this, viewModelFactory).get(StampCardViewModel::class.java)

        recyclerViewAdapter = StampCardListAdapter(emptyList())
        binding.cpStampCardView.apply {
            setAdapter(recyclerViewAdapter)
        }

        stampCardViewModel.stampCards.observe(viewLifecycleOwner, Observer {
            // A null emission is skipped.
            it ?: return@Observer
            when (it) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    it.data?.let { stampCards -> recyclerViewAdapter.setData(stampCards) }
                }

                is Resource.Error -> {
                }
            }

        })


        // Runs on every view creation, so returning to this fragment calls getStampCards again.
        stampCardViewModel.getStampCards(requireContext())


        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }
}
