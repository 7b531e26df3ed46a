/*
 * Opens the feedback bottom sheet through its floating button, then checks that each of the
 * sheet's two links starts a view intent for the URL held under a remote-config key.
 */
package com.cylalin.ep_consumer_app.feedback

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val host = AppHost()


    @After
    fun stop() = host.stop()

    @Test
    fun theFeedbackSheetOpensTheSurveyAndTheContactPage() {
        val main = host.loggedIn()
        main.findViewById<View>(R.id.fabFeedback).performClick()
        host.settle()
        assertEquals(R.id.navigation_bottom_sheet_feedback, main.destinationId())
        val sheet = (main.supportFragmentManager.findFragmentByTag(R.id.navigation_bottom_sheet_feedback.toString())
            as DialogFragment).requireView()
        val config = FirebaseRemoteConfig.getInstance()
        // Each pair links a view in the sheet to the remote-config key whose URL it must open.
        for ((link, key) in listOf(R.id.mb_give_us_your_feedback to "survey_url", R.id.tvOtherQuestion to "contact_url")) {
            // Drains the activities started so far, so the next read returns only the one the
            // click starts.
            while (shadowOf(main).nextStartedActivity != null) continue
            sheet.findViewById<View>(link).performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // The values are compared as parsed Uris, so the config value and the intent's data
            // must match exactly.
            assertEquals(Uri.parse(config.getString(key)), opened.data)
        }
    }
}
