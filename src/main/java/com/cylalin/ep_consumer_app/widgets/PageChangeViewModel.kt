/*
 * Injectable view model holding the current navigation destination, null at start; mldPage is
 * written and ldPage is the read-only view.
 */
package com.cylalin.ep_consumer_app.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import javax.inject.Inject

class PageChangeViewModel @Inject constructor() : ViewModel() {
    val mldPage = MutableLiveData<NavDestination?>()
    val ldPage: LiveData<NavDestination?> get() = mldPage

    init {
        mldPage.value = null
    }
}
