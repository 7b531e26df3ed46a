/*
 * Requests runtime permissions for an activity, asking only for the ones not already granted.
 * requestPermission checks each argument with isPermissionEnabled and sends the rest in one
 * request under PERMISSION_CODE, which the activity's result callback can match. Any exception is
 * printed and swallowed.
 */
package com.cylalin.ep_consumer_app.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PermissionUtil {
    const val PERMISSION_CODE = 1000
    fun requestPermission(activity: Activity, vararg permissions: String) {
        try {
            val requiredPermissions = arrayListOf<String>()
            permissions.forEach {
                if (isPermissionEnabled(activity.applicationContext, it)) {
                    return@forEach
                } else {
                    requiredPermissions.add(it)
                }
            }
            // If every permission is already granted, requestPermissions is still called, with an
            // empty array.
            ActivityCompat.requestPermissions(
                activity,
                requiredPermissions.toTypedArray(),
                PERMISSION_CODE
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun isPermissionEnabled(context: Context?, permission: String): Boolean {
        // A null context throws NullPointerException here; requestPermission's catch absorbs it.
        return ActivityCompat.checkSelfPermission(
            context!!,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

}
