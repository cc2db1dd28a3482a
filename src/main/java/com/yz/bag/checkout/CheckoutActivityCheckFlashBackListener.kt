/*
 * Closes the given dialog, then opens the CheckFlashResult url through DynamicLink.
 */
package com.yz.bag.checkout

import com.yz.bag.bean.CheckFlashResult
import com.yz.base.dialog.BaseAlertDialog
import com.yz.common.link.DynamicLink

internal class CheckoutActivityCheckFlashBackListener(private val checkFlashResult: CheckFlashResult) : Function1<BaseAlertDialog, Unit> {
    override fun invoke(it: BaseAlertDialog) {
        // Allows state loss, so dismissing after the activity has saved its state does not throw.
        it.dismissAllowingStateLoss()
        DynamicLink.open(checkFlashResult.url)
    }
}
