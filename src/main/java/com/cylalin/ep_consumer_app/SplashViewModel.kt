/*
 * Holds a readiness flag for the splash screen; ready sets it true, and SplashActivity observes it
 * to schedule navigation.
 */
package com.cylalin.ep_consumer_app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor() : ViewModel() {

    /**
     * Has no initial value, so observers receive nothing until ready is called.
     */
    private val _isReady = MutableLiveData<Boolean>()
    val isReady: LiveData<Boolean>
        get() = _isReady

    fun ready() {
        _isReady.value = true
    }
}
