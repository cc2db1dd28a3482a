/*
 * Called by ARouter through inject, this sets LoginGuideDialogFragment.isFullscreen from the
 * "isFullscreen" argument and keeps the current value when that key is missing.
 */
package com.yz.account.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginGuideDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginGuideDialogFragment
        // arguments!! throws when the fragment has no arguments bundle.
        substitute.isFullscreen = substitute.arguments!!.getBoolean("isFullscreen", substitute.isFullscreen)
    }
}
