// Stand-in for play-services-maps (LatLng), for local runs and tests under Robolectric. The
// public fields are what android-maps-utils (SphericalUtil) reads.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
