/*
 * Fills a CheckoutActivity's fields from its launch intent when ARouter injects it. Each string
 * field keeps its current value when the intent has no extras bundle or lacks that key. The
 * boolean and int fields read straight from the intent, with the current value as the default.
 * inject has to run after the intent is set and before these fields are read.
 */
package com.yz.bag.checkout

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckoutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a CheckoutActivity.
        val substitute = target as CheckoutActivity
        substitute.params =
            if (null == substitute.intent.extras) substitute.params else substitute.intent.extras!!.getString(
                "params", substitute.params
            )
        substitute.useBalanceNumber =
            if (null == substitute.intent.extras) substitute.useBalanceNumber else substitute.intent.extras!!.getString(
                "useBalanceNumber", substitute.useBalanceNumber
            )
        substitute.usePointsNumber =
            if (null == substitute.intent.extras) substitute.usePointsNumber else substitute.intent.extras!!.getString(
                "usePointsNumber", substitute.usePointsNumber
            )
        substitute.paypalReturnUrl =
            if (null == substitute.intent.extras) substitute.paypalReturnUrl else substitute.intent.extras!!.getString(
                "paypalReturnUrl", substitute.paypalReturnUrl
            )
        // getBooleanExtra already returns the default when extras are missing, so no null check is
        // needed here.
        substitute.isRepurchase =
            substitute.intent.getBooleanExtra("isRepurchase", substitute.isRepurchase)
        substitute.couponCode =
            if (null == substitute.intent.extras) substitute.couponCode else substitute.intent.extras!!.getString(
                "couponCode", substitute.couponCode
            )
        substitute.multipleId = substitute.intent.getIntExtra("multipleId", substitute.multipleId)
    }
}
