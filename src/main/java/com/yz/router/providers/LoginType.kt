package com.yz.router.providers

/**
 * Login methods, each with a numeric value from 1 to 3 and a short type string. Every constant
 * passes its type string explicitly.
 */
enum class LoginType(val value: Int, val type: String = "default") {
    //默认、facebook、google
    DEFAULT(1, "default"),
    FACEBOOK(2, "fb"),
    GOOGLE(3, "google")
}
