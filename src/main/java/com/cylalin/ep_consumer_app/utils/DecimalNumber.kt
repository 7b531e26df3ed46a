/*
 * Wraps a Double as a BigDecimal built from its decimal text and exposes the integer part and the
 * fractional part in several forms: a BigInteger of digits, a BigDecimal rounded to two places,
 * and two-digit strings.
 */
package com.cylalin.ep_consumer_app.utils

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

data class DecimalNumber(val value: Double) {
    private var decimal = value.toBigDecimal()

    fun toInteger(): BigInteger = decimal.toBigInteger()
    fun fractional(): BigInteger = decimal.remainder(BigDecimal.ONE)
        .stripTrailingZeros().unscaledValue()

    /**
     * Fractional part rounded half-up to 2 digits
     */
    fun fractionalPart(): BigDecimal = decimal
        .remainder(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP)

    /**
     * Formats with exactly 2 fraction digits in the "nb" locale
     */
    fun toFormat(): String {
        var numberFormat = NumberFormat.getNumberInstance(Locale("nb"))
        numberFormat.maximumFractionDigits = 2
        numberFormat.minimumFractionDigits = 2


        return numberFormat.format(decimal)
    }

    /**
     * Digits of the fractional part, padded or cut to 2 characters
     */
    fun toDecimalFormat(): String {
        // For 12.345 the remainder 0.345 becomes "345" and is cut, not rounded, to "34"; 12.5
        // gives "50"; 12.0 strips to "0", which has no dot, so the default "0" yields "00".
        val fractionalPart = decimal.remainder(BigDecimal.ONE).stripTrailingZeros()
            .toPlainString().substringAfter('.', "0")
        return when {
            fractionalPart.length <= 1 -> "${fractionalPart}0"
            fractionalPart.length == 2 -> fractionalPart
            else -> fractionalPart.substring(0, 2)
        }
    }
}
