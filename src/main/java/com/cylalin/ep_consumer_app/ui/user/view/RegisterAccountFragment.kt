/*
 * Collects an e-mail address and a password with its confirmation as one step of a registration
 * flow whose state lives in an activity-scoped RegisterViewModel. Tapping Next runs local checks
 * on both fields, and the address goes to checkEmail only when both checks pass. The emailCheck
 * observer then either copies the e-mail and password into the view model's customer and pushes
 * the Finished step, or shows an error under the e-mail field. Cancel pops the step. The binding
 * exists only between onCreateView and onDestroyView, so every view access must fall inside that
 * window.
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
import com.cylalin.ep_consumer_app.databinding.FragmentRegisterAccountBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.utils.BgInputUtil
import com.cylalin.ep_consumer_app.utils.EmailValidator
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.utils.StringUtil

import javax.inject.Inject

import timber.log.Timber

class RegisterAccountFragment : Fragment() {

    /**
     * Filled by the application component in onCreate, and it must be set before the
     * ViewModelProvider call there reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentRegisterAccountBinding? = null

    /**
     * Throws once onDestroyView has cleared _binding, so listeners and observers may only touch it
     * while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var registerViewModel: RegisterViewModel

    /**
     * Starts false to match the masked default of the field, and each tap on the eye icon flips
     * it.
     */
    private var isShowPwd: Boolean = false

    private var isShowConfirmPwd: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the provider call below uses viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to the activity, so this fragment and the other register steps share one
        // RegisterViewModel, including its customer and its step stack.
        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RegisterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not keep a destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mdCancel.setOnClickListener {
            registerViewModel.popStep()
        }

        binding.pwdEye.setOnClickListener {
            // HideReturnsTransformationMethod shows the characters and
            // PasswordTransformationMethod masks them; the icon is swapped to match the new state.
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                binding.pwdEye.setImageResource(R.drawable.ic_eye)
                binding.tietPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.pwdEye.setImageResource(R.drawable.ic_eye_slash)
                binding.tietPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        binding.confirmPwdEye.setOnClickListener {
            isShowConfirmPwd = !isShowConfirmPwd
            if (isShowConfirmPwd) {
                binding.confirmPwdEye.setImageResource(R.drawable.ic_eye)
                binding.tietConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.confirmPwdEye.setImageResource(R.drawable.ic_eye_slash)
                binding.tietConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        // Observed with viewLifecycleOwner, so updates stop after onDestroyView, when binding
        // would throw.
        registerViewModel.emailCheck.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            Timber.i("Email check %s", it)
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // A Success with null data does nothing and leaves the user on this step.
                    if (it.data != null) {
                        // If customer.value is null, the safe calls skip both assignments, but the
                        // Finished step is still pushed.
                        registerViewModel.customer.value?.email =
                            binding.tietEmailAddress.text.toString()
                        registerViewModel.customer.value?.password =
                            binding.tietPassword.text.toString()
                        registerViewModel.pushStep(RegisterViewModel.Step.Finished)
                    }
                }
                else -> {
                    // 409: the e-mail address is already registered
                    if (it.status == 409) {
                        // Passing apiError as true forces the error state even when the address is
                        // well formed.
                        validateEmail(true, getString(R.string.email_address_already_exist))
                    } else {
                        // If the message is null, validateEmail falls back to its generic
                        // invalid-address text.
                        validateEmail(true, it.message)
                    }
                }
            }
        }

        binding.mdNext.setOnClickListener {
            // Both checks run before the && so that one tap marks errors on both fields, rather
            // than stopping at the first failure.
            val isValidEmail = validateEmail()
            val isValidPassword = validatePassword()
            if (isValidEmail && isValidPassword) {
                registerViewModel.checkEmail(binding.tietEmailAddress.text.toString())
            }
        }
    }

    /**
     * Clears the error state first, then flags it if the trimmed text is empty, fails
     * EmailValidator, or apiError is true. Returns true only when no flag was set. A non-null
     * message replaces the generic text. For example, a well-formed address with apiError true and
     * a null message shows the generic text and returns false.
     */
    private fun validateEmail(apiError: Boolean? = false, message: String? = null): Boolean {
        binding.tilEmailAddress.isErrorEnabled = false
        binding.errEmailWrapper.visibility = View.GONE
        if (binding.tietEmailAddress.text?.trim()?.isEmpty() == true) {
            binding.tilEmailAddress.isErrorEnabled = true
        } else if (EmailValidator.isValid(binding.tietEmailAddress.text.toString(), true).not()) {
            binding.tilEmailAddress.isErrorEnabled = true
        } else if (apiError == true) {
            binding.tilEmailAddress.isErrorEnabled = true
        }

        if (binding.tilEmailAddress.isErrorEnabled) {
            binding.errEmailWrapper.visibility = View.VISIBLE
            binding.tvErrEmail.text =
                getString(R.string.invalid_e_mail_address_please_double_check_that_you_have_written_correctly)

            message?.let {
                binding.tvErrEmail.text = it
            }
        }

        // Applied on every call, after the error flag has its final value.
        BgInputUtil.setBgSecondary(requireContext(), binding.tilEmailAddress, binding.tietEmailAddress)
        return binding.tilEmailAddress.isErrorEnabled.not()
    }

    /**
     * Runs the format check first and the match check second, so when both fail, the mismatch text
     * overwrites the format text. Either failure flags both layouts together.
     */
    private fun validatePassword(): Boolean {
        binding.tilPassword.isErrorEnabled = false
        binding.tilConfirmPassword.isErrorEnabled = false
        binding.errPwdWrapper.visibility = View.GONE
        if (StringUtil.isValidPassword(binding.tietPassword.text.toString())
                .not()
        ) {
            binding.tvErrPassword.text = getString(R.string.password_error_text)
            binding.tilPassword.isErrorEnabled = true
            binding.tilConfirmPassword.isErrorEnabled = true
        } else {
            binding.tilPassword.isErrorEnabled = false
            binding.tilConfirmPassword.isErrorEnabled = false
        }
        // Two empty fields count as matching, so this step adds no error for them; any error for
        // empty input comes only from StringUtil.isValidPassword.
        if (!isMatchPassword()) {
            binding.tvErrPassword.text = getString(R.string.password_not_match)
            binding.tilPassword.isErrorEnabled = true
            binding.tilConfirmPassword.isErrorEnabled = true
        }
        if (binding.tilPassword.isErrorEnabled || binding.tilConfirmPassword.isErrorEnabled) {
            binding.errPwdWrapper.visibility = View.VISIBLE
        }

        // move up password eye
        if (binding.tilPassword.isErrorEnabled) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = SpaceUtil.dpToPx(requireContext(), 26)
            binding.llPwdEyes.layoutParams = params
        } else {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = SpaceUtil.dpToPx(requireContext(), 0)
            binding.llPwdEyes.layoutParams = params
        }

        if (binding.tilConfirmPassword.isErrorEnabled) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = SpaceUtil.dpToPx(requireContext(), 26)
            binding.llConfirmPwdEyes.layoutParams = params
        } else {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = SpaceUtil.dpToPx(requireContext(), 0)
            binding.llConfirmPwdEyes.layoutParams = params
        }

        BgInputUtil.setBgSecondary(requireContext(), binding.tilPassword, binding.tietPassword)
        BgInputUtil.setBgSecondary(requireContext(), binding.tilConfirmPassword, binding.tietConfirmPassword)

        // Checks only tilPassword, which is flagged in every case where tilConfirmPassword is, so
        // the result covers both the format check and the match check.
        return binding.tilPassword.isErrorEnabled.not()
    }

    private fun isMatchPassword(): Boolean {
        // Exact comparison, so letter case and surrounding spaces count.
        return binding.tietPassword.text.toString() == binding.tietConfirmPassword.text.toString()
    }

    companion object {

        @JvmStatic
        fun newInstance() = RegisterAccountFragment().apply {
            // The Bundle is empty, so no parameters are passed to the fragment.
            arguments = Bundle()
        }
    }

}
