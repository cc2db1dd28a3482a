// Stand-in for the Afterpay Android SDK (com.afterpay.android): how the price breakdown links to its info modal.
package com.afterpay.android.view

enum class AfterpayModalLinkStyle(val text: String) { LearnMoreText("Learn more") }
