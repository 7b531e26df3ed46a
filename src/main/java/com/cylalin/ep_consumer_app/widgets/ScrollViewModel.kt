/*
 * Holds a vertical scroll offset in LiveData, which starts at 0 so that observers get a value
 * straight away.
 */
package com.cylalin.ep_consumer_app.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * View model for track view scroll Y
 * */

class ScrollViewModel @Inject constructor() : ViewModel() {

    val mldScrollY: MutableLiveData<Int> = MutableLiveData()
    val ldScrollY: LiveData<Int> = mldScrollY

    init {
        mldScrollY.value = 0
    }

}
