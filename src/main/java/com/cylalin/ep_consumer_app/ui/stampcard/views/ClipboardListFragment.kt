/*
 * Shows a paged list of stamp cards or of stamp-bearing campaign positions, chosen by the type
 * argument. onCreate injects the factory, gets both view models and reads the arguments, and
 * onViewCreated starts the observers. For "NextFree" and "Activated", a successful stamp card
 * result is stored and the view is built. For "Available", the stamp card result is only stored,
 * and the flat campaign result builds the view after dropping positions that match a stamp card
 * with a nonzero status. addCouponsView hands the current page to ClipboardUtil, and each
 * load-more click raises the page by one.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentClipboardListBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignFlat
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.common.ClipboardUtil
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import javax.inject.Inject
import timber.log.Timber

private const val ARG_TITLE = "title"
private const val ARG_LOAD_MORE = "loadMore"
private const val ARG_TYPE = "type"

class ClipboardListFragment : Fragment() {
    private var _binding: FragmentClipboardListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is used only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private var title: String? = null
    private var loadMore: Boolean = false
    private var stampCardType: String? = null
    /**
     * One-based page number, raised by load-more clicks and not reset in onDestroyView.
     */
    private var page = 1
    private lateinit var stampCardViewModel: StampCardViewModel
    private lateinit var campaignViewModel: CampaignViewModel
    /**
     * Set only on the "Available" path; whether it is non-null decides which ClipboardUtil method
     * addCouponsView calls.
     */
    private var campaignPositionList: List<CampaignPosition>? = null
    private var stampCardList: List<StampCard>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next lines read viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to the activity, so every fragment of that activity shares the same view model
        // instances and their data.
        stampCardViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[StampCardViewModel::class.java]
        campaignViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CampaignViewModel::class.java]
        arguments?.let {
            title = it.getString(ARG_TITLE)
            // getBoolean returns false when the key is absent.
            loadMore = it.getBoolean(ARG_LOAD_MORE)
            stampCardType = it.getString(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClipboardListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // registered again when the view is recreated.
        observeInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        // The button starts hidden and shows only when the loadMore argument is set;
        // addCouponsView may hide it again.
        binding.btnLoadMore.visibility = View.GONE
        if (loadMore) {
            binding.btnLoadMore.visibility = View.VISIBLE
        }
        addCouponsView(page)

        // Each click calls addCouponsView again with the raised page number.
        binding.btnLoadMore.setOnClickListener {
            page++
            addCouponsView(page)
        }
    }

    /**
     * Initially load stamp cards
     */
    private fun observeInit() {
        stampCardViewModel.stampCards.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                }
                is Resource.Success -> {
                    // A null or empty list leaves stampCardList as it was and builds no view.
                    if (it.data.isNullOrEmpty()) return@observe
                    stampCardList = if (stampCardType == "NextFree") {
                        // For "NextFree" the stored list is what ClipboardUtil.getNextFree
                        // returns, not the raw result.
                        ClipboardUtil.getNextFree(list = it.data as ArrayList<StampCard>)
                    } else {
                        it.data
                    }
                    // Other types, including "Available", only store the list here, and their view
                    // is built elsewhere.
                    when (stampCardType) {
                        "NextFree" -> {
                            initView()
                        }
                        "Activated" -> {
                            initView()
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        if (stampCardType == "Available") {
            campaignViewModel.flatCampaigns.observe(viewLifecycleOwner) {
                // Null emissions are ignored.
                it ?: return@observe
                Timber.i("Flat campaigns observe for stamp card")
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Error -> {
                    }
                    is Resource.Success -> {
                        it.data?.let { flatCampaign: CampaignFlat ->
                            val result: List<CampaignPosition>? =
                                flatCampaign.positions?.filter { campaignPosition: CampaignPosition ->
                                    campaignPosition.containsStampInfo == true
                                }
                            campaignPositionList =
                                result?.filter { campaignPosition: CampaignPosition ->
                                    campaignPosition.containsStampInfo == true
                                }

                            // Keep positions without a stamp card or whose stamp card has status 0
                            val tempList: ArrayList<CampaignPosition> = arrayListOf()
                            campaignPositionList?.let { listData: List<CampaignPosition> ->
                                for (campaignPosition in listData) {
                                    // A position matches a card when the card's stampId equals the
                                    // position's dealId. For example, dealId 7 against a card with
                                    // stampId 7 and currentStatus 1 is dropped, while status 0 or
                                    // no match keeps it. If stamp cards have not arrived yet,
                                    // stampCardList is null and every position is kept.
                                    val temp = stampCardList?.find { stampCard ->
                                        stampCard.stampId == campaignPosition.dealId
                                    }
                                    if (temp == null || temp.currentStatus == 0) {
                                        tempList.add(campaignPosition)
                                    }
                                }
                            }
                            // Always non-null here, even when empty, so addCouponsView takes the
                            // campaign path.
                            campaignPositionList = tempList
                            initView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Populate initial view and load more stamp cards
     */
    private fun addCouponsView(page: Int = 1) {
        campaignPositionList?.let {
            // Five items per page. With 12 items, page 2 keeps the button (12 > 10), while page 3
            // hides it (12 <= 15). An empty list hides it at once.
            if (it.isNullOrEmpty() || it.size <= page * 5) {
                binding.btnLoadMore.visibility = View.GONE
            }
        } ?: run {
            // Reached only when campaignPositionList is null.
            stampCardList?.let {
                if (it.isNullOrEmpty() || it.size <= page * 5) {
                    binding.btnLoadMore.visibility = View.GONE
                }
            }
        }

        // A new ClipboardUtil is built on every call, around the shared StampCardViewModel.
        val clipboardUtil = ClipboardUtil(stampCardViewModel)
        // Nothing is added while the fragment has no context.
        context?.let {
            if (campaignPositionList != null) {
                clipboardUtil.addCouponsView(
                    context = it,
                    container = binding.clipboardWrapper,
                    title = title ?: "",
                    page = page,
                    stampCardList = stampCardList,
                    campaignPositionList = campaignPositionList
                )
            } else {
                clipboardUtil.addStampCardView(
                    context = it,
                    container = binding.clipboardWrapper,
                    title = title ?: "",
                    page = page,
                    stampCardList = stampCardList
                )
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title Parameter title.
         * @param loadMore Parameter loadMore button showing or not
         * @return A new instance of fragment ClipboardListFragment.
         */
        @JvmStatic
        fun newInstance(title: String, loadMore: Boolean? = false, stampCardType: String) =
            ClipboardListFragment().apply {
                // The arguments bundle survives fragment recreation and is read back in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    // Throws if a caller passes null for loadMore explicitly.
                    putBoolean(ARG_LOAD_MORE, loadMore!!)
                    putString(ARG_TYPE, stampCardType)
                }
            }
    }
}
