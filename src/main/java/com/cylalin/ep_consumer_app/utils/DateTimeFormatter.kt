/*
 * Converts between date strings, Date, Calendar, LocalDate and epoch millis. The defaults are a
 * 'Z'-suffixed ISO-like input pattern, a day.month.year output pattern and the "nb" locale. Parse
 * failures are printed and absorbed, and each method then falls back to an empty string, null or
 * the current time. Inputs longer than 20 characters have their fractional seconds cut off and 'Z'
 * re-appended before parsing, a rule several methods repeat. Most methods build a fresh
 * SimpleDateFormat in the default zone, which getDaysInDate replaces for the duration of its
 * parse.
 */
package com.cylalin.ep_consumer_app.utils

import android.os.Build
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateTimeFormatter {

    private const val DEFAULT_TO_FORMAT = "dd.MM.yyyy"

    private const val DEFAULT_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private const val DEFAULT_FORMATTER1 = "yyyy-MM-dd HH:mm:ss"

    private const val DEFAULT_LANGUAGE = "nb"

    private val defaultTimeZone = TimeZone.getTimeZone("Europe/Oslo")

    fun format(
        dateStr: String,
        format: String = DEFAULT_TO_FORMAT,
        fromFormat: String = DEFAULT_FORMATTER,
        language: String = DEFAULT_LANGUAGE,
    ): String {
        var standard = ""
        try {
            // API 26+ parses through toDate into a LocalDate, so the time of day is dropped; older
            // devices use SimpleDateFormat instead. Any failure leaves the result as an empty
            // string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val date: LocalDate? = toDate(dateStr, fromFormat)
                standard = date?.format(java.time.format.DateTimeFormatter.ofPattern(format, Locale(language))) ?: ""
            } else {
                val sdf1 = SimpleDateFormat(fromFormat, Locale(language))
                try {
                    val date = sdf1.parse(getStandardDate(dateStr))
                    val standardDate = if (date != null) SimpleDateFormat(format, Locale(language)).format(date) else null
                    standard = standardDate ?: ""
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return standard
    }

    /**
     * Returns null below API 26, or when the normalised string does not match the pattern.
     */
    private fun toDate(dateStr: String, format: String = DEFAULT_TO_FORMAT): LocalDate? {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val date = getStandardDate(dateStr)
                return LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern(format))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return null

    }

    private fun getStandardDate(dateStr: String): String {
        // Keeps the text before the first dot and appends Z. A 24-character value ending in
        // ss.123Z becomes 20 characters ending in ssZ; shorter strings pass through unchanged.
        return if (dateStr.length > 20) "${dateStr.split(".")[0]}Z" else dateStr
    }

    /**
     * Uses midnight at the start of the date in the device zone; returns null below API 26.
     */
    fun asDate(localDate: LocalDate): Date? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        } else {
            null
        }
    }

    fun secondsToDays(seconds: Int): Int {
        // Integer division truncates, so 172799 seconds gives 1.
        return seconds / 86400
    }

    fun getDate(addDays: Int? = 0, format: String? = DEFAULT_FORMATTER): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val calendar= Calendar.getInstance()
        // Only positive offsets are applied; null, zero or negative values all give today's date.
        if (addDays != null && addDays > 0) {
            calendar.add(Calendar.DAY_OF_YEAR, addDays)
        }
        return sdf.format(calendar.time)
    }

    fun isExpiredDate(dateStr: String, fromFormat: String = DEFAULT_FORMATTER): Boolean {
        val sdf = SimpleDateFormat(fromFormat, Locale.getDefault())
        val currentDate: Date = Calendar.getInstance().time

        // An empty string counts as expired.
        if (dateStr == "") {
            return true
        }
        val endDate = Calendar.getInstance()
        try {
            // If parsing fails, endDate keeps the moment it was created, which is not before
            // currentDate, so the method returns false.
            endDate.time = sdf.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return currentDate.after(endDate.time)
    }

    fun getTimeInMillis(dateStr: String, fromFormat: String? = DEFAULT_FORMATTER): Long {
        val sdf = SimpleDateFormat(fromFormat, Locale.getDefault())
        val calendar= Calendar.getInstance()

        try {
            // Uses the same fraction-stripping as getStandardDate. On a ParseException the
            // calendar still holds the current time, and that time is returned.
            val date = sdf.parse(if (dateStr.length > 20) "${dateStr.split(".")[0]}Z" else dateStr)
            calendar.time = date
            return calendar.timeInMillis
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar.timeInMillis
    }

    /**
     * Returns time based on desired month in millis
     *
     */
    fun getTimeInMillisByMonth(
        month: Int = 0,
        endOfMonth: Boolean = false,
        type: Int = 0,
    ): Long {
        val calendar= Calendar.getInstance()
        try {
            // type 0 moves forward by month months and any other type moves back, so month 2 with
            // type 1 goes two months earlier.
            if (type == 0) {
                calendar.add(Calendar.MONTH, month)
            } else {
                calendar.add(Calendar.MONTH, -month)
            }
            if (endOfMonth) {
                // Moves to the last or first day of the resulting month; the current time of day
                // is kept.
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            } else {
                calendar[Calendar.DAY_OF_MONTH] = 1
            }
            return calendar.timeInMillis
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar.timeInMillis
    }

    fun getTimeString(time: Long, fromFormat: String? = DEFAULT_FORMATTER): String {
        val sdf = SimpleDateFormat(fromFormat, Locale.getDefault())
        val calendar= Calendar.getInstance()
        calendar.timeInMillis = time
        return sdf.format(calendar.time)
    }

    fun getCurrentDateTime(): Date {
        val c = Calendar.getInstance()
        return c.time
    }

    fun getCurrentCalendar(zone: TimeZone = defaultTimeZone): Calendar {
        // The instant is always now; the zone, Europe/Oslo by default, only changes the calendar's
        // field values.
        return Calendar.getInstance(zone)
    }

    fun getTimeInMilli(dateStr: String, fromFormat: String? = DEFAULT_FORMATTER): Long {
        val sdf = SimpleDateFormat(fromFormat, Locale.getDefault())
        var newDate = Date()
        try {
            // On failure the Date created above, which holds the current time, is returned.
            newDate = sdf.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return newDate.time
    }

    fun getDefDateFormat(dataStr: String): String {
        var format = "yyyy-MM-dd"
        // A 'T' selects the ISO separator, otherwise a space; a 'Z' adds a literal Z. For example,
        // "...T...Z" gives yyyy-MM-dd'T'HH:mm:ss'Z'.
        format += if (dataStr.contains("T")) {
            "'T'HH:mm:ss"
        } else {
            " HH:mm:ss"
        }
        if (dataStr.contains("Z")) {
            format += "'Z'"
        }
        return format
    }

    fun getDaysInDate(dateStr: String, timeZone: TimeZone = defaultTimeZone): Long {
        val standardDateStr = if (dateStr.length > 20) "${dateStr.split(".")[0]}Z" else dateStr
        val format = getDefDateFormat(standardDateStr)
        val def = TimeZone.getDefault()
        // The JVM-wide default zone is swapped so that the SimpleDateFormat inside getTimeInMillis
        // parses in the given zone, then restored afterwards.
        TimeZone.setDefault(timeZone)
        val time = getTimeInMillis(standardDateStr, format)
        val currentTime = getCurrentCalendar().timeInMillis
        TimeZone.setDefault(def)
        val duration = currentTime - time
        // Gives the days elapsed since the date, truncated toward zero; a future date gives zero
        // or a negative count.
        return TimeUnit.MILLISECONDS.toDays(duration)
    }

}
