/*
 * Sets up a settings card: its content view is moved into expandCard, and the change button is
 * styled through ButtonConfig and made to expand or collapse the card. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.userpage.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylalin.ep_consumer_app.databinding.FragmentSettingsBinding
import com.cylalin.ep_consumer_app.infrastructure.configs.components.ButtonConfig

class SettingsFragment : Fragment() {
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        binding.content.apply {
            // The content must leave its inflated parent first, since a view with a parent cannot
            // be added to another.
            this.parent?.let { (it as ViewGroup).removeView(this) }
            binding.expandCard.addView(this)
        }

        ButtonConfig().apply(binding.btnChange.context, binding.btnChange)

        binding.btnChange.setOnClickListener {
            // Expanding and collapsing is left to expandCard's own toggleClick rather than handled
            // here.
            binding.expandCard.toggleClick()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
