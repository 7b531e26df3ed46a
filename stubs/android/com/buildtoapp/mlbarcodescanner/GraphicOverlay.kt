// Stand-in for the ML barcode scanner library (GraphicOverlay), for local runs and tests under
// Robolectric: a plain, empty view; nothing is drawn over a camera preview.
package com.buildtoapp.mlbarcodescanner

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GraphicOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
