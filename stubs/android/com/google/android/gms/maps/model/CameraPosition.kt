// Stand-in for play-services-maps (CameraPosition), for local runs and tests under Robolectric.
package com.google.android.gms.maps.model

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
