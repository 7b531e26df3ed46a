// Stand-in for play-services-maps (MapsInitializer), for local runs and tests under Robolectric:
// nothing to load; the placeholder renderer counts as the latest one.
package com.google.android.gms.maps

import android.content.Context

object MapsInitializer {

    enum class Renderer { LEGACY, LATEST }

    /**
     * Gives 0 (ConnectionResult.SUCCESS).
     */
    @JvmStatic
    fun initialize(context: Context?): Int = 0

    @JvmStatic
    fun initialize(context: Context?, renderer: Renderer?, callback: OnMapsSdkInitializedCallback?): Int {
        callback?.onMapsSdkInitialized(Renderer.LATEST)
        return 0
    }
}
