/*
 * Sets only the currency field, from the extra stored under the key "currency".
 */
package com.yz.account.setting.currency

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Called through ARouter's inject(this) to fill CurrencyActivity fields from its intent.
 */
class `CurrencyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target throws ClassCastException.
        val `substitute` = target as CurrencyActivity
        // Absent extras, an absent "currency" key or a null value all leave the field at its
        // current value.
        `substitute`.currency = `substitute`.intent.extras?.getString("currency", `substitute`.currency) ?: `substitute`.currency
    }
}
