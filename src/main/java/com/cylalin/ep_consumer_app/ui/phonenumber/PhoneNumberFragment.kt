/*
 * Shows a phone-number input made of a prefix dropdown and a text field, first filled from the
 * fragment arguments and then kept in step with view models shared across the activity. Arguments
 * are read in onCreate and applied in onViewCreated. After that, LiveData observers for label,
 * phone, prefix, read-only mode, validation state and the register phone check push their values
 * into the views. Typing goes through a TextWatcher that inserts spaces, then
 * phoneAfterTextChanged publishes the bare digits and, on the register page, may ask
 * RegisterViewModel to check an eight-digit number. All helpers use the binding, which exists only
 * between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.phonenumber

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentPhoneNumberBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.utils.BgInputUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class PhoneNumberFragment : Fragment() {

    private var _binding: FragmentPhoneNumberBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every helper below must only
     * run while the view exists.
     */
    private val binding get() = _binding!!

    private var prefixPhone: String? = null
    private var phoneNumber: String? = null
    private var label: String? = null
    /**
     * Holds the read-only mode, compared with "all", "phone" and "prefix"; assignReadOnly stores
     * it lowercased.
     */
    private var readOnly: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var phoneNumberViewModel: PhoneNumberViewModel
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var securityCodeViewModel: SecurityCodeViewModel

    /**
     * Gates registerViewModel.checkPhone: it becomes true once the register-page number drops
     * below eight digits, and it is cleared after any eight-digit pass, so one check runs per
     * completed entry.
     */
    private var enablePhoneCheck: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen first because viewModelFactory is used on the next lines.
        EPConsumerApplication.appComponent.inject(this)
        // Scoping to the activity gives this fragment the same view model instances as other
        // fragments of that activity.
        phoneNumberViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PhoneNumberViewModel::class.java]
        securityCodeViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SecurityCodeViewModel::class.java]
        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegisterViewModel::class.java]

        // A missing key leaves its field null, and the matching setup step in onViewCreated is
        // then skipped.
        arguments?.let { params ->
            prefixPhone = params.getString(ARG_PREFIX_PHONE)
            phoneNumber = params.getString(ARG_PHONE_NUMBER)
            label = params.getString(ARG_LABEL)
            readOnly = params.getString(ARG_READ_ONLY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // phone prefix dropdown list object config
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.prefix_phone, R.layout.spinner_seleted_item
        )
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.actPrefixPhone.setAdapter(adapter)

        // arguments
        label?.let { binding.tvLabel.text = it }

        // set prefixes default selected item
        prefixPhone?.let { prefix ->
            for (i in 0 until adapter.count) {
                // The loop does not break, so the last matching index wins; if nothing matches,
                // the selection is left as it was.
                if (adapter.getItem(i) == prefix) {
                    binding.actPrefixPhone.setSelection(i)
                }
            }
            setBgPrefixActive()
        }

        phoneNumber?.let { phone ->
            binding.tietPhoneNumber.setText(phone)
            setBgPhoneNumberActive()
        }

        readOnly?.let { assignReadOnly(it) }

        // observe label
        phoneNumberViewModel.label.observe(viewLifecycleOwner, {
            binding.tvLabel.text = it
        })

        // observe phone number
        phoneNumberViewModel.phone.observe(viewLifecycleOwner, { phone ->
            if (phone != null) {
                // Text is replaced only when the field is empty or the incoming value is empty.
                // For example, "12345678" becomes "123 45678" and then "123 45 678"; the second
                // insert is tested against the original length.
                if (binding.tietPhoneNumber.text?.length == 0 || phone.isEmpty()) {
                    phoneNumber = phone
                    if (!phone.contains(" ")) {
                        if (phone.length >= 3) {
                            phoneNumber = phone.replaceRange(3, 3, " ")
                        }
                        if (phone.length >= 6) {
                            phoneNumber = phoneNumber?.replaceRange(6, 6, " ")
                        }
                    }
                    binding.tietPhoneNumber.setText(phoneNumber)
                    setBgPhoneNumberActive()
                }

                // An empty phone hides the error or info area.
                if (phone.isEmpty()) {
                    binding.llStateInfo.visibility = View.GONE
                }
            }
        })

        // observe phone prefix
        phoneNumberViewModel.prefix.observe(viewLifecycleOwner, { prefixPhone ->
            for (i in 0 until adapter.count) {
                // The field is updated only on a match, but the prefix background below is
                // refreshed either way.
                if (adapter.getItem(i) == prefixPhone) {
                    this.prefixPhone = prefixPhone
                    binding.actPrefixPhone.setSelection(i)
                }
            }
            setBgPrefixActive()
        })

        // observe readOnly
        phoneNumberViewModel.readOnly.observe(viewLifecycleOwner, { readOnly ->
            assignReadOnly(readOnly!!)
        })

        // observe state
        phoneNumberViewModel.state.observe(viewLifecycleOwner, { phoneState ->
            phoneState?.let {
                Timber.i("Phone number disabled %s", phoneState.isDisabled)

                // Disabled picks the inactive background. A valid state then overrides it to
                // active and clears the message, and an invalid non-empty phone overrides it to
                // error.
                var bgRes = if (phoneState.isDisabled) R.drawable.input_bg_primary_disactive else R.drawable.input_bg_primary
                if (phoneState.isValid) {
                    stateInfo()
                    bgRes = R.drawable.input_bg_primary_active
                } else if (phoneState.phone.isNotEmpty()) {
                    stateInfo(true)
                    bgRes = R.drawable.input_bg_error
                }
                // The prefix dropdown stays disabled whatever the state is.
                binding.actPrefixPhone.isEnabled = false
                binding.actPrefixPhone.background =
                    ContextCompat.getDrawable(requireContext(), bgRes)

                binding.tietPhoneNumber.isEnabled = !phoneState.isDisabled
                binding.tietPhoneNumber.background = ContextCompat.getDrawable(requireContext(), bgRes)
            }
        })

        // Loading is ignored, and Success with data clears the message. Any other result shows the
        // invalid-number error, or the already-registered message with a login link when the
        // status is 409.
        registerViewModel.phoneCheck.observe(viewLifecycleOwner, { resource ->
            resource?.let {
                when (resource) {
                    is Resource.Loading -> { }
                    is Resource.Success -> {
                        if (resource.data != null) stateInfo()
                    }
                    else -> {
                        when (resource.status) {
                            409 -> stateInfo(true, true)
                            else -> stateInfo(true)
                        }
                    }
                }
            }
        })

        // on change phone number edit text
        binding.tietPhoneNumber.addTextChangedListener(edtPhoneNumberTextChangeListener)

        // The clear icon is hidden for the "all" and "phone" modes, using readOnly as it may have
        // been lowercased by assignReadOnly above.
        binding.tilEditPhoneNumber.isEndIconVisible = readOnly != "all" && readOnly != "phone"
        // Clearing the text fires the TextWatcher, which runs phoneAfterTextChanged with an empty
        // number before the view model is refreshed.
        binding.tilEditPhoneNumber.setEndIconOnClickListener {
            binding.tietPhoneNumber.text?.clear()
            binding.tilEditPhoneNumber.isEndIconVisible = false
            phoneNumberViewModel.refresh()
        }

        // Both checks show the icon whenever the field has text, whether focus was gained or lost,
        // and this listener never hides it.
        binding.tietPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus && binding.tietPhoneNumber.text.toString().isNotEmpty()) {
                    binding.tilEditPhoneNumber.isEndIconVisible = true
                }

                if (binding.tietPhoneNumber.text.toString().isNotEmpty()) {
                    binding.tilEditPhoneNumber.isEndIconVisible = true
                }
            }
    }

    /**
     * Inserts a space when the text length reaches 3 or 6, unless the last character before the
     * change was a space. Typing "3" after "12" gives "123 ", but backspacing "123 " to "123" does
     * not add the space back. The append re-enters this watcher at length 4 or 7, so no second
     * space is added.
     */
    private val edtPhoneNumberTextChangeListener = object : TextWatcher {
        var lastChar: String = " "
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val size: Int = binding.tietPhoneNumber.text.toString().length
            if (size > 1) {
                // With one character or none, lastChar keeps its earlier value.
                lastChar = binding.tietPhoneNumber.text.toString().substring(size - 1)
            }
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            val size: Int = binding.tietPhoneNumber.text.toString().length
            if (lastChar != " ") {
                if (size == 3 || size == 6) {
                    binding.tietPhoneNumber.append(" ")
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            phoneAfterTextChanged()
        }
    }

    /**
     * Also callable from outside; a non-empty phoneState only keeps the clear icon visible even
     * when the field is empty.
     */
    fun phoneAfterTextChanged(phoneState: String = "") {
        binding.tilEditPhoneNumber.isEndIconVisible = binding.tietPhoneNumber.isEnabled && (
            readOnly != "all" && readOnly != "phone" &&
                (phoneState != "" || (!binding.tietPhoneNumber.text.isNullOrEmpty() && binding.tietPhoneNumber.text!!.isNotEmpty()))
            )
        var bgRes = R.drawable.input_bg_primary
        // Spaces are removed, so "123 45 678" counts as eight digits, which is the only length
        // treated as complete.
        val phone = binding.tietPhoneNumber.text.toString().replace(" ", "")
        // Publishes the number on every edit, including partial and empty ones.
        phoneNumberViewModel.phoneUpdated.value = phone
        when {
            phone.length == 8 -> {
                bgRes = R.drawable.input_bg_primary_active

                // Setting phone also fires the phone observer, but it leaves the text alone
                // because the field is not empty.
                if (securityCodeViewModel.isRegisterPage && enablePhoneCheck == true) {
                    enablePhoneCheck = false
                    phoneNumberViewModel.phone.value = phone
                    registerViewModel.checkPhone(phone)
                } else {
                    stateInfo()
                }
                enablePhoneCheck = false
            }
            // Lengths over eight fall to the empty branch and keep the plain background.
            phone.length < 8 -> {
                if (securityCodeViewModel.isRegisterPage) {
                    enablePhoneCheck = true
                }
            }
            else -> {
            }
        }
        // This overwrites any background that stateInfo just set; an error from an asynchronous
        // phone check arrives later and sets its own background afterwards.
        binding.tietPhoneNumber.background = ContextCompat.getDrawable(requireContext(), bgRes)
        binding.actPrefixPhone.background = ContextCompat.getDrawable(requireContext(), bgRes)
    }

    /**
     * Always hides the message area first, and does nothing else unless securityCodeViewModel
     * reports the user or register page.
     */
    private fun stateInfo(isError: Boolean = false, isPhoneExist: Boolean? = false) {
        binding.llStateInfo.visibility = View.GONE
        if (!(securityCodeViewModel.isUserPage || securityCodeViewModel.isRegisterPage)) {
            return
        }

        // The prefix background turns to error together with the number field.
        setBgPrefixActive(!isError)
        if (isError) {
            binding.llStateInfo.visibility = View.VISIBLE
            binding.tvErrorTitle.visibility = View.GONE
            binding.tvErrorDescription.text =
                getString(R.string.invalid_mobile_number_please_double_check_that_you_have_written_correctly)
            // Drops any earlier login link so the generic error cannot be clicked.
            binding.tvErrorDescription.setOnClickListener(null)
            if (isPhoneExist == true) {
                binding.tvErrorTitle.visibility = View.VISIBLE
                val phoneExistTitle =
                    getString(R.string.the_number_you_entered_is_already_associated_with_an_account)
                val loginPageTitle = getString(R.string.login_here)
                // Combines the message and the login text through StringUtil.buildHtmlString;
                // tapping the description then calls setLoginPage.
                val errorMessage =
                    StringUtil.buildHtmlString(phoneExistTitle, loginPageTitle, "u")
                binding.tvErrorDescription.text = errorMessage
                binding.tvErrorDescription.setOnClickListener {
                    securityCodeViewModel.setLoginPage()
                }
            }
            binding.tietPhoneNumber.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.input_bg_error)
        } else {
            binding.llStateInfo.visibility = View.GONE
            binding.tietPhoneNumber.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.input_bg_primary_active
            )
        }
    }

    /**
     * The mode is lowercased with the default locale before matching. "prefix" disables only the
     * dropdown, "phone" also disables the text input layout, "all" disables the input, and any
     * other value enables it.
     */
    private fun assignReadOnly(readOnly: String) {
        this.readOnly = readOnly.lowercase(Locale.getDefault())
        when (this.readOnly) {
            PREFIX_PHONE_READ_ONLY -> {
                isEnablePhoneNumber(true)
                binding.actPrefixPhone.isEnabled = false
            }
            PHONE_READ_ONLY -> {
                isEnablePhoneNumber(true)
                binding.tilEditPhoneNumber.isEnabled = false
            }
            READ_ONLY -> {
                isEnablePhoneNumber(false)
            }
            else -> {
                isEnablePhoneNumber(true)
            }
        }
    }

    /**
     * The argument is passed straight to isEnabled, so true enables the input and chooses
     * bg_text_input_primary.
     */
    private fun isEnablePhoneNumber(isDisable: Boolean = false) {
        var bgRes = R.drawable.input_bg_primary_active
        if (isDisable) {
            bgRes = R.drawable.bg_text_input_primary
        }
        binding.tilEditPhoneNumber.isEnabled = isDisable
        binding.tietPhoneNumber.isEnabled =  isDisable
        binding.tietPhoneNumber.background = ContextCompat.getDrawable(requireContext(), bgRes)

        // The dropdown is disabled in every mode.
        binding.actPrefixPhone.isEnabled = false
        binding.actPrefixPhone.background = ContextCompat.getDrawable(requireContext(), bgRes)

        setBgPrefixActive()
        setBgPhoneNumberActive()
    }

    private fun setBgPrefixActive(isActive: Boolean = true) {
        // Only acts when there is a non-empty prefix. Active shows the active background only for
        // eight digits, otherwise the primary one; inactive shows the error background.
        if (prefixPhone != null && prefixPhone!!.isNotEmpty()) {
            val bgRes: Int = if (isActive) {
                val currentInput = binding.tietPhoneNumber.text.toString().replace(" ", "")
                if (currentInput.length == 8) R.drawable.input_bg_primary_active else R.drawable.input_bg_primary
            } else {
                R.drawable.input_bg_error
            }
            binding.actPrefixPhone.background = ContextCompat.getDrawable(requireContext(), bgRes)
        }
    }

    private fun setBgPhoneNumberActive() {
        BgInputUtil.setBgPrimaryActive(requireContext(), binding.tietPhoneNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps no reference to the destroyed views; helpers that run after
        // this throw through binding.
        _binding = null
    }

    companion object {

        private const val ARG_PREFIX_PHONE = "prefix_phone"
        private const val ARG_PHONE_NUMBER = "phone_number"
        private const val ARG_LABEL = "label"
        private const val ARG_READ_ONLY = "readonly"
        /**
         * The mode values are lowercase so that they match the readOnly value stored by
         * assignReadOnly.
         */
        const val READ_ONLY = "all"
        const val PREFIX_PHONE_READ_ONLY = "prefix"
        const val PHONE_READ_ONLY = "phone"

        @JvmStatic
        fun newInstance(
            prefixPhone: String?,
            phone: String?,
            label: String?,
            readOnly: String?
        ) =
            PhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PREFIX_PHONE, prefixPhone)
                    putString(ARG_PHONE_NUMBER, phone)
                    putString(ARG_LABEL, label)
                    // The read-only key is written only when non-null, while the other keys are
                    // always written; in both cases a missing or null value reads back as null in
                    // onCreate.
                    if (readOnly != null) {
                        putString(ARG_READ_ONLY, readOnly)
                    }
                }
            }
    }
}
