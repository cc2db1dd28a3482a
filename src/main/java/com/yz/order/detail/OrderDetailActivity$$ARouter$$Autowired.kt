/*
 * Copies the "orderId" int extra of the launching intent into OrderDetailActivity.orderId through
 * ARouter's ISyringe hook. With no such extra, getIntExtra returns the field's current value,
 * leaving it unchanged.
 */
package com.yz.order.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: OrderDetailActivity = target as OrderDetailActivity
    substitute.orderId = substitute.getIntent().getIntExtra("orderId", substitute.orderId)
  }
}
