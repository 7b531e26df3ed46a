package com.cylalin.ep_consumer_app.ui.maps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import javax.inject.Inject

/**
 * Every field is LiveData, so one instance obtained with the activity as owner lets fragments pass
 * stores and locations to each other.
 */
class MapViewModel @Inject constructor() : ViewModel() {

    /**
     * current user's location
     */
    val currentLocation = MutableLiveData<LatLng>()


    /**
     * user location reported by the location client
     */
    val location = MutableLiveData<LatLng>()


    /**
     * selected store from other fragment
     */
    val selected = MutableLiveData<Store>()


    /**
     * observer navigationButton
     */
    val navigationButton = MutableLiveData<Boolean>()


    /**
     * observer closest store
     */
    val closest = MutableLiveData<Store>()


    /**
     * observer GPS status
     */
    val isGpsEnabled = MutableLiveData<Boolean>()

}
