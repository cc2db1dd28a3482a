package com.yz.network.exception

/**
 * 业务异常：服务器返回的错误码与错误信息
 */
open class BusinessException(
    open var errorCode: Int,
    open var msg: String?
) : RuntimeException(msg)
