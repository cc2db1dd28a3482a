package com.yz.router.providers

/**
 * Int constants 0, 1 and 2 for the verification kinds none, personal and company.
 */
object VerifyType {
    const val NONE = 0
    const val PERSONAL = 1
    const val COMPANY = 2
}
