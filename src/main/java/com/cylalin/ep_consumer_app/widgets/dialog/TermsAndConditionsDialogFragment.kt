/*
 * Shows a terms-and-conditions dialog until the user accepts it once. Acceptance is stored under
 * KEY through SharedPreferencesHandler. show() checks that flag and creates the fragment only when
 * it is false and the fragment manager has not saved its state. onCreateView underlines the two
 * labels and links their wrappers to URLs that RemoteConfig looks up by key. The OK button stores
 * true, dismisses the dialog and then calls the callback, and onDestroyView drops the binding.
 */
package com.cylalin.ep_consumer_app.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentTermsAndConditionsDialogBinding
import com.cylalin.ep_consumer_app.di.SharedPreferencesHandler
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.widgets.MaterialDialogFragment

class TermsAndConditionsDialogFragment(
    private val callback: DialogCallback? = null
) : MaterialDialogFragment() {

    private var _binding: FragmentTermsAndConditionsDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTermsAndConditionsDialogBinding.inflate(inflater, container, false)

        dialog?.setCanceledOnTouchOutside(false)

        binding.tvTerm.underLine()
        binding.tvPrivacy.underLine()

        // A new RemoteConfig is created for each lookup, and "terms_url" and "privacy_policy_url"
        // are the keys of the two remote values.
        val termsUrl = RemoteConfig().getRemoteURL("terms_url")
        binding.llTermWrapper.linkTo(termsUrl)

        val privacyUrl = RemoteConfig().getRemoteURL("privacy_policy_url")
        binding.llPrivacyWrapper.linkTo(privacyUrl)

        binding.btnOk.setOnClickListener {
            // Saving acceptance first makes every later show() call return without showing the
            // dialog.
            SharedPreferencesHandler.put(KEY, true)

            dialog?.dismiss()
            callback?.onOkClick()
        }

        return binding.root
    }

    companion object {
        private const val KEY = "TERMS_AND_CONDITIONS"

        private const val TAG = "TERMS"

        @JvmStatic
        fun newInstance(
            callback: DialogCallback? = null
        ) = TermsAndConditionsDialogFragment(callback).apply {
            arguments = Bundle().apply {

            }
        }

        fun show(
            supportFragmentManager: FragmentManager,
            callback: DialogCallback? = null
        ) {
            val isAgree = SharedPreferencesHandler.getBoolean(KEY, false)
            // Showing after the state is saved would throw IllegalStateException, so show() is
            // skipped in that case. The catch below only logs any such exception that still
            // occurs.
            if (!isAgree && !supportFragmentManager.isStateSaved) {
                try {
                    newInstance(callback).show(supportFragmentManager, TAG)
                } catch (exception: IllegalStateException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone at this point, so binding must not be read again until the next
        // onCreateView.
        _binding = null
    }
}
