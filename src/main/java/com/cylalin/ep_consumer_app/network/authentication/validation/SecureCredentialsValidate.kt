/*
 * Defines how a login response is stored and how token presence and login or FCM expiry are
 * checked.
 */
package com.cylalin.ep_consumer_app.network.authentication.validation

import com.cylalin.ep_consumer_app.network.data.user.model.LoginApiResponse

interface SecureCredentialsValidate {
    fun setLoginInfo(loginApiResponse: LoginApiResponse)

    fun isTokenExist(): Boolean

    fun isLoginExpired(): Boolean

    fun isFCMExpired(): Boolean
}
