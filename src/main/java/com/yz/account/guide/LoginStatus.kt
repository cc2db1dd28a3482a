/*
 * Sealed outcome of login steps: three success variants carry an optional message, and RESULT
 * carries a numeric code, an optional message and an extraCode that defaults to 0. The companion
 * only groups Int constants, and their value ranges overlap.
 */
package com.yz.account.guide

sealed class LoginStatus {
    companion object {
        /**
         * Status values 0 to 4 reuse 1, 2 and 3, which TYPE_PAY_PAL, TYPE_FACEBOOK and TYPE_GOOGLE
         * also use, so a number means something only in its context.
         */
        const val EMAIL_REGISTERED = 0
        const val EMAIL_NOT_REGISTERED = 1
        const val ERROR_PASSWORD = 2
        const val SEND_SECURITY_CODE_SUCCESS = 3
        const val SEND_SECURITY_CODE_FAILED = 4

        const val TYPE_PAY_PAL = 1
        const val TYPE_FACEBOOK = 2
        const val TYPE_GOOGLE = 3
        const val TYPE_APPLE = 14

        const val USER_SECURITY_CODE_INVALID = 20005
        const val NOT_SET_PASSWORD_THREE_PARTY = 20104
        const val NOT_SET_PASSWORD_SUBSCRIBE = 20105
    }

    data class SUCCESS(val message: String? = null) : LoginStatus()
    data class SUCCESS_WITH_CODE(val message: String? = null) : LoginStatus()

    data class SUCCESS_ADD_PASSWORD(val message: String? = null) : LoginStatus()

    data class RESULT(val code: Int, val message: String? = null, val extraCode: Int = 0) : LoginStatus()
}
