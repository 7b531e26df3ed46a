/*
 * Shows one scrolling list that combines the user's stamp cards with flat campaigns, both fed into
 * a single recycler adapter. onCreate injects the factory and resolves the view models, some
 * scoped to this fragment and some shared with the activity. onCreateView inflates the binding,
 * builds the adapter (which also assigns recyclerView) and reports scroll offsets to a shared
 * scroll model. It starts both loads only for an authenticated user. Each load sends a request,
 * then observes the result with viewLifecycleOwner, passing Success data to the adapter and
 * ignoring Error and Loading.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.adapters.StampCardRecyclerAdapter
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import javax.inject.Inject

class StampCardFragment : Fragment() {

    private var _binding: FragmentStampCardBinding? = null
    /**
     * Non-null accessor for the binding, valid only between onCreateView and onDestroyView; any
     * other access throws on the null _binding.
     */
    private val binding get() = _binding!!
    private lateinit var stampCardViewModel: StampCardViewModel
    private lateinit var campaignViewModel: CampaignViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var catalogueViewModel: CatalogueViewModel
    private lateinit var scrollViewModel: ScrollViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var stampCardAdapter: StampCardRecyclerAdapter
    /**
     * Nullable flag that starts as true and is overwritten with the user view model's answer in
     * onCreateView before the adapter is built.
     */
    private var isUserAuthenticated: Boolean? = true

    /**
     * Same class as campaignViewModel but taken from the activity's store, so it holds separate
     * state that other screens of the activity can share; the adapter gets this one.
     */
    private lateinit var campaignDetailViewModel: CampaignViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the ViewModelProvider calls below read the lateinit
        // viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)

        campaignViewModel = ViewModelProvider(this, viewModelFactory)[CampaignViewModel::class.java]
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        catalogueViewModel = ViewModelProvider(this, viewModelFactory)[CatalogueViewModel::class.java]

        stampCardViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[StampCardViewModel::class.java]

        scrollViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ScrollViewModel::class.java]

        campaignDetailViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[CampaignViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStampCardBinding.inflate(inflater, container, false)

        val root: View = binding.root

        isUserAuthenticated = userViewModel.isUserAuthenticated()
        // Has to run before the scroll listener is added, since recyclerView is assigned only
        // inside setupAdapter.
        setupAdapter()

        // Resets the shared offset for the new view so observers do not keep a value from an
        // earlier list.
        scrollViewModel.mldScrollY.value = 0

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Publishes the absolute offset rather than dy, so observers see the list's
                // position, e.g. 0 at the top.
                scrollViewModel.mldScrollY.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        val pageModel: PageChangeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java]
        pageModel.ldPage.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            // When this page becomes current again, its offset is posted again so shared scroll
            // observers follow this list and not the page shown before.
            if (it.id == R.id.navigation_stamp_card) {
                val mldScrollY: MutableLiveData<Int> = scrollViewModel.mldScrollY
                mldScrollY.postValue(recyclerView.computeVerticalScrollOffset())
            }
        }

        // Explicit comparison because the flag is a Boolean?; null counts as not authenticated,
        // and nothing is loaded.
        if (isUserAuthenticated == true) {
            retrieveStamps()
            retrieveCampaign()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed.
        _binding = null
    }

    private fun retrieveStamps() {
        context?.let {
            // The request is skipped when the fragment has no context, but the observer below is
            // still attached; the view model is activity-scoped, so a value it already holds can
            // be delivered at once.
            stampCardViewModel.getStampCards(it)
        }
        stampCardViewModel.stampCards.observe(viewLifecycleOwner) { resource ->
            if (resource == null) {
                return@observe
            }

            when (resource) {
                is Resource.Success -> {
                    val stamps = resource.data
                    if (stamps != null) {
                        context?.let {
                            stampCardAdapter.setStamps(it, stamps)
                        }
                    }
                }

                is Resource.Error -> {
                }

                is Resource.Loading -> {

                }
            }
        }
    }

    private fun retrieveCampaign() {
        context?.let {
            // The literal "DEAL" is passed unchanged into the request made through the
            // fragment-scoped campaign model.
            campaignViewModel.getFlatCampaigns(it, "DEAL")
        }
        campaignViewModel.flatCampaigns.observe(viewLifecycleOwner) { resource ->
            if (resource == null) {
                return@observe
            }

            when (resource) {
                is Resource.Success -> {
                    val campaigns = resource.data
                    if (campaigns != null) {
                        context?.let {
                            stampCardAdapter.setCampaignFlat(it, campaigns)
                        }
                    }
                }

                is Resource.Error -> {
                }

                is Resource.Loading -> {

                }
            }
        }
    }

    private fun setupAdapter() {
        stampCardAdapter = StampCardRecyclerAdapter(
            catalogueViewModel, campaignDetailViewModel, stampCardViewModel, "stampcard"
        )
        context?.let {
            // The flag is copied onto the adapter before init(it) runs; without a context neither
            // happens and recyclerView stays unassigned.
            stampCardAdapter.isUserAuthenticated = isUserAuthenticated
            stampCardAdapter.init(it)
            recyclerView = binding.rvStampCardView
            recyclerView.setHasFixedSize(true)
            // The layout manager is given the application context rather than the fragment's.
            recyclerView.layoutManager = LinearLayoutManager(it.applicationContext)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = stampCardAdapter
        }
    }
}
