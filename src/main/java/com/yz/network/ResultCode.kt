/*
 * Result codes that are compared with ResultData.code: 0 means success, and ResponseData turns the
 * listed errors into exceptions or a login prompt.
 */
package com.yz.network

object ResultCode {

    const val SUCCESS = 0
    const val ERROR_UNKNOWN = 10000

    const val ERROR_BUSINESS = 10001
    const val ERROR_TOKEN_EXPIRED = 20001
    const val ERROR_NOT_REGISTERED = 20003
    const val ERROR_OUT_OF_STOCK = 30001
    const val ERROR_CHANGE_PASSWORD = 100001
    const val ERROR_EMAIL_FORMAT = 20102
    const val ERROR_REGISTERED = 20103

}
