/*
 * Holds deal-screen state as LiveData with no logic of its own: a DineType, a String and a Boolean
 * that observers set and read, each null until first set.
 */
package com.cylalin.ep_consumer_app.ui.deals.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cylalin.ep_consumer_app.ui.deals.common.DineType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DealTypeViewModel @Inject constructor() : ViewModel() {
    val dineType = MutableLiveData<DineType>()
    val budTypePressed: MutableLiveData<String> = MutableLiveData<String>()
    val isResetScroll = MutableLiveData<Boolean>()
}
