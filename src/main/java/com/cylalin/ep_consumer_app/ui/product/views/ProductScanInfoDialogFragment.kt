/*
 * Shows a bottom sheet with a close icon and a start-scan button. createDialog builds the dialog
 * in onCreateDialog, and its callback hands back the sheet's BottomSheetBehavior. Both buttons
 * hide the sheet by setting that behavior to STATE_HIDDEN, and the scan button first navigates to
 * the product scan destination. On dismissal the last entry of MainActivity's destinations list is
 * removed, so this fragment treats that shared list as a stack.
 */
package com.cylalin.ep_consumer_app.ui.product.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentProductScanInfoDialogBinding

import javax.inject.Inject

class ProductScanInfoDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentProductScanInfoDialogBinding? = null
    /**
     * Non-null view of _binding, which throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only from the createDialog callback, and both click listeners read it, so they
     * depend on that callback having run.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    private var _inflater: LayoutInflater? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)


    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductScanInfoDialogBinding.inflate(inflater, container, false)
        _inflater = inflater
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.apply {

            ivClose.setOnClickListener {
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            btnStartScan.setOnClickListener {
                navigate(R.id.navigation_product_scan_dialog)
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

        }


    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        try {
            val activity = requireActivity() as MainActivity
            // The guard keeps removeAt from failing on an empty list; with size 1, index 0 is
            // removed and the list becomes empty.
            if (activity.destinations.isNotEmpty()) {
                activity.destinations.removeAt(activity.destinations.size - 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(object : IBottomSheet {
            override fun onCallback(bsBehavior: BottomSheetBehavior<View>) {
                sheetBehavior = bsBehavior
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view, after which binding must not be read.
        _binding = null
    }

}
