// Stand-in for the Afterpay Android SDK (com.afterpay.android): its environments.
package com.afterpay.android

enum class AfterpayEnvironment { SANDBOX, PRODUCTION }
