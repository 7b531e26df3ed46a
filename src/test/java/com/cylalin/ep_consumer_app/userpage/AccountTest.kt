/*
 * Tests the account page of a logged-in user: saving details, consents and interests, the listed
 * cards, e-mail and phone changes checked by a code, and logout back to login. userPage opens the
 * page from the bottom bar and returns the activity together with the page's view. requests
 * filters the host output for the server's logged lines of successful calls, so each check reads
 * what the app actually sent. Codes are entered through the newest code sheet, using the code the
 * server last issued.
 */
package com.cylalin.ep_consumer_app.userpage

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.SplashActivity
import com.cylalin.ep_consumer_app.destinationId
import com.cylalin.ep_consumer_app.fragments
import com.cylalin.ep_consumer_app.ui.user.view.BottomSheetSecurityCodeDialogFragment
import com.cylalin.ep_consumer_app.ui.userpage.UserPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()


    /** Logged in, the account page opened from the bottom bar. */
    private fun userPage(): Pair<MainActivity, View> {
        val main = host.loggedIn()
        main.findViewById<View>(R.id.bottom_bar).findViewById<View>(R.id.navigation_userpage).performClick()
        host.settle(2000)
        assertEquals(R.id.navigation_userpage, main.destinationId())
        // Exactly one UserPageFragment must exist, or single fails.
        return main to fragments(main.supportFragmentManager).filterIsInstance<UserPageFragment>().single().requireView()
    }

    /** The server's log lines for [method] requests to [path] that it answered 200. */
    private fun requests(method: String, path: String) =
        host.output.toString().lines().filter { it.startsWith("API $method /consumer-api/v1/$path ") && it.endsWith("-> 200") }

    /** Types [code] into the security-code sheet and confirms it. */
    private fun enterCode(main: MainActivity, code: String) {
        // last picks the newest sheet in case an earlier one is still in the fragment list.
        val sheet = fragments(main.supportFragmentManager).filterIsInstance<BottomSheetSecurityCodeDialogFragment>().last()
        sheet.requireView().findViewById<TextView>(R.id.etSecurityCode).text = code
        host.settle(200)
        sheet.requireView().findViewById<View>(R.id.fragBtnLogin).findViewById<View>(R.id.btn).performClick()
        host.settle(1500)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun theAccountPageSavesDetailsConsentsAndInterestsAndListsTheCards() {
        val (main, page) = userPage()
        assertEquals("Anna", text(page, R.id.tiet_first_name))
        page.findViewById<TextView>(R.id.tiet_first_name).text = "Kari"
        page.findViewById<View>(R.id.btnSaveInfo).performClick()
        host.settle(1000)
        // single also proves that exactly one profile save was sent.
        assertTrue(requests("PUT", "customer/profile").single().contains("\"firstname\":\"Kari\""))
        assertEquals(main.getString(R.string.saved), text(page, R.id.btnSaveInfo))

        val sms = page.findViewById<CompoundButton>(R.id.smSMS)
        assertFalse(sms.isChecked)
        sms.performClick()
        host.settle(500)
        // A consent switch sends only its own field, here the SMS flag set to 1.
        assertTrue(requests("PUT", "customer/profile").last().contains("{\"acceptance_sms\":1}"))

        val interests = page.findViewById<ViewGroup>(R.id.ll_interest_wrapper)
        val switches = (0 until interests.childCount).map { interests.getChildAt(it).findViewById<CompoundButton>(R.id.sm_interest) }
        // The seeded member starts with Garden and Cleaning chosen, so the taps below add Kitchen
        // and remove Garden.
        assertEquals(listOf("Garden", "Cleaning"), switches.filter { it.isChecked }.map { it.text.toString() })
        switches.first { it.text == "Kitchen" }.performClick()
        switches.first { it.text == "Garden" }.performClick()
        host.settle(500)
        // Turning Kitchen on is expected as one POST on interests/2, and turning Garden off as one
        // DELETE on interests/1.
        assertEquals(1, requests("POST", "customer/interests/2").size)
        assertEquals(1, requests("DELETE", "customer/interests/1").size)

        val cards = page.findViewById<RecyclerView>(R.id.rv_credit_cards)
        // The RecyclerView creates no rows until it is measured and laid out, so it is given an
        // exact 1080-pixel width before its rows are read.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        cards.layout(0, 0, 1080, cards.measuredHeight)
        assertEquals(listOf("**** **** **** 4242", "**** **** **** 5555"),
            (0 until cards.childCount).map { text(cards.getChildAt(it), R.id.tv_section_masked_number) })
        // the seed's expiry dates lie 700 and 300 days ahead; shown as MM/yy
        val expiry = listOf(700L, 300L).map { LocalDate.now(ZoneOffset.UTC).plusDays(it).format(DateTimeFormatter.ofPattern("MM/yy")) }
        assertEquals(expiry, (0 until cards.childCount).map { text(cards.getChildAt(it), R.id.tv_section_expire_date) })
    }

    @Test
    fun eMailAndPhoneChangeTakeTheCodeTheServerSentAndAWrongCodeIsRefused() {
        val (main, page) = userPage()
        val saved = main.getString(R.string.saved)
        page.findViewById<TextView>(R.id.tiet_e_post_address).text = "anna@mail.test"
        page.findViewById<View>(R.id.btnSaveContact).performClick()
        host.settle(1500)
        enterCode(main, host.lastCode())
        assertTrue(requests("PUT", "customer/email").last().contains("\"email\":\"anna@mail.test\",\"security_code\":\"${host.lastCode()}\""))
        assertEquals(main.getString(R.string.your_email_is_now_verified_and_updated), text(page, R.id.tv_email_save_status))
        assertEquals(saved, text(page, R.id.btnSaveContact))
        host.settle(3500)

        page.findViewById<TextView>(R.id.tiet_phone_number).text = "11223344"
        host.settle(200)
        page.findViewById<View>(R.id.btnSaveContact).performClick()
        host.settle(1500)
        // The host output logs the code sent for the new number, which shows the request reached
        // the server.
        assertTrue(host.output.toString().contains("SMS code for 11223344"))
        // A code that differs from the real one must leave the sheet open and keep the button from
        // showing saved.
        enterCode(main, if (host.lastCode() == "0000") "1111" else "0000")
        assertTrue(fragments(main.supportFragmentManager).filterIsInstance<BottomSheetSecurityCodeDialogFragment>().last().dialog!!.isShowing)
        assertFalse(saved == text(page, R.id.btnSaveContact))

        enterCode(main, host.lastCode())
        // The PUT body pairs the new number with the code, in that field order.
        assertTrue(requests("PUT", "customer/phone").last().contains("\"phonenumber\":\"11223344\",\"security_code\":\"${host.lastCode()}\""))
        assertEquals(saved, text(page, R.id.btnSaveContact))
    }

    @Test
    fun consentGdprAndSettingsCardsShowAndLogoutReturnsToTheLoginScreen() {
        val (main, page) = userPage()
        assertTrue(page.findViewById<View>(R.id.frmGdpr).isShown)
        assertTrue(page.findViewById<View>(R.id.frmSettings).findViewById<View>(R.id.btnChange).isShown)

        // unticking the club consent asks first; deactivating opens the SMS login page outside the app
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the activities already started, so the next one read is the one the deactivate
        // button starts.
        while (app.nextStartedActivity != null) continue
        page.findViewById<CompoundButton>(R.id.smAgree).performClick()
        val alert: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        alert.findViewById<View>(R.id.btnDeactivated).performClick()
        val browser = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/sms", browser.dataString)

        page.findViewById<View>(R.id.btnLogOut).performClick()
        assertTrue(main.isFinishing)
        // Logout finishes the activity and starts SplashActivity; other queued intents are skipped
        // until that one is found.
        val splash = generateSequence { app.nextStartedActivity }.first { it.component?.className == SplashActivity::class.java.name }
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        var next: Intent? = null
        // Polls for up to 10 seconds of wall time, settling 100 ms each turn, until splash has
        // started MainActivity; next keeps the last intent seen when no new one arrives.
        val end = System.currentTimeMillis() + 10_000
        while (next?.component?.className != MainActivity::class.java.name && System.currentTimeMillis() < end) {
            host.settle(100)
            next = app.nextStartedActivity ?: next
        }
        // Builds the activity from the intent that splash started, so it starts the way it would
        // after a real logout.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        host.settle(1000)
        assertEquals(R.id.navigation_user_login, restarted.destinationId())
    }
}
