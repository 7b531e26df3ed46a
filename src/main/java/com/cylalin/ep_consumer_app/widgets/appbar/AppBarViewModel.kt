/*
 * Holds the app bar's display state as public mutable live data that callers set and observe
 * directly. Only the back-icon flag gets a starting value, false; every other field stays unset
 * until someone writes it.
 */
package com.cylalin.ep_consumer_app.widgets.appbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AppBarViewModel @Inject constructor() : ViewModel() {
    val hasBackIcon = MutableLiveData<Boolean>()

    val title = MutableLiveData<String?>()

    val subtitle = MutableLiveData<String?>()

    val userInfoUpdated = MutableLiveData<Boolean>()

    val startPinnedPosition = MutableLiveData<Int>()

    val startPinnedExtraPosition = MutableLiveData<Int>()

    init {
        hasBackIcon.value = false
    }
}
