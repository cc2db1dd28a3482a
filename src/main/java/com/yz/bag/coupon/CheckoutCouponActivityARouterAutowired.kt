/*
 * Fills CheckoutCouponActivity's orderId and preOrderId from its launch intent. A missing extra
 * keeps the field's current value, so both stay 0 unless they are passed in.
 */
package com.yz.bag.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckoutCouponActivity$$ARouter$$Autowired` : ISyringe {
    private var  serializationService:SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CheckoutCouponActivity
        substitute.orderId = substitute.getIntent().getIntExtra("orderId", substitute.orderId);
        substitute.preOrderId = substitute.getIntent().getIntExtra("preOrderId", substitute.preOrderId);
    }
}
