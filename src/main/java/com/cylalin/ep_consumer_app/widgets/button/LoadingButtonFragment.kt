/*
 * Shows a button with a loading indicator, driven by a view model shared through the parent
 * fragment. onCreate reads the button and an optional key from the arguments, fetches the view
 * model from the parent fragment (under the key when one is given), and pushes the button into it.
 * onCreateView then observes the loading and button live data. While loading, the button is
 * disabled and its earlier enabled flag is remembered; when loading ends, that flag is put back.
 * Clicks are forwarded to callback when one is set.
 */
package com.cylalin.ep_consumer_app.widgets.button

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentLoadingButtonBinding
import javax.inject.Inject

class LoadingButtonFragment : Fragment() {

    private var _binding: FragmentLoadingButtonBinding? = null
    /**
     * Valid only after onCreateView has inflated the binding; reading it before then throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: LoadingButtonViewModel
    /**
     * Starts blank, so it is never null even when no arguments are given.
     */
    private var button: LoadingButton = LoadingButton.blank()
    private var key: String? = null
    /**
     * Null means no loading period is in progress.
     */
    private var enabledBeforeLoading: Boolean? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var callback: OnButtonClickedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        arguments?.let {
            // API 33 and later use the typed lookup; older versions use the untyped one with a
            // safe cast. In both cases a missing or wrong-typed value falls back to a blank
            // button.
            button = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_BUTTON, LoadingButton::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_BUTTON) as? LoadingButton
            } ?: LoadingButton.blank()
            key = it.getString(ARG_KEY)
        }

        // The view model is shared through the parent fragment, optionally under a key
        viewModel = if (key != null) {
            // requireParentFragment throws if this fragment has no parent. Buttons under one
            // parent that use the same key share one view model, and distinct keys keep them
            // apart.
            ViewModelProvider(
                requireParentFragment(),
                viewModelFactory
            )[key!!, LoadingButtonViewModel::class.java]
        } else {
            ViewModelProvider(
                requireParentFragment(),
                viewModelFactory
            )[LoadingButtonViewModel::class.java]
        }
        // Overwrites any button the shared view model already held with the one from the
        // arguments.
        viewModel.setButton(button)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLoadingButtonBinding.inflate(inflater, container, false)

        // Draws the argument button at once, before the observers deliver any value.
        assign(button)

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loading.visibility = View.VISIBLE

                // Example: loading becomes true while enabled is true, so true is stored and a
                // disabled copy is set. A second true keeps the stored true, and a later false
                // restores enabled to true.
                viewModel.button.value?.let {
                    // The pre-loading enabled flag is kept once per loading period, so it can be
                    // restored when loading ends.
                    if (enabledBeforeLoading == null) {
                        enabledBeforeLoading = it.enabled
                    }
                    button = it.copy(enabled = false)
                    viewModel.setButton(button)
                }
            } else {
                binding.loading.visibility = View.GONE

                // A false that arrives without an earlier true changes nothing, because no flag
                // was stored.
                enabledBeforeLoading?.let { previousEnabled ->
                    viewModel.button.value?.let {
                        button = it.copy(enabled = previousEnabled)
                        viewModel.setButton(button)
                    }
                    enabledBeforeLoading = null
                }
            }
        }

        binding.btn.setOnClickListener { view ->
            callback?.onButtonClicked(view)
        }

        // Every setButton, including the ones from the loading observer above, is redrawn here.
        viewModel.button.observe(viewLifecycleOwner) {
            it?.let {
                assign(it)
            }
        }

        return binding.root
    }

    private fun assign(button: LoadingButton) {
        binding.btn.apply {
            text = button.title
            isEnabled = button.enabled

            visibility = button.visibility
        }

        // The wrapper takes the same visibility as the button.
        binding.btnWrapper.apply {
            visibility = button.visibility
        }
    }

    companion object {
        private const val ARG_BUTTON = "LoadingButton"
        private const val ARG_KEY = "LoadingButtonKey"

        @JvmStatic
        fun newInstance(
            button: LoadingButton,
            key: String? = null,
        ) = LoadingButtonFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_BUTTON, button)
                // A null key is stored as well, and getString reads it back as null, which selects
                // the unkeyed view model.
                putString(ARG_KEY, key)
            }
        }
    }

    interface OnButtonClickedListener {
        fun onButtonClicked(btn: View)
    }
}
