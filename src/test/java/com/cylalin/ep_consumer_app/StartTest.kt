/*
 * Starts the app with no one logged in, using a new AppHost for each test, and checks that
 * SplashActivity hands over to a MainActivity that sits at the login destination.
 */
package com.cylalin.ep_consumer_app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun loggedOutTheAppStartsAtTheLoginScreen() {
        val main = host.start()
        assertEquals(R.id.navigation_user_login, main.destinationId())
    }
}
