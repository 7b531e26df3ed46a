/*
 * Shows the deal campaigns in a RecyclerView and publishes the list's vertical scroll offset to an
 * activity-scoped ScrollViewModel. onCreate injects dependencies and gets the view models.
 * onCreateView builds the adapter and list, wires the scroll listener and a page-change observer,
 * observes flatCampaigns, and then requests data with the tag DEAL. A Success result passes each
 * non-null section to the adapter and then calls compute. Loading shows the progress indicator,
 * and Success or Error hides it.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignListBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignRecyclerAdapter
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import javax.inject.Inject

class CampaignListFragment : Fragment() {

    private var _binding: FragmentCampaignListBinding? = null
    private val binding get() = _binding!!

    private lateinit var campaignAdapter: CampaignRecyclerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var campaignViewModel: CampaignViewModel

    private lateinit var scrollViewModel: ScrollViewModel

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the factory is used on the next line.
        EPConsumerApplication.appComponent.inject(this)
        campaignViewModel = ViewModelProvider(this, viewModelFactory)[CampaignViewModel::class.java]

        // Scoped to the activity, so other fragments in the same activity read the same scroll
        // value; the campaign view model is scoped to this fragment only.
        scrollViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ScrollViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCampaignListBinding.inflate(inflater, container, false)

        val context = requireContext()
        campaignAdapter = CampaignRecyclerAdapter(context)
        campaignAdapter.init()

        recyclerView = binding.rvCampaignView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context.applicationContext)
            itemAnimator = DefaultItemAnimator()
            adapter = campaignAdapter
        }

        // Each new view starts reporting from the top, replacing any offset left by an earlier
        // view.
        scrollViewModel.mldScrollY.value = 0

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Publishes the total scrolled distance, not the dy delta: after scrolls of 40 px
                // and 60 px the value is 100.
                scrollViewModel.mldScrollY.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        // When the page signal names this list's destination id, the current offset is published
        // again, so observers get this list's position after switching back to it. Other ids and
        // null pages are ignored.
        ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java].ldPage.observe(
            viewLifecycleOwner
        ) {
            if (it == null) return@observe
            when (it.id) {
                R.id.campaign_list_fragment -> {
                    scrollViewModel.mldScrollY.value = recyclerView.computeVerticalScrollOffset()
                }
            }
        }

        // Tied to the view lifecycle, so updates stop after onDestroyView clears the binding.
        campaignViewModel.flatCampaigns.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.lpiLoading.visibility = View.GONE
                    // Each setter runs only when its section is present; compute runs after all of
                    // them. If data is null, only the loader is hidden.
                    it.data?.let { data ->
                        data.binaryTags?.let { binaryTags ->
                            campaignAdapter.setTags(binaryTags)
                        }
                        data.campaigns?.let { campaigns ->
                            campaignAdapter.setCampaigns(campaigns)
                        }
                        data.positions?.let { positions ->
                            campaignAdapter.setPositions(positions)
                        }
                        data.campaignSections?.let { campaignSections ->
                            campaignAdapter.setCampaignSections(campaignSections)
                        }

                        campaignAdapter.compute()
                    }
                }
                is Resource.Loading -> {
                    binding.lpiLoading.visibility = View.VISIBLE
                }
                is Resource.Error -> {
                    // An error only hides the loader; the list keeps whatever it showed before.
                    binding.lpiLoading.visibility = View.GONE
                }
                else -> {}
            }
        }

        // This is the local non-null context from above, so the request always runs.
        context?.let {
            campaignViewModel.getFlatCampaigns(it, "DEAL")
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
