/*
 * Tracks which flow the security code screen is serving (login, register, user or email update),
 * the result status and a disabled flag, all as observable data.
 */
package com.cylalin.ep_consumer_app.ui.user.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SecurityCodeViewModel @Inject constructor() : ViewModel() {

    enum class Status { Init, Error, Success }
    enum class Page { Login, Register, User, EmailUpdate }

    val status = MutableLiveData<Status>()
    val page = MutableLiveData<Page>()
    val isDisabled = MutableLiveData<Boolean>()

    /**
     * Defaults are set at creation, so the page getters and observers see a value from the start:
     * Login page, Init status and not disabled.
     */
    init {
        isDisabled.value = false
        status.value = Status.Init
        page.value = Page.Login
    }

    /**
     * Only the status is reset, and the current page is kept.
     */
    fun refresh() {
        status.value = Status.Init
    }

    val isLoginPage get() = page.value == Page.Login
    val isRegisterPage get() = page.value == Page.Register
    val isUserPage get() = page.value == Page.User
    val isEmailUpdate get() = page.value == Page.EmailUpdate

    fun setLoginPage() {
        page.value = Page.Login
    }

    fun setRegisterPage() {
        page.value = Page.Register
    }

    fun setUserPage() {
        page.value = Page.User
    }

    fun setEmailUpdate() {
        page.value = Page.EmailUpdate
    }

}
