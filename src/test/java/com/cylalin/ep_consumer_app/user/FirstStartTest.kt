/*
 * Walks one app through three starts, checking what each start shows. The terms dialog and the
 * first-install slides appear only on the first start. The first login brings the tutorial and a
 * notification permission request. A later start shows neither, while the stores tab asks for
 * location. Each tap is followed by host.settle so queued work runs before the next assertion, and
 * the one AppHost is stopped after each test.
 */
package com.cylalin.ep_consumer_app.user

import android.Manifest
import android.view.View
import android.widget.TextView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun termsSlidesPermissionsAndTutorialComeOnce() {
        // main is reassigned on each host.start() and host.follow(), so later lookups search the
        // newest activity rather than one already replaced.
        var main = host.start()
        dialog(main, "TERMS")!!.findViewById<View>(R.id.btnOk).performClick()
        host.settle()
        val slides = dialog(main, "navigation_acceptance_first_install")!!
        val accept = slides.findViewById<TextView>(R.id.mb_accept)
        assertEquals("NESTE", accept.text.toString())
        accept.performClick()
        host.settle()
        // Three taps on the same button walk the slides: the label stays the same until the last
        // slide, where it changes, and the third tap closes the dialog.
        accept.performClick()
        host.settle()
        assertEquals("LA OSS SETTE I GANG!", accept.text.toString())
        accept.performClick()
        host.settle()
        assertNull(dialog(main, "navigation_acceptance_first_install"))
        assertEquals(R.id.navigation_user_login, main.destinationId())

        // Started again: both remembered. The first login brings the tutorial and, 5 s on, the
        // request to post notifications.
        main = host.start()
        assertNull(dialog(main, "TERMS"))
        assertNull(dialog(main, "navigation_acceptance_first_install"))
        host.logIn(main)
        main = host.follow(main)
        // 5500 ms covers the five seconds before the notification request, plus a margin.
        host.settle(5500)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
            shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        dialog(main, "navigation_tutorial_screen")!!.findViewById<View>(R.id.btnYes).performClick()
        host.settle()
        assertEquals(R.id.navigation_receipts, main.destinationId())

        // Once: not again on the next start; the stores page asks for the location.
        main = host.start()
        host.settle(5500)
        assertNull(dialog(main, "navigation_tutorial_screen"))
        // A null last request shows that no permission was asked for on this start.
        assertNull(shadowOf(main).lastRequestedPermission)
        main.findViewById<View>(R.id.bottom_bar).findViewById<View>(R.id.store_fragment).performClick()
        host.settle(1000)
        dialog(main, "navigation_acceptance_first_install")!!.findViewById<View>(R.id.mb_accept).performClick()
        host.settle()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
            shadowOf(main).lastRequestedPermission.requestedPermissions.single())
    }

    /**
     * A fragment counts only while it is added, so a dialog that was removed but is still found by
     * its tag yields null, as the assertNull checks need.
     */
    private fun dialog(main: MainActivity, tag: String): View? =
        main.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isAdded }?.view
}
