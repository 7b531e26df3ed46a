package com.cylalin.ep_consumer_app.common.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * "read more" becomes "Read more"; the rest of the text is left as it is.
 */
fun String.capitalized(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Cuts the text to maxLength characters, the last of them an ellipsis.
 */
fun String.ellipsize(maxLength: Int = 25): String =
    if (length <= maxLength) this else take(maxLength - 1) + "…"

/**
 * Parses an API time stamp, which is given in UTC; null when the text has another form.
 */
fun String.toDate(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date? = try {
    SimpleDateFormat(dateFormat, Locale.getDefault()).apply { this.timeZone = timeZone }.parse(this)
} catch (e: ParseException) {
    null
}

fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    SimpleDateFormat(dateFormat, Locale.getDefault()).apply { this.timeZone = timeZone }.format(this)

fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
