/*
 * Presents a non-cancelable login prompt as a bottom sheet, with close buttons, a guest option and
 * a link to app benefits. onCreate injects a view-model factory and fetches a
 * BottomSheetDialogViewModel scoped to the host activity. onCreateDialog captures the sheet's
 * BottomSheetBehavior, and onViewCreated wires the buttons, which hide the sheet through that
 * behavior. Closing reports to the shared view model, while continuing as a guest does not.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentBottomSheetLoginBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.ui.user.viewmodels.BottomSheetDialogViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class BottomSheetLoginDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentBottomSheetLoginBinding? = null
    /**
     * Set only by the IBottomSheet callback passed to createDialog; every click handler here uses
     * it.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    private val binding get() = _binding!!

    private lateinit var bottomSheetDialogViewModel: BottomSheetDialogViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the ViewModelProvider call below, since viewModelFactory is lateinit and
        // is filled by this injection.
        EPConsumerApplication.appComponent.inject(this)

        // Scoping to requireActivity() means other fragments in the same activity get this same
        // view model instance.
        bottomSheetDialogViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BottomSheetDialogViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibBottomSheetClose.setOnClickListener {
            // The view model's dismiss() runs before the sheet is hidden; both close controls do
            // this same pair of steps.
            bottomSheetDialogViewModel.dismiss()
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.mbBottomSheetClose.setOnClickListener {
            bottomSheetDialogViewModel.dismiss()
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.tvGuestLogin.underLine()

        // Guest login hides the sheet and goes to navigation_home without calling the view model's
        // dismiss().
        binding.tvGuestLogin.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            navigate(R.id.navigation_home)
        }

        binding.tvReadMoreHere.linkTo(RemoteConfig().getRemoteURL("app_benefits_url"))
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bsDialog = this.createDialog(object : IBottomSheet {
            override fun onCallback(bsBehavior: BottomSheetBehavior<View>) {
                sheetBehavior = bsBehavior
            }
        }, ViewGroup.LayoutParams.WRAP_CONTENT, theme)
        // Set on the fragment, which applies it to the dialog after onCreateDialog.
        isCancelable = false
        return bsDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
