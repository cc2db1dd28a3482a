/*
 * Wraps a call's outcome in one object, built from a decoded ResultData, a plain value or a thrown
 * cause. A non-zero ResultData code either throws a typed exception, starts login for an expired
 * token, or fills a blank message. A cause is recorded under ResultCode.ERROR_UNKNOWN with a
 * readable message.
 */
package com.yz.network

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.log.L
import com.yz.network.exception.AccountException
import com.yz.network.exception.BusinessException
import com.yz.router.providers.IUserProvider
import java.util.concurrent.TimeoutException

class ResponseData<T> {

    var code: Int = 0
    var data: T? = null
    var throwable: Throwable? = null
    var message: String = "Request error"
    var dataSource = DATA_FROM_NETWORK

    constructor()

    /**
     * This constructor can throw BusinessException or AccountException, so callers must catch
     * around it.
     */
    constructor(apiData: ResultData<T>) {
        data = apiData.info
        code = apiData.code
        message = apiData.msg
        if (!isSuccess()) {
            handleApiException()
        }
    }

    constructor(data: T?) {
        this.data = data
    }

    constructor(cause: Throwable) {
        handleException(cause)
    }

    private fun handleApiException() {
        when(code) {
            ResultCode.ERROR_BUSINESS -> throw BusinessException(code, message)
            ResultCode.ERROR_NOT_REGISTERED -> throw AccountException(code, message)
            ResultCode.ERROR_OUT_OF_STOCK -> throw BusinessException(code, message)
            ResultCode.ERROR_CHANGE_PASSWORD -> throw BusinessException(code, message)
            ResultCode.ERROR_EMAIL_FORMAT,
            ResultCode.ERROR_REGISTERED -> throw AccountException(code, message)
            else -> {
                // ERROR_TOKEN_EXPIRED (20001) falls through to here and starts login instead of
                // throwing.
                if (isTokenExpired()) {
                    notifyTokenExpired()
                } else if (message.isBlank()) {
                    message = "请求失败"
                }
            }
        }
    }

    private fun notifyTokenExpired() {
        L.d(TAG, "notifyTokenExpired")
        // Throws if the route does not resolve to an IUserProvider.
        val navigation = ARouter.getInstance().build("/account/provider").navigation()
        (navigation as IUserProvider).login()
    }

    fun isSuccess(): Boolean = code == 0

    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = isSuccess()

    fun isTokenExpired(): Boolean = code == ResultCode.ERROR_TOKEN_EXPIRED

    /**
     * It is public, so it can reset an existing instance; data is cleared and code becomes 10000.
     */
    fun handleException(cause: Throwable) {
        throwable = cause
        data = null
        code = ResultCode.ERROR_UNKNOWN
        // java.net.SocketTimeoutException is not a TimeoutException, so socket timeouts keep their
        // own message.
        message = when (cause) {
            is TimeoutException -> "Request Timeout"
            else -> cause.message ?: "Request Error"
        }
    }

    companion object {
        private const val TAG = "ResponseData"
        const val DATA_FROM_NETWORK = 1
        const val DATA_FROM_CACHED = 2
        const val DATA_FROM_DEFAULT = 3

        /**
         * A process-wide flag that is only read and written through the two accessors below.
         */
        private var isOnLogin: Boolean = false

        fun isOnLogin() : Boolean = isOnLogin

        fun setOnLogin(value: Boolean) { isOnLogin = value }
    }

}
