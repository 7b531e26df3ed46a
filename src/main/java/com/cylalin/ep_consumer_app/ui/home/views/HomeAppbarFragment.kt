/*
 * Drives the home screen's app bar: it shows a greeting chosen from the current hour, plus the
 * user's first name or an anonymous label. The fragment's own UserPageViewModel and UserViewModel
 * supply authentication and profile data. Shared activity-scoped view models carry app-bar state,
 * refresh requests and page changes. For authenticated users the profile is fetched on creation,
 * fetched again on each user-info update or refresh, and the top content is hidden while offline.
 * After the first layout, and whenever the home destination is selected, the wrapper's height is
 * posted as the pinned start position.
 */
package com.cylalin.ep_consumer_app.ui.home.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentHomeAppbarBinding
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerProfile
import com.cylalin.ep_consumer_app.network.livedata.ConnectionLiveData
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel
import java.util.Calendar
import javax.inject.Inject

class HomeAppbarFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentHomeAppbarBinding? = null
    private lateinit var userPageViewModel: UserPageViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var appBarViewModel: AppBarViewModel
    private lateinit var refreshPageViewModel: RefreshPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EPConsumerApplication.appComponent).inject(this)
        // The injection above must run first, or viewModelFactory is uninitialized here; these two
        // view models are scoped to this fragment.
        userPageViewModel = ViewModelProvider(this, viewModelFactory)[UserPageViewModel::class.java]
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        // Scoped to the activity, so other fragments of the same activity see the same instance.
        appBarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AppBarViewModel::class.java]

        refreshPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RefreshPageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeAppbarBinding.inflate(inflater, container, false)

        welcomeText()

        // Only authenticated users get the profile fetch and the observers below; others just get
        // the anonymous title.
        if (userViewModel.isUserAuthenticated()) {
            retrieveProfile();

            // Null values are ignored; any non-null update triggers a fresh profile fetch.
            appBarViewModel.userInfoUpdated.observe(viewLifecycleOwner) {
                if (it == null) {
                    return@observe;
                }

                retrieveProfile()
            }

            // Hide the top content while there is no connection
            ConnectionLiveData(requireContext()).observe(viewLifecycleOwner, Observer { isConnected ->
                binding.llTopContent.visibility = if (isConnected) View.VISIBLE else View.GONE
            });

            // Acts only on a true value and only while the root is visible; it recomputes the
            // greeting and fetches the profile, and the observer added by retrieveProfile then
            // updates the name.
            refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner, Observer { value ->
            if (value != true) {
                return@Observer
            }
                if (binding.root.visibility == View.VISIBLE) {
                    welcomeText()

                    userPageViewModel.getUserProfile()
                }
            })
        } else {
            showUserName()
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val wrapper = binding.appBarWrapper

        // The listener removes itself on the first layout that finds the binding present, so the
        // height is posted once from here; later updates come from the page-change observer below.
        wrapper.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Skips the work if the view was torn down before layout happened.
                if (_binding == null || _binding?.appBarWrapper == null) {
                    return;
                }

                wrapper.viewTreeObserver.removeOnGlobalLayoutListener(this)

                appBarViewModel.startPinnedPosition.postValue(wrapper.height)
            }
        })

        val vmPageChange = ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java];
        vmPageChange.ldPage.observe(viewLifecycleOwner) { destination ->
            if (destination == null) {
                return@observe;
            }

            // Only the home destination re-posts the height; other destinations are ignored.
            when(destination.id) {
                R.id.navigation_home -> {
                    appBarViewModel.startPinnedPosition.postValue(wrapper.height)
                }
            }
        }
    }

    private fun welcomeText() {
        var quoteText = ""
        val calendar = Calendar.getInstance()

        context?.let {
            val hours = calendar.get(Calendar.HOUR_OF_DAY)
            // For example, hour 8 gives good_morning and hour 20 gives good_evening; if context is
            // null, the text stays empty.
            when {
                (0 <= hours) && (hours < 6) -> {
                    quoteText = it.getString(R.string.good_night)
                }
                (6 <= hours) && (hours < 9) -> {
                    quoteText = it.getString(R.string.good_morning)
                }
                (9 <= hours) && (hours < 12) -> {
                    quoteText = it.getString(R.string.good_day)
                }
                (12 <= hours) && (hours < 20) -> {
                    quoteText = it.getString(R.string.good_afternoon)
                }
                (20 <= hours) && (hours < 24) -> {
                    quoteText = it.getString(R.string.good_evening)
                }
            }
        }
        binding.appBarMata.text = quoteText
        binding.appBarSubtitle.text = getSubtitleAppbar()
    }

    /**
     * With no profile, this only sets the anonymous label for unauthenticated users; a given
     * profile's firstname overrides the title.
     */
    private fun showUserName(profile: CustomerProfile? = null) {
        if (!userViewModel.isUserAuthenticated()) {
            binding.appBarTitle.text = getString(R.string.anonymous_user);
        }

        if (profile == null) {
            return;
        }

        binding.appBarTitle.text = profile.firstname;
    }

    private fun getSubtitleAppbar(): String? {
        return null
    }

    private fun retrieveProfile() {
        userPageViewModel.getUserProfile();
        val vmProfile = userPageViewModel.profile;
        // Clearing this owner's observers first keeps repeated calls from stacking duplicate
        // observers on the same LiveData.
        vmProfile.removeObservers(viewLifecycleOwner)
        vmProfile.observe(viewLifecycleOwner) {
            // Exceptions from updating the title are printed and swallowed, so the observer keeps
            // running.
            try {
                showUserName(it);
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        };
    }
}
