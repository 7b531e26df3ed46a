/*
 * Passes GPS on/off changes to one callback. register builds a receiver, attaches the callback and
 * registers it with the activity for provider-change broadcasts. Each time a broadcast arrives,
 * onReceive asks LocationManager for the GPS provider state and reports it. The caller keeps the
 * returned receiver and passes it back to unregister.
 */
package com.cylalin.ep_consumer_app.infrastructure.receivers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

class GpsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Set only by register. While it is null, broadcasts still arrive but nothing is reported.
     */
    private var callback: GpsBroadcastReceiverCallback? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // The GPS state is read from LocationManager, not from intent extras, so the value
        // reported is the provider's current status.
        if (intent?.action == "android.location.PROVIDERS_CHANGED") {
            val locationManager =
                context?.getSystemService(Context.LOCATION_SERVICE)
            val gpsEnabled = (locationManager as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gpsEnabled) {
                callback?.turn(true)
            } else {
                callback?.turn(false)
            }
        } else {
            // Any other action is reported as GPS off. With the filter used in register, only the
            // provider-change action is delivered.
            callback?.turn(false)
        }
    }


    interface GpsBroadcastReceiverCallback {
        fun turn(isEnabled: Boolean)
    }

    companion object {
        fun register(
            activity: Activity,
            callback: GpsBroadcastReceiverCallback
        ): GpsBroadcastReceiver {
            val receiver = GpsBroadcastReceiver()
            // Set before registering so the first broadcast already has a listener.
            receiver.callback = callback
            activity.registerReceiver(
                receiver,
                IntentFilter("android.location.PROVIDERS_CHANGED")
            )
            return receiver
        }

        fun unregister(activity: Activity, receiver: GpsBroadcastReceiver) {
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered. Here any exception is printed and swallowed, so a repeated call returns
            // normally.
            try {
                activity.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
