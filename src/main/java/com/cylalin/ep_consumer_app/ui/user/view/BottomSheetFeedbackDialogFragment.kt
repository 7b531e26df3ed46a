/*
 * Presents a non-cancelable feedback bottom sheet with two close buttons and two links whose URLs
 * come from RemoteConfig. onCreateDialog builds the dialog through createDialog and captures its
 * BottomSheetBehavior. The close handlers set up in onViewCreated hide the sheet through that
 * behavior rather than dismissing the fragment directly.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.databinding.FragmentBottomSheetFeedbackBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig

class BottomSheetFeedbackDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentBottomSheetFeedbackBinding? = null
    /**
     * Assigned only inside the IBottomSheet callback given to createDialog. The close handlers
     * read it, so that callback must have run before either button is tapped.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both close controls do the same thing: move the sheet to STATE_HIDDEN.
        binding.ibBottomSheetClose.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.mbBottomSheetClose.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // URLs are fetched by key each time the view is created, using a new RemoteConfig instance
        // for each lookup, and passed to linkTo.
        binding.mbGiveUsYourFeedback.linkTo(RemoteConfig().getRemoteURL("survey_url"))
        binding.tvOtherQuestion.linkTo(RemoteConfig().getRemoteURL("contact_url"))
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
