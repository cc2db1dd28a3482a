/*
 * Fills AddressListActivity's address field from the "address" parcelable extra of the launching
 * intent when ARouter injects the activity.
 */
package com.yz.address.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.router.bean.Address

// ARouter resolves this injector by class name
class `AddressListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as AddressListActivity
        // A missing extra leaves address null.
        substitute.address = substitute.intent.getParcelableExtra<Address>("address")
    }
}
