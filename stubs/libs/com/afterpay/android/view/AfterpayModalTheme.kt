// Stand-in for the Afterpay Android SDK (com.afterpay.android): themes of its info modal.
package com.afterpay.android.view

enum class AfterpayModalTheme(val slug: String) { WHITE("-theme-white") }
