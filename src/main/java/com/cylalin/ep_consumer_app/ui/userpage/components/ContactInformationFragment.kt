/*
 * A fragment for editing a customer's contact details, with two save paths: name and postal
 * address go through the save-info button, and email or phone number go through the save-contact
 * button. All view models are scoped to the activity, so field values, results and dialog state
 * are shared with the phone number component and the security code bottom sheet. Each profile from
 * userPageViewModel is cached and written into the fields. The save-contact click compares the
 * fields with that cached profile and sends either an email update or a phone update. Result
 * observers then hide spinners, re-enable buttons, show the email status banner, or open the
 * security code sheet.
 */
package com.cylalin.ep_consumer_app.ui.userpage.components

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentContactInformationBinding
import com.cylalin.ep_consumer_app.infrastructure.configs.components.ButtonConfig
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerProfile
import com.cylalin.ep_consumer_app.network.data.user.model.UpdateEmailRequest
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.BottomSheetDialogViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import com.cylalin.ep_consumer_app.utils.BgInputUtil
import com.cylalin.ep_consumer_app.utils.BgInputUtil.setBgPrimary
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.concurrent.schedule
import timber.log.Timber

class ContactInformationFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentContactInformationBinding? = null

    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so the
     * delayed timer callbacks use _binding or a captured binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Mirrors the latest phoneUpdated value from phoneNumberViewModel.
     */
    private var phone: String? = null
    /**
     * Last non-null profile received. The save-contact click compares against it, and the
     * bottom-sheet dismiss handler writes it back into the fields. While it is null, any typed
     * email differs from it.
     */
    private var customerProfile: CustomerProfile? = null

    /**
     * Filled by the application component in onCreate; it must be set before any ViewModelProvider
     * call below reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var userPageViewModel: UserPageViewModel

    private lateinit var phoneNumberViewModel: PhoneNumberViewModel

    private lateinit var userViewModel: UserViewModel

    private lateinit var securityCodeViewModel: SecurityCodeViewModel

    private lateinit var appBarViewModel: AppBarViewModel

    private lateinit var bottomSheetDialogViewModel: BottomSheetDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // Each view model is taken from the activity's store, so this fragment and the bottom
        // sheet see the same instances and LiveData values.
        userPageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[UserPageViewModel::class.java]

        phoneNumberViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PhoneNumberViewModel::class.java]
        // Sets the label that the shared phone number component displays for this screen.
        phoneNumberViewModel.label.value = getString(R.string.telephone_number)

        userViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[UserViewModel::class.java]

        securityCodeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[SecurityCodeViewModel::class.java]


        appBarViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[AppBarViewModel::class.java]

        bottomSheetDialogViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[BottomSheetDialogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentContactInformationBinding.inflate(inflater, container, false)

        // Moves the content view into expandCard. It is first detached from its inflated parent,
        // because adding a view that already has a parent throws IllegalStateException.
        val phoneNumber = binding.content
        if (phoneNumber.parent != null) {
            val parent = phoneNumber.parent as ViewGroup
            parent.removeView(phoneNumber)
        }
        binding.expandCard.addView(phoneNumber)

        // Applies the shared ButtonConfig styling to the save-contact button.
        ButtonConfig(4, "#343844").apply(
            binding.btnSaveContact.context,
            binding.btnSaveContact
        )


        // Any non-null phone result, including Loading, hides the contact spinner and re-enables
        // the button before its type is checked.
        userViewModel.phoneUpdateResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            showLoading(binding.pbLoading)
            binding.btnSaveContact.isEnabled = true
            when (it) {
                is Resource.Loading -> { }

                is Resource.Success -> {
                    Timber.e("Update response: %s", it.toString())
                    // A successful phone update opens the security code sheet, where the user
                    // confirms the new number.
                    navigate(R.id.navigation_bottom_sheet_security_code)
                }

                is Resource.Error -> {
                    // Only an error message of exactly "REFRESH" makes the phone view model
                    // refresh; any other error just restores the button label.
                    if (it.message == "REFRESH") phoneNumberViewModel.refresh()
                    binding.btnSaveContact.textFromResource(R.string.save)
                }
            }
        }

        // Hides the spinner for every result. Only a Success whose message equals "Code valid"
        // shows "saved"; other results leave the button as it is.
        userViewModel.phoneUpdateVerifyResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            showLoading(binding.pbLoading)
            Timber.i("Verify response %s", it.toString())
            when (it) {
                is Resource.Success -> {
                    if (it.data?.message == "Code valid") {
                        binding.btnSaveContact.textFromResource(R.string.saved)

                        // The Timer fires on a background thread, so the label reset is posted to
                        // the UI thread. The safe calls make it do nothing if the fragment was
                        // detached or its view destroyed within the 3 seconds.
                        val timer = Timer()
                        timer.schedule(3000) {
                            timer.cancel()
                            activity?.runOnUiThread {
                                _binding?.btnSaveContact?.textFromResource(R.string.save)
                            }
                        }
                    }
                }

                else -> {

                }

            }
        }

        // Email update result. As with phone, any non-null emission stops the spinner and
        // re-enables the button first.
        userViewModel.emailUpdateResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            showLoading(binding.pbLoading)
            binding.btnSaveContact.isEnabled = true
            Timber.i("Update email response %s", it)

            when (it) {
                is Resource.Loading -> { }

                is Resource.Success -> {

                    it.data?.let {
                        // The exact message "Verification code sent" means the new address still
                        // needs confirming: it is published to emailUpdated, the info banner is
                        // shown, and the code sheet opens unless one is already open. Any other
                        // success message is treated as already verified.
                        if (it.message == "Verification code sent") {
                            userViewModel.emailUpdated.value = binding.tietEPostAddress.text.toString()
                            emailStatus(status = Status.Success)
                            if (!bottomSheetDialogViewModel.isDialogOpen()) {
                                navigate(R.id.navigation_bottom_sheet_security_code)
                            }
                        } else {
                            emailStatus(status = Status.Verified)
                            binding.btnSaveContact.textFromResource(R.string.saved)

                            val timer = Timer()
                            timer.schedule(3000) {
                                timer.cancel()
                                activity?.runOnUiThread {
                                    _binding?.btnSaveContact?.textFromResource(R.string.save)
                                }
                            }

                            // Updating the cached email means a second click with the same text
                            // skips the email branch and goes on to the phone check.
                            customerProfile?.email = binding.tietEPostAddress.text.toString()
                        }

                        // After either success outcome, the email field's error state is cleared.
                        binding.tilEPostAddress.isErrorEnabled = false
                    }
                }

                is Resource.Error -> {
                    // Known server messages are matched by substring and passed to emailStatus
                    // unchanged. emailStatus shows the localized duplicate-address text when the
                    // message contains the English existing-address string, and the generic
                    // invalid-address text otherwise.
                    if (it.message?.contains(getString(R.string.email_address_already_exist_en)) == true ||
                        it.message?.contains("Not a valid email address") == true
                    ) {
                        emailStatus(status = Status.Error, it.message)
                        binding.btnSaveContact.textFromResource(R.string.save)
                        binding.tilEPostAddress.isErrorEnabled = true
                    } else {
                        // For other errors, the message comes from the HTTP status. For example,
                        // 500 gives "Internal Server Error", 409 gives the existing-address
                        // string, and 404 gives "Unknown Error".
                        val message = when (it.status) {
                            500 -> {
                                "Internal Server Error"
                            }

                            409 -> {
                                getString(R.string.email_address_already_exist_en)
                            }

                            else -> {
                                "Unknown Error"
                            }
                        }

                        emailStatus(status = Status.Error, message)
                        // For 409, emailStatus has already put up the localized duplicate text, so
                        // it is kept. For every other status, the invalid-address text that
                        // emailStatus set is replaced with the chosen message.
                        if (it.status != 409) binding.tvEmailSaveStatus.text = message
                        binding.btnSaveContact.textFromResource(R.string.save)
                        binding.tilEPostAddress.isErrorEnabled = true
                    }
                }
            }
            // Restyles the email input after every result, so its background matches the error
            // flag just set or cleared.
            BgInputUtil.setBgPrimary(
                requireContext(),
                binding.tilEPostAddress,
                binding.tietEPostAddress
            )

        }

        // Email takes priority. If the typed email differs from the cached one and is not blank,
        // only the email request is sent, so a changed phone needs another click. Because &&
        // short-circuits, validateEmail runs only when the email differs. A blank changed email
        // shows Required and falls through to the phone check.
        binding.btnSaveContact.setOnClickListener {

            val updatedEmail = binding.tietEPostAddress.text.toString()

            if (customerProfile?.email != updatedEmail && validateEmail()) {
                showLoading(binding.pbLoading, true)
                binding.btnSaveContact.isEnabled = false
                // Called before the request, so the security code view model's mode is already set
                // when a result observer opens the sheet.
                securityCodeViewModel.setEmailUpdate()
                userViewModel.updateEmailAddress(UpdateEmailRequest(updatedEmail))
            } else {
                val inputPhone = customerProfile?.phoneNumber

                // The phone branch runs only when phoneUpdated differs from the cached number;
                // otherwise the click changes nothing.
                if (inputPhone != phoneNumberViewModel.phoneUpdated.value) {
                    showLoading(binding.pbLoading, true)
                    binding.btnSaveContact.isEnabled = false
                    securityCodeViewModel.setUserPage()
                    // If submit reports the input as invalid, no request is sent and no result
                    // will arrive. The spinner and button are therefore restored right away.
                    val phoneNumberUiState = phoneNumberViewModel.submit()
                    if (phoneNumberUiState.isValid) {
                        userViewModel.updatePhoneNumber(phoneNumberUiState.phone)
                    } else {
                        showLoading(binding.pbLoading)
                        binding.btnSaveContact.isEnabled = true
                    }
                }
            }
        }

        ButtonConfig(4, "#343844").apply(
            binding.btnSaveInfo.context,
            binding.btnSaveInfo
        )

        // All required fields are checked first. The profile that is sent carries only the name
        // and address fields; email and phone keep whatever CustomerProfile defaults them to.
        binding.btnSaveInfo.setOnClickListener {
            if (validated()) {
                binding.apply {
                    showLoading(pbSaveInfoLoading, true)
                    // The label is blanked so only the spinner shows on the button until
                    // updateResponse restores it.
                    btnSaveInfo.text = ""
                    btnSaveInfo.isEnabled = false

                    val userProfile = CustomerProfile().apply {
                        firstname = tietFirstName.text.toString()
                        lastname = tietLastName.text.toString()
                        streetAddress = tietStreetName.text.toString()
                        zipcode = tietPostNumber.text.toString()
                        city = tietCity.text.toString()
                    }

                    userPageViewModel.updateUserProfile(userProfile)
                }
            }
        }

        // Every emission is treated as success, whatever it holds: the label shows "saved" for 3
        // seconds, and userInfoUpdated is set so the app bar can react.
        userPageViewModel.updateResponse.observe(viewLifecycleOwner) {
            binding.apply {
                showLoading(binding.pbSaveInfoLoading)
                btnSaveInfo.textFromResource(R.string.saved)
                btnSaveInfo.isEnabled = true

                appBarViewModel.userInfoUpdated.value = true
                val timer = Timer()
                timer.schedule(3000) {
                    timer.cancel()
                    activity?.runOnUiThread {
                        btnSaveInfo.textFromResource(R.string.save)
                    }
                }
            }
        }

        // Each address field gets a text watcher and a focus listener, and both recolour its hint.
        // The email field gets its own pair in assignToView.
        setTextChangeListener(binding.tietFirstName)
        focusChange(binding.tietFirstName)

        setTextChangeListener(binding.tietLastName)
        focusChange(binding.tietLastName)

        setTextChangeListener(binding.tietStreetName)
        focusChange(binding.tietStreetName)

        setTextChangeListener(binding.tietPostNumber)
        focusChange(binding.tietPostNumber)

        setTextChangeListener(binding.tietCity)
        focusChange(binding.tietCity)

        // A null profile is ignored. Each non-null one replaces the cache and refills the fields.
        userPageViewModel.profile.observe(viewLifecycleOwner) { customerProfile ->
            Timber.i("profile: %s", customerProfile)
            if (customerProfile != null) {
                this.customerProfile = customerProfile

                assignToView(customerProfile)

            }

        }

        phoneNumberViewModel.phoneUpdated.observe(viewLifecycleOwner) {
            phone = it
        }

        // When the code sheet is dismissed, the banner is hidden and the cached profile is written
        // back. For example, a typed email that was never confirmed is replaced by the stored
        // address.
        bottomSheetDialogViewModel.state.observe(viewLifecycleOwner) {
            if (it == BottomSheetDialogViewModel.DialogState.Dismiss) {
                binding.llEmailStatus.visibility = View.GONE
                customerProfile?.let { customerProfile ->
                    assignToView(customerProfile)
                }
            }
        }

        return binding.root
    }

    /**
     * Sets the button label from a string resource.
     */
    private fun MaterialButton.textFromResource(@StringRes resId: Int) =
        context?.getString(resId)?.let(::setText)


    /**
     * Each field is filled and validated only when its profile value is non-null, so a blank
     * stored value shows Required at once. City has no validator and is only restyled when it is
     * non-empty. The email listeners are attached here, so every profile emission adds another
     * text watcher to the email field.
     */
    private fun assignToView(profile: CustomerProfile) {
        binding.apply {
            profile.firstname?.let {
                tietFirstName.setText(it)
                validateFirstName()
            }
            profile.lastname?.let {
                tietLastName.setText(it)
                validateLastName()
            }
            profile.streetAddress?.let {
                tietStreetName.setText(it)
                validateStreetAddress()

            }
            profile.zipcode?.let {
                tietPostNumber.setText(it)
                validatePostNumber()

            }
            profile.city?.let {
                tietCity.setText(it)
                if (tietCity.text?.isNotEmpty() == true) {
                    setBgPrimary(requireContext(), binding.tilCity, tietCity)
                }
            }

            // The phone prefix is always set to the Norwegian country code, and the number comes
            // from the profile.
            phoneNumberViewModel.prefix.value = getString(R.string.country_code_norway)
            phoneNumberViewModel.phone.value = profile.phoneNumber

            setTextChangeListener(tietEPostAddress)
            focusChange(tietEPostAddress)
            tietEPostAddress.setText(profile.email)
            // Validating after the fill marks a blank stored email as Required.
            validateEmail()
        }
    }

    /**
     * The banner starts hidden. emailStatus reads binding, so this call must come after
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emailStatus(status = Status.Invisible)
    }

    /**
     * Display states of the email status banner (llEmailStatus) that emailStatus switches between.
     */
    enum class Status {
        Success, Error, Verified, Invisible
    }

    /**
     * The verify-info and more-info views are hidden first, so only Success shows them. Each
     * status then sets the banner's visibility, text and background.
     */
    private fun emailStatus(status: Status, message: String? = null) {
        binding.tvEmailVerifyInfo.visibility = View.GONE
        binding.tvMoreInfo.visibility = View.GONE
        when (status) {
            Status.Success -> {
                binding.llEmailStatus.visibility = View.VISIBLE
                binding.tvEmailVerifyInfo.visibility = View.VISIBLE
                binding.tvMoreInfo.visibility = View.VISIBLE
                binding.tvMoreInfo.underLine()
                // The "more info" link goes to the URL stored under the remote config key
                // "faq_url".
                binding.tvMoreInfo.linkTo(
                    RemoteConfig().getRemoteURL(
                        "faq_url"
                    )
                )
                binding.tvEmailSaveStatus.text =
                    requireContext().getString(R.string.you_have_received_an_email_at_your_updated_email_address_with_a_verification_link)
                binding.llEmailStatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_resent_sms_login)

            }

            Status.Error -> {
                binding.llEmailStatus.visibility = View.VISIBLE
                binding.tvEmailSaveStatus.text =
                    requireContext().getString(R.string.invalid_e_mail_address_please_double_check_that_you_have_written_correctly)

                // A message containing the English existing-address string replaces the generic
                // invalid-address text with the localized duplicate text.
                if (message?.contains(getString(R.string.email_address_already_exist_en)) == true) {
                    binding.tvEmailSaveStatus.text =
                        getString(R.string.email_address_already_exist)
                }
                binding.llEmailStatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_error_message)
            }

            Status.Verified -> {
                binding.llEmailStatus.visibility = View.VISIBLE
                binding.tvEmailSaveStatus.text =
                    requireContext().getString(R.string.your_email_is_now_verified_and_updated)
                binding.llEmailStatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_success_message)

                // Captures this binding so the 8-second hide acts on the current view. The
                // activity safe call skips the hide if the fragment was detached.
                val currentBinding = binding
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        activity?.runOnUiThread {
                            currentBinding.llEmailStatus.visibility = View.GONE
                        }
                    }
                }, 8000)
            }

            Status.Invisible -> {
                binding.llEmailStatus.visibility = View.GONE
            }
        }
    }


    /**
     * Defaults to hiding: showLoading(bar) hides the spinner and showLoading(bar, true) shows it.
     */
    private fun showLoading(progressBar: ProgressBar, isLoading: Boolean = false) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    //Update the label colors
    @SuppressLint("PrivateResource", "ResourceAsColor")
    private fun updateLabelColor(
        editText: TextInputEditText,
        isFocused: Boolean = false,
    ) {
        // A hint that is focused or has text uses brand_blue_grey_main; an empty, unfocused field
        // uses grey_400. The text watcher passes isFocused as false, so on typing the colour
        // depends only on whether there is text.
        val activeTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey_400))
        val inActiveTextColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.brand_blue_grey_main
            )
        )

        val textColor =
            if (isFocused || editText.text.toString().isNotEmpty()) inActiveTextColor else activeTextColor


        // Picks the layout that wraps the field by its view id; an unknown id leaves everything
        // unchanged.
        when (editText.id) {
            R.id.tiet_e_post_address -> {
                endIconConfig(binding.tilEPostAddress, editText, textColor)
            }

            R.id.tiet_first_name -> {
                endIconConfig(binding.tilFirstName, editText, textColor)
            }

            R.id.tiet_last_name -> {
                endIconConfig(binding.tilLastName, editText, textColor)
            }

            R.id.tiet_street_name -> {
                endIconConfig(binding.tilStreetName, editText, textColor)
            }

            R.id.tiet_post_number -> {
                endIconConfig(binding.tilPostNumber, editText, textColor)
            }

            R.id.tiet_city -> {
                endIconConfig(binding.tilCity, editText, textColor)
            }
        }
    }

    private fun endIconConfig(
        textInputLayout: TextInputLayout,
        editText: TextInputEditText,
        textColor: ColorStateList,
    ) {
        // The end icon shows only when there is text. Its click listener, which clears the text,
        // is set again on every update.
        textInputLayout.isEndIconVisible = editText.text.toString().isNotEmpty()
        textInputLayout.defaultHintTextColor = textColor
        endIconClickListener(textInputLayout, editText)
    }

    private fun endIconClickListener(
        textInputLayout: TextInputLayout,
        editText: TextInputEditText,
    ) {
        textInputLayout.setEndIconOnClickListener {
            editText.text?.clear()
        }
    }

    private fun focusChange(
        editText: TextInputEditText,
    ) {
        // Replaces any earlier focus listener on the field, so each field has only this one.
        editText.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                updateLabelColor(editText, hasFocus)
            }
    }

    private fun setTextChangeListener(editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLabelColor(editText)
            }
        })
    }

    /**
     * Rejects only blank or whitespace-only text; the address format is left to the server errors
     * handled above. If the text is null, the check is skipped and the field counts as valid.
     */
    private fun validateEmail(): Boolean {
        binding.tilEPostAddress.isErrorEnabled = false
        binding.tietEPostAddress.text?.let {
            if (it.trim().isEmpty()) {
                binding.tilEPostAddress.error = REQUIRED
                binding.tilEPostAddress.isErrorEnabled = true
            }
        }

        setBgPrimary(requireContext(), binding.tilEPostAddress, binding.tietEPostAddress)
        return !binding.tilEPostAddress.isErrorEnabled
    }

    /**
     * All four validators run before their results are combined, so every empty field shows its
     * error at once instead of stopping at the first. City is restyled but never required.
     */
    private fun validated(): Boolean {
        val isValidFirstName = validateFirstName()
        val isValidLastName = validateLastName()
        val isValidStreetName = validateStreetAddress()
        val isValidPostNumber = validatePostNumber()

        if (binding.tietCity.text?.isNotEmpty() == true) {
            setBgPrimary(requireContext(), binding.tilCity, binding.tietCity)
        }

        return isValidFirstName && isValidLastName && isValidStreetName && isValidPostNumber
    }

    /**
     * Same pattern as the other validators: clear the error, flag Required when the text is blank,
     * restyle, then report valid when no error is set.
     */
    private fun validateFirstName(): Boolean {
        binding.tilFirstName.isErrorEnabled = false
        binding.tietFirstName.text?.let {
            if (it.trim().isEmpty()) {
                binding.tilFirstName.error = REQUIRED
                binding.tilFirstName.isErrorEnabled = true
            }
        }
        setBgPrimary(requireContext(), binding.tilFirstName, binding.tietFirstName)
        return !binding.tilFirstName.isErrorEnabled
    }

    private fun validateLastName(): Boolean {
        binding.tilLastName.isErrorEnabled = false
        binding.tietLastName.text?.let {
            if (it.trim().isEmpty()) {
                binding.tilLastName.error = REQUIRED
                binding.tilLastName.isErrorEnabled = true
            }
        }
        setBgPrimary(requireContext(), binding.tilLastName, binding.tietLastName)
        return !binding.tilLastName.isErrorEnabled
    }

    private fun validateStreetAddress(): Boolean {
        binding.tilStreetName.isErrorEnabled = false
        binding.tietStreetName.text?.let {
            if (it.trim().isEmpty()) {
                binding.tilStreetName.error = REQUIRED
                binding.tilStreetName.isErrorEnabled = true
            }
        }
        setBgPrimary(requireContext(), binding.tilStreetName, binding.tietStreetName)
        return !binding.tilStreetName.isErrorEnabled
    }

    private fun validatePostNumber(): Boolean {
        binding.tilPostNumber.isErrorEnabled = false
        binding.tietPostNumber.text?.let {
            if (it.trim().isEmpty()) {
                binding.tilPostNumber.error = REQUIRED
                binding.tilPostNumber.isErrorEnabled = true
            }
        }
        setBgPrimary(
            requireContext(),
            binding.tilPostNumber,
            binding.tietPostNumber,
        )
        return !binding.tilPostNumber.isErrorEnabled
    }

    /**
     * Clears the binding before super so the view hierarchy is not held after destruction; later
     * reads of binding throw.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Error text shown on blank required fields. It is a fixed English string, not a string
         * resource.
         */
        const val REQUIRED = "Required"
    }
}
