/*
 * Sets the background drawable of Material text inputs from whether the input holds text or its
 * layout has error enabled. The Boolean-driven methods switch only between the plain and active
 * primary drawables. The layout-aware methods pick among primary, secondary, active and error
 * drawables, and recolour the text and end icon through one shared helper. The returned
 * TextWatcher reapplies the plain/active choice after every edit, which keeps the background in
 * step with the text.
 */
package com.cylalin.ep_consumer_app.utils

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cylalin.ep_consumer_app.R

object BgInputUtil {


    /**
     * Uses the active drawable when isActivated is true, which is the default, and the plain
     * primary drawable otherwise; text colours are left untouched.
     */
    fun setBackgroundColor(context: Context, input: TextInputEditText, isActivated: Boolean = true) {
        val bg_primary = if (isActivated) R.drawable.input_bg_primary_active else R.drawable.input_bg_primary
        input.background = ContextCompat.getDrawable(context, bg_primary)
    }
    /**
     * Null text counts as empty because of the == true check, so it gets the plain drawable.
     */
    fun setBgActive(context: Context, input: TextInputEditText) {
        setBackgroundColor(context, input, input.text?.isNotEmpty() == true)
    }

    private fun setBackgroundColorInput(context: Context, input: TextInputEditText, isActivated: Boolean = true) {
        val bg_primary = if (isActivated) R.drawable.input_bg_primary_active else R.drawable.input_bg_primary
        input.background = ContextCompat.getDrawable(context, bg_primary)
    }

    /**
     * Same outcome as setBgActive, routed through the private copy of the drawable switch.
     */
    fun setBgPrimaryActive(context: Context, input: TextInputEditText) {
        setBackgroundColorInput(context, input, input.text?.isNotEmpty() == true)
    }

    /**
     * Error takes priority over content: with error enabled the error drawable is used even when
     * text is present. Text and end-icon colour are white in every branch.
     */
    fun setBgPrimary(context: Context, layout: TextInputLayout, input: TextInputEditText) {
        var bgRes = R.drawable.input_bg_primary
        setInputColor(context, layout, input, R.color.white)
        if (layout.isErrorEnabled) {
            bgRes = R.drawable.input_bg_error
            setInputColor(context, layout, input, R.color.white)
        }  else if (input.text?.isNotEmpty() == true) {
            bgRes = R.drawable.input_bg_primary_active
            setInputColor(context, layout, input, R.color.white)
        }
        input.background = ContextCompat.getDrawable(context, bgRes)
    }

    fun setBgInitPrimary(context: Context, layout: TextInputLayout, input: TextInputEditText) {
        val bgRes = R.drawable.input_bg_primary
        setInputColor(context, layout, input, R.color.white)
        input.background = ContextCompat.getDrawable(context, bgRes)
    }

    /**
     * Starts on the secondary drawable with black text. Error or non-empty text switches to the
     * error or primary-active drawable with white text, so typing one character moves it from
     * secondary/black to primary-active/white.
     */
    fun setBgSecondary(context: Context, layout: TextInputLayout, input: TextInputEditText) {
        var bgRes = R.drawable.input_bg_secondary
        setInputColor(context, layout, input, R.color.black)
        if (layout.isErrorEnabled) {
            bgRes = R.drawable.input_bg_error
            setInputColor(context, layout, input, R.color.white)
        } else if (input.text?.isNotEmpty() == true) {
            bgRes = R.drawable.input_bg_primary_active
            setInputColor(context, layout, input, R.color.white)
        }
        input.background = ContextCompat.getDrawable(context, bgRes)
    }

    /**
     * The same ColorStateList goes to the text and the end icon. Any exception from the colour
     * lookup is printed and swallowed, which leaves the previous colours in place.
     */
    private fun setInputColor(context: Context, layout: TextInputLayout, input: TextInputEditText, color: Int) {
        try {
            val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
            input.setTextColor(colorStateList)
            layout.setEndIconTintList(colorStateList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only afterTextChanged acts, so deleting all text reverts the input to the plain drawable.
     */
    fun textChangeActivatedListener(context: Context, input: TextInputEditText): TextWatcher {
        val value = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                setBackgroundColor(context, input, editable.isNotEmpty())
            }
        }
        return value
    }

}
