/*
 * Shows a store visit counter as a row of stamp icons, in either a home-page card or a stamp-page
 * layout chosen by the "page" argument. When the user is authenticated, getCounter fetches remote
 * config values and then asks UserViewModel to load counters. The counters observer links each
 * counter to the remote entry whose currentCount matches its capped count, keeps the first
 * counter, and calls bindView. bindView fills the text and image and builds one icon per reward
 * step with countIcon. The gettingCounter flag stops overlapping loads until the observer fires.
 */
package com.cylalin.ep_consumer_app.ui.home.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.bgTintList
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.setHtmlText
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.databinding.FragmentStoreVisitCounterBinding
import com.cylalin.ep_consumer_app.databinding.LayoutVisitCountIconBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.user.model.Counter
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.deals.common.DineType
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.home.models.StoreCounter
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * Needs the "page" and "title" arguments from newInstance; the layout mode is fixed in
 * onCreateView and checked again on every bind.
 */
class StoreVisitCounterFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var userViewModel: UserViewModel
    private var _binding: FragmentStoreVisitCounterBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding.
     */
    private val binding: FragmentStoreVisitCounterBinding
        get() = _binding!!

    private lateinit var refreshPageViewModel: RefreshPageViewModel
    private lateinit var dealTypeViewModel: DealTypeViewModel
    /**
     * Guards against starting a second remote config fetch and counter load while one is running.
     */
    private var gettingCounter = false
    private var counter: Counter? = null

    /**
     * Stays "home" only when the fragment has no arguments. A Bundle without a "page" key sets it
     * to null, which picks the stamp layout.
     */
    private var page: String? = "home"
    private var title: String? = ""
    /**
     * Remote config entries, replaced on each fetch before the counter load starts, so the
     * observer matches against the latest values.
     */
    private var storeCounter: List<StoreCounter> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because the ViewModelProvider calls below read
        // viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)
        userViewModel = ViewModelProvider(this, viewModelFactory).get(
            UserViewModel::class.java
        )
        // Scoped to the activity, so refresh signals and the dine type are shared with other
        // fragments of the same activity.
        refreshPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            RefreshPageViewModel::class.java
        )
        dealTypeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            DealTypeViewModel::class.java
        )
        arguments?.let {
            page = it.getString("page")
            title = it.getString("title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentStoreVisitCounterBinding.inflate(inflater, container, false)

        observeData()

        // Both refresh signals reload only while this fragment's root is visible.
        refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner, {
            if (it == true && binding.root.visibility == View.VISIBLE) getCounter()
        })
        refreshPageViewModel.mldRefreshChildView.observe(viewLifecycleOwner, {
            if (it == true && binding.root.visibility == View.VISIBLE) getCounter()
        })

        // newInstance defaults page to "", so callers that omit it get the stamp-page layout.
        if (page == "home") {
            binding.llCounterOnStampPage.visibility = View.GONE
            binding.mcCounterOnHomePage.visibility = View.VISIBLE
        } else {
            binding.mcCounterOnHomePage.visibility = View.GONE
            binding.llCounterOnStampPage.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCounter()
    }

    /**
     * Runs from onViewCreated and from refresh signals. Nothing happens when the user is not
     * authenticated or a load is already in progress.
     */
    private fun getCounter() {
        if (userViewModel.isUserAuthenticated() && !gettingCounter) {
            gettingCounter = true
            val remoteConfig = RemoteConfig()
            remoteConfig.fetchCloudValues(requireActivity(), object : RemoteConfig.Callback {
                override fun onComplete() {
                    // Read after the fetch completes, so the counter mapping uses the values that
                    // were just fetched.
                    storeCounter = RemoteConfig().getStoreCounterRemote()
                    // Without a context no load starts, and the observer would never clear the
                    // flag, so it is cleared here.
                    if (context == null) gettingCounter = false
                    context?.let {
                        userViewModel.getCounter(it)
                    }
                }
            }, true)
        }
        // Set only when a fetch starts. The counters observer clears it, on any emission, so
        // further refresh triggers do nothing until then.
    }

    private fun toDeal(view: View) {
        // Sets the activity-scoped dine type before navigating to the deal destination.
        dealTypeViewModel.dineType.value = DineType.Klippekort
        view.navigate(R.id.navigation_deal)
    }

    private fun bindView() {
        counter?.let { counter ->
            binding.llStoreVisitCounter.visibility = View.VISIBLE
            binding.tvCounterTitle.text = counter.counterName

            // Click-through to deals is only wired up in home mode.
            if (page == "home") {
                binding.mcCounterOnHomePage.setOnClickListener {
                    toDeal(it)
                }
                binding.tvCounterDetail.setOnClickListener {
                    toDeal(it)
                }
            }

            binding.tvCounterName.text = counter.counterName
            counter.storeCounterRemote?.let { storeCounterRemote ->
                storeCounterRemote.currentCountText?.let { text ->
                    binding.tvCounterDetail.setHtmlText(text)
                    binding.tvStampCounterDetail.setHtmlText(text)
                }
                storeCounterRemote.imageUrl?.let { url ->
                    if (url.startsWith("drawable")) {
                        context?.let {
                            val resources = it.resources
                            val resourceId = resources.getIdentifier(
                                "${it.packageName}:${storeCounterRemote.imageUrl}",
                                null, null
                            )
                            if (page == "home") {
                                binding.ivCounterImage.setImageResource(resourceId)
                            } else {
                                binding.ivCounterImageOnStamp.setImageResource(resourceId)
                            }
                        }
                    } else {
                        if (page == "home") {
                            binding.ivCounterImage.scaleType = ImageView.ScaleType.FIT_CENTER
                            binding.ivCounterImage.setImageUrl(url, R.drawable.image_not_found_1)
                        } else {
                            binding.ivCounterImageOnStamp.scaleType = ImageView.ScaleType.MATRIX
                            binding.ivCounterImageOnStamp.setImageUrl(
                                url,
                                R.drawable.image_not_found_1
                            )
                        }
                    }
                }
            }
            counter.rewardLimit?.let { limit ->
                context?.let { ctx ->
                    if (page == "home") {
                        // Clearing first keeps a rebind from adding a second row of icons. A limit
                        // of 0 or less gives an empty range, so no icons are added.
                        binding.llCounterIconWrap.removeAllViews()
                        for (i in 1..limit) {
                            binding.llCounterIconWrap.addView(
                                countIcon(
                                    ctx, i, counter,
                                    binding.llCounterIconWrap
                                )
                            )
                        }
                    } else {
                        binding.llCounterIconWrapOnStamp.removeAllViews()
                        for (i in 1..limit) {
                            binding.llCounterIconWrapOnStamp.addView(
                                countIcon(
                                    ctx, i, counter,
                                    binding.llCounterIconWrapOnStamp
                                )
                            )
                        }
                    }
                }
            }
        } ?: kotlin.run {
            // No counter, no reward limit or no context: hide the whole counter
            binding.llStoreVisitCounter.visibility = View.GONE
        }
    }

    private fun observeData() {
        userViewModel.counters.observe(viewLifecycleOwner) {
            gettingCounter = false
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // A Success with null data leaves the view unchanged.
                    it.data?.let { data ->
                        Timber.i("Store counter %s", data)
                        data.forEach {
                            // The count is capped at the reward limit. With count 7 and limit 5 it
                            // becomes 5; with count 3 and limit 10 it stays 3. A null count counts
                            // as 0. A null limit counts as 0, so any count passes the check and
                            // the value becomes null.
                            val currentCount = if (it.currentCount ?: 0 >= it.rewardLimit ?: 0) {
                                it.rewardLimit
                            } else {
                                it.currentCount
                            }
                            // Uses the first remote entry with that currentCount, or null when
                            // none matches, which leaves the detail text and image unchanged.
                            it.storeCounterRemote = storeCounter.find { it.currentCount == currentCount }
                        }

                        // Only the first counter is shown. An empty list keeps the previous
                        // counter, so bindView redraws it, or hides the view if there never was
                        // one.
                        if (data.isNotEmpty()) {
                            counter = data[0]
                        }
                        bindView()
                    }
                }
                is Resource.Error -> {
                    // Only no-internet errors get a retry dialog, and only when the shared refresh
                    // model asks for an indicator; other errors show nothing.
                    if (it.isNoInternet) {
                        if (refreshPageViewModel.isShowIndicatorTrigger())
                            context?.let { context ->
                                RetryDialogFragment.show(context, it.failure)
                            }
                    }
                }
            }
        }
    }

    /**
     * Builds the icon for step idx (1-based) and sizes the line that follows it.
     */
    private fun countIcon(
        ctx: Context,
        idx: Int,
        counter: Counter,
        container: LinearLayout,
    ): View {
        val iconBinding = LayoutVisitCountIconBinding.inflate(LayoutInflater.from(ctx), null, false)

        var checkIconId = R.drawable.checkbox
        var lineColor = R.color.horizontal_line_color_gray

        counter.rewardLimit?.let { limit ->
            counter.currentCount?.let { current ->
                var count = current
                // Worked case: limit 5 and current 7 gives count 5, so all icons are green. With
                // current 3, icons 1 to 3 get the green check and the lines after icons 1 and 2
                // turn green, which marks the reached steps as connected.
                if (count > limit) count = limit
                if (idx <= count) {
                    checkIconId = R.drawable.checkbox_green
                }
                if (idx < count) {
                    lineColor = R.color.horizontal_line_color_green
                }
                // The last step has no following icon, so its connecting line is hidden.
                if (idx == limit) iconBinding.llLine.visibility = View.GONE

                iconBinding.ivIcon.setImageResource(checkIconId)
                iconBinding.llLine.bgTintList(lineColor)
            }
        }

        // Spread the icons over the container width by sizing the connecting line
        val iconWidth = iconBinding.ivIcon.layoutParams.width
        val screenWidth = container.width
        var spaceBetween = 0
        val limit = counter.rewardLimit
        // Container width 1000, icon width 100 and limit 5 give (1000 − 500) / 4 = 125 per line. A
        // limit of 1 or null leaves 0.
        if (limit != null && limit > 1) spaceBetween = ((screenWidth - (iconWidth * limit)) / (limit - 1))
        val layoutParams = iconBinding.llLine.layoutParams as ConstraintLayout.LayoutParams
        // Before the container is laid out its width is 0, which makes the result negative, so it
        // is clamped to 0.
        layoutParams.width = spaceBetween.coerceAtLeast(0)
        iconBinding.llLine.layoutParams = layoutParams

        return iconBinding.root
    }

    companion object {
        /**
         * Both arguments default to "", which selects the stamp-page layout.
         */
        fun newInstance(page: String = "", title: String = "") =
            StoreVisitCounterFragment().apply {
                arguments = Bundle().apply {
                    putString("page", page)
                    putString("title", title)
                }
            }
    }
}
