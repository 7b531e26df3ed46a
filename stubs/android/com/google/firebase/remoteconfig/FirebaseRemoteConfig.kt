// Stand-in for firebase-config (FirebaseRemoteConfig), for local runs and tests under
// Robolectric: plain, no network. It answers from the defaults it is given (the app's
// res/xml/remote_config_defaults.xml, or a map through setDefaultsAsync) and from values a test
// marks as activated; a fetch finds no server and activates nothing new.
package com.google.firebase.remoteconfig

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /**
     * Reads a <defaultsMap><entry><key/><value/></entry></defaultsMap> XML resource of the
     * application and replaces the defaults with its entries.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val map = HashMap<String, Any>()
        applicationContext().resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) map[key!!] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
                parser.next()
            }
        }
        return setDefaultsAsync(map)
    }

    /**
     * Replaces the defaults with the given map; values are kept as their string form.
     */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /**
     * Stands for values published on the Remote Config server that an earlier fetch activated
     * (Firebase keeps them on the device across starts): getString prefers them to the defaults.
     * The app never calls this; a test that publishes values does.
     */
    fun setActivatedValues(values: Map<String, Any>) {
        activated.clear()
        values.forEach { (key, value) -> activated[key] = value.toString() }
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * There is no server to fetch from, so nothing new is activated and the task gives false.
     */
    fun fetchAndActivate(): Task<Boolean> {
        Log.i(TAG, "fetchAndActivate: no server (minimum fetch interval ${settings.minimumFetchIntervalInSeconds} s)")
        return Tasks.forResult(false)
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    private fun applicationContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
