package com.cylalin.ep_consumer_app.widgets.liquid_swipe.animation

import kotlin.math.PI
import kotlin.math.sin

/**
 * Sizes of the wave for a drag progress. The wave is a bump on a side strip: horRadius is how far
 * the bump stands out of the strip (vertical), vertRadius is half its width along the edge and
 * sideHeight is the height of the strip.
 */
class AnimationHelper(width: Int, private val height: Int, density: Float) {

    private val initialHorRadius = 48f * density
    private val maxHorRadius = height * 0.5f
    private val initialVertRadius = 80f * density
    private val maxVertRadius = width * 0.6f
    private val initialSideHeight = 15f * density

    /** Full opacity while the wave rests; gone once the drag is under way (progress 0.15). */
    fun btnAlpha(progress: Float): Float = 1f - ((progress - 0.05f) / 0.1f).coerceIn(0f, 1f)

    /** The front wave grows until FULL_PROGRESS and then keeps its largest size. */
    fun waveHorRadius(progress: Float): Float =
        grow(initialHorRadius, maxHorRadius, progress / FULL_PROGRESS)

    /** The back wave is flat at both ends of its drag and highest halfway. */
    fun waveHorRadiusBack(progress: Float): Float =
        2 * initialHorRadius * sin(PI * progress.coerceIn(0f, 1f)).toFloat()

    fun waveVertRadius(progress: Float): Float =
        grow(initialVertRadius, maxVertRadius, progress / FULL_PROGRESS)

    fun sideHeight(progress: Float): Float = grow(initialSideHeight, height.toFloat(), progress)

    private fun grow(from: Float, to: Float, fraction: Float): Float =
        from + (to - from) * fraction.coerceIn(0f, 1f)

    private companion object {
        const val FULL_PROGRESS = 0.4f
    }
}
