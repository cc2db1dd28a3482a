/*
 * Copies the showBackIcon boolean from BagFragment's arguments into its field, keeping the current
 * value when the key is absent; it runs from BagFragment.onCreate, and the arguments must not be
 * null.
 */
package com.yz.bag

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name
class `BagFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BagFragment
        substitute.showBackIcon = substitute.arguments!!.getBoolean("showBackIcon", substitute.showBackIcon)
    }
}
