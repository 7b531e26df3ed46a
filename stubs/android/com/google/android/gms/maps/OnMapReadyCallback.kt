// Stand-in for play-services-maps (OnMapReadyCallback), for local runs and tests under
// Robolectric.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
