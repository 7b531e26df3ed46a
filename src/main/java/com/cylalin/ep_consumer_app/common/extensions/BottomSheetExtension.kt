/*
 * Builds a bottom sheet dialog for a BottomSheetDialogFragment. Once the dialog is shown, it sizes
 * the sheet, opens it fully expanded and passes its behavior to an IBottomSheet callback.
 * createDialog only installs a show listener, and setupFullHeight runs inside that listener, so
 * the work repeats on each show.
 */
package com.cylalin.ep_consumer_app.common.extensions

import android.app.Dialog
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.R

fun BottomSheetDialogFragment.createDialog(
  iBottomSheet: IBottomSheet,
  height: Int? = null,
  theme: Int = R.style.SheetDialogTransparent
): Dialog {
  var sheetBehavior: BottomSheetBehavior<View>? = null
  val dialog = BottomSheetDialog(requireContext(), theme)
  // The design_bottom_sheet view can only be looked up here, after the dialog is shown.
  dialog.setOnShowListener { di ->
    val bottomSheetDialog = di as BottomSheetDialog
    val bottomSheet =
      bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    // If that view is not found, nothing is sized and the callback never runs.
    bottomSheet?.let {
      sheetBehavior = BottomSheetBehavior.from(it)
      setupFullHeight(it, height)
      sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
      // A sheet that is not cancelable is not hideable either; the sheets still hide themselves.
      sheetBehavior!!.isHideable = true
      // The callback runs last, so it receives an expanded, hideable behavior.
      iBottomSheet.onCallback(sheetBehavior!!)
    }
  }
  return dialog
}

// Uses the given height, or the full screen height when none is given
private fun setupFullHeight(bottomSheet: View, height: Int? = null) {
  val layoutParams = bottomSheet.layoutParams
  // With height null on a 1920-pixel-tall display, the sheet becomes 1920 pixels, taken from
  // system-wide metrics.
  layoutParams.height = height ?: Resources.getSystem().displayMetrics.heightPixels
  bottomSheet.layoutParams = layoutParams
}
