/*
 * Copies intent extras into five WebActivity fields, each read under a key equal to the field's
 * name. The booleans and the int go through the intent's typed getters, and the two strings go
 * through its extras Bundle.
 */
package com.yz.common.view.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Called through ARouter's inject(this) to fill WebActivity's fields from its intent. A missing
 * extra keeps the field's current value.
 */
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a WebActivity throws ClassCastException here.
        val substitute = target as WebActivity
        substitute.hideActionBar = substitute.intent.getBooleanExtra("hideActionBar", substitute.hideActionBar)
        substitute.isDirectBack = substitute.intent.getBooleanExtra("isDirectBack", substitute.isDirectBack)
        substitute.backgroundColor = substitute.intent.getIntExtra("backgroundColor", substitute.backgroundColor)
        // extras is null when the intent carries none, and the elvis then keeps the field.
        // Bundle.getString also returns the fallback when the key is mapped to null.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    }
}
