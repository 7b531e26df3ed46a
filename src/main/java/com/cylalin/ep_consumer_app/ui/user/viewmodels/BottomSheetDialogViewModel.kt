/*
 * Holds the open or dismissed state of a bottom sheet dialog as observable data, so screens that
 * share this view model can open it, dismiss it and check whether it is open.
 */
package com.cylalin.ep_consumer_app.ui.user.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BottomSheetDialogViewModel @Inject constructor() : ViewModel() {
    enum class DialogState { Open, Dismiss, Close }
    private val _state: MutableLiveData<DialogState> = MutableLiveData()
    val state: LiveData<DialogState> = _state

    fun dismiss() {
        _state.value = DialogState.Dismiss
    }

    fun open() {
        _state.value = DialogState.Open
    }

    /**
     * Returns false before any call, because the state starts with no value.
     */
    fun isDialogOpen() = state.value == DialogState.Open
}
