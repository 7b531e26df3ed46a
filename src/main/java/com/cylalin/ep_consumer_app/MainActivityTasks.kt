package com.cylalin.ep_consumer_app

import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.cylalin.ep_consumer_app.common.extensions.hideKeyboard
import com.cylalin.ep_consumer_app.common.extensions.isShowBackButton
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel

import java.util.TimerTask

import service.MyNotificationService

/**
 * Hides the page progress bar once the page has reported its data loaded. It runs on the Timer's
 * thread, so the view change is posted to the UI thread.
 */
class RefreshDoneTask(private val activity: MainActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.binding.pBar.visibility = View.GONE }
    }
}

/**
 * Reports the push notification the app was opened from as clicked, after its page is shown.
 */
class PushNotificationTask(
    private val activity: MainActivity,
    private val notification: Notification
) : Runnable {
    override fun run() {
        activity.notificationsViewModel.toLandingPage(activity, notification, true)
    }
}

/**
 * Opens the receipt of a push notification once it is loaded. Only the first result counts, so
 * receipts opened later from the list do not navigate again. A receipt that cannot be found opens
 * the receipt list.
 */
class ReceiptObserver(
    private val notification: Notification,
    private val navController: NavController
) : Observer<Resource<Receipt>> {
    private var isHandled = false

    override fun onChanged(value: Resource<Receipt>) {
        if (isHandled || value is Resource.Loading) return
        isHandled = true
        try {
            if (value is Resource.Success && value.data != null) {
                notification.customerParameters?.navigateTo(navController)
            } else {
                navController.navigate(R.id.navigation_receipts)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Redraws the notification button when the unread count changes, in the style of the current
 * scroll position.
 */
class NotificationCountObserver(
    private val viewModel: ScrollViewModel,
    private val activity: MainActivity
) : Observer<Long> {
    override fun onChanged(value: Long) {
        activity.onScroll(viewModel.ldScrollY.value ?: 0)
    }
}

/**
 * The barcode page now covers the screen: the field of the page beneath loses focus and its
 * keyboard closes.
 */
class BarcodeOpenedTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.currentFocus?.let {
            it.clearFocus()
            it.hideKeyboard()
        }
    }
}

/**
 * Runs when the pager is back on the main page and fades out the overlay.
 */
class BarcodeClosedTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.animateHideOverlay()
    }
}

/**
 * Asks for permission to post notifications, once the channel exists.
 */
class NotificationPermissionTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        MyNotificationService.getNotificationPermission(activity)
    }
}

/**
 * Marks the page as reloaded, so an idle reload does not fire again for it.
 */
class ReloadedFragmentTask(private val id: Int, private val activity: MainActivity) : Runnable {
    override fun run() {
        if (!activity.reloadedFragmentIds.contains(id)) activity.reloadedFragmentIds.add(id)
    }
}

/**
 * A while after a page change, sends the push token again if its last upload failed.
 */
class PageChangedTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.userViewModel.fcmTokenAddedCheck()
    }
}

/**
 * Opens the redirect page after back, unless back already landed on it.
 */
class BackRedirectTask(
    private val destination: NavDestination,
    private val redirectPageID: Int,
    private val activity: MainActivity
) : Runnable {
    override fun run() {
        if (destination.id == redirectPageID) return
        try {
            activity.navController?.navigate(redirectPageID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Pages with a back button keep the previous page's label as their title; the others show their
 * own.
 */
internal fun updateMainPageOnMain(activity: MainActivity, destination: NavDestination) {
    if (!destination.isShowBackButton()) activity.setAppBarTitle(destination)
}
