// Stand-in for play-services-maps (MapView), for local runs and tests under Robolectric: a plain
// placeholder that fills with one colour and draws the map's markers as dots around the camera
// target (web mercator, 256 px tiles); no tiles, no network.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val map = GoogleMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val handler = Handler(Looper.getMainLooper())

    init {
        setWillNotDraw(false)
    }

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onResume() {
        invalidate()
    }

    fun onPause() {}

    /**
     * A map handed out after destroy would reach a view that is gone, so pending callbacks are
     * dropped.
     */
    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Hands the map to the callback on the main thread, as the library does.
     */
    fun getMapAsync(callback: OnMapReadyCallback) {
        handler.post { callback.onMapReady(map) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (map.mapType == GoogleMap.MAP_TYPE_NONE) return
        canvas.drawColor(Color.rgb(0xE5, 0xE3, 0xDF))
        val camera = map.cameraPosition
        val scale = 256.0 * 2.0.pow(camera.zoom.toDouble()) * resources.displayMetrics.density
        paint.color = Color.rgb(0xEA, 0x43, 0x35)
        val radius = 6f * resources.displayMetrics.density
        for (marker in map.markers) {
            val x = width / 2.0 + (marker.position.longitude - camera.target.longitude) / 360.0 * scale
            val y = height / 2.0 - (mercatorY(marker.position.latitude) - mercatorY(camera.target.latitude)) * scale
            canvas.drawCircle(x.toFloat(), y.toFloat(), radius, paint)
        }
    }

    private fun mercatorY(latitude: Double) = ln(tan(PI / 4 + latitude * PI / 360)) / (2 * PI)
}
