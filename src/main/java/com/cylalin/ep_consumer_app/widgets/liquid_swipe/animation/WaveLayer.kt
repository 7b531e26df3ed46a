package com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation

import android.graphics.Path

/**
 * The area a wave covers. Direction.TOP is a wave that rises from the bottom edge, Direction.BOTTOM
 * one that comes down from the top edge. The area is a side strip along that edge plus a bell-shaped
 * bump centred on waveCenterX, waveVertRadius wide on each side and waveHorRadius high.
 */
class WaveLayer(
    private val waveCenterX: Float,
    private val waveHorRadius: Float,
    private val waveVertRadius: Float,
    private val sideHeight: Float,
    private val direction: Int
) {
    var path = Path()
        private set

    private val rising get() = direction == Direction.TOP

    /** Strip and bump as the drag has shaped them. */
    fun updatePath(width: Int, height: Int) {
        build(width, height, waveCenterX, height - sideHeight, waveHorRadius)
    }

    /** The wave at rest: the front wave is a bump on the bottom edge, the back wave is flat. */
    fun defaultPath(width: Int, height: Int) {
        if (rising) {
            // With the base on the edge the strip has no height, so only the bump is left.
            build(width, height, waveCenterX, height.toFloat(), waveHorRadius)
        } else {
            build(width, height, waveCenterX, height - sideHeight, 0f)
        }
    }

    /** Like updatePath, with the bump moved in so that all of it stays on the page. */
    fun fixedPath(width: Int, height: Int) {
        val centerX = if (2 * waveVertRadius < width) {
            waveCenterX.coerceIn(waveVertRadius, width - waveVertRadius)
        } else {
            width / 2f
        }
        build(width, height, centerX, height - sideHeight, waveHorRadius)
    }

    /** The end of the drag: the top of the bump has spread over the whole width. */
    fun theEndPath(width: Int, height: Int) {
        val edgeY = if (rising) height - sideHeight - waveHorRadius else height - sideHeight + waveHorRadius
        build(width, height, waveCenterX, edgeY, 0f)
    }

    private fun build(
        width: Int,
        height: Int,
        centerX: Float,
        baseY: Float,
        bumpHeight: Float
    ) {
        // The bump points away from the edge the wave starts from.
        val edgeY = if (rising) height.toFloat() else 0f
        val peakY = if (rising) baseY - bumpHeight else baseY + bumpHeight
        val left = centerX - waveVertRadius
        val right = centerX + waveVertRadius
        val half = waveVertRadius / 2

        path = Path().apply {
            moveTo(0f, edgeY)
            lineTo(0f, baseY)
            lineTo(left, baseY)
            cubicTo(left + half, baseY, left + half, peakY, centerX, peakY)
            cubicTo(right - half, peakY, right - half, baseY, right, baseY)
            lineTo(width.toFloat(), baseY)
            lineTo(width.toFloat(), edgeY)
            close()
        }
    }
}
