/*
 * Screen where the user types a one-time security code and submits it for login, registration, a
 * phone number update or an email update, depending on flags in SecurityCodeViewModel. onCreate
 * injects the factory and fetches the view models that every later step reads, so it must run
 * before onCreateView. A child LoadingButtonFragment reports taps back through onButtonClicked,
 * and this fragment drives it through a fragment-scoped LoadingButtonViewModel. Results arrive on
 * LiveData observed in onViewCreated, which toggle loading, show the error child fragment, and
 * send the user back to login after repeated invalid-code errors.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentSecurityCodeBinding
import com.cylalin.ep_consumer_app.network.data.user.model.SecurityVerificationRequest
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateEmailRequest
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.BgInputUtil
import com.cylalin.ep_consumer_app.widgets.button.LoadingButton
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonFragment
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonViewModel

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the button click listener so the child LoadingButtonFragment built in
 * setupButtonLogin can call onButtonClicked on this fragment.
 */
class SecurityCodeFragment :
    Fragment(),
    LoadingButtonFragment.OnButtonClickedListener {

    /**
     * Filled by appComponent.inject in onCreate; every ViewModelProvider call below depends on it,
     * so injection has to come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentSecurityCodeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var userViewModel: UserViewModel
    private lateinit var securityCodeViewModel: SecurityCodeViewModel
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var phoneNumberViewModel: PhoneNumberViewModel
    /**
     * Code text captured at the last button tap; while it is empty, the searchCustomer observer
     * ignores a Success and does not push a register step.
     */
    private var securityCodeSubmitted: String = ""

    /**
     * Counts errors whose message contains "code invalid". Values 1 to 3 only show the error; the
     * fourth such error makes it 4 > 3 and navigates to login.
     */
    private var incorrectCnt = 0

    /**
     * Scoped to this fragment under SC_LOADING_BUTTON_KEY, which is also handed to
     * LoadingButtonFragment.newInstance in setupButtonLogin.
     */
    private lateinit var loadingButtonViewModel: LoadingButtonViewModel
    companion object {
        private const val SC_LOADING_BUTTON_KEY = "SCLoadingButtonKey"
    }

    /**
     * Only afterTextChanged does work: after each edit it re-evaluates the clear icon and whether
     * the button is enabled.
     */
    private val editTextSecurityCodeTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            enableButton(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // Activity-scoped, so these four view models are shared with other fragments in the same
        // activity, unlike the fragment-scoped button view model below.
        userViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[UserViewModel::class.java]
        securityCodeViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SecurityCodeViewModel::class.java]
        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegisterViewModel::class.java]
        phoneNumberViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PhoneNumberViewModel::class.java]
        loadingButtonViewModel = ViewModelProvider(this, viewModelFactory).get(
            SC_LOADING_BUTTON_KEY,
            LoadingButtonViewModel::class.java
        )
    }

    override fun onResume() {
        // The invalid-code count restarts every time the fragment resumes, so leaving and
        // returning gives the user a fresh set of attempts.
        incorrectCnt = 0
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecurityCodeBinding.inflate(inflater, container, false)

        binding.etSecurityCode.addTextChangedListener(editTextSecurityCodeTextChangeListener)

        // When disabled, the field and button are locked and given the inactive background; when
        // enabled, the button turns on only if the current text already has 4 or 6 characters.
        securityCodeViewModel.isDisabled.observe(viewLifecycleOwner) {
            if (it) {
                binding.etSecurityCode.isEnabled = false
                loadingButtonViewModel.btnStateChanged(enabled = false)
                binding.etSecurityCode.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.input_bg_primary_disactive
                    )
            } else {
                binding.etSecurityCode.isEnabled = true

                // A null text falls back to "", length 0, so the button stays disabled.
                val text = binding.etSecurityCode.text?:""
                loadingButtonViewModel.btnStateChanged(
                    enabled = text.length == 6 || text.length == 4
                )

                // Init status gets the initial background; any other status gets the primary one.
                if(securityCodeViewModel.status.value == SecurityCodeViewModel.Status.Init){
                    BgInputUtil.setBgInitPrimary(
                        requireContext(),
                        binding.tilSecurityCode,
                        binding.etSecurityCode
                    )
                }else{
                    BgInputUtil.setBgPrimary(
                        requireContext(),
                        binding.tilSecurityCode,
                        binding.etSecurityCode
                    )
                }
            }

        }

        // On Init the error state and text are cleared; setText("") fires the watcher, which
        // disables the button and hides the clear icon. The primary background is then applied for
        // every status.
        securityCodeViewModel.status.observe(viewLifecycleOwner){
            if(it == SecurityCodeViewModel.Status.Init){
                binding.tilSecurityCode.isErrorEnabled = false
                binding.etSecurityCode.setText("")
            }

            BgInputUtil.setBgPrimary(
                requireContext(),
                binding.tilSecurityCode,
                binding.etSecurityCode
            )
        }

        // Error container stays hidden until onResourceError makes it visible.
        binding.fragErrSecurityCode.visibility = View.GONE

        try {

            // Exceptions from the transaction are only printed, so the view is still returned if
            // the commit fails.
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragErrSecurityCode, ResentInfoFragment.newInstance("ERROR_ONLY"))
            }.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // User-page and email-update flows relabel the button to verify and use the default
        // ResentInfoFragment; other flows use the "INFO_ONLY" variant.
        val infoResentFragment = if(securityCodeViewModel.isUserPage || securityCodeViewModel.isEmailUpdate) {
            loadingButtonViewModel.btnStateChanged(title = getString(R.string.verify))
            ResentInfoFragment()
        }else{
            ResentInfoFragment.newInstance("INFO_ONLY")
        }


        binding.fragInfoResentSMS.visibility = View.VISIBLE

        try {

            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragInfoResentSMS, infoResentFragment)
            }.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The button fragment is built here and rebuilt whenever the page LiveData emits.
        setupButtonLogin()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For email updates, the SMS word in the string is replaced case-insensitively with the
        // lowercased email label.
        if(securityCodeViewModel.isEmailUpdate){
            binding.tvOneTimeCodeFrom.text = getString(R.string.one_time_code_from_sms)
                .replace(getString(R.string.sms), getString(R.string.email_1).lowercase(), true)
        }else{
            binding.tvOneTimeCodeFrom.text = getString(R.string.one_time_code_from_sms)
        }

        // The code field is cleared on every login emission, including Loading; only Error reaches
        // onResourceError and the invalid-code count.
        userViewModel.loginResult.observe(viewLifecycleOwner) { result ->
            binding.etSecurityCode.text = Editable.Factory.getInstance().newEditable("")
            val loadingBtn = result is Resource.Loading

            when {
                loadingBtn -> {
                    loadingButtonViewModel.setLoading(true)
                }
                result is Resource.Success -> {
                   loadingButtonViewModel.setLoading(false)
                }
                result is Resource.Error -> {
                    loadingButtonViewModel.setLoading(false)
                    onResourceError(result)
                }
            }
        }

        // Null values are skipped, and Success is not handled here, so only the loading state and
        // errors show on this screen.
        userViewModel.verifyResult.observe(viewLifecycleOwner) { result ->
            if(result == null) return@observe
            val loadingBtn = result is Resource.Loading

            when {
                loadingBtn -> {
                    loadingButtonViewModel.setLoading(true)
                }
                result is Resource.Error -> {
                    loadingButtonViewModel.setLoading(false)
                    onResourceError(result)
                }
            }
        }

        // The isSearchNewCustomer flag is set just before this fragment's own search request and
        // cleared by the first value observed afterwards, so other emissions are ignored.
        registerViewModel.searchCustomer.observe(viewLifecycleOwner) {
            if (!isSearchNewCustomer) return@observe
            isSearchNewCustomer = false
            if (it is Resource.Error) {
                // A "not found" error is treated as a new customer: registration switches to
                // manual and moves to the NotRightNew step. Any other error goes through
                // onResourceError.
                if (it.message?.contains(
                        "Person with such phone number is not found",
                        true
                    ) == true
                ) {
                    registerViewModel.registerBy.value = RegisterViewModel.RegisterBy.Manually
                    registerViewModel.pushStep(RegisterViewModel.Step.NotRightNew)
                } else {
                    Timber.i("SearchCustomer Error: $it")
                    onResourceError(it)
                }
            } else if(it is Resource.Success) {
                if(securityCodeSubmitted != ""){
                    if(registerViewModel.isRegisterManually())
                        registerViewModel.pushStep(RegisterViewModel.Step.NotRightNew)
                    else
                        registerViewModel.pushStep(RegisterViewModel.Step.Summary)
                }
            }
        }

        // Loading is ignored; Success with non-null data enables input, and Success with null data
        // changes nothing. Any other result disables input. postValue delivers the change
        // asynchronously on the main thread.
        registerViewModel.phoneCheck.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            if (it is Resource.Loading) {
            } else if (it is Resource.Success) {
                val phone = it.data
                if (phone != null) {
                    securityCodeViewModel.isDisabled.postValue(false)
                }
            }else {
                securityCodeViewModel.isDisabled.postValue(true)
            }
        }

        // Any non-null phone or email update result re-evaluates the button from the current text
        // and hides the spinner shown in onButtonClicked.
        userViewModel.phoneUpdateVerifyResult.observe(viewLifecycleOwner){
            if(it == null) return@observe
            enableButton(binding.etSecurityCode.text.toString())
            binding.pbLoading.visibility = View.GONE
        }

        userViewModel.emailUpdateResult.observe(viewLifecycleOwner){
            if(it == null) return@observe
            enableButton(binding.etSecurityCode.text.toString())
            binding.pbLoading.visibility = View.GONE
        }

        securityCodeViewModel.page.observe(viewLifecycleOwner) {
            setupButtonLogin()
        }
        // Clearing the text also fires the watcher, which hides this end icon again.
        binding.tilSecurityCode.setEndIconOnClickListener {
            binding.etSecurityCode.setText("")
        }
    }

    /**
     * Replaces any previous button with a new one titled next on the register page, otherwise
     * login, and registers this fragment as its callback.
     */
    private fun setupButtonLogin() {
        try {
            val btnFragment = LoadingButtonFragment.newInstance(
                LoadingButton.blank().copy(
                    title = if(securityCodeViewModel.isRegisterPage) getString(R.string.next) else getString(R.string.logg_inn)
                ),
                SC_LOADING_BUTTON_KEY
            )
            btnFragment.callback = this
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragBtnLogin, btnFragment)
            }.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set to true in onButtonClicked right before getSearchNewCustomer, and consumed by the
     * searchCustomer observer.
     */
    private var isSearchNewCustomer = false

    /**
     * Needs a live binding, because it is only called from observers tied to viewLifecycleOwner.
     * It shows the error child fragment and error state, then counts invalid-code messages.
     */
    private fun onResourceError(res: Resource<*>) {
        binding.fragErrSecurityCode.visibility = View.VISIBLE
        binding.tilSecurityCode.isErrorEnabled = true
        BgInputUtil.setBgPrimary(requireContext(), binding.tilSecurityCode, binding.etSecurityCode)
        if (res.message?.contains("code invalid", true) == true) {
            incorrectCnt++
        }
        if (incorrectCnt > 3) {
            navigate(R.id.navigation_user_login)
        }
    }

    /**
     * The clear icon shows for any non-empty text. The button is enabled only for lengths 4 or 6:
     * "1234" enables it, while "12345" disables it.
     */
    private fun enableButton(text: String) {
        binding.tilSecurityCode.isEndIconVisible = text.isNotEmpty()

        loadingButtonViewModel.btnStateChanged(
            enabled = text.length == 6 || text.length == 4
        )

    }

    /**
     * The text is captured first, then exactly one flow runs, chosen by the first true flag in the
     * order login, register, user page, email update.
     */
    override fun onButtonClicked(view: View) {
        securityCodeSubmitted = "${binding.etSecurityCode.text}"
        Timber.i("Security Code onButtonClicked: %s", view)
        if (securityCodeViewModel.isLoginPage) {
            Timber.e("Security code confirm")
            userViewModel.login(
                "${phoneNumberViewModel.state.value?.phone}",
                securityCodeSubmitted
            )
        } else if (securityCodeViewModel.isRegisterPage) {
            val phone = phoneNumberViewModel.phone.value
            // A null or empty phone sends no register request and leaves isSearchNewCustomer
            // false.
            if (phone != null && phone.isNotEmpty()) {
                val request = SecurityVerificationRequest(
                    phone,
                    securityCodeSubmitted
                )

                isSearchNewCustomer = true
                registerViewModel.getSearchNewCustomer(
                    request
                )
                Timber.i("Get search new customer")
            }
        } else if(securityCodeViewModel.isUserPage){
            Timber.i("Update Phone Number")
            loadingButtonViewModel.btnStateChanged(enabled = false)
            binding.pbLoading.visibility = View.VISIBLE
            userViewModel.updatePhoneNumber("${phoneNumberViewModel.phoneUpdated.value}", securityCodeSubmitted)
        } else if(securityCodeViewModel.isEmailUpdate){
            // The button is disabled and the spinner shown before the request; the update result
            // observers undo both.
            loadingButtonViewModel.btnStateChanged(enabled = false)
            binding.pbLoading.visibility = View.VISIBLE
            userViewModel.emailUpdated.value?.let {

                val request = UpdateEmailRequest(
                    it,
                    securityCodeSubmitted
                )
                Timber.i("UpdateEmailRequest %s", request)
                userViewModel.updateEmailAddress(request)
            }
        }
    }

    /**
     * After this, _binding is null and the binding getter throws, so nothing may touch views until
     * the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
