/*
 * Publishes whether the device has network connectivity as Boolean LiveData, and listens only
 * while it has active observers. When it becomes active, it posts the current state from
 * NetworkUtil and registers a ConnectivityManager callback whose onAvailable and onLost post true
 * and false. Becoming inactive unregisters that same callback. Values are posted rather than set,
 * so they can come from connectivity callback threads.
 */
package com.cylalin.ep_consumer_app.network.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.LiveData

import com.cylalin.ep_consumer_app.utils.NetworkUtil

@Suppress("unused")
class ConnectionLiveData(val context: Context) : LiveData<Boolean>() {
    private val manager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A single callback instance is kept so that onInactive unregisters exactly the object that
     * onActive registered.
     */
    private val networkCallback = NetworkCallback(this)

    class NetworkCallback(private val liveData: ConnectionLiveData) :
        ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            liveData.postValue(true)
        }

        override fun onLost(network: Network) {
            liveData.postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        try {
            updateConnection(context)
            // On API 24 and above, it follows the system default network; older devices use a
            // request limited to cellular or wifi transports.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(networkCallback)
            } else {
                val requestBuilder = NetworkRequest.Builder().apply {
                    addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                }
                manager.registerNetworkCallback(requestBuilder.build(), networkCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInactive() {
        super.onInactive()
        try {
            manager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun updateConnection(context: Context) {
        postValue(NetworkUtil.isNetworkAvailable(context))
    }
}
