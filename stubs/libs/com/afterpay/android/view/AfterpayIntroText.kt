// Stand-in for the Afterpay Android SDK (com.afterpay.android): the word before the price breakdown.
package com.afterpay.android.view

enum class AfterpayIntroText(val text: String) { EMPTY("") }
