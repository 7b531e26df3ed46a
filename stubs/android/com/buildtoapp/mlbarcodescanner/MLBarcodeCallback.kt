// Stand-in for the ML barcode scanner library (MLBarcodeCallback), for local runs and tests under
// Robolectric.
package com.buildtoapp.mlbarcodescanner

import androidx.camera.core.Camera

interface MLBarcodeCallback {
    fun onNewBarcodeScanned(displayValue: String, rawValue: String)

    fun onCameraPreviewed(cam: Camera?)
}
