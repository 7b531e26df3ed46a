// Stand-in for firebase-perf (FirebasePerfUrlConnection), for local runs and tests under
// Robolectric: no tracing, connections and streams are handed back as they are.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {

    @JvmStatic
    fun instrument(connection: Any): Any = connection

    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
