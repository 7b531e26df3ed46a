// Stand-in for play-services-maps (OnMapsSdkInitializedCallback), for local runs and tests under
// Robolectric.
package com.google.android.gms.maps

fun interface OnMapsSdkInitializedCallback {
    fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer)
}
