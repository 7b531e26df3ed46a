// Stand-in for firebase-analytics (ParametersBuilder), for local runs and tests under
// Robolectric: collects event parameters in a Bundle.
package com.google.firebase.analytics

import android.os.Bundle

class ParametersBuilder {

    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
