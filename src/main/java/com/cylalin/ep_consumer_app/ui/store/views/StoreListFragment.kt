/*
 * Lists all stores in a RecyclerView, with a loading indicator above it. onCreateView creates a
 * StoreViewModel scoped to this fragment and observes its stores LiveData, which drives both the
 * adapter contents and the indicator's visibility. It then requests the stores, doing so on every
 * view creation, after the observer has been registered.
 */
package com.cylalin.ep_consumer_app.ui.store.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.withAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentStoreListBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.store.adapters.StoreRecyclerViewAdapter
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import javax.inject.Inject

class StoreListFragment : Fragment() {

    private var _binding: FragmentStoreListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    lateinit var storeViewModel: StoreViewModel
    private lateinit var storeRecyclerViewAdapter: StoreRecyclerViewAdapter
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, because onCreateView uses viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreListBinding.inflate(inflater, container, false)

        val binding = binding
        binding.svStoreSearch.withAnimate(R.anim.in_left)

        // Fragment scope means this instance is separate from the activity-scoped StoreViewModel
        // used by StoreDetailFragment.
        storeViewModel = ViewModelProvider(this, viewModelFactory).get(StoreViewModel::class.java)

        storeRecyclerViewAdapter = StoreRecyclerViewAdapter(storeViewModel)

        binding.rvStoreList.apply {
            layoutManager = LinearLayoutManager(context?.applicationContext)
            itemAnimator = DefaultItemAnimator()
            adapter = storeRecyclerViewAdapter
        }

        // Inside this block, it is the loading indicator; the observer toggles that indicator, and
        // the shadowing it inside resource.data?.let ends with that block.
        binding.lpiStoreListLoading.let {


        storeViewModel.stores.observe(viewLifecycleOwner, { resource ->
            resource ?: return@observe
            when (resource) {
                is Resource.Loading -> {
                    it.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    resource.data?.let {
                        // A null stores list leaves the adapter unchanged, but the indicator is
                        // still hidden.
                        if (it.stores != null) storeRecyclerViewAdapter.setStores(it.stores)
                    }
                    it.visibility = View.GONE
                }
                else -> {
                    // Any other Resource state hides the indicator and leaves the list as it is.
                    it.visibility = View.GONE
                }
            }

        })
        }

        // Called each time the view is created; requireContext throws if the fragment is not
        // attached.
        storeViewModel.getStores(requireContext(), false)

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held between onDestroyView and the
        // next onCreateView.
        _binding = null
    }
}
