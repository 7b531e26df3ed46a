// Stand-in for play-services-maps (MapStyleOptions), for local runs and tests under Robolectric:
// holds the style JSON; the placeholder map does not render it.
package com.google.android.gms.maps.model

import android.content.Context

class MapStyleOptions(val json: String) {

    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int): MapStyleOptions =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}
