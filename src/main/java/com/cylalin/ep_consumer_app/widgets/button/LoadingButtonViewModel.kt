/*
 * Holds a button state and a loading flag as live data for every fragment sharing this instance.
 * setButton remembers the state it replaces, and btnStateChanged patches individual fields of the
 * current state.
 */
package com.cylalin.ep_consumer_app.widgets.button

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LoadingButtonViewModel @Inject constructor() : ViewModel() {

    private var _prevButton: LoadingButton? = null

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _button = MutableLiveData<LoadingButton?>()
    val button: LiveData<LoadingButton?> = _button

    val prevButtonState: LoadingButton?
        get() = _prevButton

    init {
        _button.value = LoadingButton.blank()
    }

    fun setButton(button: LoadingButton?) {
        // Runs even when the argument is null, so the previous state then equals the unchanged
        // current one.
        _prevButton = _button.value

        button?.let {
            _button.value = it
        }
    }

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    /**
     * Example: btnStateChanged(enabled = false) copies the current button with enabled false and
     * keeps its title and visibility.
     */
    fun btnStateChanged(visibility: Int? = null, enabled: Boolean? = null, title: String? = null) {
        var newState = button.value

        visibility?.let {
            newState = newState?.copy(visibility = visibility)
        }

        enabled?.let {
            newState = newState?.copy(enabled = enabled)
        }

        title?.let {
            newState = newState?.copy(title = title)
        }

        setButton(newState)
    }
}
