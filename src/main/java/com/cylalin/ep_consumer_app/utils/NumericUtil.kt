/*
 * Formats Float, Double or numeric-string values with a DecimalFormat for the given locale and
 * pattern; each overload builds a new formatter on every call, prints the stack trace of any
 * exception and returns an empty string in that case.
 */
package com.cylalin.ep_consumer_app.utils

import java.text.DecimalFormat
import java.util.Locale

object NumericUtil {
    /**
     * With the "nb" locale, 1234.5 becomes "1 234,50", using that locale's grouping space and
     * decimal comma, and 0.5 keeps its leading zero as "0,50".
     */
    private const val DEFAULT_DECIMAL_PATTERN = "###,##0.00"
    private const val DEFAULT_LANGUAGE = "nb"

    fun decimalFormat(
        value: Float?,
        pattern: String? = DEFAULT_DECIMAL_PATTERN,
        language: String = DEFAULT_LANGUAGE
    ): String {
        return try {
            val decimalFormat = DecimalFormat.getInstance(Locale(language)) as DecimalFormat
            decimalFormat.applyPattern(pattern)
            decimalFormat.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun decimalFormat(
        value: Double?,
        pattern: String? = DEFAULT_DECIMAL_PATTERN,
        language: String = DEFAULT_LANGUAGE
    ): String {
        return try {
            val decimalFormat = DecimalFormat.getInstance(Locale(language)) as DecimalFormat
            decimalFormat.applyPattern(pattern)
            decimalFormat.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun decimalFormat(
        value: String?,
        pattern: String? = DEFAULT_DECIMAL_PATTERN,
        language: String = DEFAULT_LANGUAGE
    ): String {
        return try {
            val decimalFormat = DecimalFormat.getInstance(Locale(language)) as DecimalFormat
            decimalFormat.applyPattern(pattern)
            // The literal text "null" formats as zero; a real null skips the conversion, so format
            // receives null, throws, and the result is "".
            decimalFormat.format((if (value.equals("null")) "0" else value)?.let { StringUtil.toFloatValue(it) })
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
