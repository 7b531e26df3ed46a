/*
 * Sets a TextView's typeface to one of three bundled font files, reading the file from the
 * context's assets again on every call.
 */
package com.cylalin.ep_consumer_app.common.extensions

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

fun TextView.faBrands(context: Context) {
  this.typeface = Typeface.createFromAsset(context.assets, "fonts/fa-brands-400.ttf")
}

fun TextView.faRegular(context: Context) {
  this.typeface = Typeface.createFromAsset(context.assets, "fonts/fa-regular-400.ttf")
}

fun TextView.faSolid(context: Context) {
  this.typeface = Typeface.createFromAsset(context.assets, "fonts/fa-solid-900.ttf")
}
