/*
 * Shows the consent section: underlined rows that open URLs read from Remote Config, and an agree
 * switch. Turning the switch off opens a confirmation dialog. One dialog button restores the
 * switch; the other opens the URL stored under sms_login_url and then restores it. The dialog is
 * built once per view and kept in consentDialog so that onDestroyView can dismiss it while
 * clearing the binding.
 */
package com.cylalin.ep_consumer_app.ui.userpage.components

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentConsentBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig

class ConsentFragment : Fragment() {

    private var _binding: FragmentConsentBinding? = null
    private val binding get() = _binding!!

    private var consentDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentConsentBinding.inflate(inflater, container, false)
        //  expand
        val contentView = binding.content
        if (contentView.parent != null) {
            (contentView.parent as ViewGroup).removeView(contentView)
        }
        binding.expandCard.addView(contentView)

        val ttmURL = RemoteConfig().getRemoteURL("terms_url")

        binding.tvTerm.underLine()
        binding.llTermWrapper.linkTo(ttmURL)

        val privacyURL = RemoteConfig().getRemoteURL("privacy_policy_url")
        binding.tvPrivacy.underLine()
        binding.llPrivacyWrapper.linkTo(privacyURL)

        binding.tvMyPages.underLine()
        binding.tvMyPages.linkTo(RemoteConfig().getRemoteURL("customer_club_mer_url"))

        // show popup on uncheck
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        // Kept in a field so onDestroyView can dismiss a dialog that is still showing.
        consentDialog = alertDialog
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogView = layoutInflater.inflate(R.layout.fragment_consent_alert, null)
        val btnBack = dialogView.findViewById<MaterialButton>(R.id.btnBack)
        val btnDeactivated = dialogView.findViewById<MaterialButton>(R.id.btnDeactivated)
        alertDialog.setView(dialogView)

        btnBack.setOnClickListener {
            // Setting the switch back to true fires the change listener again. The listener acts
            // only on false, so the dialog does not reopen.
            binding.smAgree.isChecked = true
            alertDialog.dismiss()
        }
        btnDeactivated.setOnClickListener {
            // If startActivity throws, for example when no app can handle the URL, the stack trace
            // is printed. The dialog then stays open and the switch stays off.
            try {
                var intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(RemoteConfig().getRemoteURL("sms_login_url"))
                startActivity(intent)
                binding.smAgree.isChecked = true
                alertDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //  Keep the dialog open on outside touches
        alertDialog.setCanceledOnTouchOutside(false)

        //  set on check listener agrees
        binding.smAgree.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                alertDialog.show()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed before the reference is dropped so the dialog window does not outlive the
        // fragment's view.
        consentDialog?.dismiss()
        consentDialog = null
        _binding = null
    }

}
