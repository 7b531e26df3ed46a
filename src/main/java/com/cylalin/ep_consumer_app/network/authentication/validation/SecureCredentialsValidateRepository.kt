/*
 * Turns a LoginApiResponse into stored credentials, then answers token and expiry questions by
 * reading them back through SecureCredentialsStorage and DateTimeFormatter. isLoginExpired has a
 * side effect: when it returns true it blanks the access token, so a later isTokenExist returns
 * false.
 */
package com.cylalin.ep_consumer_app.network.authentication.validation

import com.cylalin.ep_consumer_app.network.authentication.storage.SecureCredentialsStorage
import com.cylalin.ep_consumer_app.network.data.user.model.LoginApiResponse
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import javax.inject.Inject
import timber.log.Timber

class SecureCredentialsValidateRepository @Inject constructor(
    private val credentialsStorage: SecureCredentialsStorage,
) :
    SecureCredentialsValidate {

    override fun setLoginInfo(loginApiResponse: LoginApiResponse) {
        credentialsStorage.setAccessToken(loginApiResponse.token)
        credentialsStorage.setExpiresIn(loginApiResponse.expiresIn)

        Timber.i(
            "LoginExpiresDate: %s",
            DateTimeFormatter.getDate(
                DateTimeFormatter.secondsToDays(loginApiResponse.expiresIn),
                "dd.MM.yyyy"
            )
        )

        // The stored date comes from the one-argument getDate overload, not from the dd.MM.yyyy
        // form that is only logged above.
        credentialsStorage.setExpiresDate(
            DateTimeFormatter.getDate(DateTimeFormatter.secondsToDays(loginApiResponse.expiresIn))
        )
    }

    /**
     * A null token counts as absent, the same as an empty one.
     */
    override fun isTokenExist(): Boolean = (credentialsStorage.getAccessToken() ?: "").isNotEmpty()

    override fun isLoginExpired(): Boolean {
        return DateTimeFormatter.isExpiredDate(credentialsStorage.getExpiresDate().toString()).also { isExpired ->
            if (isExpired) credentialsStorage.setAccessToken("")
        }
    }

    /**
     * Unlike isLoginExpired, an expired FCM date leaves the stored data unchanged.
     */
    override fun isFCMExpired(): Boolean =
        DateTimeFormatter.isExpiredDate(credentialsStorage.getFCMExpiresDate().toString())
}
