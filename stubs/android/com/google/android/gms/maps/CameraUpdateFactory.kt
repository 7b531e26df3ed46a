// Stand-in for play-services-maps (CameraUpdateFactory), for local runs and tests under
// Robolectric.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)

    @JvmStatic
    fun zoomTo(zoom: Float) = CameraUpdate(null, zoom)
}
