/*
 * Shows the summary step of registration: the customer's name, address and phone come from a
 * RegisterViewModel shared at activity scope. For manual registration, the step also collects an
 * email and password. The Next button runs both local validators and then asks the view model to
 * check the email; the emailCheck observer answers that call. On success the observer copies the
 * typed email and password into the customer and pushes the Finished step, and on failure it shows
 * an email error. Field injection in onCreate must run before onViewCreated builds the view models
 * from viewModelFactory.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentRegisterSummaryBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.BgInputUtil
import com.cylalin.ep_consumer_app.utils.EmailValidator
import com.cylalin.ep_consumer_app.utils.PhoneFormat
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import javax.inject.Inject
import timber.log.Timber

class RegisterSummaryFragment : Fragment(){
    /**
     * Backing field set in onCreateView and cleared in onDestroyView, so the fragment never holds
     * a destroyed view hierarchy.
     */
    private var _binding: FragmentRegisterSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that it throws.
     */
    private val binding get() = _binding!!

    /**
     * Set by the inject call in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Reveal state for the password field; the first tap flips it to true and shows the text.
     */
    private var isShowPwd = false
    private var isShowConfirmPwd = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so viewModelFactory is ready for every later
        // lifecycle callback.
        EPConsumerApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
        // Activity scope lets this step share customer data and the step stack with the other
        // registration steps hosted by the same activity.
        registerViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(RegisterViewModel::class.java)
        binding.mdCancel.setOnClickListener{
            registerViewModel.popStep()
        }
        // The phone is read once here rather than observed, so later changes to it are not shown.
        // A null customer or phone leaves the field untouched.
        registerViewModel.customer.value?.phoneNumber?.let {
            binding.tvRegisterPhone.setText(
                PhoneFormat.format(
                    it
                )
            )
        }
        registerViewModel.customer.observe(viewLifecycleOwner){
            // With the full name "A B", the greeting reads as the hei string, then " A B!".
            binding.tvUserFullName.setText(resources.getString(R.string.hei) + " " + it.getFullName()+"!")
            binding.tvRegisterName.setText(it.getFullName())
            binding.tvRegisterStreetAddress.setText(it.streetAddress)
            binding.tvRegisterZipCity.setText(it.getZipCity())
        }
        registerViewModel.registerBy.observe(viewLifecycleOwner){
            // Auto hides the email/password inputs and the create-account section, and Manually
            // shows them. Any other value leaves visibility as it was.
            if( it == RegisterViewModel.RegisterBy.Auto){
                binding.layoutAutoText.visibility = View.VISIBLE
                binding.layoutManualText.visibility = View.GONE
                binding.layoutCreateAccount.visibility = View.GONE
            }else if( it == RegisterViewModel.RegisterBy.Manually){
                binding.layoutAutoText.visibility = View.GONE
                binding.layoutManualText.visibility = View.VISIBLE
                binding.layoutCreateAccount.visibility = View.VISIBLE
            }
        }
        registerViewModel.emailCheck.observe(viewLifecycleOwner) { result ->
            if(result == null){
               // A null value carries no result, so it is ignored rather than treated as an error.
               return@observe
            }
            Timber.i("Email check %s",result)
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // A Success with null data does nothing, so the step does not advance.
                    result.data?.let {
                        // The field text is written into the current customer object in place. If
                        // customer holds null, nothing is stored, but the Finished step is still
                        // pushed.
                        registerViewModel.customer.value?.email = binding.tietEmailAddress.text.toString()
                        registerViewModel.customer.value?.password = binding.tietPassword.text.toString()
                        registerViewModel.pushStep(RegisterViewModel.Step.Finished)
                    }
                }
                else -> {
                    // Status 409 gets the localized "already exists" text. Any other failure
                    // passes result.message, and if that is null, validateEmail falls back to its
                    // generic invalid-email text.
                    when (result.status) {
                        in arrayOf(409) -> {
                            validateEmail(
                                true,
                                getString(R.string.email_address_already_exist)
                            )
                            // Returning here keeps the generic call below from overwriting the 409
                            // message.
                            return@observe
                        }
                    }
                    validateEmail(true, result.message)
                }
            }
        }
        binding.pwdEye.setOnClickListener{
            // HideReturnsTransformationMethod shows plain text, and PasswordTransformationMethod
            // masks it again.
            isShowPwd = !isShowPwd
            if(isShowPwd){
                binding.pwdEye.setImageResource(R.drawable.ic_eye)
                binding.tietPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                binding.pwdEye.setImageResource(R.drawable.ic_eye_slash)
                binding.tietPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        binding.confirmPwdEye.setOnClickListener{
            isShowConfirmPwd = !isShowConfirmPwd
            if(isShowConfirmPwd){
                binding.confirmPwdEye.setImageResource(R.drawable.ic_eye)
                binding.tietConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                binding.confirmPwdEye.setImageResource(R.drawable.ic_eye_slash)
                binding.tietConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        binding.tvNotRight.underLine()
        binding.tvNotRight.setOnClickListener{
            registerViewModel.pushStep(RegisterViewModel.Step.NotRightEdit)
        }
        binding.mdNext.setOnClickListener{
            Timber.i("mdNext: ${registerViewModel.registerBy}")
            if(registerViewModel.isRegisterManually()){
                // Both validators run into separate values before the check, so email and password
                // errors appear together instead of && stopping after the first failure.
                val isValidEmail = validateEmail()
                val isValidPassword = validatePassword()
                if(isValidEmail && isValidPassword){
                    // The result of this call arrives asynchronously through the emailCheck
                    // observer registered above.
                    registerViewModel.checkEmail(binding.tietEmailAddress.text.toString())
                }
            }else if(registerViewModel.isRegisterAuto()){
                // The auto path moves on without validating any input.
                registerViewModel.pushStep(RegisterViewModel.Step.Account)
            }
        }
    }
    /**
     * Clears the email error state, then flags an error if the trimmed text is blank, if
     * EmailValidator rejects it, or if apiError is true. apiError only counts once both local
     * checks pass. A flagged error shows the generic text, which message replaces when it is
     * non-null. Returns true when no error is flagged.
     */
    private fun validateEmail(
        apiError: Boolean? = false,
        message: String? = null
    ): Boolean {
        binding.tilEmailAddress.isErrorEnabled = false
        binding.errEmailWrapper.visibility = View.GONE
        // Whitespace-only input such as "   " trims to empty and counts as blank.
        if (this.binding.tietEmailAddress.text?.trim()?.isEmpty() == true) {
            binding.tilEmailAddress.isErrorEnabled = true
        } else if (EmailValidator.isValid(
                this.binding.tietEmailAddress.text.toString(),
                true
            ) == false
        ) {
            binding.tilEmailAddress.isErrorEnabled = true
        } else if (apiError == true) {
            binding.tilEmailAddress.isErrorEnabled =
                true
        }
        if (binding.tilEmailAddress.isErrorEnabled) {
            binding.errEmailWrapper.visibility = View.VISIBLE
            binding.tvErrEmail.setText(getString(R.string.invalid_e_mail_address_please_double_check_that_you_have_written_correctly))
            if (message != null) {
                binding.tvErrEmail.setText(message)
            }
        }
        // Runs on every call, whether or not an error was flagged.
        BgInputUtil.setBgSecondary(
            requireContext(),
            this.binding.tilEmailAddress,
            this.binding.tietEmailAddress
        )
        return !binding.tilEmailAddress.isErrorEnabled

    }
    /**
     * Checks password strength with StringUtil, then checks that both fields match, and flags or
     * clears the two password layouts together. The mismatch text is set last, so it replaces the
     * strength text when both fail.
     */
    private fun validatePassword(): Boolean {
        binding.tilPassword.isErrorEnabled = false
        binding.tilConfirmPassword.isErrorEnabled = false
        binding.errPwdWrapper.visibility = View.GONE
        if (StringUtil.isValidPassword(binding.tietPassword.text.toString())) {
            binding.tilPassword.isErrorEnabled = false
            binding.tilConfirmPassword.isErrorEnabled = false
        } else {
            binding.tvErrPassword.setText(getString(R.string.password_error_text))
            binding.tilPassword.isErrorEnabled = true
            binding.tilConfirmPassword.isErrorEnabled = true
        }
        // Example: "abc" typed in both fields and rejected by StringUtil shows
        // password_error_text. "abc" against "abd" shows password_not_match, whatever the strength
        // result.
        if (!isMatchPassword()) {
            binding.tvErrPassword.setText(getString(R.string.password_not_match))
            binding.tilPassword.isErrorEnabled = true
            binding.tilConfirmPassword.isErrorEnabled = true
        }
        if (binding.tilPassword.isErrorEnabled || binding.tilConfirmPassword.isErrorEnabled) {
            binding.errPwdWrapper.visibility = View.VISIBLE
        }
        // While the error state is on, the eye icon row is pushed down 26 dp; otherwise its top
        // margin is reset to 0. The confirm row below follows the same rule.
        if(binding.tilPassword.isErrorEnabled){
            var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = SpaceUtil.dpToPx(requireContext(),26)
            binding.llPwdEyes.layoutParams = params
        }else{
            var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = SpaceUtil.dpToPx(requireContext(),0)
            binding.llPwdEyes.layoutParams = params
        }
        if(binding.tilConfirmPassword.isErrorEnabled){
            var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = SpaceUtil.dpToPx(requireContext(),26)
            binding.llConfirmPwdEyes.layoutParams = params
        }else{
            var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = SpaceUtil.dpToPx(requireContext(),0)
            binding.llConfirmPwdEyes.layoutParams = params
        }
        // Set bg
        BgInputUtil.setBgSecondary(
            requireContext(),
            this.binding.tilPassword,
            this.binding.tietPassword
        )
        BgInputUtil.setBgSecondary(
            requireContext(),
            this.binding.tilConfirmPassword,
            this.binding.tietConfirmPassword
        )
        // Only tilPassword is read, but this method always sets both flags together, so it
        // reflects either failure.
        return !binding.tilPassword.isErrorEnabled
    }
    private fun isMatchPassword(): Boolean {
        // Exact string comparison with no trimming: "a " does not match "a", and two empty fields
        // match.
        return binding.tietPassword.text.toString() == binding.tietConfirmPassword.text.toString()
    }
}
