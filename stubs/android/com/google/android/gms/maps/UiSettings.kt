// Stand-in for play-services-maps (UiSettings), for local runs and tests under Robolectric.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isZoomGesturesEnabled = true
    var isScrollGesturesEnabled = true
}
