/*
 * Injector that ARouter calls for SelectPaymentActivity. It copies the "orderId" int extra into
 * the activity's orderId field.
 */
package com.yz.pay.select

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `SelectPaymentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectPaymentActivity
        // When the extra is absent, the field keeps its current value.
        substitute.orderId = substitute.intent.getIntExtra("orderId", substitute.orderId)

    }
}
