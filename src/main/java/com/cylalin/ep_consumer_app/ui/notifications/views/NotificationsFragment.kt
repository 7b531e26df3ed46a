/*
 * Shows the notifications bottom sheet: a paged list for signed-in users, a guest panel that leads
 * to login, and a detail pane that replaces the list when one notification is selected.
 * NotificationsViewModel is scoped to the activity and holds the shared state: which pane is
 * shown, the selected notification, the count, a dismiss flag and a dialog status. The fragment
 * observes these and toggles views to match. A notification passed in through the arguments opens
 * the detail pane first, and once the list loads it is matched against the list entries. The sheet
 * behavior is captured in onCreateDialog, and every later hide call relies on it.
 */
package com.cylalin.ep_consumer_app.ui.notifications.views

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentNotificationsBinding
import com.cylalin.ep_consumer_app.infrastructure.factories.UserFactory
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.notifications.adapters.NotificationListAdapter
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

class NotificationsFragment : BottomSheetDialogFragment() {

    /**
     * Read from the arguments in onCreate. When set, the sheet starts on the detail pane and the
     * loaded list is searched for a matching entry.
     */
    private var notification: Notification? = null

    private lateinit var notificationsViewModel: NotificationsViewModel
    private lateinit var dealTypeViewModel: DealTypeViewModel

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!

    private var _inflater: LayoutInflater? = null

    lateinit var userViewModel: UserViewModel
    private lateinit var receiptViewModel: ReceiptViewModel
    /**
     * Last full list from the view model. The scroll listener passes it to the adapter again with
     * a larger page number.
     */
    private var notificationList: List<Notification>? = null
    private var notificationListAdapter: NotificationListAdapter? = null

    /**
     * Number of pages the adapter may show. It starts at 1 and grows by one each time the user
     * nears the bottom while more items remain.
     */
    private var page = 1


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only by the createDialog callback in onCreateDialog. Every hide call in this class
     * reads it.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<View>

    companion object {
        // Stores the optional notification under the key "notification", the same key onCreate
        // reads it back from.
        fun newInstance(notification: Notification? = null): NotificationsFragment {
            val fragment = NotificationsFragment()
            val args = Bundle()

            args.putParcelable("notification", notification)
            fragment.arguments = args

            return fragment
        }

        // Only logs the context and returns null. As a result, notificationList starts null and
        // getNotifications receives null as its second argument.
        fun getTestingNotifications(context: Context): List<Notification>? {
            Timber.i("Context will use with test data %s", context)
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject dependencies
        EPConsumerApplication.getAppComponent().inject(this)

        // Retrieve navigation passed data
        val args = arguments
        if (args != null) {
            // API 33 and newer use the typed getParcelable. Older versions read an untyped
            // Parcelable and safe-cast it, leaving notification null when the stored value is not
            // a Notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notification = args!!.getParcelable("notification", Notification::class.java)
            } else {
                notification = args!!.getParcelable<Parcelable>("notification") as? Notification
            }
        }

        notificationList = getTestingNotifications(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        _inflater = inflater
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The notifications and deal-type models are scoped to the activity, so their state is
        // shared with it and outlives this sheet. The user and receipt models below are scoped to
        // this fragment.
        notificationsViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[NotificationsViewModel::class.java]

        dealTypeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[DealTypeViewModel::class.java]

        userViewModel =
            ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]

        receiptViewModel =
            ViewModelProvider(this, viewModelFactory)[ReceiptViewModel::class.java]

        if (notification != null) {
            notificationsViewModel.changeView(NotificationsViewModel.NotificationView.Detail)
        } else {
            notificationsViewModel.changeView(NotificationsViewModel.NotificationView.List)
        }

        val navController = (activity!! as MainActivity).navController

        // A local copy, so the observers and timer callbacks below keep referring to this binding
        // instance.
        val binding = binding

        notificationsViewModel.view.observe(viewLifecycleOwner) {
            // Detail and List are mutually exclusive. Any other value leaves visibility as it was.
            if (it == NotificationsViewModel.NotificationView.Detail) {
                binding.fragNotificationDetail.visibility = View.VISIBLE
                binding.llNotificationList.visibility = View.GONE
            } else if (it == NotificationsViewModel.NotificationView.List) {
                binding.fragNotificationDetail.visibility = View.GONE
                binding.llNotificationList.visibility = View.VISIBLE
            }
        }

        notificationsViewModel.notification.observe(viewLifecycleOwner) {
            // Each emission starts a one-shot timer. After 500 ms the timer cancels itself and
            // moves to the UI thread. It records the detail screen as visited only if the detail
            // pane is still visible and the emitted value was non-null.
            val timer = Timer()

            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        context?.let { ctx ->
                            (ctx as Activity).runOnUiThread {
                                if (binding.fragNotificationDetail.visibility == View.VISIBLE && it != null) {
                                    userViewModel.setVisitedScreen(
                                        ctx.getString(R.string.title_notifications_detail)
                                    )
                                }
                            }
                        }
                    }
                },
                500L,
            )
        }

        notificationsViewModel.count.observe(viewLifecycleOwner) {
            // Any positive count, for example 3, shows the active bell. A count of 0 shows the
            // normal bell.
            val resource = if (it!! > 0L) R.drawable.ic_notification_active else R.drawable.ic_notification_normal
            binding.ivNotificationBell.setImageResource(resource)
        }

        notificationsViewModel.isDismissDialog.observe(viewLifecycleOwner) {
            if (it) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                // Resetting the flag to false keeps the same hide request from being handled again
                // when the observer fires anew.
                notificationsViewModel.isDismissDialog.postValue(false)
            }
        }

        // The adapter starts with an empty list. Data arrives through setData in
        // retrieveNotification and in the scroll listener.
        notificationListAdapter =
            NotificationListAdapter(
                requireContext(),
                listOf(),
                notificationsViewModel,
                object : NotificationListAdapter.ItemClickListener {
                    override fun onItemClick(notification: Notification) {
                        Timber.i("Notification: %s", notification)

                        // Hides the sheet 500 ms after a tap, using the same one-shot timer
                        // pattern. It runs only if the fragment is still attached to an activity.
                        val timer = Timer()

                        timer.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    timer.cancel()
                                    activity?.let {
                                        it.runOnUiThread {
                                            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                                        }
                                    }
                                }
                            },
                            500L
                        )
                    }
                },
                navController,
                receiptViewModel,
                viewLifecycleOwner
            )

        // Guests get the info panel and no notification request, so the spinner is hidden straight
        // away.
        if (!userViewModel.isUserAuthenticated()) {
            binding.llGuestUser.visibility = View.VISIBLE
            binding.llLoginUser.visibility = View.GONE

            binding.pBar.visibility = View.GONE

            val getStartClicked = binding.guiInfo.isGetStartClicked
            getStartClicked.observe(viewLifecycleOwner) {
                // A true value hides the sheet and then navigates to the login destination.
                if (it == true) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                    navigate(R.id.navigation_user_login)
                }
            }
        } else {
            binding.llGuestUser.visibility = View.GONE
            binding.llLoginUser.visibility = View.VISIBLE

            with(binding.recyclerViewNotification) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context?.applicationContext)
                itemAnimator = DefaultItemAnimator()
                adapter = notificationListAdapter
            }

            binding.nsvNotificationList.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                    if (scrollY >= (v.getChildAt(0).measuredHeight - v.measuredHeight - 200)) {
                        // Pages forward only while page × pageSize is below the list size. With a
                        // pageSize of 10 and 25 items, page goes 1→2 (10<25), then 2→3 (20<25),
                        // then stops (30≥25). A null adapter or list compares 0<0, so nothing
                        // happens.
                        if (page * (notificationListAdapter?.pageSize ?: 0) < (notificationList?.size ?: 0)) {
                            page += 1
                            notificationListAdapter?.page = page
                            notificationList?.let { notifications ->
                                notificationListAdapter?.setData(notifications)
                            }
                        }
                    }
                }
            )

            // Seeds the name from the cached profile before the fresh profile request below
            // returns.
            UserFactory.userProfile?.let {
                notificationListAdapter?.userFirstName = it.firstname
            }
            retrieveProfile()
            retrieveNotification()
        }

        // Hides the sheet and posts 1 to notificationDialogStatus, the same signal onDismiss
        // sends.
        binding.llNotificationBtnBackground.setOnClickListener {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            notificationsViewModel.notificationDialogStatus.postValue(1)
        }
    }

    private fun retrieveProfile() {
        // Scoped to this fragment. It requests the profile first, and the observer then applies
        // each profile value to the adapter.
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[UserPageViewModel::class.java]

        viewModel.getUserProfile()
        viewModel.profile.observe(viewLifecycleOwner) {
            try {
                // Fall back to the anonymous name when there is no profile or no first name
                it?.let { profile ->
                    val firstname = profile.firstname
                    notificationListAdapter?.userFirstName = firstname
                    firstname
                } ?: run { notificationListAdapter?.userFirstName = getString(R.string.anonymous_user) }
            } catch (e: Exception) {
                // Any exception is printed and swallowed, so the adapter keeps whatever name it
                // already had.
                e.printStackTrace()
            }
        }
    }

    private fun retrieveNotification() {
        // The observer is registered before the request at the end of this method, so the first
        // result reaches it.
        notificationsViewModel.notifications.observe(viewLifecycleOwner) {
            // Null resources are ignored, so the spinner and list keep their current state.
            if (it == null) return@observe

            when (it) {
                is Resource.Loading<*> -> {
                    binding.pBar.visibility = View.VISIBLE
                }

                is Resource.Success<List<Notification>> -> {
                    it.data?.let { notifications ->
                        if (notifications.isNotEmpty()) {
                            binding.llNotificationInfoWrapper.visibility = View.GONE
                        } else {
                            binding.llNotificationInfoWrapper.visibility = View.VISIBLE
                        }

                        notificationList = notifications
                        // Reapplies the current page count, so a reload keeps as many pages
                        // visible as the user has already scrolled through.
                        notificationListAdapter?.page = page
                        notificationListAdapter?.setData(notifications)

                        // An entry matches when its externalId contains the passed messageId; for
                        // example, messageId "42" matches externalId "msg-42". A null messageId or
                        // externalId never matches, and with no match the selection is left
                        // unchanged.
                        notification?.let { notification ->
                            notificationList?.find { n ->
                                notification.messageId?.let { id -> n.externalId?.contains(id) } == true
                            }?.let { active ->
                                if (notificationsViewModel.view.value != NotificationsViewModel.NotificationView.Detail) {
                                    notificationsViewModel.changeView(
                                        NotificationsViewModel.NotificationView.Detail
                                    )
                                }

                                notificationsViewModel.setNotification(active)
                            }
                        }
                    } ?: run {
                        // When the success result carries no data, the passed-in notification
                        // itself is shown in the detail pane.
                        notification?.let { notification ->
                            if (notificationsViewModel.view.value != NotificationsViewModel.NotificationView.Detail) {
                                notificationsViewModel.changeView(
                                    NotificationsViewModel.NotificationView.Detail
                                )
                            }

                            notificationsViewModel.setNotification(notification)
                        }
                    }

                    binding.pBar.visibility = View.GONE
                }

                else -> {
                    // Any other resource state also hides the spinner.
                    binding.pBar.visibility = View.GONE
                }
            }
        }

        // Sends the request only while attached. The second argument is the null returned by
        // getTestingNotifications.
        context?.let { ctx ->
            notificationsViewModel.getNotifications(
                ctx,
                getTestingNotifications(ctx)
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the system display metrics, so the height is that of the whole screen. The sheet is
        // that height minus 16 dp; for example, 2400 px at density 3 gives 2400 − 48 = 2352 px.
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels
        val heightPx = height - SpaceUtil.dpToPx(requireContext(), 16)

        // createDialog hands back the BottomSheetBehavior through this callback, which is the only
        // place sheetBehavior is assigned.
        return createDialog(object : IBottomSheet {
            override fun onCallback(bsBehavior: BottomSheetBehavior<View>) {
                sheetBehavior = bsBehavior
            }
        }, heightPx)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal posts 1 to notificationDialogStatus, matching the background button's
        // signal.
        notificationsViewModel.notificationDialogStatus.postValue(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes later reads through the binding getter throw until the
        // next onCreateView.
        _binding = null
    }
}
