/*
 * Shows a retry dialog with a failure code, and uses companion state so that only one such dialog
 * is shown at a time. Callers go through show(), which sets isShowing before building the fragment
 * and puts the failure code into its arguments. While a dialog is up, later failures are only
 * added to queues. The retry button clears that shared state, dismisses the dialog and then calls
 * the callback. hide() resets the same state without dismissing anything.
 */
package com.cylalin.ep_consumer_app.widgets.dialog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentRetryDialogBinding
import com.cylalin.ep_consumer_app.network.exceptions.Failure
import com.cylalin.ep_consumer_app.widgets.MaterialDialogFragment
import javax.inject.Inject

class RetryDialogFragment(
    private val callback: DialogCallback? = null
) : MaterialDialogFragment() {

    private var _binding: FragmentRetryDialogBinding? = null
    /**
     * Throws if read while _binding is null, so use it only after onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    private var code:Int? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here so viewModelFactory is set before anything reads it.
        EPConsumerApplication.appComponent.inject(this)

        arguments?.let {
            // getInt returns 0 when the key is absent, so a show() call with no failure gives code
            // 0, not null.
            code = it.getInt(ARG_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRetryDialogBinding.inflate(inflater, container, false)

        dialog?.setCanceledOnTouchOutside(false)

        // Size the dialog relative to the visible area of the host activity
        val rect = Rect()
        val window: Window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The minimum size scales with the host's visible frame, so a 600x1000 frame gives
        // minWidth 510 and minHeight 700.
        binding.root.minHeight = (rect.height() * 0.7f).toInt()
        binding.root.minWidth = (rect.width() * 0.85f).toInt()

        // If no arguments bundle was set at all, code stays null and the text shows "null".
        binding.tvFailCode.text = getString(R.string.fail_code, code.toString())

        binding.btnRetry.setOnClickListener {
            // The flag is reset before the callback runs, so the callback can call show() again
            // and get a new dialog.
            isShowing = false
            queues.clear()
            dialog?.dismiss()
            callback?.onOkClick()
        }

        return binding.root
    }

    companion object {
        private const val ARG_CODE = "code"
        private const val TAG = "RetryDialog"
        /**
         * These fields live in the companion, so every RetryDialogFragment and every caller shares
         * them.
         */
        private var isShowing: Boolean = false
        // Failures reported while a retry dialog is already on screen
        private val queues: MutableList<Failure> = mutableListOf()

        fun show(
            context: Context,
            failure: Failure? = null,
            callback: DialogCallback? = null,
        ) {
            if (!isShowing) {
                try{
                    isShowing = true
                    val arg = failure?.code
                    // Both a non-FragmentActivity context, which fails the cast, and a failing
                    // show() land in the catch below.
                    newInstance(callback, arg).show((context as FragmentActivity).supportFragmentManager, TAG)
                } catch (e: Exception) {
                    // The flag is rolled back so a failed attempt does not block every later
                    // show() call.
                    isShowing = false
                    e.printStackTrace()
                }
            } else {
                // A null failure that arrives while a dialog is already showing is dropped.
                failure?.let { queues.add(it) }
            }
        }

        fun hide(){
            // This only clears the shared state and does not dismiss a dialog that is on screen.
            isShowing = false
            queues.clear()
        }

        @JvmStatic
        fun newInstance(
            callback: DialogCallback? = null,
            code: Int? = null,
        ) = RetryDialogFragment(callback).apply {
            arguments = Bundle().apply {
                // A null code leaves the key out of the bundle, which onCreate then reads as 0.
                code?.let { this.putInt(ARG_CODE, it) }
            }
        }
    }
}
