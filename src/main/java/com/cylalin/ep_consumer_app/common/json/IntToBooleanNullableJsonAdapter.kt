package com.cylalin.ep_consumer_app.common.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * IntToBooleanJsonAdapter for flags that may be missing: null stays null.
 */
class IntToBooleanNullableJsonAdapter {
    @FromJson
    fun fromJson(value: Int?): Boolean? = value?.let { it == 1 }

    @ToJson
    fun toJson(value: Boolean?): Int? = value?.let { if (it) 1 else 0 }
}
