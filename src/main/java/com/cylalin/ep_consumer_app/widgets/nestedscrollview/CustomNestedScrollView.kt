package com.cylalin.ep_consumer_app.widgets.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The home page's scroll view (nsv_home); HomeFragment follows its scrollY.
 */
class CustomNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
