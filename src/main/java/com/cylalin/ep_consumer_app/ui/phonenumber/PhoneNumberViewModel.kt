/*
 * Keeps the phone-entry form's inputs in LiveData fields and publishes a PhoneNumberState through
 * state. Construction calls refresh, which clears the inputs and seeds state with the "+47"
 * prefix. isDisabled, setPhoneLock and submit then build each new state by copying the current
 * one. submit validates phoneUpdated rather than phone.
 */
package com.cylalin.ep_consumer_app.ui.phonenumber

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

const val INVALID_PHONE = "Phone is invalid"

class PhoneNumberViewModel @Inject constructor() : ViewModel() {

    // initial
    val phone = MutableLiveData<String>()
    val phoneUpdated = MutableLiveData<String>()
    val prefix = MutableLiveData<String>()
    val label = MutableLiveData<String>()
    val readOnly = MutableLiveData<String>()

    private val _state = MutableLiveData<PhoneNumberState>()
    val state: LiveData<PhoneNumberState> = _state

    init {
        refresh()
    }

    fun refresh() {
        phone.value = ""
        readOnly.value = ""
        prefix.value = "+47"
        _state.value = PhoneNumberState(prefix = "+47")
    }

    fun isDisabled(_isDisabled: Boolean) {
        _state.apply {
            value = state.value?.copy(isDisabled = _isDisabled)
        }
    }

    fun setPhoneLock() {
        readOnly.value = "all"
        _state.apply {
            value = state.value?.copy(isEndIconVisible = false, isDisabled = true)
        }
    }

    fun setPhoneUnlock() {
        readOnly.value = ""
    }

    fun submit(): PhoneNumberState {
        // If phoneUpdated was never set, toString yields "null", whose length of 4 fails
        // validation.
        val _phone = phoneUpdated.value.toString()
        val _msg = phoneValidated(_phone)
        _state.value = state.value?.copy(
            prefix = prefix.value.toString(),
            phone = _phone,
            isValid = _msg == "",
            message = _msg,
            isEndIconVisible = false
        )
        return state.value!!
    }

    /**
     * Returns an empty string when valid. Patterns.PHONE tests the raw input, while the length
     * rule counts it with spaces removed, so "1234 5678" counts as 8.
     */
    private fun phoneValidated(phoneNumber: String): String {
        val phone = phoneNumber.replace(" ", "")
        return if (Patterns.PHONE.matcher(phoneNumber).matches() && phone.length == 8) "" else INVALID_PHONE
    }
}
