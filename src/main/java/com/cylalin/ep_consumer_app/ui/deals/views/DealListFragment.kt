/*
 * Shows the deal list in a RecyclerView fed by the DealViewModel's deals LiveData, and plays a
 * postponed enter transition only when the view is being rebuilt rather than shown for the first
 * time. onDestroyView and onSaveInstanceState leave a Bundle in savedState or in the saved
 * instance state. onCreateView reads that Bundle as the sign of a returning view, uses it to pick
 * transitions and the adapter's first-bind flag, then clears it. Each onCreateView observes deals
 * with the view lifecycle and asks the view model to load campaign items.
 */
package com.cylalin.ep_consumer_app.ui.deals.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeImageTransform
import androidx.transition.TransitionInflater
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentDealListBinding
import com.cylalin.ep_consumer_app.network.data.deal.models.Deal
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.deals.adapters.DealListAdapter
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealViewModel
import javax.inject.Inject

class DealListFragment : Fragment() {
    private var _binding: FragmentDealListBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var dealViewModel: DealViewModel
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws a NullPointerException
     * outside that window.
     */
    private val binding: FragmentDealListBinding
        get() = _binding!!
    /**
     * Non-null means the view is being recreated; the bundle from saveState holds no entries, so
     * only its presence matters.
     */
    private var savedState: Bundle? = null
    private var bundleKey: String = "dealList"
    private lateinit var recyclerViewAdapter: DealListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDealListBinding.inflate(inflater, container, false)
        // An in-memory value takes precedence; after process recreation, the bundle written by
        // onSaveInstanceState is picked up here instead.
        if (savedInstanceState != null && savedState == null) savedState =
            savedInstanceState.getBundle(bundleKey)

        if (savedState != null) {
            val enterTransition =
                TransitionInflater.from(requireContext()).inflateTransition(R.transition.detail_view)
            val returnTransition = ChangeImageTransform().apply {
                duration = 500
                startDelay = 300
            }
            this.enterTransition = enterTransition
            this.sharedElementReturnTransition = returnTransition
            // Held until the RecyclerView's first pre-draw pass, registered below.
            postponeEnterTransition()
        }

        dealViewModel = ViewModelProvider(this, viewModelFactory)[DealViewModel::class.java]
        recyclerViewAdapter = DealListAdapter(listOf())
        // True on a first showing, false when the view is returning.
        recyclerViewAdapter.isFirstBindView = savedState == null

        val dealListRecyclerView = binding.dealRecyclerView
        with(dealListRecyclerView) {
            layoutManager = LinearLayoutManager(context.applicationContext)
            itemAnimator = DefaultItemAnimator()
            adapter = recyclerViewAdapter
        }
        dealListRecyclerView.doOnPreDraw {
            startPostponedEnterTransition()
        }
        dealViewModel.deals.observe(viewLifecycleOwner) { resource ->
            if (resource == null)
                return@observe

            if (resource is Resource.Loading<List<Deal>>) {
                binding.lpiDealListLoading.visibility = View.VISIBLE
            } else if (resource is Resource.Success<List<Deal>>) {
                // A Success with null data hides the indicator but leaves the current list in
                // place.
                resource.data?.let {
                    recyclerViewAdapter.setData(it)
                }
                binding.lpiDealListLoading.visibility = View.GONE
            } else {
                binding.lpiDealListLoading.visibility = View.GONE
            }
        }

        // Runs on every view creation, returns included.
        dealViewModel.getCampaignItems(requireContext())
        // Cleared once consumed, so onSaveInstanceState writes a fresh bundle while this view is
        // alive.
        savedState = null
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaves the marker that the next onCreateView reads as a return.
        savedState = saveState()
        // Must come before _binding is cleared, because the binding getter throws once it is null.
        binding.dealRecyclerView.adapter = null
        _binding = null
    }

    private fun saveState(): Bundle = Bundle()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(bundleKey, savedState ?: saveState())
    }

}
