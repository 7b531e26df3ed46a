/*
 * Small View helpers cover recursive enabling, keyboard show and hide, visibility, tinting,
 * navigation, one-shot layout callbacks, click-to-open links and HTML text. The navigation and
 * link helpers catch any exception and only print its stack trace, so a failed navigation or an
 * unhandled intent leaves the screen unchanged.
 */
package com.cylalin.ep_consumer_app.common.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R

import timber.log.Timber

/**
 * Walks the tree depth first, setting every descendant's enabled state and logging each child; the
 * ViewGroup itself is left unchanged.
 */
fun ViewGroup.isEnableChild(enable: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        Timber.i("isEnableChild: %s %s", child is ViewGroup, child)
        child.isEnabled = enable
        if (child is ViewGroup) {
            child.isEnableChild(enable)
        }
    }
}

fun View.hideKeyboard(isHide: Boolean = true) {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding goes through the window token, while showing passes this view as the one to receive
    // input.
    if (isHide) {
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    } else {
        imm.showSoftInput(this, 0)
    }
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * GONE, unlike INVISIBLE, also frees the view's space in layout.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun View.bgTintList(colorId: Int) {
    backgroundTintList = ContextCompat.getColorStateList(this.context, colorId)
}

fun ImageView.colorFilter(colorId: Int) = setColorFilter(ContextCompat.getColor(this.context, colorId))
fun TextView.textColor(colorId: Int) = setTextColor(ContextCompat.getColor(this.context, colorId))

fun View.navigate(pageId: Int) {
    try {
        this.findNavController().navigate(pageId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.navigate(pageId: Int) {
    // A context that is not MainActivity throws a cast exception, which is caught and printed; a
    // null navController makes this a no-op.
    try {
        (context as MainActivity).navController?.navigate(pageId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Runs function once, on the next global layout. The listener removes itself before calling it, so
 * layouts that function triggers don't run it again.
 */
fun ViewGroup.addViewObserver(function: () -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            function()
        }
    })
}

/**
 * Floating means raised at 6 elevation with a grey tint, otherwise flat with the green tint; both
 * branches set the icon.
 */
fun FloatingActionButton.floating(isFloat: Boolean, resId: Int) {
    if (isFloat) {
        this.setCompatElevation(6.0f)
        this.elevation = 6.0f
        this.setImageResource(resId)
        this.bgTintList(R.color.brand_blue_grey_soft)
    } else {
        this.setCompatElevation(0.0f)
        this.elevation = 0.0f
        this.setImageResource(resId)
        this.bgTintList(R.color.brand_green_main)
    }
}

/**
 * Works only with a LinearLayoutManager and returns the first visible adapter position, or
 * RecyclerView.NO_POSITION (-1) when no item is shown.
 */
fun RecyclerView?.getCurrentPosition(): Int {
    val layoutManager = this?.layoutManager
    val it = layoutManager as LinearLayoutManager
    return it.findFirstVisibleItemPosition()
}

/**
 * An empty uriTxt attaches no listener and keeps any earlier one. ACTION_VIEW and ACTION_CALL get
 * the parsed URI as data, and other actions start without data; the View overload below behaves
 * the same.
 */
fun TextView.linkTo(uriTxt: String, action: String = Intent.ACTION_VIEW) {
    if (uriTxt.isNotEmpty()) {
        this.setOnClickListener {
            try {
                val pdfIntent = Intent(action)
                when (action) {
                    Intent.ACTION_VIEW -> {
                        pdfIntent.data = Uri.parse(uriTxt)
                    }
                    Intent.ACTION_CALL -> {
                        pdfIntent.data = Uri.parse(uriTxt)
                    }
                }
                this.context?.startActivity(pdfIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun View.linkTo(uriTxt: String, action: String = Intent.ACTION_VIEW) {
    if (uriTxt.isNotEmpty()) {
        this.setOnClickListener {
            try {
                val intent = Intent(action)
                when (action) {
                    Intent.ACTION_VIEW -> {
                        intent.data = Uri.parse(uriTxt)
                    }
                    Intent.ACTION_CALL -> {
                        intent.data = Uri.parse(uriTxt)
                    }
                }
                this.context?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Turns newlines into <br> tags and strips every backslash before conversion, e.g. a line break
 * between "a" and "b" becomes "a<br>b"; the movement method makes links in the result clickable.
 */
fun TextView.setHtmlText(text: String, isMovementMethod: Boolean = true) {
    this.text = text.replace("\n", "<br>").replace("\\", "", true).toSpanned()
    if (isMovementMethod) {
        movementMethod = (LinkMovementMethod.getInstance())
    }
}

fun TextView.underLine() {
    // OR-ing keeps the existing paint flags, so repeated calls have no extra effect.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
