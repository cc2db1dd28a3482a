/*
 * Copies orderId and preOrderId from the launching intent's extras into a PayResultActivity,
 * keeping each field's current value when the extras or the key are missing.
 */
package com.yz.bag.pay.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
@Suppress("DEPRECATION")
class `PayResultActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target other than PayResultActivity.
        val substitute = target as PayResultActivity
        // getString's default and the elvis both fall back to the field's value, "0" at first.
        substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
        substitute.preOrderId = substitute.intent.extras?.getString("preOrderId", substitute.preOrderId) ?: substitute.preOrderId
    }
}
