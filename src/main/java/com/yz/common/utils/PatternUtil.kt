package com.yz.common.utils

import java.util.regex.Pattern

/**
 * Input format checks shared by the sign-in, password and email forms.
 */
object PatternUtil {

    private val EMAIL_PATTERN: Pattern =
        Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /** 6 to 20 characters, no spaces. */
    private val PASSWORD_PATTERN: Pattern = Pattern.compile("^\\S{6,20}$")

    @JvmStatic
    fun isEmail(email: String?): Boolean {
        return !email.isNullOrEmpty() && EMAIL_PATTERN.matcher(email).matches()
    }

    @JvmStatic
    fun isPassword(password: String?): Boolean {
        return !password.isNullOrEmpty() && PASSWORD_PATTERN.matcher(password).matches()
    }
}
