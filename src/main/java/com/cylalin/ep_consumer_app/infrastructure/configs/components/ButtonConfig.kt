package com.cylalin.ep_consumer_app.infrastructure.configs.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.google.android.material.button.MaterialButton

/**
 * Look of an outlined button: corner radius in dp and, when given, stroke and text colours as
 * "#RRGGBB" strings (from the dashboard's remote colours, for example).
 */
class ButtonConfig(
    val cornerRadius: Int = 8,
    val strokeColor: String? = null,
    val textColor: String? = null
) {
    fun apply(context: Context, button: MaterialButton) {
        button.cornerRadius = SpaceUtil.dpToPx(context, cornerRadius)
        strokeColor?.let { button.strokeColor = ColorStateList.valueOf(Color.parseColor(it)) }
        textColor?.let { button.setTextColor(Color.parseColor(it)) }
    }
}
