/*
 * Copies the launch intent's extras into an AddAddressActivity's fields: "address" as a
 * Parcelable, plus the flags "isCheckout" and "isOrderDetail".
 */
package com.yz.address.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.router.bean.Address

// ARouter resolves this injector by its class name
class `AddAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as AddAddressActivity
        // Null when the extra is absent, which the activity treats as a new address.
        substitute.address = substitute.intent.getParcelableExtra<Address>("address")

        // A missing flag keeps the field's current value, which is false by default.
        substitute.isCheckout = substitute.intent.getBooleanExtra("isCheckout",substitute.isCheckout)

        substitute.isOrderDetail = substitute.intent.getBooleanExtra("isOrderDetail",substitute.isOrderDetail)

    }
}
