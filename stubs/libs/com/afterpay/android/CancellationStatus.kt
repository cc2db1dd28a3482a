// Stand-in for the Afterpay Android SDK (com.afterpay.android): why a checkout ended without a token.
package com.afterpay.android

enum class CancellationStatus { NO_CHECKOUT_HANDLER, REQUEST_ERROR, USER_INITIATED }
