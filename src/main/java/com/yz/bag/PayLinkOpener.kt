/*
 * Callback that opens the payment url through DynamicLink, passing null when info is null.
 */
package com.yz.bag

import com.yz.bag.bean.PaypalUrlInfo
import com.yz.common.link.DynamicLink

internal object PayLinkOpener : (PaypalUrlInfo?) -> Unit {
    override fun invoke(info: PaypalUrlInfo?) {
        DynamicLink.open(info?.url)
    }
}
