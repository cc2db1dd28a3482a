/*
 * Copies launch-Intent extras into a GoodsDetailActivity's fields. Each field's current value is
 * the default, so a missing extra leaves that field unchanged.
 */
package com.yz.goods.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsDetailActivity

        substitute.goodsId = substitute.intent.getIntExtra("goodsId", substitute.goodsId)
        substitute.groupGoodsId = substitute.intent.getIntExtra("groupGoodsId", substitute.groupGoodsId)
        val bundle = substitute.intent.extras
        // listName is read from the extras Bundle rather than straight from the Intent, so a null
        // Bundle keeps the existing value.
        substitute.listName = if (null == bundle) substitute.listName else bundle.getString("listName", substitute.listName)
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)

    }
}
