/*
 * createDialog passes the sheet behavior here once the dialog is shown.
 */
package com.cylalin.ep_consumer_app.common.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

interface IBottomSheet {
  fun onCallback(bsBehavior: BottomSheetBehavior<View>)
}
