package com.cylalin.ep_consumer_app.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * view model for send observable pull to refresh page and
 * pull to refresh child view
 * */

class RefreshPageViewModel @Inject constructor() : ViewModel() {

    // pull to refresh page
    val mldRefreshPage: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This is a read-only view of the same LiveData as mldRefreshPage.
     */
    val ldRefreshPage: LiveData<Boolean> = mldRefreshPage

    // pull to refresh child view
    val mldRefreshChildView: MutableLiveData<Boolean> = MutableLiveData()

    // data has been loaded for this page
    val mldIsDataLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val ldIsDataLoaded: LiveData<Boolean> = mldIsDataLoaded

    // show indicator trigger
    private val mldIndicatorTrigger: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starting at false means observers get false at once instead of null before the first update.
     */
    init {
        mldRefreshPage.value = false
        mldRefreshChildView.value = false
        mldIsDataLoaded.value = false
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    fun isShowIndicatorTrigger(value: Boolean) {
        mldIndicatorTrigger.value = value
    }

    fun isShowIndicatorTrigger(): Boolean {
        // A trigger that was never set reads as false, because null is not equal to true.
        return mldIndicatorTrigger.value == true
    }

}
