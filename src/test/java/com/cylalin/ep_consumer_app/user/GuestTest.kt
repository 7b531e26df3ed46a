/*
 * Checks that a guest, who skips login through the login screen's sheet, lands on home. It also
 * checks that the user page, the barcode page, the notifications page and the receipts screen each
 * offer a get-started control that leads back to login. Each round calls asGuest first, because
 * getStarted ends on the login screen. Pages are found by fragment tags made from destination ids,
 * and the sheet's buttons by their visible text.
 */
package com.cylalin.ep_consumer_app.user

import android.view.View
import android.widget.TextView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuestTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aGuestReachesHomeAndScreensThatNeedALoginLeadToLogin() {
        val main = host.start()
        asGuest(main)
        assertEquals(R.id.navigation_home, main.destinationId())

        main.findViewById<View>(R.id.bottom_bar).findViewById<View>(R.id.navigation_userpage).performClick()
        host.settle()
        val userPage = page(main, R.id.navigation_userpage)
        assertTrue(userPage.findViewById<View>(R.id.llGuestUser).isShown)
        getStarted(main, userPage)

        // getStarted left the app on login, so the guest path is taken again before each next
        // screen.
        asGuest(main)
        main.findViewById<View>(R.id.layout_barcode_view).performClick()
        host.settle()
        val barcode = page(main, R.id.navigation_barcode)
        assertTrue(barcode.findViewById<View>(R.id.ll_barcode_guest_user_info).isShown)
        // The barcode page gets 2000 ms to reach login, longer than getStarted's 500 ms default.
        getStarted(main, barcode, 2000)

        asGuest(main)
        main.findViewById<View>(R.id.fabNotification).performClick()
        host.settle()
        val notifications = page(main, R.id.navigation_notifications)
        assertTrue(notifications.findViewById<View>(R.id.ll_guest_user).isShown)
        getStarted(main, notifications)

        asGuest(main)
        main.navController!!.navigate(R.id.navigation_receipts)
        host.settle()
        // Receipts shows a popup window instead of a page, so it is taken from the application
        // shadow's latest popup, and get-started must also dismiss it.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals(main.getString(R.string.title_user_register),
            popup.contentView.findViewById<TextView>(R.id.tvInfoTitle).text.toString())
        getStarted(main, popup.contentView)
        assertFalse(popup.isShowing)
    }

    /** From the login screen, the sheet's "continue as guest", each found by the word it shows. */
    private fun asGuest(main: MainActivity) {
        tap(main.window.decorView, main.getString(R.string.continue_without_login))
        host.settle()
        tap(page(main, R.id.navigation_bottom_sheet_login), main.getString(R.string.continue_as_guest))
        host.settle()
    }

    /**
     * findViewsWithText matches on a case-insensitive substring, so the results are narrowed to
     * shown text views whose text equals the word exactly. single fails if none or several remain.
     */
    private fun tap(root: View, word: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT)
        found.single { it.isShown && (it as TextView).text.toString() == word }.performClick()
    }

    private fun getStarted(main: MainActivity, view: View, millis: Long = 500) {
        view.findViewById<View>(R.id.mb_get_start).performClick()
        host.settle(millis)
        assertEquals(R.id.navigation_user_login, main.destinationId())
    }

    /**
     * Relies on each page's fragment being tagged with its destination id as a string; a missing
     * tag fails on !!.
     */
    private fun page(main: MainActivity, id: Int): View =
        main.supportFragmentManager.findFragmentByTag(id.toString())!!.requireView()
}
