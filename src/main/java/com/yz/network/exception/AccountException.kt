package com.yz.network.exception

/**
 * 未登录
 */
class AccountException(
    override var errorCode: Int,
    override var msg: String?
) : BusinessException(errorCode, msg)
