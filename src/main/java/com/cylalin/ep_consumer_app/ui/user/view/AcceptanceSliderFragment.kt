/*
 * Shows a list of UserAcceptance items in a slider with back and forward buttons. The list comes
 * in through the argument Bundle built by newInstance and is read back in onCreate. It is then
 * handed to an AcceptanceSliderAdapter when the view is inflated. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylalin.ep_consumer_app.databinding.FragmentAcceptanceSliderBinding
import com.cylalin.ep_consumer_app.network.data.user.model.UserAcceptance
import com.cylalin.ep_consumer_app.ui.user.adapters.AcceptanceSliderAdapter

/**
 * Bundle key shared by newInstance, which writes the list, and onCreate, which reads it.
 */
private const val ARG_DATA = "ACCEPTANCE_SLIDER_DATA"

class AcceptanceSliderFragment : Fragment() {
    private var _binding: FragmentAcceptanceSliderBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!

    private var data: MutableList<UserAcceptance> = mutableListOf()
    private lateinit var adapter: AcceptanceSliderAdapter

    companion object {
        @JvmStatic
        fun newInstance(data: ArrayList<UserAcceptance>) =
            AcceptanceSliderFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_DATA, data)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and up use the typed getter, and older versions use the deprecated untyped
            // one. A missing key yields null and falls back to an empty list. With no arguments at
            // all, data stays at its initial empty list.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARG_DATA, UserAcceptance::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelableArrayList(ARG_DATA)
            } ?: mutableListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAcceptanceSliderBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.apply {
            adapter = AcceptanceSliderAdapter(data)
            acceptanceSlider.adapter = adapter

            iBtnSliderBack.setOnClickListener {
                if (acceptanceSlider.currentItem > 0) {
                    acceptanceSlider.apply {
                        currentItem -= 1
                    }
                }
            }

            iBtnSliderForward.setOnClickListener {
                // Forward moves only while the current index is below 3: from item 2 a tap lands
                // on 3, and further taps do nothing. Back stops at 0 in the same way.
                if (acceptanceSlider.currentItem < 3) {
                    acceptanceSlider.apply {
                        currentItem += 1
                    }
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
