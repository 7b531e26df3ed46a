// Stand-in for play-services-maps (GoogleMap), for local runs and tests under Robolectric: keeps
// the camera, style, map type, ui settings and markers the app sets and redraws its MapView
// placeholder; no tiles, no animation (animateCamera moves at once).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONArray
import org.json.JSONException

class GoogleMap internal constructor(private val view: MapView) {

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    var mapStyle: MapStyleOptions? = null
        private set
    var mapType = MAP_TYPE_NORMAL
        set(value) {
            field = value
            view.invalidate()
        }
    val uiSettings = UiSettings()
    private val _markers = mutableListOf<Marker>()
    val markers: List<Marker> get() = _markers

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target ?: cameraPosition.target, update.zoom ?: cameraPosition.zoom)
        view.invalidate()
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    /**
     * Gives false when the style is not a JSON array of style rules; the style is kept either way.
     */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        mapStyle = style
        return try {
            style?.let { JSONArray(it.json) }
            true
        } catch (e: JSONException) {
            false
        }
    }

    fun addMarker(options: MarkerOptions): Marker? {
        if (options.position == null) throw IllegalArgumentException("no position")
        return Marker(options).also {
            _markers.add(it)
            view.invalidate()
        }
    }

    fun clear() {
        _markers.clear()
        view.invalidate()
    }

    companion object {
        const val MAP_TYPE_NONE = 0
        const val MAP_TYPE_NORMAL = 1
    }
}
