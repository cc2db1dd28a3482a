package com.yz.goods.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target>$$ARouter$$Autowired".
class `GoodsListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Subclasses such as NewInFragment reach this injector too, since ARouter also injects each superclass.
    val substitute = target as GoodsListFragment
    // When there are no arguments or the key is absent, the field keeps its current value.
    substitute.params = substitute.arguments.run { if (this == null) substitute.params else getString("params", substitute.params) }
    substitute.link = substitute.arguments.run { if (this == null) substitute.link else getString("link", substitute.link) }
    substitute.hideBack = substitute.arguments.run { if (this == null) substitute.hideBack else getBoolean("hideBack", substitute.hideBack) }
    substitute.title = substitute.arguments.run { if (this == null) substitute.title else getString("title", substitute.title) }
  }
}
