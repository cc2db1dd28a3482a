/*
 * Fills GoodsListActivity's params, link and title from the extras of the intent that started it
 * when ARouter injects the activity. If there is no extras bundle or a key is missing, the field
 * keeps its current value; otherwise the string extra replaces it.
 */
package com.yz.goods.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target>$$ARouter$$Autowired".
class `GoodsListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is given any other target.
    val substitute = target as GoodsListActivity
    substitute.params = substitute.intent.run { if (extras == null) substitute.params else extras!!.getString("params", substitute.params) }
    substitute.link = substitute.intent.run { if (extras == null) substitute.link else extras!!.getString("link", substitute.link) }
    substitute.title = substitute.intent.run { if (extras == null) substitute.title else extras!!.getString("title", substitute.title) }
  }
}
