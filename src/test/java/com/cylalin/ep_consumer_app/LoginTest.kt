/*
 * Logs in through the real login screen against AppHost's local server and checks where navigation
 * ends up. Each test gets its own host, which is stopped after the test.
 */
package com.cylalin.ep_consumer_app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theCodeTheServerSentLogsInAndLeadsHome() {
        val main = host.start()
        host.logIn(main)
        assertEquals(R.id.navigation_home, host.follow(main).destinationId())
    }

    @Test
    fun aWrongCodeIsRefused() {
        val main = host.start()
        host.logIn(main, code = "0000")
        assertEquals(R.id.navigation_user_login, main.destinationId())
        // A refused code starts no new MainActivity, yet the server's log shows that a code was
        // sent to the default number.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertTrue(host.output.toString().contains("SMS code for 12345678"))
    }
}
