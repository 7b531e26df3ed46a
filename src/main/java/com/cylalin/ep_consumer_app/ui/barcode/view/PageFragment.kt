/*
 * Blank pager page; it holds its binding only while its view exists.
 */
package com.cylalin.ep_consumer_app.ui.barcode.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylalin.ep_consumer_app.databinding.LayoutBlankBinding

/**
 * Page 0 of the liquid barcode pager: a blank, see-through page over the main screen.
 */
class PageFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: LayoutBlankBinding? = null

    /**
     * Throws outside that window, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBlankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack; clearing the binding
        // lets the old views be collected.
        _binding = null
    }
}
