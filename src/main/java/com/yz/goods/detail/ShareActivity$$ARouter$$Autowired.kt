/*
 * Copies the "url" intent extra into ShareActivity.url when ShareActivity calls ARouter's inject;
 * with no extras, or no such key, the field keeps its current value.
 */
package com.yz.goods.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the injection target to be a ShareActivity.
        val substitute = target as ShareActivity
        val bundle = substitute.intent.extras
        substitute.url = if (null == bundle) substitute.url else bundle.getString("url", substitute.url)
    }
}
