// Stand-in for firebase-analytics (FirebaseAnalytics), for local runs and tests under
// Robolectric: plain, no network. Events are written to the log (tag "FirebaseAnalytics").
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    private var collectionEnabled = true

    /**
     * Logs the event with its parameters while collection is enabled; drops it otherwise.
     */
    fun logEvent(name: String, params: Bundle?) {
        if (!collectionEnabled) return
        val text = params?.keySet()?.sorted()?.joinToString { "$it=${params.get(it)}" } ?: ""
        Log.i(TAG, "$name {$text}")
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        /**
         * One instance per process, as in the library.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun getInstance(): FirebaseAnalytics = instance
    }
}
