/*
 * Builds the stamp-card screen from four sections, each a child fragment in its own container: a
 * store visit counter, a next-free list, an activated list and an available list. Stamp cards and
 * flat campaigns come from activity-scoped view models. A stamp-card success stores the list in a
 * field, rebuilds the next-free and activated sections, then requests STAMP campaigns, and the
 * campaign success builds the available section against that stored list. Scroll offsets go into a
 * shared ScrollViewModel. A shared refresh signal re-requests the cards while the page is visible,
 * and this fragment requests cards only when the user view model reports an authenticated user.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardClipboardBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignFlat
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.home.views.StoreVisitCounterFragment
import com.cylalin.ep_consumer_app.ui.stampcard.common.ClipboardUtil
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * This fragment screen represents the stamp cards.
 * It will contain: store visit counter, next free and activated stamp cards, and available stamp cards
 *
 */

class StampCardClipboardFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentStampCardClipboardBinding? = null
    private val binding: FragmentStampCardClipboardBinding get() = _binding!!

    /**
     * ViewModel factory - inject
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate. The three activity-scoped models are the same instances that sibling
     * fragments of the activity get.
     */
    private lateinit var stampCardViewModel: StampCardViewModel
    private lateinit var campaignViewModel: CampaignViewModel
    private lateinit var refreshPageViewModel: RefreshPageViewModel
    private lateinit var userViewModel: UserViewModel

    /**
     * Last non-null list from a stamp-card Success, kept across view recreation. While it is null,
     * onCreateView requests cards and refresh signals are ignored; the campaign observer also
     * reads it.
     */
    private var stampCardList: List<StampCard>? = null

    companion object {
        /**
         * Both helpers only log the context and return null, and that null is passed as the
         * test-data argument of the view-model requests.
         */
        fun getTestingStampCard(context: Context): List<StampCard>? {
            Timber.i("Context will use with test data %s",context)
            return null
        }

        fun getTestingCampaignFlat(context: Context): CampaignFlat? {
            Timber.i("Context will use with test data %s",context)
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the following lines read viewModelFactory, which is
        // lateinit and throws if unset.
        EPConsumerApplication.appComponent.inject(this)
        stampCardViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StampCardViewModel::class.java)
        campaignViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignViewModel::class.java)
        refreshPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshPageViewModel::class.java)
        // Scoped to this fragment rather than the activity, so it is not shared with siblings.
        userViewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStampCardClipboardBinding.inflate(inflater, container, false)
        /**
         * Here ScrollViewModel is declared with live data that will listen to the scroll position.
         * The ScrollChangeListener passes the vertical scroll position to this livedata.
         *
         */
        val scrollViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ScrollViewModel::class.java)
        // Passes 0 as scrollY default
        scrollViewModel.mldScrollY.value = 0
        // Pass y position scroll
        binding.nsvStampCardClipboard.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener{ _, _, scrollY, _, _ ->
            scrollViewModel.mldScrollY.value = scrollY
        })
        /**
         * Here PageChangeViewModel is declared where the destination Id is compared to save the scroll position
         */
        ViewModelProvider(requireActivity(), viewModelFactory).get(PageChangeViewModel::class.java).ldPage.observe(viewLifecycleOwner, Observer { dest ->
            dest ?: return@Observer
            when (dest.id) {
                R.id.stamp_card_clipboard_fragment -> {
                    // When navigation reports this page's destination, the current offset is
                    // posted back so ScrollViewModel holds this page's position; postValue
                    // delivers it on a later main-thread pass.
                    scrollViewModel.mldScrollY.postValue(binding.nsvStampCardClipboard.scrollY)
                }
            }
        })
        // Observers are registered before any request below.
        observeInit()
        refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner, Observer { shouldRefresh ->
            if (shouldRefresh != null) {
                // A refresh is skipped while the root view is hidden, and also before the first
                // list has loaded, since the initial load at the end of this method covers that
                // case.
                if (shouldRefresh && binding.root.visibility == View.VISIBLE) {
                    Timber.i("Update StampCard data and page view.")
                    if(stampCardList != null){
                        retrieveData(true)
                    }
                }
            }
        })
        // A fragment kept on the back stack keeps this field, so returning with a loaded list
        // skips the request; the LiveData then redelivers its last value to the new observers.
        if (stampCardList == null) {
            retrieveData(true)
        }
        return binding.root
    }

    /**
     * Will observe init on onCreateView
     */
    private fun observeInit() {
        /**
         *  Here StampCardViewModel is observed along with data origin.
         *  Inside other instance have mentioned for loading,Success and Error data account.
         **/
        stampCardViewModel.stampCards.observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer
            // Loading and Error change nothing, so the sections keep the placeholders from
            // onViewCreated or the previous success.
            when (result) {
                is Resource.Loading -> {  }
                is Resource.Success -> {
                    // Null data leaves the stored list and the sections as they were.
                    // Campaigns are still requested below.
                    if (result.data != null) {
                        stampCardList = result.data
                        // Shadows the field with the same list for the rest of this block.
                        val stampCardList: List<StampCard> = result.data
                        Timber.i("Stamp card list %s",stampCardList)
                        // The next-free section appears only if getNextFree returns a non-empty
                        // list, while the activated section always receives the full unfiltered
                        // list.
                        val nextFreeStampCardList = ClipboardUtil.getNextFree(stampCardList)
                        setFragNextFree(nextFreeStampCardList as ArrayList<StampCard>)
                        val activatedStampCardList = stampCardList
                        setFragActivated(activatedStampCardList as ArrayList<StampCard>)
                    }
                    context?.let {
                        // Runs after every stamp-card success, including one with null data, so
                        // the available section is always rebuilt against whatever list the field
                        // holds.
                        campaignViewModel.getFlatCampaigns(it, "STAMP", getTestingCampaignFlat(it), false)
                    }
                }
                is Resource.Error -> {  }
            }
        })

        campaignViewModel.flatCampaigns.observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer
            Timber.i("Flat campaigns observe for stamp card")
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    result.data?.let {
                        // Keeps positions whose containsStampInfo is exactly true, so false and
                        // null are dropped; null positions give a null list.
                        val campaignPositionList = it.positions?.filter { it.containsStampInfo==true}
                        // If campaigns arrive before any cards have loaded, an empty list is used,
                        // so every stamp-info position counts as available.
                        val finalStampCardList = this.stampCardList ?: mutableListOf()
                        setAvailableStampCard(finalStampCardList as ArrayList<StampCard>, campaignPositionList as ArrayList<CampaignPosition>?)
                    }
                }
                is Resource.Error -> {}
            }
        })
    }

    /**
     * Requests the stamp cards when the user is authenticated
     */
    private fun retrieveData(isRefresh: Boolean = false){
        // For an unauthenticated user nothing is requested and the placeholders stay.
        if (userViewModel.isUserAuthenticated()) {
            Timber.i("Retrieve data stamp card clipboard %s",isRefresh)
            context?.let {
                stampCardViewModel.getStampCards(it, getTestingStampCard(it), isRefresh)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until the next onCreateView.
        _binding = null
    }

    /**
     * Shows the empty lists and the store visit counter until data arrives.
     *
     * @param view the created view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before the view lifecycle reaches STARTED, so these placeholders are in place
        // before the LiveData observers receive any value. Empty lists hide next-free, show the
        // activated no-stamp placeholder and build the available section with nothing matched.
        super.onViewCreated(view, savedInstanceState)
        setFragNextFree(arrayListOf())
        setFragActivated(arrayListOf())
        setAvailableStampCard(arrayListOf(), arrayListOf())
        setStoreVisitCounter()
    }

    /**
     * Will add storeVisitCounter fragment here
     *
     */
    private fun setStoreVisitCounter() {
        // Any exception from the transaction is printed and swallowed, leaving the container
        // unchanged. commit schedules the change rather than applying it immediately.
        try {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Using replace means repeated calls swap the child instead of stacking copies.
            fragmentTransaction.replace(
                binding.fragStoreVisitCounter.id,
                StoreVisitCounterFragment.newInstance("deal")
            )
            fragmentTransaction.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Will add nextfree fragment here
     *
     */
    private fun setFragNextFree(stampCardArrayList: ArrayList<StampCard>) {
        // The container is hidden first, so an empty list leaves it hidden and any earlier child
        // stays attached but invisible.
        binding.fragNesteGratis.visibility = View.GONE
        if (stampCardArrayList.isNotEmpty()) {
            binding.fragNesteGratis.visibility = View.VISIBLE
            try {
                val fragmentManager = childFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.fragNesteGratis, ClipboardListFragment.newInstance(
                        resources.getString(R.string.next_free), false,
                        "NextFree"
                    )
                )
                fragmentTransaction.commit()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Showing activated stampCard. If the list is empty then showing "no stamp card" placeholder and message.
     *
     */
    private fun setFragActivated(stampCardArrayList: ArrayList<StampCard>) {
        // For an empty list, the title and spacing are shown and StampCardInfoFragment gets an
        // empty list; otherwise both views are hidden and a list fragment takes the container.
        if (stampCardArrayList.isEmpty()) {
            binding.tvTitleAktiverte.visibility = View.VISIBLE
            binding.llNoStampSpacing.visibility = View.VISIBLE
            try {
                val fragmentManager = childFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()

                fragmentTransaction.replace(
                    R.id.fragAktiverte, StampCardInfoFragment.newInstance(
                       arrayListOf<StampCard>())
                )
                fragmentTransaction.commit()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            binding.tvTitleAktiverte.visibility = View.GONE
            binding.llNoStampSpacing.visibility = View.GONE
            try {
                val fragmentManager = childFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.fragAktiverte, ClipboardListFragment.newInstance(
                        resources.getString(R.string.activated_stamp_card), true,
                        "Activated"
                    )
                )
                fragmentTransaction.commit()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun setAvailableStampCard(stampCardArrayList: ArrayList<StampCard>, campaignPositionList:ArrayList<CampaignPosition>?)
    {
        // Repeats the caller's filter with the same condition, so positions passed in unfiltered
        // are handled the same way.
        val positionWithStampInfoList = campaignPositionList?.filter { it.containsStampInfo==true }
        val availableList = mutableListOf<CampaignPosition>()
        positionWithStampInfoList?.forEach {
            // Only the first card whose stampId equals the position's dealId is checked. Example:
            // for dealId 5, no card with stampId 5 makes the position available, a card with
            // status 0 makes it available, and a card with status 1 excludes it.
            val stampCard = stampCardArrayList.firstOrNull { stampCard -> stampCard.stampId == it.dealId }
            if(stampCard == null){
                availableList.add(it)
            }else if(stampCard.currentStatus == 0){
                availableList.add(it)
            }
        }
        // The available section is placed whether or not any position matched.
        try {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.fragAlleKlippekort, ClipboardListFragment.newInstance(
                    resources.getString(R.string.all_available_stamp_card), true,
                    "Available"
                )
            )

            fragmentTransaction.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
