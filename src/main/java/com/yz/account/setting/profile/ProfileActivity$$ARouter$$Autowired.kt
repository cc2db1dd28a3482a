/*
 * Copies the "profileGift" integer extra from a ProfileActivity's launching intent into its
 * profileGift field, and keeps the field's current value when the extra is absent.
 */
package com.yz.account.setting.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val `substitute` = target as ProfileActivity
        `substitute`.profileGift = `substitute`.intent.getIntExtra("profileGift", `substitute`.profileGift)
    }
}
