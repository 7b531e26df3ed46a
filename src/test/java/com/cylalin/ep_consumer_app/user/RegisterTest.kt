/*
 * Drives registration from the login screen. In the first test, an unknown number with a found
 * person goes through code, details, consents and interests to home, and the server is then
 * queried over HTTP to confirm what it stored. The second test checks refusals: a seven-digit
 * number never asks for a code, an unusable number disables manual registration, a wrong code
 * keeps the details form away, and a taken e-mail shows an error. The helpers type or click, then
 * settle for a fixed time. call talks to host.server on loopback and returns error bodies too.
 */
package com.cylalin.ep_consumer_app.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anUnknownNumberRegistersTheFoundPersonAndLogsIn() {
        val main = host.start()
        askCode(main, "44556677")
        assertEquals(R.id.navigation_user_register, main.destinationId())
        val reg = register(main)
        // The typed 8 digits are shown grouped 3-2-3, so 44556677 reads as 445 56 677.
        assertEquals("445 56 677", reg.text(R.id.tiet_phone_number))

        reg.click(R.id.md_next)
        // lastCode is the code the server last issued, so this sends the right one.
        reg.sendCode(host.lastCode())
        assertEquals("Kari Nordmann", reg.text(R.id.tv_register_name))
        reg.click(R.id.md_next)
        reg.type(R.id.tiet_email_address, "kari@mail.test")
        reg.type(R.id.tiet_password, "Hemmelig1")
        reg.type(R.id.tiet_confirm_password, "Hemmelig1")
        reg.click(R.id.md_next)
        reg.click(R.id.sm_consent)
        reg.click(R.id.md_completed)
        assertTrue(reg.text(R.id.tvWelcomeTo).contains("Kari"))
        reg.click(R.id.mcbEpost)
        reg.click(R.id.mcbSms)
        reg.click(R.id.md_save)
        // Ticks the first listed interest; the 800 ms wait lets its request finish before saving.
        reg.findViewById<ViewGroup>(R.id.llInterestWrapper).getChildAt(0).findViewById<View>(R.id.sm_interest).performClick()
        host.settle(800)
        reg.click(R.id.btnSave)
        // Finishing hands over to a new activity, so the destination is read from the one
        // host.follow returns.
        assertEquals(R.id.navigation_home, host.follow(main).destinationId())

        // The new member as the server keeps it: consents and the chosen interest saved.
        call("POST", "customer/login", """{"phonenumber":"44556677"}""")
        val login = call("POST", "customer/login", """{"phonenumber":"44556677","security_code":"${host.lastCode()}"}""")
        // The token is cut from the raw JSON by a regex; !! fails the test if login returned none.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        val profile = call("GET", "customer/profile", token = token)
        // The profile body is passed as the failure message, so a failed assert prints all of it.
        assertTrue(profile, profile.contains("\"email\":\"kari@mail.test\"") && profile.contains("\"acceptance_email\":1") &&
            profile.contains("\"acceptance_sms\":1"))
        assertTrue(call("GET", "customer/interests", token = token).contains("\"assigned\":1"))
    }

    @Test
    fun shortNumbersTakenNumbersWrongCodesAndTakenEmailsAreRefused() {
        val main = host.start()
        askCode(main, "4455667")
        assertEquals(R.id.navigation_user_login, main.destinationId())
        // No "SMS code" line in the host output shows that no code was sent for the 7-digit
        // number.
        assertFalse(host.output.toString().contains("SMS code"))

        askCode(main, "44556677")
        val reg = register(main)
        reg.type(R.id.tiet_phone_number, "1234567")
        // Each number is typed first with 7 digits and then with 8, so the field changes into a
        // full number; only the full value gets the longer 1000 ms wait.
        reg.type(R.id.tiet_phone_number, "12345678", 1000)
        assertTrue(reg.findViewById<View>(R.id.ll_state_info).isShown)
        assertFalse(reg.findViewById<View>(R.id.md_manuell_register).isEnabled)
        reg.type(R.id.tiet_phone_number, "4455667")
        reg.type(R.id.tiet_phone_number, "44556677", 1000)
        assertTrue(reg.findViewById<View>(R.id.md_manuell_register).isEnabled)

        reg.click(R.id.md_manuell_register)
        val code = host.lastCode()
        // Picks a code sure to differ from the real one: 1111 when the real one is 0000, otherwise
        // 0000.
        reg.sendCode(if (code == "0000") "1111" else "0000")
        assertTrue(reg.findViewById<View>(R.id.fragErrSecurityCode).isShown)
        // The first-name field does not exist until a right code has been sent.
        assertEquals(null, reg.findViewById<View>(R.id.tiet_first_name))
        reg.sendCode(code)

        // By hand: the details typed in, then an e-mail that another member has.
        reg.type(R.id.tiet_first_name, "Kari")
        reg.type(R.id.tiet_last_name, "Hansen")
        reg.type(R.id.tiet_street_address, "Bygata 1")
        reg.type(R.id.tiet_post_number, "0150")
        reg.type(R.id.tiet_city, "Oslo")
        reg.click(R.id.md_next)
        assertEquals("Kari Hansen", reg.text(R.id.tv_register_name))
        reg.type(R.id.tiet_email_address, "anna.berg@mail.test")
        reg.type(R.id.tiet_password, "Hemmelig1")
        reg.type(R.id.tiet_confirm_password, "Hemmelig1")
        reg.click(R.id.md_next)
        assertEquals(main.getString(R.string.email_address_already_exist), reg.text(R.id.tvErrEmail))
        reg.type(R.id.tiet_email_address, "kari.hansen@mail.test")
        reg.click(R.id.md_next)
        assertTrue(reg.findViewById<View>(R.id.md_completed).isShown)
    }

    /** Types [phone] on the login screen and asks for a code. */
    private fun askCode(main: MainActivity, phone: String) {
        main.findViewById<TextView>(R.id.tiet_phone_number).text = phone
        host.settle(200)
        main.findViewById<View>(R.id.fragBtnMoveOn).findViewById<View>(R.id.btn).performClick()
        host.settle(1500)
    }

    private fun register(main: MainActivity): View =
        main.supportFragmentManager.findFragmentByTag(R.id.navigation_user_register.toString())!!.requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.type(id: Int, text: String, millis: Long = 200) {
        findViewById<TextView>(id).text = text
        host.settle(millis)
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        host.settle(1500)
    }

    private fun View.sendCode(code: String) {
        type(R.id.etSecurityCode, code)
        findViewById<View>(R.id.fragBtnLogin).findViewById<View>(R.id.btn).performClick()
        host.settle(1500)
    }

    /**
     * Builds the URL from host.server's port under /consumer-api/v1/, puts the token in the
     * AuthToken header, and sends any body as JSON. Replies with status 400 or above are read from
     * errorStream, so their text is returned instead of throwing.
     */
    private fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL("http://127.0.0.1:${host.server.port()}/consumer-api/v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("AuthToken", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }
}
