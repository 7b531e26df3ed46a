// Stand-in for play-services-maps (CameraUpdate), for local runs and tests under Robolectric: a
// new camera target and/or zoom.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(internal val target: LatLng?, internal val zoom: Float?)
