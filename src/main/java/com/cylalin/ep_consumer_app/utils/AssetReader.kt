/*
 * Reads a whole asset file into a UTF-8 string, and returns null if opening or reading it throws
 * an IOException.
 */
package com.cylalin.ep_consumer_app.utils

import android.app.Activity
import java.io.IOException

object AssetReader {

    fun loadJSONFromAsset(
        activity: Activity,
        fileName: String
    ): String? {
        var json: String? = ""
        try {
            val `is` = activity.assets.open(fileName)
            // Sizes the buffer from available() and reads into it with one call.
            val buffer = ByteArray(`is`.available())
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

}
