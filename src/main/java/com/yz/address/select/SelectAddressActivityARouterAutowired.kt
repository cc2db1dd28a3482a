/*
 * Fills SelectAddressActivity's addressId from the launching intent's "addressId" int extra,
 * keeping the field's current value when the extra is missing.
 */
package com.yz.address.select

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectAddressActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectAddressActivity
        substitute.addressId = substitute.intent.getIntExtra("addressId", substitute.addressId)
    }
}
