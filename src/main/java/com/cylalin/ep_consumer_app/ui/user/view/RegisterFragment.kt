/*
 * Runs the multi-step registration flow by swapping a child fragment into the register container
 * whenever the register step changes. It shares activity-scoped view models with other screens in
 * the same activity. Observers tie the loading, intro-pin and register-result state to the
 * visibility of the footer, the back links and the progress indicator, and a successful register
 * moves the step to Welcome. Tapping the back-to-login link sets the security-code page to Login,
 * and that page's observer leaves this screen only while it is the current destination. onCreate
 * must obtain the view models before onViewCreated registers its observers and resets the step to
 * Intro.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentRegisterBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import javax.inject.Inject
import timber.log.Timber

class RegisterFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var userViewModel: UserViewModel
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var phoneNumberViewModel: PhoneNumberViewModel
    private lateinit var securityCodeViewModel: SecurityCodeViewModel

    private var _binding: FragmentRegisterBinding ?= null

    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // Scoping to the activity means any fragment in the same activity that asks with this
        // factory gets these same instances, so state such as step and phone is shared.
        userViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RegisterViewModel::class.java)
        phoneNumberViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PhoneNumberViewModel::class.java)
        securityCodeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SecurityCodeViewModel::class.java)
        // Reset on each creation so the flow starts with the footer shown rather than the
        // back-to-register link.
        registerViewModel.introPin.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSmsListener()

        // A true value shows the back-to-register link and hides the footer, and a false value
        // does the reverse.
        registerViewModel.introPin.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvBackToRegister.visibility = View.VISIBLE
                binding.linearAuthFooter.visibility = View.GONE
            } else {
                binding.tvBackToRegister.visibility = View.GONE
                binding.linearAuthFooter.visibility = View.VISIBLE
            }
        }

        binding.tvBackToLogin.underLine()
        binding.tvBackToLogin.setOnClickListener {
            securityCodeViewModel.setLoginPage()
        }
        securityCodeViewModel.page.observe(viewLifecycleOwner) {
            if (it == SecurityCodeViewModel.Page.Login)
                // The page value lives in an activity-scoped view model, so this check stops a
                // Login value from triggering navigation while another destination is current.
                if (findNavController().currentDestination?.id == R.id.navigation_user_register)
                    backToLogin()
        }

        registerViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.lpiLoading.visibility = View.VISIBLE
            } else {
                binding.lpiLoading.visibility = View.GONE
            }
        }

        // A null phone is ignored, and the safe call skips the write when no customer object
        // exists yet.
        phoneNumberViewModel.phone.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                else -> registerViewModel.customer.value?.phoneNumber = it
            }
        }

        // A null result is ignored. Any other result hides the loader, then Success advances to
        // Welcome and every other state shows its message in a snackbar.
        registerViewModel.register.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                null -> {
                    return@observe
                }
                else -> {
                    binding.lpiLoading.visibility = View.GONE
                    when (resource) {
                        is Resource.Success -> {
                            registerViewModel.step.value = RegisterViewModel.Step.Welcome
                        }
                        else -> {
                            Snackbar.make(
                                binding.layoutRegisterFragment,
                                "${resource.message}",
                                Snackbar.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
            }
        }

        // Every step change first hides both footer links and unlocks the phone. The Intro and
        // fallback branches then show the footer again, Intro doing so through introPin, and the
        // NotRight steps re-lock the phone.
        registerViewModel.step.observe(viewLifecycleOwner) {
            binding.linearAuthFooter.visibility = View.GONE
            binding.tvBackToRegister.visibility = View.GONE
            phoneNumberViewModel.setPhoneUnlock()
            Timber.i("step %s", it)
            when (it) {
                RegisterViewModel.Step.Intro -> {
                    registerViewModel.introPin.value = false
                    setFragment(RegisterIntroFragment())
                }
                RegisterViewModel.Step.Summary -> setFragment(RegisterSummaryFragment())
                RegisterViewModel.Step.NotRightNew -> {
                    setFragment(RegisterNotRightFragment.newInstance(false))
                    phoneNumberViewModel.setPhoneLock()
                }
                RegisterViewModel.Step.NotRightEdit -> {
                    setFragment(RegisterNotRightFragment.newInstance(true))
                    phoneNumberViewModel.setPhoneLock()
                }
                RegisterViewModel.Step.Account -> setFragment(RegisterAccountFragment.newInstance())
                RegisterViewModel.Step.Finished -> setFragment(RegisterFinishedFragment())
                RegisterViewModel.Step.Welcome -> setFragment(RegisterWelcomeFragment())
                RegisterViewModel.Step.Interest -> setFragment(RegisterInterestFragment())
                else -> {
                    binding.linearAuthFooter.visibility = View.VISIBLE
                    setFragment(RegisterIntroFragment())
                }
            }
        }
        // Clearing before pushing makes the flow restart at Intro each time the view is created.
        registerViewModel.clearStep()
        registerViewModel.pushStep(RegisterViewModel.Step.Intro)
        binding.tvBackToRegister.setOnClickListener {
            registerViewModel.introPin.value = false
        }
    }

    private fun backToLogin() {
        // The shared label is set before leaving so the login screen shows login wording instead
        // of registration wording.
        phoneNumberViewModel.label.value = getString(R.string.login_with_your_mobile_number)
        registerViewModel.backToLogin()
        userViewModel.refresh()
        navigate(R.id.navigation_user_login)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Each step replaces the container's content and is added to the back stack, so a back press
     * pops to the previous step. commitAllowingStateLoss lets an observer commit even after state
     * is saved, and any exception is printed rather than rethrown.
     */
    private fun setFragment(f: Fragment) {
        try {
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.fragment_register_container, f)
            ft.addToBackStack(null)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passing null as the sender asks the SMS User Consent API to watch for messages from any
     * sender. Only the start result is logged here, and no consent prompt is handled in this
     * method.
     */
    private fun initSmsListener() {
        val client = SmsRetriever.getClient(requireContext())
        client
            .startSmsUserConsent(null)
            .addOnSuccessListener {
                Timber.d("Waiting for the SMS")
            }
            .addOnFailureListener {
                Timber.d("Cannot Start SMS Retriever")
            }
    }

    companion object {}
}
