/*
 * Shows one notification's subject and message and, for the "stampcards" or "counters" landing
 * pages, a link that navigates to the stamp card detail or the deals screen. The notification
 * arrives as a Parcelable argument read in onCreate, and later values come from the
 * activity-scoped NotificationsViewModel; both pass through assign. Both view models are shared
 * with the hosting activity, so the back button and link clicks report through them (changeView,
 * isDismissDialog) rather than popping this fragment. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.notifications.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.capitalized
import com.cylalin.ep_consumer_app.common.extensions.setHtmlText
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentNotificationDetailBinding
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.ui.deals.common.DineType
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel
import javax.inject.Inject

class NotificationDetailFragment : Fragment() {
    private var _binding: FragmentNotificationDetailBinding? = null
    private var notification: Notification? = null
    private lateinit var notificationsViewModel: NotificationsViewModel
    private lateinit var dealTypeViewModel: DealTypeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33+ uses the typed getter; older versions use a safe cast, so a value of another
            // type leaves notification null.
            notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_NOTIFICATION, Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_NOTIFICATION) as? Notification
            }
        }

        // Must run before the factory is used below, or reading the lateinit viewModelFactory
        // throws.
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to requireActivity(), so this instance is shared with other fragments of the same
        // activity.
        notificationsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            NotificationsViewModel::class.java
        )

        dealTypeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            DealTypeViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNotificationDetailBinding.inflate(inflater, container, false)
        // Renders the argument at once; if the LiveData already holds a value, the observer
        // replaces it when the view lifecycle starts.
        assign(notification)

        notificationsViewModel.notification.observe(viewLifecycleOwner) {
            assign(it)
        }

        binding.ivGoBack.setOnClickListener {
            notificationsViewModel.changeView(NotificationsViewModel.NotificationView.List)
        }

        return binding.root
    }

    /**
     * A null notification leaves the views as they were, and a null subject or message keeps the
     * previous text.
     */
    private fun assign(notification: Notification?) {
        notification?.run {
            subject?.let { binding.tvNotificationTitle.setHtmlText(it) }
            dialogueMessage?.let { binding.tvNotificationDescription.setHtmlText(it) }
            // Requires the hosting activity to be MainActivity, or the cast throws; a null
            // navController turns the navigate calls into no-ops.
            val context = (context as MainActivity)
            val navController: NavController? = context.navController

            // Define the comma-separated string of values
            val validLandingPages = "stampcards,counters"

            // Check whether the landing page is one of them, ignoring case
            if (validLandingPages.split(",").any {
                    // Case-insensitive, so "StampCards" shows the link; a null landing page
                    // matches nothing and hides it.
                    it.equals(customerParameters?.landingPage, true)
                }
            ) {
                val color1 = ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_green_lighten
                )
                binding.tvLinkToPage.apply {
                    visibility = View.VISIBLE
                    underLine()
                    setTextColor(color1)
                    text = getString(R.string.read_more_here).capitalized()

                    setOnClickListener {
                        try {
                            // Only exactly "stampcards" with a non-null stampcardId opens the
                            // detail screen, passing the id under "stampCardId"; "counters" and
                            // any other case go to the deals branch.
                            if (notification.customerParameters?.landingPage == "stampcards" && notification.customerParameters?.stampcardId != null) {
                                navController?.navigate(
                                    R.id.stamp_card_detail_fragment,
                                    bundleOf(
                                        "stampCardId" to notification.customerParameters?.stampcardId
                                    ),
                                    null,
                                    null
                                )

                            }else{
                                // Sets the filter and scroll reset before navigating, so the deals
                                // screen reads them when it opens.
                                dealTypeViewModel.dineType.value = DineType.Klippekort
                                dealTypeViewModel.isResetScroll.value = true
                                val context = this.context as MainActivity
                                val list = context.destinations
                                if (list.size > 0) {
                                    // The last entry in destinations is treated as the current
                                    // screen; navigating only when it is not navigation_deal
                                    // avoids a duplicate entry, and an empty list skips
                                    // navigation.
                                    val lastNavigationId = list[list.size - 1].id
                                    if (lastNavigationId != R.id.navigation_deal) {
                                        navController?.navigate(
                                            R.id.navigation_deal
                                        )
                                    }
                                }
                            }

                            // Runs after either branch; an exception thrown above skips it and is
                            // only printed.
                            notificationsViewModel.isDismissDialog.postValue(true)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                // Needed because a previously assigned notification may have left the link
                // visible.
                binding.tvLinkToPage.visibility = View.GONE
            }
        }


    }

    companion object {
        /**
         * Same key for writing in newInstance and reading in onCreate.
         */
        private const val ARG_NOTIFICATION = "Notification"

        @JvmStatic
        fun newInstance(notification: Notification) =
            NotificationDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_NOTIFICATION, notification)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so later binding access throws.
        _binding = null
    }
}
