package com.cylalin.ep_consumer_app.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads the API's 0/1 flags as Boolean: 1 is true, anything else false.
 */
class IntToBooleanJsonAdapter {
    @FromJson
    fun fromJson(value: Int): Boolean = value == 1

    @ToJson
    fun toJson(value: Boolean): Int = if (value) 1 else 0
}
