/*
 * Process-wide wrapper around one private SharedPreferences file named after the package.
 * initSharedPreferences must run first. Until then prefs is null, so put silently stores nothing
 * and every getter returns its default. Values are written asynchronously with apply. JSON objects
 * and arrays are stored as their string form and parsed back on read.
 */
package com.cylalin.ep_consumer_app.di

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("CommitPrefEdits")
object SharedPreferencesHandler {

    /**
     * Shared by every caller in the process and replaced each time initSharedPreferences runs.
     */
    private var prefs: SharedPreferences? = null

    fun initSharedPreferences(activity: Activity) {
        try {
            prefs =
                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The storage type is chosen at runtime from the value. Any other type, including null, throws
     * inside the try, so the exception is printed and nothing is written because apply is skipped.
     */
    fun <T> put(key: String, value: T) {
        try {
            val editor = prefs?.edit()
            when (value) {
                is String -> editor?.putString(key, value)
                is Boolean -> editor?.putBoolean(key, value)
                is Int -> editor?.putInt(key, value)
                is Long -> editor?.putLong(key, value)
                is Float -> editor?.putFloat(key, value)
                is JSONObject -> editor?.putString(key, value.toString())
                is JSONArray -> editor?.putString(key, value.toString())
                else -> throw IllegalArgumentException("value can not support")
            }
            editor?.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getString(key: String, defaultValue: String): String {
        return try {
            prefs?.getString(key, defaultValue) ?: defaultValue
        } catch (e: JSONException) {
            defaultValue
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return try {
            prefs?.getBoolean(key, defaultValue) ?: defaultValue
        } catch (e: JSONException) {
            defaultValue
        }
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return try {
            prefs?.getInt(key, defaultValue) ?: defaultValue
        } catch (e: JSONException) {
            defaultValue
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return try {
            prefs?.getLong(key, defaultValue) ?: defaultValue
        } catch (e: JSONException) {
            defaultValue
        }
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return try {
            prefs?.getFloat(key, defaultValue) ?: defaultValue
        } catch (e: JSONException) {
            defaultValue
        }
    }

    /**
     * If prefs is null, toString yields the text null, which JSONObject rejects, so the default
     * string is parsed instead. A stored value that is not valid JSON falls back the same way.
     */
    fun getJsonObject(key: String, defaultValue: String = "{}"): JSONObject {
        return try {
            JSONObject(prefs?.getString(key, defaultValue).toString())
        } catch (e: JSONException) {
            JSONObject(defaultValue)
        }
    }

    /**
     * Same fallback as getJsonObject, here with an empty array as the default text.
     */
    fun getJsonArray(key: String, defaultValue: String = "[]"): JSONArray {
        return try {
            val value = prefs?.getString(key, defaultValue).toString()
            JSONArray(value)
        } catch (e: JSONException) {
            JSONArray(defaultValue)
        }
    }
}
