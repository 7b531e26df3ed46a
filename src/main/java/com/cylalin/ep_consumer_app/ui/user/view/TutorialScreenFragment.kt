/*
 * Shows a dialog that asks whether to show the tutorial and stores the answer as a boolean under
 * the showTutorial preference key. It then navigates to the dashboard and dismisses itself.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentTutorialScreenBinding
import com.cylalin.ep_consumer_app.di.SharedPreferencesHandler
import com.cylalin.ep_consumer_app.widgets.MaterialDialogFragment

class TutorialScreenFragment : MaterialDialogFragment() {

    private var _binding: FragmentTutorialScreenBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EPConsumerApplication.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTutorialScreenBinding.inflate(inflater, container, false)
        // With cancelling turned off, a back press or an outside tap does not close the dialog, so
        // the two buttons are the only way out.
        setCancelable(false)

        // The two handlers differ only in the boolean they store before navigating and dismissing.
        binding.btnNo.setOnClickListener {
            SharedPreferencesHandler.put("showTutorial", false)
            navigate(R.id.navigation_dashboard)
            dismiss()
        }
        binding.btnYes.setOnClickListener {
            SharedPreferencesHandler.put("showTutorial", true)
            navigate(R.id.navigation_dashboard)
            dismiss()
        }

        // At least 70% of the visible window's height and width
        val decorView = requireActivity().window
        val windowFrame = Rect()
        decorView.decorView.getWindowVisibleDisplayFrame(windowFrame)
        // For a visible frame of 1080 by 2000 pixels this gives a minimum of 1400 high and 756
        // wide, and toInt drops any fraction.
        binding.root.minHeight = (windowFrame.height() * 0.7f).toInt()
        binding.root.minWidth = (windowFrame.width() * 0.7f).toInt()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment stops holding the view tree once the view is gone.
        _binding = null
    }
}
