/*
 * Non-cancelable dialog for guest users whose only action sends them to the login screen and
 * closes the dialog. The view binding exists only between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.barcode.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.LayoutGuestUserInfoBinding
import com.cylalin.ep_consumer_app.widgets.MaterialDialogFragment

class BarcodeGuestUserFragment : MaterialDialogFragment() {

    private var _binding: LayoutGuestUserInfoBinding? = null

    /**
     * Throws if used after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutGuestUserInfoBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close the dialog, so only the button dismisses it.
        isCancelable = false
        binding.mbGetStart.setOnClickListener {
            navigate(R.id.navigation_user_login)
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not retained.
        _binding = null
    }
}
