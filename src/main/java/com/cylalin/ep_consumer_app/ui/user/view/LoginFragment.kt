/*
 * Drives a two-step login screen: the user enters a phone number, the child button triggers a
 * login request, a successful login switches to the security-code step, and a successful
 * verification restarts the host activity. Phone input, registration, security code and user
 * requests live in activity-scoped view models that other screens of the activity also read. The
 * loading button's view model is scoped to this fragment under a fixed key. A connectivity
 * LiveData hides the form and disables inputs while offline, and a layout listener hides the
 * footer while the soft keyboard is open. Observers are tied to the view lifecycle, and
 * onDestroyView detaches the layout listener before the binding is cleared.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentLoginBinding
import com.cylalin.ep_consumer_app.network.data.user.model.Customer
import com.cylalin.ep_consumer_app.network.livedata.ConnectionLiveData
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberState
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.widgets.button.LoadingButton
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonFragment
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements OnButtonClickedListener so the child LoadingButtonFragment reports clicks to
 * onButtonClicked.
 */
class LoginFragment : Fragment(), LoadingButtonFragment.OnButtonClickedListener {

    private var _binding: FragmentLoginBinding? = null

    // Only valid after onCreateView.
    private val binding get() = _binding!!
    /**
     * Kept in a field so onDestroyView can remove the same listener instance that
     * keyboardDetection added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit var phoneNumberViewModel: PhoneNumberViewModel
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var securityCodeViewModel: SecurityCodeViewModel
    private lateinit var loadingButtonViewModel: LoadingButtonViewModel

    /**
     * Set by appComponent.inject in onCreate; every ViewModelProvider call below needs it already
     * set.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onStart() {
        super.onStart()
        requireActivity().window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because reading the lateinit factory before it is set throws.
        EPConsumerApplication.appComponent.inject(this)
        // Activity scope lets the register screen read the customer and phone values that
        // goToRegister writes here.
        userViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RegisterViewModel::class.java)
        phoneNumberViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(PhoneNumberViewModel::class.java)
        securityCodeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SecurityCodeViewModel::class.java)
        // Fragment-scoped and keyed by LOGIN_LOADING_KEY; setupButtonMoveOn passes the same key to
        // the button fragment.
        loadingButtonViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(LOGIN_LOADING_KEY, LoadingButtonViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        phoneNumberViewModel.label.value = getString(R.string.login_with_your_mobile_number)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while
        // enabled, it swallows every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press is intentionally ignored on the login screen
                }
            })

        // Network checking
        var nwChecking = ConnectionLiveData(requireContext())
        // Runs on each connectivity value, toggling between the no-internet wrapper and the form.
        nwChecking.observe(viewLifecycleOwner) { hasInternet ->
            internetChanged(hasInternet)

            if (hasInternet) {
                binding.layoutNoInternetWrapper.visibility = View.GONE
                binding.llTopContent.visibility = View.VISIBLE
                loadingButtonViewModel.btnStateChanged(enabled = phoneNumberViewModel.phoneUpdated.value != "")
            } else {
                binding.layoutNoInternetWrapper.visibility = View.VISIBLE
                binding.llTopContent.visibility = View.GONE
                loadingButtonViewModel.btnStateChanged(enabled = false)
            }
            // flag is true only while offline, so both input view models are disabled exactly when
            // there is no connection.
            val flag = !hasInternet
            // Disable phone number and security code input while offline
            phoneNumberViewModel.isDisabled(flag)
            securityCodeViewModel.isDisabled.value = flag
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyboardDetection()

        // Whenever formState emits, its isDataValid decides whether the button is enabled.
        userViewModel.formState.observe(viewLifecycleOwner, Observer { form ->
            form?.run {
                loadingButtonViewModel.btnStateChanged(enabled = isDataValid)
            }
        })
        // Initial button state: a null phone counts as length 0, so the button starts disabled.
        loadingButtonViewModel.btnStateChanged(enabled = (phoneNumberViewModel.phoneUpdated.value?.length ?: 0) > 0)

        phoneNumberViewModel.phoneUpdated.observe(viewLifecycleOwner, Observer { phoneUpdated ->
            loadingButtonViewModel.btnStateChanged(enabled = phoneUpdated.length > 0)
            // Emptying the number while in login mode falls back to the phone step and hides the
            // security-code view.
            if (securityCodeViewModel.isLoginPage && phoneUpdated.length == 0) {
                phoneNumberStep();
            }
        })


        // Loading shows the spinner; Success moves to the code step; Error with status 404 opens
        // registration, message "REFRESH" resets the phone input, and any other error only stops
        // loading.
        userViewModel.loginResult.observe(viewLifecycleOwner, Observer { loginResult ->
            Timber.e("loginResult: %s", loginResult)
            if (loginResult is Resource.Loading) {
                loadingButtonViewModel.setLoading(true)
            } else if (loginResult is Resource.Success) {
                securityCodeStep()
                loadingButtonViewModel.setLoading(false)
            } else if (loginResult is Resource.Error) {
                loadingButtonViewModel.setLoading(false)
                when {
                    (loginResult.status == 404) -> {
                        // Unknown phone number: go to registration
                        goToRegister()
                    }
                    loginResult.message == "REFRESH" -> {
                        phoneNumberViewModel.refresh()
                    }
                }
            }
        })

        // lpiLoading is hidden on every emission; a Success with null data stops loading but stays
        // on this screen.
        userViewModel.verifyResult.observe(viewLifecycleOwner, { loginResult ->
            binding.lpiLoading.visibility = View.GONE
            if (loginResult is Resource.Loading) {
                loadingButtonViewModel.setLoading(true)
            } else if (loginResult is Resource.Success) {
                if (loginResult.data != null) {
                    goToHomePage()
                }
                loadingButtonViewModel.setLoading(false)
            } else if (loginResult is Resource.Error) {
                loadingButtonViewModel.setLoading(false)
            }
        })

        binding.tvOpenBottomSheet.underLine()
        binding.openBottomSheetWrapper.setOnClickListener {
            openBottomSheet()
        }
        binding.tvOpenBottomSheet.setOnClickListener {
            openBottomSheet()
        }
        binding.tvBackToNumber.setOnClickListener {
            phoneNumberViewModel.phone.value = ""
            phoneNumberStep()
        }

        // Order matters: reset the label and phone input, set login mode (the phoneUpdated
        // observer checks isLoginPage), show the phone step, then attach the button.
        phoneNumberViewModel.label.value = getString(R.string.login_with_your_mobile_number)
        phoneNumberViewModel.refresh()
        securityCodeViewModel.setLoginPage();
        phoneNumberStep();
        setupButtonMoveOn()
    }


    /**
     * A restored child fragment is reused with its callback rebound to this instance, so no
     * duplicate button is added.
     */
    private fun setupButtonMoveOn() {
        try {
            val existing = childFragmentManager.findFragmentById(R.id.fragBtnMoveOn) as? LoadingButtonFragment
            if (existing != null) {
                existing.callback = this
                return
            }
            val transaction = childFragmentManager.beginTransaction()
            var fragment: LoadingButtonFragment = LoadingButtonFragment.newInstance(
                button = LoadingButton.blank().copy(title = getString(R.string.move_on))
                ,
                LOGIN_LOADING_KEY
            )
            fragment.callback = this
            transaction.add(R.id.fragBtnMoveOn, fragment)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when back online and the button is already enabled, re-sending enabled = true. The
     * disabling for offline happens in the connectivity observer.
     */
    private fun internetChanged(hasInternet: Boolean) {
        Timber.i("Has internet %s", hasInternet)
        if (hasInternet) {
            val buttonValue = loadingButtonViewModel.button.value
            if (buttonValue != null && buttonValue.enabled) {
                loadingButtonViewModel.btnStateChanged(enabled = true)
            }
        }
    }

    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        // The footer is hidden while the keyboard is open and shown again when it closes.
        if (!opened) binding.footerLoginLayout.visibility = View.VISIBLE else binding.footerLoginLayout.visibility = View.GONE
    }

    /**
     * isKeyboardShowing is captured by the listener, so onKeyboardVisibilityChanged fires only on
     * open/closed transitions, not on every layout pass.
     */
    private fun keyboardDetection() {
        // Keyboard detection for showing Login Button
        var isKeyboardShowing = false
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            try {
                val rootView = binding.root
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = rootView.rootView.height

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight = screenHeight - r.bottom


                // Example: with screenHeight 2000 the threshold is 300. If r.bottom is 1200,
                // keypadHeight is 800 and counts as open; if r.bottom is 1900, the 100 px gap,
                // such as a navigation bar, counts as closed.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true
                        onKeyboardVisibilityChanged(true)
                    }
                } else {
                    // keyboard is closed
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false
                        onKeyboardVisibilityChanged(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroyView() {
        // The listener is removed before _binding is cleared, because the binding getter throws
        // once it is null.
        layoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Phone step: hides the code view, unlocks the phone input, shows the button and the
     * bottom-sheet link, and hides the back-to-number link.
     */
    private fun phoneNumberStep() {
        binding.fragSecurityCode.visibility = View.GONE
        phoneNumberViewModel.setPhoneUnlock()
        loadingButtonViewModel.btnStateChanged(View.VISIBLE)
        binding.tvBackToNumber.visibility = View.GONE
        binding.openBottomSheetWrapper.visibility = View.VISIBLE;
    }

    /**
     * Code step: shows and resets the security-code view in login mode and hides the button, so
     * verification happens through that view; only back-to-number stays as a way out.
     */
    private fun securityCodeStep() {
        binding.fragSecurityCode.visibility = View.VISIBLE
        securityCodeViewModel.setLoginPage()
        securityCodeViewModel.refresh()
        loadingButtonViewModel.btnStateChanged(View.GONE)
        binding.openBottomSheetWrapper.visibility = View.GONE;
        binding.tvBackToNumber.visibility = View.VISIBLE;
    }

    private fun openBottomSheet() {
        navigate(R.id.navigation_bottom_sheet_login)
    }

    /**
     * Relaunches the host activity with the intent it was started with and zero enter/exit
     * animations, then finishes the current instance. Failures are only printed.
     */
    private fun goToHomePage() {
        activity?.let {
            try {
                var options: Bundle =
                    ActivityOptions.makeCustomAnimation(it, 0, 0).toBundle()
                startActivity(it.intent, options)
                it.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun goToRegister() {
        Timber.e("Navigate to register page")
        // Copies the entered phone and prefix into the shared customer, so registration starts
        // from the number that returned 404.
        var customer = Customer(
            phoneNumber = phoneNumberViewModel.state.value?.phone,
            prefixPhone = phoneNumberViewModel.prefix.value
        )
        registerViewModel.customer.value = customer;
        // The code view switches to register mode, and the phone input becomes read-only for the
        // "prefix" marker before navigating.
        securityCodeViewModel.setRegisterPage()
        phoneNumberViewModel.label.value = getString(R.string.your_telephone_number)
        phoneNumberViewModel.phone.value = customer.phoneNumber
        phoneNumberViewModel.prefix.value = customer.prefixPhone
        phoneNumberViewModel.readOnly.value = "prefix"
        navigate(R.id.navigation_user_register)
    }

    override fun onButtonClicked(view: View) {
        // submit() returns the current phone state; login is requested only when it is valid, and
        // an invalid number does nothing here.
        val phoneNumber: PhoneNumberState = phoneNumberViewModel.submit()
        Timber.i("Login onButtonClicked: %s", view)
        Timber.i("onButtonClicked: " + phoneNumber);


        if (phoneNumber.isValid) {
            userViewModel.login(phoneNumber.phone)
        }
    }

    companion object {
        /**
         * Shared by the fragment-scoped view model lookup and the button fragment created in
         * setupButtonMoveOn.
         */
        private const val LOGIN_LOADING_KEY = "LOGIN"
        const val PHONE_NOT_FOUND = "Phonenumber not found"
    }
}
