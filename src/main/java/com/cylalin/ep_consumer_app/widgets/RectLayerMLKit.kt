/*
 * Draws a barcode scanning overlay on top of the image view: it dims the area outside a centred
 * frame, writes an instruction above the frame and outlines it in white. All geometry is worked
 * out again on every draw from the current view size, so nothing is stored between draws.
 */
package com.cylalin.ep_consumer_app.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cylalin.ep_consumer_app.utils.SpaceUtil

/**
 * rectangle layer in ml view
 * */
class RectLayerMLKit(context: Context, attset: AttributeSet?, defStyle: Int)
    : AppCompatImageView(context, attset, defStyle) {

    constructor(context: Context, attset: AttributeSet?) : this(context, attset, 0)
    constructor(context: Context) : this(context, attset = null)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val width = width
        val height = height
        // The frame is the view width minus 48 dp, and it is one and a half times as tall as it is
        // wide; for example, a 960 px frame is 480 + 960 = 1440 px tall, and integer division
        // drops the half pixel when the width is odd.
        val newWidth = width - SpaceUtil.dpToPx(context, 48)
        val newHeight = newWidth / 2 + newWidth
        val left = (width - newWidth) / 2
        val top = (height - newHeight) / 2
        val rect = Rect(left, top, left + newWidth, top + newHeight)
        val paint = Paint()
        paint.color = Color.BLACK
        paint.style = Paint.Style.FILL
        // Alpha is set after the colour because setting a colour also replaces the alpha.
        paint.alpha = 100
        val widthf = width.toFloat()
        // These four rectangles cover the band above, the band below and the two side strips, so
        // the frame itself stays undimmed.
        canvas.drawRect(0f, 0f, widthf, rect.top.toFloat(), paint)
        canvas.drawRect(0f, rect.bottom.toFloat(), widthf, height.toFloat(), paint)
        canvas.drawRect(0f, rect.top.toFloat(), rect.left.toFloat(), rect.bottom.toFloat(), paint)
        canvas.drawRect(rect.right.toFloat(), rect.top.toFloat(), widthf, rect.bottom.toFloat(), paint)

        // Setting white here also brings back full alpha, so the text and the outline are opaque.
        paint.color = Color.WHITE
        paint.textSize = SpaceUtil.dpToPx(context, 17).toFloat()
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(
            "Scan strekkoden innenfor rammen.",
            (width / 2).toFloat(),
            rect.top.toFloat() - SpaceUtil.dpToPx(context, 20),
            paint
        )
        paint.color = Color.WHITE
        paint.strokeWidth = 5.0f
        // Every four floats make one segment, giving the top, right, bottom and left edges in
        // turn.
        canvas.drawLines(
            floatArrayOf(
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.bottom.toFloat(),
                rect.right.toFloat(),
                rect.bottom.toFloat(),
                rect.left.toFloat(),
                rect.bottom.toFloat(),
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.left.toFloat(),
                rect.bottom.toFloat()
            ),
            paint
        )
    }
}
