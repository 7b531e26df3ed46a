/*
 * Draws a barcode scanning overlay with a rounded, landscape frame: everything outside the frame
 * is dimmed, the frame gets a white outline and an instruction is drawn below it. The paints,
 * paths and rectangle are created once in init and reused, so onDraw allocates nothing and has to
 * reset the paths before it rebuilds them from the current size.
 */
package com.cylalin.ep_consumer_app.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.utils.SpaceUtil

/**
 * rectangle layer in ml view with round radius
 * */
class RectLayerMLKitRadius @JvmOverloads constructor (context: Context, attset: AttributeSet? = null)
    : View(context, attset) {

    private val outBackground: Paint
    private val frameStroke: Paint
    private val text: Paint

    private val outPath: Path
    private val framePath: Path
    private val frameRect: RectF

    init {
        outBackground = Paint().apply {
            color = ContextCompat.getColor(context, R.color.black)
            style = Paint.Style.FILL
            alpha = 100
        }
        frameStroke = Paint().apply {
            color = Color.WHITE
            strokeWidth = SpaceUtil.dpToPx(context, 2f)
            style = Paint.Style.STROKE
        }
        text = Paint().apply {
            color = Color.WHITE
            textSize = SpaceUtil.dpToPx(context, 17f)
            textAlign = Paint.Align.CENTER
        }

        outPath = Path()
        framePath = Path()
        frameRect = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Without these resets, each draw would append another copy of the shapes to the reused
        // paths.
        outPath.reset()
        framePath.reset()

        val height = height.toFloat()
        val width = width.toFloat()
        val frameWidth = width - SpaceUtil.dpToPx(context, 48f)

        val margin = (width - frameWidth) / 2f
        // The frame is two thirds as tall as it is wide; for example, with a 1080 x 1920 view and
        // a 960 px frame, the margin is 60, the height is 640 and the top is 640.
        val frameHeight = frameWidth - (frameWidth / 3)
        val top = (height - frameHeight) / 2f

        outPath.apply {
            moveTo(0f, 0f)
            lineTo(0f, height)
            lineTo(width, height)
            lineTo(width, 0f)
            // The even-odd fill turns the frame, once it is added inside the full-view rectangle,
            // into a hole, so only the outside is dimmed.
            fillType = Path.FillType.EVEN_ODD
        }

        frameRect.apply {
            left = margin
            this.top = top
            right = frameWidth + margin
            bottom = frameHeight + top
        }
        framePath.addRoundRect(frameRect, SpaceUtil.dpToPx(context, 16f), SpaceUtil.dpToPx(context, 16f), Path.Direction.CW)

        outPath.addPath(framePath)
        canvas.drawPath(outPath, outBackground)
        // The outline is drawn after the dimming so that it sits on top of the hole's edge.
        canvas.drawPath(framePath, frameStroke)
        canvas.drawText(
            "Point your camera at a barcode.",
            width / 2f,
            frameRect.bottom + SpaceUtil.dpToPx(context, 30f),
            text
        )
    }

}
