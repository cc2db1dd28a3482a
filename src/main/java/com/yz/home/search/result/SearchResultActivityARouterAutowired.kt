/*
 * Fills SearchResultActivity's params and title fields from the matching string extras on its
 * intent when ARouter injects the activity.
 */
package com.yz.home.search.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target>$$ARouter$$Autowired".
class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchResultActivity
    // When the intent has no extras, or lacks the key, each field keeps whatever value it held
    // before injection.
    substitute.params = substitute.intent.run { if (extras == null) substitute.params else extras!!.getString("params", substitute.params) }
    substitute.title = substitute.intent.run { if (extras == null) substitute.title else extras!!.getString("title", substitute.title) }
  }
}
