/*
 * Callable action that opens its stored DynamicURL through DynamicLink each time it runs.
 */
package com.yz.account

import com.yz.common.link.DynamicLink
import com.yz.router.bean.DynamicURL

internal class OpenOrderItemAction(private val url: DynamicURL) : () -> Unit {
    override fun invoke() {
        DynamicLink.open(url)
    }
}
