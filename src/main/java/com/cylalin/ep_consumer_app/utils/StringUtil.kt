/*
 * String helpers for capitalization, number parsing with fallbacks, extracting hours, HTML
 * tagging, password checks and Spanned conversion through toSpanned. Most helpers are String
 * extensions, and several are also exposed as plain functions with @JvmName names for Java
 * callers.
 */
package com.cylalin.ep_consumer_app.utils

import android.text.Spanned
import com.cylalin.ep_consumer_app.common.extensions.toSpanned
import java.util.Locale

object StringUtil {
    /**
     * Splits on single spaces, so repeated spaces stay as empty words. Only a leading lowercase
     * letter is title-cased, so "new york" becomes "New York".
     */
    fun String.capitalizeWords(): String =
        this.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }

    /**
     * Returns null instead of throwing when the text is not a valid Int, such as "12a" or a value
     * beyond Int range.
     */
    fun String.toInteger():Int?{
        return try {
            toInt()
        }catch (exception:NumberFormatException){
            exception.printStackTrace()
            null
        }
    }

    fun String.getHours():String{
        // Equivalent to take(2): "0930" gives "09", and strings shorter than two characters come
        // back unchanged.
        return if (this.length>=2) chunked(2)[0] else this
    }


    fun String.toIntegerOrNull():Int?{
        return try {
            toIntOrNull()
        }catch (exception:NumberFormatException){
            exception.printStackTrace()
            null
        }
    }

    fun buildHtmlString(sourceText:String,boldText:String,style: String = "b"):Spanned{
        // Only the first case-insensitive match is wrapped, and it keeps its original casing. For
        // source "Hello World" and boldText "world", index is 6 and the end is 6+5+1+2=14, which
        // yields "Hello <b>World</b>".
        val index = sourceText.indexOf(boldText,ignoreCase = true)
        // With no match, the text is converted without any tag.
        if (index < 0) return sourceText.toSpanned()
        // Skip past the inserted opening tag "<style>"
        val endIndexPosition = index+boldText.length+style.length+2
        val htmlText = sourceText.replaceRange(index,index,"<$style>")
        val htmlString = htmlText.replaceRange(endIndexPosition,endIndexPosition,"</${style}>")

        return htmlString.toSpanned()
    }

    fun isValidPassword(password: String?): Boolean {
        // Requires at least one digit, one lowercase letter and one uppercase letter, where each
        // case class also includes the listed non-ASCII letters, plus at least 8 characters
        // overall.
        val passwordREGEX = Regex(
            "^" + "(?=.*[0-9])" +         //at least 1 digit
                    "(?=.*[a-z\u00e5\u00f8\u00e6])" +         //at least 1 lower case letter
                    "(?=.*[A-Z\u00c5\u00d8\u00c6])" +         //at least 1 upper case letter
                    ".{8,}" +               //at least 8 characters
                    "$"
        )
        return if (password == null) {
            false
        } else passwordREGEX.find(password) != null
    }

    fun String.toFloatValue():Float{
        return try {
            // Unparsable text yields 0F, so callers cannot tell it apart from a real zero.
            toFloat()
        }catch (e:NumberFormatException){
            e.printStackTrace()
            0F
        }
    }

    @JvmName("capitalizedWordsOf")
    fun capitalizeWords(value: String): String = value.capitalizeWords()

    @JvmName("hoursOf")
    fun getHours(value: String): String = value.getHours()

    @JvmName("integerOf")
    fun toInteger(value: String): Int? = value.toInteger()

    @JvmName("floatValueOf")
    fun toFloatValue(value: String): Float = value.toFloatValue()

    @JvmName("htmlTextOf")
    fun setHtmlText(value: String): CharSequence = value.setHtmlText()

    fun String.setHtmlText():CharSequence{
        return try{
            // Newlines become <br> before HTML parsing, and every backslash is removed.
            this.replace("\n","<br>").replace("\\","",true).toSpanned()
        }catch (exception:Exception){
            exception.printStackTrace()
            // On failure, the raw text is returned without styling.
            this
        }
    }


}
