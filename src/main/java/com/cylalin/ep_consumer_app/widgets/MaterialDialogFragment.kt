/*
 * Base dialog fragment that puts a subclass's onCreateView layout inside a non-cancelable, rounded
 * Material alert dialog.
 */
package com.cylalin.ep_consumer_app.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cylalin.ep_consumer_app.R

open class MaterialDialogFragment : DialogFragment() {
    private var dialogView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        // onCreateDialog runs the view callbacks itself, with no container. If a subclass returns
        // null, onViewCreated is skipped.
        dialogView = onCreateView(layoutInflater, null, savedInstanceState)
        dialogView?.let { onViewCreated(it, savedInstanceState) }
        builder.setCancelable(false)
        builder.setView(dialogView)
        return builder.create()
    }

    /**
     * Returns the view built for the dialog.
     */
    override fun getView(): View? {
        return dialogView
    }
}
