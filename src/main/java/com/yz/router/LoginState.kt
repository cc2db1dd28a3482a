/*
 * Source-retained annotation for parameters, fields and functions carrying a login state, with its
 * two integer codes.
 */
package com.yz.router

/**
 * Login state codes.
 */
@MustBeDocumented
@Target(
    allowedTargets = [
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
])
@Retention(AnnotationRetention.SOURCE)
annotation class LoginState {

    companion object {

        //登录成功
        const val LOGIN_SUCCESS = 1

        //退出成功
        const val LOGOUT_SUCCESS = 2
    }
}
