/*
 * Runs the first step of registration. The automatic and manual buttons both take the phone number
 * from the activity-scoped PhoneNumberViewModel, record which path was chosen and ask
 * RegisterViewModel to search for a new customer. Setting introPin to true replaces the buttons
 * with an embedded security code view and resets the shared SecurityCodeViewModel status to Init.
 * initView applies that state on view creation, on resume and whenever introPin emits.
 * RegisterViewModel's loading and phoneCheck values enable or disable the buttons.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentRegisterIntroBinding
import com.cylalin.ep_consumer_app.network.data.user.model.SecurityVerificationRequest
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import javax.inject.Inject
import timber.log.Timber

class RegisterIntroFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var userViewModel: UserViewModel

    private lateinit var registerViewModel: RegisterViewModel

    private lateinit var phoneNumberViewModel: PhoneNumberViewModel

    private lateinit var securityCodeViewModel: SecurityCodeViewModel

    private var _binding: FragmentRegisterIntroBinding? = null

    private var isSearched = false

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to this fragment alone, while the other three view models are shared with the
        // activity.
        userViewModel = ViewModelProvider(this, viewModelFactory).get(
            UserViewModel::class.java
        )

        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            RegisterViewModel::class.java
        )

        phoneNumberViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            PhoneNumberViewModel::class.java
        )

        securityCodeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SecurityCodeViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterIntroBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons stay disabled while loading is true and come back when it turns false.
        registerViewModel.loading.observe(viewLifecycleOwner, {
            binding.mdNext.isEnabled = !it
            binding.mdManuellRegister.isEnabled = !it
        })

        binding.mdNext.setOnClickListener {
            secVerificationRequest(RegisterViewModel.RegisterBy.Auto)
        }

        binding.mdManuellRegister.setOnClickListener {
            secVerificationRequest(RegisterViewModel.RegisterBy.Manually)
        }


        registerViewModel.introPin.observe(viewLifecycleOwner, {
            initView()
        })

        registerViewModel.phoneCheck.observe(viewLifecycleOwner, {
            // A null phoneCheck value is ignored and leaves the buttons as they are.
            if(it == null) return@observe
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {

                    // A Success with null data leaves the button state unchanged.
                    if (it.data != null) {
                        onCheckPhoneResponse(true)
                    }
                }
                else -> {
                    // Any state other than Loading or Success disables both buttons.
                    onCheckPhoneResponse(false)
                }
            }
        })
    }

    private fun onCheckPhoneResponse(isSuccess: Boolean) {
        Timber.e("Check phone %s", isSuccess)
        binding.mdManuellRegister.isEnabled = isSuccess
        binding.mdNext.isEnabled = isSuccess
    }

    private fun secVerificationRequest(regBy: RegisterViewModel.RegisterBy) {
        val phone = phoneNumberViewModel.phone.value
        // A null or empty phone makes both buttons do nothing: no state changes and no request.
        if (phone != null && phone.isNotEmpty()) {
            // Set before the request, so the introPin observer switches to the security code view
            // at once instead of waiting for the search result.
            registerViewModel.introPin.value = true
            registerViewModel.registerBy.value = regBy
            isSearched = true
            val secCodeReq = SecurityVerificationRequest(phone, "")
            registerViewModel.getSearchNewCustomer(secCodeReq)
        }
    }

    override fun onResume() {
        // Re-applied on every resume so that returning to the fragment shows the view for the
        // current introPin value.
        initView()
        super.onResume()
    }

    private fun initView() {
        if (registerViewModel.introPin.value == true) {
            binding.fragSecurityCode.visibility = View.VISIBLE
            binding.mdNext.visibility = View.GONE
            binding.mdManuellRegister.visibility = View.GONE
            // Runs on each initView call while introPin is true, including every resume, so the
            // code status is reset to Init each time.
            securityCodeViewModel.status.value = SecurityCodeViewModel.Status.Init
        } else {
            binding.fragSecurityCode.visibility = View.GONE
            binding.mdNext.visibility = View.VISIBLE
            binding.mdManuellRegister.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
