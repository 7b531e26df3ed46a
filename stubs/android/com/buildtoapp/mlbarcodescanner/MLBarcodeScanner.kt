// Stand-in for the ML barcode scanner library (MLBarcodeScanner), for local runs and tests under
// Robolectric. There is no camera: the scanner stands for one, and MLBarcodeScanner.scan(code)
// "shows a code to the camera". Like a CameraX camera bound to its lifecycle owner, the live
// scanner sees codes only while the owner is started and the CAMERA permission is granted.
package com.buildtoapp.mlbarcodescanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The width, overlay, preview and the two flags are the real scanner's view and options; this
 * stand-in does not use them.
 */
class MLBarcodeScanner(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val callback: MLBarcodeCallback,
    scannerWidth: Int,
    graphicOverlay: GraphicOverlay,
    previewView: PreviewView,
    flag1: Boolean,
    flag2: Boolean
) {

    init {
        live = this
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && live === this) live = null
        })
    }

    private fun sees(): Boolean =
        lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        @Volatile
        private var live: MLBarcodeScanner? = null

        /**
         * Puts a code in front of the camera: the live scanner, if it sees, hands it to its
         * callback on the main thread (display and raw value alike). Gives whether one took it.
         */
        @JvmStatic
        fun scan(code: String): Boolean {
            val scanner = live?.takeIf { it.sees() } ?: return false
            if (Looper.myLooper() == Looper.getMainLooper()) {
                scanner.callback.onNewBarcodeScanned(code, code)
            } else {
                Handler(Looper.getMainLooper()).post { scanner.callback.onNewBarcodeScanned(code, code) }
            }
            return true
        }
    }
}
