// Stand-in for play-services-maps (Marker), for local runs and tests under Robolectric: a marker
// the GoogleMap stand-in keeps and draws as a dot.
package com.google.android.gms.maps.model

class Marker internal constructor(options: MarkerOptions) {
    val position: LatLng = options.position ?: LatLng(0.0, 0.0)
    val title: String? = options.title
    val snippet: String? = options.snippet
}
