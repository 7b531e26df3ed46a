/*
 * Checks whether the GPS provider is on and whether location permission is present, as two
 * separate calls.
 */
package com.cylalin.ep_consumer_app.utils

import android.Manifest
import android.content.Context
import android.location.LocationManager

object GpsUtil {

    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun isPermissionEnabled(context: Context): Boolean {
        // True only when PermissionUtil reports both fine and coarse location; either one alone
        // gives false.
        return PermissionUtil.isPermissionEnabled(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                PermissionUtil.isPermissionEnabled(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
