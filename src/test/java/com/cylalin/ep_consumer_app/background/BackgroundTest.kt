/*
 * Checks the app's background work against AppHost's server: a failed request is stored as a row
 * in the on-device events table and uploaded later, and the push token is registered. The tests
 * watch the app from outside. They read the server's log lines in host.output and query the app's
 * SQLite file read-only. They wait with waitFor because uploads run on the app's own schedule.
 * Each test gets its own host, which is stopped after it.
 */
package com.cylalin.ep_consumer_app.background

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.MyFirebaseMessagingService

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** The server's log lines for requests to [path]. */
    private fun requests(path: String) = host.output.toString().lines().filter { it.contains(" /consumer-api/v1/$path ") }

    /** The statuses of the events stored on the device. */
    private fun storedEvents(): List<String?> {
        // A new read-only connection is opened on each call, so each poll from waitFor reads the
        // table as it is at that moment.
        val path = RuntimeEnvironment.getApplication().getDatabasePath("ep_consumer.sqlite").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT status FROM events", null).use { c ->
                return List(c.count) { c.moveToNext(); c.getString(0) }
            }
        }
    }

    /** A login the server answers with 404, stored on the device as an event. */
    private fun logInAsAnUnknownNumber() {
        val main = host.start()
        main.findViewById<TextView>(R.id.tiet_phone_number).text = "99999999"
        host.settle(200)
        main.findViewById<View>(R.id.fragBtnMoveOn).findViewById<View>(R.id.btn).performClick()
        // This returns as soon as the failed request is stored and before it is uploaded, so
        // callers see the event in its first state.
        host.waitFor(3000) { storedEvents().isNotEmpty() }
    }

    @Test
    fun aFailedRequestIsStoredAsAnEventAndUploadedOnce() {
        logInAsAnUnknownNumber()
        assertEquals(1, storedEvents().size)
        // stored without a status, marked "sending" and uploaded, then "sent" and removed
        host.waitFor(8000) { storedEvents().isEmpty() }
        assertEquals(emptyList<String?>(), storedEvents())
        val uploads = requests("events")
        // The log lines are the assertion message, so a count other than one shows every upload
        // that reached the server.
        assertEquals(uploads.toString(), 1, uploads.size)
        assertTrue(uploads[0], uploads[0].contains("\"app_domain\":\"consumer-api/v1/customer/login\""))
        assertTrue(uploads[0], uploads[0].contains("status: 404"))
        assertTrue(uploads[0], uploads[0].contains("\"status\":\"sending\""))
    }

    @Test
    fun anEventTheServerDoesNotTakeStaysStored() {
        logInAsAnUnknownNumber()
        // The server is stopped only once the event is stored, so only the upload finds the server
        // gone.
        host.server.stop()
        // marked "sending", its upload refused: it stays stored for a later pass
        host.waitFor(8000) { storedEvents().isEmpty() }
        // The table never empties here, so waitFor runs the full 8 seconds, which gives the
        // uploader its whole window to try.
        assertEquals(listOf<String?>("sending"), storedEvents())
    }

    @Test
    fun thePushTokenIsRegisteredAfterLoginAndAgainWhenItChanges() {
        // Robolectric builds the messaging service, so onNewToken can be called directly, as the
        // platform would call it when the token changes.
        val messaging = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val main = host.start()
        messaging.onNewToken("token-1")
        host.settle(500)
        // No token request reaches the server before login, although the service has already been
        // given a token.
        assertEquals(0, requests("customer/notification_token").size)

        host.logIn(main)
        host.follow(main)
        // Logging in sends the token that was received while logged out, exactly once.
        assertEquals(1, requests("customer/notification_token").size)
        assertTrue(requests("customer/notification_token")[0].contains("\"token\":\"token-1\""))

        messaging.onNewToken("token-2")
        host.settle(500)
        // The same token is reported twice, yet the count reaches 2 and not 3: a repeat of the
        // token already registered is not sent again.
        messaging.onNewToken("token-2")
        host.settle(500)
        assertEquals(2, requests("customer/notification_token").size)
        assertTrue(requests("customer/notification_token")[1].contains("\"token\":\"token-2\""))
    }
}
