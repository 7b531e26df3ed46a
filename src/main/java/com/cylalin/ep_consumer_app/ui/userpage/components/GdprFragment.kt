/*
 * Builds an expandable card view: inflates the layout through view binding, moves its content view
 * into the card, and drops the binding when the view is destroyed.
 */
package com.cylalin.ep_consumer_app.ui.userpage.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylalin.ep_consumer_app.databinding.FragmentGdprBinding

class GdprFragment : Fragment() {
    private var _binding: FragmentGdprBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay inside the
     * view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGdprBinding.inflate(inflater, container, false)

        binding.content.apply {
            // A view can have only one parent, so content is detached from its inflated parent
            // before the card adopts it.
            this.parent?.let { (it as ViewGroup).removeView(this) }
            binding.expandCard.addView(this)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
