/*
 * Checks email strings against a structural regex and, unless the caller skips it, a character
 * whitelist; both patterns are anchored, so find succeeds only when the whole string matches.
 */
package com.cylalin.ep_consumer_app.utils

object EmailValidator {
    /**
     * isValidEmail : has value  + valid email address + not accept multi email
     */
    fun isValid(email: String, isAcceptCharacter: Boolean = false) = if (isAcceptCharacter) {
        email.isNotEmpty() && isValidEmailAddress(email)
    } else {
        isValid(email)
    }

    fun isValid(email: String): Boolean {
        return email.isNotEmpty() && isValidEmailAddress(email) && isAcceptCharacter(email)
    }

    private const val validEmail =
        "^[-_A-Za-z0-9]+(\\.[-_A-Za-z0-9]+)*@[-_A-Za-z0-9-]+(\\.[-_A-Za-z0-9-]+)*(\\.[A-Za-z]{2,4})$"

    private const val validAcceptEmailCharacter = "^[A-Za-z0-9@_.-]+$"

    private fun isValidEmailAddress(email: String): Boolean {
        return Regex(validEmail).find(email) != null
    }

    private fun isAcceptCharacter(email: String): Boolean {
        return Regex(validAcceptEmailCharacter).find(email) != null
    }
}
