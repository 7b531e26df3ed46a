/*
 * Shows a bottom sheet that tells the user a verification code was sent, worded for either the
 * phone or the email flow. onCreate injects the factory and fetches three view models scoped to
 * the activity, so they are shared with the screens that started the verification. onCreateDialog
 * builds the dialog through createDialog, whose callback stores the sheet's BottomSheetBehavior in
 * sheetBehavior. onCreateView then reports the sheet as open. The close buttons report a dismiss
 * and hide the sheet, and two observers hide it when a phone or email verification result
 * succeeds.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.databinding.FragmentBottomSheetSecurityCodeBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.user.viewmodels.BottomSheetDialogViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class BottomSheetSecurityCodeDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only by the IBottomSheet callback given to createDialog, which is why the observers
     * check isInitialized before setting its state.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    private var _binding: FragmentBottomSheetSecurityCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets _binding back
     * to null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var userViewModel: UserViewModel
    private lateinit var securityCodeViewModel: SecurityCodeViewModel
    private lateinit var bottomSheetDialogViewModel: BottomSheetDialogViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModelFactory is read on the next lines, or the lateinit field
        // throws.
        EPConsumerApplication.appComponent.inject(this)
        // Using the activity as owner returns the same instance to every fragment of that
        // activity, so results posted by other screens reach the observers below.
        userViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            UserViewModel::class.java)

        securityCodeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SecurityCodeViewModel::class.java)

        bottomSheetDialogViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BottomSheetDialogViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetSecurityCodeBinding.inflate(inflater, container, false)

        // Paired with the dismiss() calls in the close listeners, so the shared view model can
        // track whether the sheet is showing.
        bottomSheetDialogViewModel.open()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBottomSheetClose.setOnClickListener {
            bottomSheetDialogViewModel.dismiss()
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.mbBottomSheetClose.setOnClickListener {
            bottomSheetDialogViewModel.dismiss()
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // The email wording is built from the phone strings: the phone-number phrase and the SMS
        // word are each replaced, ignoring case, by the lowercased email word.
        if (securityCodeViewModel.isEmailUpdate) {
            binding.tvSheetTitle.text = getString(R.string.verify_your_phone_number).replace(
                getString(R.string.the_phone_number), getString(R.string.email_1).lowercase(), true)
            binding.tvSheetDescription.text = getString(R.string.we_have_sent_you_a_code_by_sms).replace(getString(R.string.sms), getString(R.string.email_1).lowercase(), true)
        } else {
            binding.tvSheetTitle.text = getString(R.string.verify_your_phone_number)
            binding.tvSheetDescription.text = getString(R.string.we_have_sent_you_a_code_by_sms)
        }

        // Hides the sheet only on a Success whose message is exactly "Code valid". Null values,
        // other Resource states and any other message leave it open.
        userViewModel.phoneUpdateVerifyResult.observe(this.viewLifecycleOwner) {
            if (it == null) return@observe
            if (it is Resource.Success) {
                if (it.data?.message == "Code valid") {
                    if (::sheetBehavior.isInitialized) {
                        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        }

        // Hides the sheet only when a Success carries data with success == true. Null data, false
        // or null success leave it showing.
        userViewModel.emailUpdateResult.observe(this.viewLifecycleOwner) {
            if (it == null) return@observe
            if (it is Resource.Success) {
                it.data?.let { data ->
                    if (data.success == true) {
                        if (::sheetBehavior.isInitialized) {
                            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createDialog(
            object : IBottomSheet {
                override fun onCallback(bsBehavior: BottomSheetBehavior<View>) {
                    sheetBehavior = bsBehavior
                }
            },
            ViewGroup.LayoutParams.WRAP_CONTENT,
            theme
        )

        // Back press and outside taps cannot close the sheet, so only the two buttons and the
        // observers above hide it.
        isCancelable = false
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
