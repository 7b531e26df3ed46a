/*
 * Shows a small status panel under a one-time-code screen: an intro hint, a "check again" hint, a
 * loading row, or an error box. It observes result LiveData on activity-scoped view models, skips
 * results that don't belong to the page SecurityCodeViewModel reports, and passes the rest to
 * typeResponse, which picks a Step. Setting step redraws the panel through refresh. The TYPE
 * argument decides whether the panel reacts only to errors, only to successes, or to both. Tapping
 * the resend link shows Loading and, five seconds later, sends the request that fits the current
 * page; its result returns through the same observers.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentResentInfoBinding
import com.cylalin.ep_consumer_app.network.data.user.model.SecurityVerificationRequest
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateEmailRequest
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

class ResentInfoFragment: Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentResentInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var userViewModel: UserViewModel
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var securityCodeViewModel: SecurityCodeViewModel
    private lateinit var phoneNumberViewModel: PhoneNumberViewModel

    /**
     * Comes from the TYPE argument; if it is absent, this stays null and typeResponse takes its
     * last branch, which reacts to both successes and errors.
     */
    private var type: String? = null
    private var step: Step = Step.Init
    /**
     * Every assignment redraws the panel, and refresh reads binding, so step may only be set while
     * the binding exists. The initial Init value does not go through this setter.
     */
    private set(value) {
        field = value
        refresh()
    }

    /**
     * Counts resend taps that reached the timer task; at 0 a success shows Init, and from 1 onward
     * it shows First.
     */
    private var resentCnt: Int = 0

    companion object {
        const val INFO_ONLY = "INFO_ONLY"
        const val ERROR_ONLY = "ERROR_ONLY"

        @JvmStatic
        fun newInstance(type: String): ResentInfoFragment {
            val fragment = ResentInfoFragment()
            fragment.arguments = bundleOf("TYPE" to type)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Copies the TYPE argument into type before onCreate and onViewCreated read it.
        arguments?.getString("TYPE")?.let {
            type = it
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // The activity scope shares these view models with the other fragments of the same
        // activity, so results of requests made elsewhere reach this panel.
        userViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RegisterViewModel::class.java)
        securityCodeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SecurityCodeViewModel::class.java)
        phoneNumberViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PhoneNumberViewModel::class.java)
        resentCnt = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentResentInfoBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until typeResponse decides to show it, so in ERROR_ONLY mode the Failure step set
        // below stays hidden until an error arrives.
        binding.infoWrapper.visibility = View.GONE
        // Draws the Init state once, since the initial value of step bypassed its setter.
        refresh()
        if(type == ERROR_ONLY)
            step = Step.Failure

        Timber.e("Create Resend info fragment")
        userViewModel.loginResult.observe(viewLifecycleOwner, {
            it?: return@observe
            // Loading is skipped here so the panel keeps its current state until the login call
            // finishes.
            if(securityCodeViewModel.isLoginPage && it !is Resource.Loading)
                typeResponse(it, "LoginResult")
        })

        binding.tvResentNew.underLine()
        binding.tvResentNew.setOnClickListener {
            // While the view model reports itself disabled, taps are ignored and no timer starts.
            if(securityCodeViewModel.isDisabled.value == true) return@setOnClickListener
            securityCodeViewModel.refresh();
            step = Step.Loading
            // Requests a new one-time code for the current page after a short delay
            val timer = Timer()
            // The task runs once on the Timer's own background thread after 5000 ms; cancelling
            // inside run ends that thread after this single run.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    // Raised before the request, so the success that follows maps to First, not
                    // Init.
                    resentCnt++
                    if (securityCodeViewModel.isLoginPage) {
                        // The page flags form one else-if chain, so only the first true flag sends
                        // a request; if the needed value is null, nothing is sent and the panel
                        // stays on Loading.
                        phoneNumberViewModel.state.value?.let {
                            Timber.e("Get new code")
                            userViewModel.login(it.phone)
                        }
                    } else if (securityCodeViewModel.isRegisterPage)
                        phoneNumberViewModel.phone.value?.let {
                            val request = SecurityVerificationRequest(it, "")

                            registerViewModel.getSearchNewCustomer(request)
                        } else if (securityCodeViewModel.isUserPage)
                            phoneNumberViewModel.state.value?.let {
                                userViewModel.updatePhoneNumber(it.phone)
                        } else if (securityCodeViewModel.isEmailUpdate)
                            userViewModel.emailUpdated.value?.let {
                                userViewModel.updateEmailAddress(UpdateEmailRequest(it))
                        }
                }
            }, 5000)
        }

        // Code verification results only matter to the login page.
        userViewModel.verifyResult.observe(viewLifecycleOwner, {
            it?: return@observe
            if(securityCodeViewModel.isLoginPage)
                typeResponse(it, "VerifyResult")
        })

        securityCodeViewModel.page.observe(viewLifecycleOwner, {
            // Switching to the Register page counts as a success with no network call, so the
            // panel shows Init, or First after a resend.
            if(it === SecurityCodeViewModel.Page.Register) {
                Timber.e("Page observe %s", it)
                typeResponse(Resource.success(""), "SecurityCode.PAGE")
            }
        })

        // Unlike the other observers, search results reach typeResponse whatever the current page
        // is.
        registerViewModel.searchCustomer.observe(viewLifecycleOwner, {
            it?: return@observe
            if(securityCodeViewModel.isRegisterPage) {
                val message = it.message
                if(message != null && !message.contains("Person with such phone number is not found", ignoreCase = true)) {
                    typeResponse(it, "SearchCustomer")
                    return@observe
                }
            }
            typeResponse(it, "SearchCustomer")
        })

        userViewModel.phoneUpdateResult.observe(viewLifecycleOwner, {
            it?: return@observe
            if(securityCodeViewModel.isUserPage)
                typeResponse(it, "PhoneUpdateResult")
        })

        userViewModel.phoneUpdateVerifyResult.observe(viewLifecycleOwner, {
            it?: return@observe
            if(securityCodeViewModel.isUserPage)
                typeResponse(it, "PhoneUpdateVerifyResult")
        })

        userViewModel.emailUpdateResult.observe(viewLifecycleOwner, {
            it?: return@observe
            if(securityCodeViewModel.isEmailUpdate)
                typeResponse(it, "EmailUpdateResult")
        })
    }

    /**
     * Maps a finished result to panel visibility and a Step according to type. Example: INFO_ONLY,
     * Success, resentCnt 1 on the user page gives First, then Update. In ERROR_ONLY mode a Success
     * only hides the panel and leaves step unchanged.
     */
    private fun typeResponse(resource: Resource<*>, tag: String? = null) {
        Timber.e("Tag: %s, Type: %s, Response: %s", tag, type, resource)
        if (type == ERROR_ONLY) {
            binding.infoWrapper.visibility = View.GONE
            if(resource is Resource.Error) {
                binding.infoWrapper.visibility = View.VISIBLE
                step = Step.Failure
            }
        } else if (type == INFO_ONLY) {
            binding.infoWrapper.visibility = View.GONE
            if(resource is Resource.Success) {
                binding.infoWrapper.visibility = View.VISIBLE
                // Init before any resend and First after one, unless one of the page checks below
                // overrides it.
                step = if (resentCnt == 0) Step.Init
                else Step.First
                if(securityCodeViewModel.isUserPage) step = Step.Update
                else if(securityCodeViewModel.isEmailUpdate) step = Step.UpdateEmail
            }
        } else {
            // Both kinds of result show the panel; any resource other than Success, Loading
            // included, selects Failure.
            binding.infoWrapper.visibility = View.VISIBLE
            step = if(resource is Resource.Success) {
                if(securityCodeViewModel.isUserPage) Step.Update
                else if(securityCodeViewModel.isEmailUpdate) Step.UpdateEmail
                else {
                    if (resentCnt == 0) Step.Init
                    else Step.First
                }
            }
            else Step.Failure
        }
    }

    /**
     * Hides every wrapper and restores the default background and text first, then shows only what
     * the current step needs, so no earlier state lingers.
     */
    private fun refresh() {
        binding.infoWrapper.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_resent_sms_login)
        binding.initWrapper.visibility = View.GONE
        binding.recheckWrapper.visibility = View.GONE
        binding.iloadingWrapper.infoLoadingWrapper.visibility = View.GONE
        binding.wrongCodeWrapper.visibility = View.GONE
        binding.tvResentNew.visibility = View.VISIBLE
        binding.tvCheckPhoneNumber.visibility = View.VISIBLE
        binding.tvNotReceivedOneTimeCode.text = getString(R.string.not_received_one_time_code_on_sms)

        when(step) {
            Step.Init -> binding.initWrapper.visibility = View.VISIBLE
            Step.First -> binding.recheckWrapper.visibility = View.VISIBLE
            Step.Update -> {
                binding.recheckWrapper.visibility = View.VISIBLE
                binding.tvCheckPhoneNumber.visibility = View.GONE
            }
            Step.UpdateEmail -> {
                binding.recheckWrapper.visibility = View.VISIBLE
                binding.tvCheckPhoneNumber.visibility = View.GONE
                // Reuses the SMS text for email by swapping the sms word, ignoring case, for the
                // lowercase email word.
                binding.tvNotReceivedOneTimeCode.text = getString(R.string.not_received_one_time_code_on_sms).replace(getString(R.string.sms), getString(R.string.email_1).lowercase(), true)
            }
            Step.Loading -> {
                binding.tvResentNew.visibility = View.GONE
                binding.iloadingWrapper.infoLoadingWrapper.visibility = View.VISIBLE
                // Only the email flow rewrites the loading text this way; refresh never resets it.
                if(securityCodeViewModel.isEmailUpdate) binding.iloadingWrapper.tvLoadingInfo.text = getString(R.string.send_a_new_one_time_code_via_sms).replace(getString(R.string.sms), getString(R.string.email_1).lowercase(), true)
            }
            Step.Failure -> {
                binding.wrongCodeWrapper.visibility = View.VISIBLE
                // The error background stays until the next refresh puts back the default at the
                // top.
                binding.infoWrapper.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_error_message)
            }
        }
    }

    override fun onDestroy() {
        // After this, any read of binding throws.
        _binding = null
        super.onDestroy()
    }

    /**
     * Each value matches one branch in refresh that decides which wrapper is visible.
     */
    enum class Step {
        Init,
        First,
        Update,
        UpdateEmail,
        Loading,
        Failure
    }
}
