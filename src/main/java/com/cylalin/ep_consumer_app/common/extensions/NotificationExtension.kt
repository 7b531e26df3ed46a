/*
 * Wraps NotificationManager's Do Not Disturb controls: two functions switch the interruption
 * filter, and a third opens the system screen where the user grants notification policy access.
 * All three act only on API 23 and above and print any exception instead of throwing it. Changing
 * the filter needs that access, so requestNotificationPolicy has to succeed first.
 */
package com.cylalin.ep_consumer_app.common.extensions

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * Sets the filter to NONE, which suppresses all interruptions.
 */
fun NotificationManager.onNotification() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Sets the filter to ALL, which allows every interruption again.
 */
fun NotificationManager.offNotification() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun NotificationManager.requestNotificationPolicy(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The settings screen is opened only when access is missing.
        if (!this.isNotificationPolicyAccessGranted) {
            try {
                val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
