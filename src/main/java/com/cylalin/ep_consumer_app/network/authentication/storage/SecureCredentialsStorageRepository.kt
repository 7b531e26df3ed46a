/*
 * Stores each credential as its own SharedPreferences entry under the companion keys. Setters use
 * apply(), so the in-memory value changes at once and the disk write follows in the background.
 * String getters return an empty string, and getExpiresIn returns 0, when nothing was stored. The
 * device ID lives in the same preferences, so clearAll removes it too.
 */
package com.cylalin.ep_consumer_app.network.authentication.storage

import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject

class SecureCredentialsStorageRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : SecureCredentialsStorage {

    /**
     * Returns an empty string when unset, which SecureCredentialsValidateRepository.isTokenExist
     * treats as having no token.
     */
    override fun getAccessToken(): String? = sharedPreferences.getString(ACCESS_TOKEN_KEY, "")

    override fun setAccessToken(accessToken: String) {
        sharedPreferences.edit().putString(ACCESS_TOKEN_KEY, accessToken).apply()
    }

    override fun getFCMToken(): String? = sharedPreferences.getString(FCM_TOKEN_KEY, "")

    override fun setFCMToken(token: String) {
        sharedPreferences.edit().putString(FCM_TOKEN_KEY, token).apply()
    }

    /**
     * Stays false until setFCMTokenAddedSuccess(true) is called, and becomes false again after
     * clearAll.
     */
    override fun isFCMTokenAddedSuccess(): Boolean = sharedPreferences.getBoolean(
        FCM_TOKEN_ADDED_SUCCESS_KEY, false
    )

    override fun setFCMTokenAddedSuccess(success: Boolean) {
        sharedPreferences.edit().putBoolean(
            FCM_TOKEN_ADDED_SUCCESS_KEY, success
        ).apply()
    }

    override fun getFCMExpiresDate(): String? = sharedPreferences.getString(FCM_EXPIRES_KEY, "")

    override fun setFCMExpiresDate(expiresDate: String) {
        sharedPreferences.edit().putString(FCM_EXPIRES_KEY, expiresDate).apply()
    }

    override fun getExpiresDate(): String? = sharedPreferences.getString(EXPIRES_DATE_KEY, "")

    override fun setExpiresDate(expiresDate: String) {
        sharedPreferences.edit().putString(EXPIRES_DATE_KEY, expiresDate).apply()
    }

    override fun getExpiresIn(): Int = sharedPreferences.getInt(EXPIRES_IN_KEY, 0)

    override fun setExpiresIn(expiresIn: Int) {
        sharedPreferences.edit().putInt(EXPIRES_IN_KEY, expiresIn).apply()
    }

    // Returns the stored device id, generating and storing a new one on first use
    override fun getDeviceID(): String {
        // A fresh UUID is built on every call, but it is kept only when no non-empty ID is stored
        // yet.
        var id = UUID.randomUUID().toString()
        val storedId = sharedPreferences.getString(DEVICE_ID_KEY, "")
        if (storedId != null && storedId.isNotEmpty()) {
            id = storedId
        } else {
            sharedPreferences.edit().putString(DEVICE_ID_KEY, id).apply()
        }
        return id
    }

    /**
     * Wipes every key in this preferences file, including the device ID, so the next getDeviceID
     * call stores and returns a new UUID.
     */
    override fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        const val ACCESS_TOKEN_KEY = "accessTokenKey"
        const val FCM_TOKEN_KEY = "fcm_token"
        const val FCM_TOKEN_ADDED_SUCCESS_KEY = "fcm_token_added_success"
        const val FCM_EXPIRES_KEY = "fcm_expire"
        const val EXPIRES_DATE_KEY = "expireDateKey"
        const val EXPIRES_IN_KEY = "expireInKey"
        const val DEVICE_ID_KEY = "device_id"
    }
}
