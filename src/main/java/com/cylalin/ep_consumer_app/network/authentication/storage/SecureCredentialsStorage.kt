/*
 * Defines how login and FCM push credentials, their expiry data and a device ID are persisted and
 * wiped, so callers need not depend on the SharedPreferences implementation.
 */
package com.cylalin.ep_consumer_app.network.authentication.storage

interface SecureCredentialsStorage {

    fun getAccessToken(): String?

    fun setAccessToken(accessToken: String)

    fun getFCMToken(): String?

    fun setFCMToken(token: String)

    fun isFCMTokenAddedSuccess(): Boolean

    fun setFCMTokenAddedSuccess(success: Boolean)

    fun getFCMExpiresDate(): String?

    fun setFCMExpiresDate(expiresDate: String)

    fun getExpiresDate(): String?

    fun setExpiresDate(expiresDate: String)

    fun getExpiresIn(): Int

    fun setExpiresIn(expiresIn: Int)

    fun getDeviceID(): String

    fun clearAll()
}
