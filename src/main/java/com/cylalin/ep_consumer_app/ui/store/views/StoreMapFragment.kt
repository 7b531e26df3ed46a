/*
 * Inflates the store map layout as this fragment's view, and keeps the view binding only from
 * onCreateView until onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.store.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylalin.ep_consumer_app.databinding.FragmentStoreMapBinding

class StoreMapFragment : Fragment() {
    private var _binding: FragmentStoreMapBinding? = null
    /**
     * This non-null accessor works only while the view exists. It throws once onDestroyView has
     * cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
