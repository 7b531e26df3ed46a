/*
 * Shows the account page: a guest layout with terms and privacy links when the user is not
 * authenticated, otherwise a logged-in layout with a receipts card, profile data, help links and a
 * logout button. The user view model is scoped to this fragment, while the page, scroll, receipt
 * and refresh view models are scoped to the hosting activity, so their state is shared with
 * sibling screens. In onViewCreated, LiveData observers drive the page: receipt loading state
 * toggles the progress bar and the card's clickability, and a refresh signal schedules a delayed
 * refetch on the UI thread. The binding and the refresh timer exist only between onCreateView and
 * onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.userpage

import android.app.ActivityOptions
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.SplashActivity
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.showCaseView
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentUserPageBinding
import com.cylalin.ep_consumer_app.infrastructure.factories.UserFactory
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.exceptions.LocalFailure
import com.cylalin.ep_consumer_app.network.exceptions.Method
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailureCode
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

class UserPageFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentUserPageBinding? = null

    /**
     * Created on the first refresh signal and reused for later ones; it is cancelled and dropped
     * together with the view.
     */
    private var refreshTimer: Timer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var userViewModel: UserViewModel

    private lateinit var receiptViewModel: ReceiptViewModel

    private lateinit var userPageViewModel: UserPageViewModel

    private lateinit var scrollViewModel: ScrollViewModel

    private lateinit var refreshPageViewModel: RefreshPageViewModel

    /**
     * The cast in onCreate throws ClassCastException if the fragment is hosted by any other
     * activity.
     */
    private var mainActivity: MainActivity? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because every provider call below reads viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)

        userViewModel = ViewModelProvider(this, viewModelFactory)
                .get(UserViewModel::class.java)

        userPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(UserPageViewModel::class.java)

        scrollViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ScrollViewModel::class.java)

        receiptViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ReceiptViewModel::class.java)

        refreshPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(RefreshPageViewModel::class.java)

        mainActivity = requireActivity() as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUserPageBinding.inflate(inflater, container, false)

        val version = "1.0.11 (60)"
        binding.tvVersionApp.text = version

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer discards any refresh task still waiting out its 500 ms delay, so no
        // refetch is queued once the view is gone.
        refreshTimer?.cancel()
        refreshTimer = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local copy captured by the observer and timer lambdas, so they use this view's binding
        // rather than re-reading the nullable field.
        val binding = binding

        // Guests get no receipt or refresh observers, so the loading bar is hidden right away.
        if (!userViewModel.isUserAuthenticated()) {
            guestUserView()
            binding.lpiLoading.visibility = View.GONE
        } else {
            loginUserView()

            receiptViewModel.receipts.observe(viewLifecycleOwner) { receiptResource ->
                when {
                    receiptResource == null -> {
                        return@observe
                    }
                    // While loading, the card and its more button are made unclickable, and the
                    // refresh task below reads that flag as a "fetch in progress" signal.
                    receiptResource is Resource.Loading -> {
                        receiptButton(false)
                        binding.lpiLoading.visibility = View.VISIBLE
                    }
                    receiptResource is Resource.Success -> {
                        binding.lpiLoading.visibility = View.GONE
                        // Marks the data as loaded for the shared refresh state, then refreshes
                        // the receipt count shown in the card subtitle.
                        refreshPageViewModel.mldIsDataLoaded.postValue(true)
                        userPageViewModel.getReceiptCount()
                        receiptButton(true)
                    }
                    receiptResource is Resource.Error -> {
                        // The retry dialog appears only for a no-internet error and only when
                        // isShowIndicatorTrigger returns true; other errors just end the loading
                        // state.
                        if (receiptResource.isNoInternet && refreshPageViewModel.isShowIndicatorTrigger()) {
                            RetryDialogFragment.show(requireContext(), receiptResource.failure)
                        }
                        binding.lpiLoading.visibility = View.GONE
                        refreshPageViewModel.mldIsDataLoaded.postValue(true)
                        receiptButton(true)
                    }
                }
            }
            userPageViewModel.getUserProfile()

            refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner) { isRefresh ->
                if (isRefresh == true) {
                    // Refresh signals are ignored while the root view is not visible.
                    if (binding.root.visibility == View.VISIBLE) {
                        val timer = refreshTimer ?: Timer().also { refreshTimer = it }
                        // Each true signal schedules a one-shot task 500 ms later on the Timer's
                        // background thread, so the work is moved to the UI thread; the activity
                        // and context null checks skip it if the fragment has been detached by
                        // then.
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                activity?.runOnUiThread(Runnable {
                                    context?.let {
                                        Timber.e("Update receipt data and user page view.")
                                        val isNoInternet = !NetworkUtil.isNetworkAvailable(it)
                                        if (isNoInternet) {
                                            if (refreshPageViewModel.isShowIndicatorTrigger()) {
                                                // Builds the same kind of failure the receipts error
                                                // path carries, tagged with the GetReceipts code, so
                                                // the retry dialog looks alike either way.
                                                val failure = LocalFailure(
                                                    null,
                                                    "Not able to fetch data because of no internet access",
                                                    ServerFailureCode.GetReceipts.code,
                                                    Method.Get
                                                )
                                                RetryDialogFragment.show(it, failure)
                                                refreshPageViewModel.mldIsDataLoaded.postValue(true)
                                            }
                                        }

                                        // Skips the refetch while an earlier fetch is still
                                        // loading; being offline does not stop the fetch or the
                                        // profile reload.
                                        if (binding.receiptView.cvReceipt.isClickable) {
                                            receiptViewModel.fetchReceipt(it, true)
                                        }
                                        userPageViewModel.getUserProfile()
                                    }
                                })
                            }
                        }, 500L)
                    }
                }
            }
        }

        // Registered for both guests and logged-in users; when a page-change event names this
        // page, the current scroll position is posted to the shared scroll state.
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PageChangeViewModel::class.java).ldPage.observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.id == R.id.navigation_userpage) {
                    scrollViewModel.mldScrollY.postValue(binding.scrollViewUserPage.scrollY)
                }
            }
    }

    /**
     * Enables or disables both tap targets of the receipt card together.
     */
    private fun receiptButton(isClickable: Boolean = true) {
        val binding = binding.receiptView

        binding.ibMore.isClickable = isClickable
        binding.cvReceipt.isClickable = isClickable
    }

    private fun guestUserView() {
        binding.llGuestUser.visibility = View.VISIBLE
        binding.llComponentWrapper.visibility = View.GONE

        binding.tvTerm.underLine()
        binding.tvPrivacy.underLine()

        // Each link URL is looked up by key from remote config every time the view is built.
        val termUrl = RemoteConfig().getRemoteURL("terms_url")
        binding.llTermWrapper.linkTo(termUrl)

        val privacyUrl = RemoteConfig().getRemoteURL("privacy_policy_url")
        binding.llPrivacyWrapper.linkTo(privacyUrl)
    }

    private fun loginUserView() {
        binding.llGuestUser.visibility = View.GONE
        binding.llComponentWrapper.visibility = View.VISIBLE

        userPageViewModel.getUserProfile()

        // Resets the shared scroll position to 0 synchronously, then keeps it in step with every
        // scroll of this page.
        scrollViewModel.mldScrollY.value = 0
        binding.scrollViewUserPage.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            scrollViewModel.mldScrollY.value = scrollY
        }

        val currentDestination = findNavController().currentDestination
        // Runs the showcase over the contact information and consent sections when a current
        // navigation destination exists.
        currentDestination?.showCaseView(activity as MainActivity, listOf(binding.frmContactInformation, binding.frmConsent))

        yourPurchased()

        info()

        // Logout clears the session, all notifications and the cached profile, and tries to delete
        // the messaging token. It then relaunches the splash screen with no animation and finishes
        // this activity, so back does not return to the logged-in page.
        binding.btnLogOut.setOnClickListener {
            userViewModel.logout()
            val manager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
            UserFactory.userProfile = null
            // Without a configured Firebase app there is no messaging token to delete.
            runCatching { FirebaseMessaging.getInstance().deleteToken() }
            activity?.let { activity ->
                try {
                    val options = ActivityOptions.makeCustomAnimation(activity, 0, 0).toBundle()
                    activity.startActivity(Intent(activity, SplashActivity::class.java), options)
                    activity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fills the receipts card: the subtitle follows the shared receipt count and both tap targets
     * open the receipts page.
     */
    private fun yourPurchased() {
        val binding = binding.receiptView

        userPageViewModel.receiptCnt.observe(viewLifecycleOwner) {
            // A count of 3, for example, shows as "(3)".
            binding.tvSubtitle.text = "($it)"
        }

        binding.tvTitle.text = getString(R.string.your_receipts)

        // Navigate to receipts history page
        binding.ibMore.setOnClickListener {
            // this.binding is the fragment's binding, not the receipt view that the local name
            // shadows; taps are ignored while the loading bar is visible.
            if (this.binding.lpiLoading.visibility != View.VISIBLE) {
                navigate(R.id.navigation_receipts)
            }
        }

        // Navigate to receipts page
        binding.cvReceipt.setOnClickListener {
            if (this.binding.lpiLoading.visibility != View.VISIBLE) {
                navigate(R.id.navigation_receipts)
            }
        }
    }

    private fun info() {
        // Styles the FAQ and customer service texts as underlined links in the brand colour and
        // points each at a URL from remote config.
        val textColor = ContextCompat.getColor(requireContext(), R.color.brand_green_lighten)

        // Faq
        binding.tvFaqSide.underLine()
        binding.tvFaqSide.setTextColor(textColor)
        val faqUrl = RemoteConfig().getRemoteURL("faq_url")
        binding.tvFaqSide.linkTo(faqUrl)

        // Kunde service
        binding.tvKundeService.underLine()
        binding.tvKundeService.setTextColor(textColor)
        val contactUrl = RemoteConfig().getRemoteURL("contact_url")
        binding.tvKundeService.linkTo(contactUrl)
    }
}
