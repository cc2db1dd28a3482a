// Stand-in for the Afterpay Android SDK (com.afterpay.android): options of the price breakdown's info link.
package com.afterpay.android.view

class AfterpayMoreInfoOptions(
    val theme: AfterpayModalTheme = AfterpayModalTheme.WHITE,
    val customLink: AfterpayModalLinkStyle = AfterpayModalLinkStyle.LearnMoreText,
)
