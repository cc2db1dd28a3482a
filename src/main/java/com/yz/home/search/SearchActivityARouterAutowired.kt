/*
 * Copies the defaultWord string extra from SearchActivity's intent into its field when ARouter
 * injects the activity. When the intent has no extras or no such key, the field keeps the value it
 * already held.
 */
package com.yz.home.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target>$$ARouter$$Autowired".
class `SearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchActivity
    substitute.defaultWord = substitute.intent.run { if (extras == null) substitute.defaultWord else extras!!.getString("defaultWord", substitute.defaultWord) }
  }
}
