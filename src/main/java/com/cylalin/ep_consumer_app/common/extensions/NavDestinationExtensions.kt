/*
 * Maps navigation destination ids to UI behaviour through top-level id arrays, and extension
 * functions on NavDestination test whether the current destination's id is in one of them. Most of
 * these functions either return that membership as a Boolean or act on it directly by hiding or
 * showing the action bar, bottom navigation, liquid pager or notification FAB. The arrays are
 * mutable top-level vars shared by every caller, so reassigning one changes behaviour app-wide.
 * Each lookup is a linear contains over a small array.
 */
package com.cylalin.ep_consumer_app.common.extensions

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.LiquidPager
import timber.log.Timber

/**
 * isHideActionBar hides the action bar for any id listed here and shows it for every other
 * destination.
 */
var hideActionBarFragment = arrayOf(
    R.id.navigation_user_login,
    R.id.navigation_user_register,
    R.id.navigation_receipts,
    R.id.receipt_view_detail_fragment,
    R.id.navigation_catalogue,
    R.id.maps_fragment,
    R.id.store_fragment,
    R.id.store_list_fragment,
    R.id.navigation_userpage,
    R.id.navigation_notifications,
    R.id.navigation_stamp_card,
    R.id.stamp_card_detail_fragment,
    R.id.navigation_bottom_sheet_login,
    R.id.navigation_bottom_sheet_security_code,
    R.id.navigation_bottom_sheet_feedback,
    R.id.store_detail_fragment,
    R.id.navigation_home,
    R.id.stamp_card_clipboard_fragment,
    R.id.campaign_list_fragment,
    R.id.campaign_detail_fragment,
    R.id.navigation_barcode,
    R.id.navigation_barcode_guest_user,
    R.id.navigation_receipt_search,
    R.id.navigation_receipt_search_dialog,
    R.id.navigation_deal,
    R.id.navigate_all_purchase_product_fragment,
    R.id.navigation_acceptance,
    R.id.order_view_detail_fragment,
    R.id.navigation_product_scan_dialog,
    R.id.navigation_product_scan_info_dialog,
    R.id.navigation_product_search,
    R.id.navigation_product_detail,
    R.id.navigation_product_sort,
    R.id.navigation_our_shops
)

/**
 * Read by all three isHideBottomNavigationView overloads: two of them toggle views and one only
 * reports membership.
 */
var hideBottomNavigationViewFragment: Array<Int> = arrayOf(
    R.id.navigation_user_login,
    R.id.navigation_user_register,
    R.id.navigation_bottom_sheet_login,
    R.id.navigation_bottom_sheet_feedback
)

/**
 * hideNotificationFab hides the FAB for these ids, but it returns before reading this list when
 * the destination is a dialog.
 */
var hideNotificationFab: Array<Int> = arrayOf(
    R.id.navigation_user_login,
    R.id.navigation_user_register,
    R.id.maps_fragment,
    R.id.navigation_notifications,
    R.id.navigation_bottom_sheet_login,
    R.id.navigation_product_scan_dialog,
    R.id.navigation_product_scan_info_dialog,
    R.id.navigation_product_search,
    R.id.navigation_product_detail,
    R.id.navigation_product_sort,
    R.id.navigation_our_shops
)

var showBackButtonFragment: Array<Int> = arrayOf(
    R.id.receipt_view_detail_fragment,
    R.id.navigation_receipts,
    R.id.deal_view_detail_fragment,
    R.id.stamp_card_detail_fragment,
    R.id.store_detail_fragment,
    R.id.stamp_card_clipboard_fragment,
    R.id.campaign_list_fragment,
    R.id.campaign_detail_fragment,
    R.id.navigation_receipt_search_dialog,
    R.id.navigation_catalogue,
    R.id.navigate_all_purchase_product_fragment,
    R.id.order_view_detail_fragment
)

/**
 * Read by isReloadFromIdle, which takes a raw id instead of a NavDestination.
 */
var reloadFromIdle = arrayOf(
    R.id.navigation_userpage,
    R.id.navigation_receipts,
    R.id.navigation_home,
    R.id.navigation_deal,
    R.id.store_fragment
)

var authRequiredFragment = arrayOf(
    R.id.navigation_deals,
    R.id.navigation_receipts,
    R.id.navigation_userpage,
    R.id.maps_fragment,
    R.id.navigation_catalogue
)

var refreshChildView = arrayOf(
    R.id.navigation_home,
)

/**
 * Groups each tab's destination id with the destinations shown under that tab; for example,
 * store_detail_fragment is grouped under store_fragment.
 */
var tabNavigationChildView: Map<Int, List<Int>> = mapOf(
    R.id.navigation_home to listOf(
        R.id.navigation_home,
    ),
    R.id.navigation_deal to listOf(
        R.id.campaign_list_fragment,
        R.id.campaign_detail_fragment,
        R.id.stamp_card_clipboard_fragment,
        R.id.stamp_card_detail_fragment,
        R.id.navigate_all_purchase_product_fragment
    ),
    R.id.store_fragment to listOf(
        R.id.store_fragment,
        R.id.store_list_fragment,
        R.id.store_detail_fragment
    ),
    R.id.navigation_userpage to listOf(
        R.id.navigation_userpage,
        R.id.navigation_receipts,
        R.id.receipt_view_detail_fragment,
        R.id.order_view_detail_fragment
    )
)

var showCaseFragment = arrayOf(
    0
)

var customTitleToolbar = arrayOf(
    0
)

/**
 * isSwipeAblePage picks this list or the next one by authentication state, so a signed-out user
 * can swipe only on store_fragment.
 */
var swipeAblePageAuthenticated = arrayOf(
    R.id.navigation_receipts,
    R.id.navigation_deal,
    R.id.navigation_home,
    R.id.store_fragment,
    R.id.navigation_userpage
)

var swipeAblePageNotAuthenticated = arrayOf(
    R.id.store_fragment
)

/**
 * Destinations listed here are skipped by setVisitedScreen, so their labels never reach the view
 * model.
 */
var visitedScreenLocalSet = arrayOf(
    R.id.campaign_detail_fragment,
    R.id.stamp_card_detail_fragment,
    R.id.navigate_all_purchase_product_fragment,
    R.id.store_detail_fragment,
    R.id.navigation_deal,
)

/**
 * A null action bar turns both branches into no-ops.
 */
fun NavDestination.isHideActionBar(actionBar: ActionBar?) {
    if (hideActionBarFragment.contains(this.id)) {
        actionBar?.hide()
    } else {
        actionBar?.show()
    }
}

/**
 * The liquid pager is optional and follows the bottom navigation's visibility only when that
 * visibility actually changes.
 */
fun NavDestination.isHideBottomNavigationView(
    navView: View,
    liquidPager: LiquidPager? = null
) {

    // Dialog destinations leave the bottom navigation as it is
    if (this.navigatorName == "dialog_fragment") {
        // The bar keeps its state under a dialog, so a bottom sheet such as
        // navigation_bottom_sheet_feedback returns here even though it is in the hide list.
        return
    }

    if (hideBottomNavigationViewFragment.contains(this.id)) {
        // The visibility guard makes out_bottom play only on a real visible-to-gone transition,
        // not on each move between two hidden destinations.
        if (navView.visibility == View.VISIBLE) {
            navView.visibility = View.GONE
            navView.withAnimate(R.anim.out_bottom)

            // This runs only inside the guard, so if the bar is already gone the pager's
            // visibility is left as it is.
            liquidPager?.visibility = View.GONE
        }
    } else {

        if (navView.visibility != View.VISIBLE) {
            navView.visibility = View.VISIBLE
            navView.withAnimate(R.anim.in_bottom)

            liquidPager?.visibility = View.VISIBLE

        }

    }

}

/**
 * This overload only reports membership and touches no view.
 */
fun NavDestination.isHideBottomNavigationView(): Boolean {
    return hideBottomNavigationViewFragment.contains(this.id)
}

fun NavDestination.isRefreshChildView(): Boolean {
    return refreshChildView.contains(this.id)
}

fun NavDestination.hideNotificationFab(
    fab: FloatingActionButton
) {

    if (this.navigatorName == "dialog_fragment") {
        return
    }

    if (hideNotificationFab.contains(this.id)) {
        fab.hide()
    } else {
        fab.show()
    }

}

/**
 * Same toggle as the View overload, but it has no dialog check and no pager, so a dialog
 * destination outside the list will show the bar.
 */
@SuppressLint("RestrictedApi")
fun NavDestination.isHideBottomNavigationView(navView: BottomNavigationView) {
    if (hideBottomNavigationViewFragment.contains(this.id)) {
        if (navView.visibility == View.VISIBLE) {
            navView.visibility = View.GONE
            navView.withAnimate(R.anim.out_bottom)
        }
    } else {
        if (navView.visibility != View.VISIBLE) {
            navView.visibility = View.VISIBLE
            navView.withAnimate(R.anim.in_bottom)
        }
    }

}

fun NavDestination.isShowBackButton(): Boolean {
    return showBackButtonFragment.contains(this.id)
}

/**
 * For example, store_fragment returns true in both states, while navigation_home returns true only
 * when isAuthenticated is true.
 */
fun NavDestination.isSwipeAblePage(isAuthenticated: Boolean): Boolean {
    return if (isAuthenticated) {
        swipeAblePageAuthenticated.contains(this.id)
    } else {
        swipeAblePageNotAuthenticated.contains(this.id)
    }
}

fun NavDestination.isAuthRequired(): Boolean {
    return authRequiredFragment.contains(this.id)
}

fun isReloadFromIdle(id: Int): Boolean {
    return reloadFromIdle.contains(id)
}

/**
 * Only logs the activity, the views and the destination id through Timber, and changes no view.
 */
fun NavDestination.showCaseView(
    activity: MainActivity,
    views: List<View>,
) {

    Timber.i("Show Case View %s %s destination id: %s", activity, views, this.id)

}

fun NavDestination.isCustomTitleToolbar(): Boolean {
    return customTitleToolbar.contains(this.id)
}

fun NavDestination.setVisitedScreen(userViewModel: UserViewModel) {

    if (!visitedScreenLocalSet.contains(this.id)) {
        // label is nullable, and toString turns a null label into the text "null".
        userViewModel.setVisitedScreen(this.label.toString())
    }

}
