/*
 * Fixes BaseGoodsAdapter's holder type to a data-binding holder typed by BD, passing scope and
 * layout id through unchanged.
 */
package com.yz.goods.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseGoodsDataBindingAdapter<BD: ViewDataBinding>(private val lifecycleScope: LifecycleCoroutineScope? = null, private val layoutResId: Int):
    BaseGoodsAdapter<BaseDataBindingHolder<BD>>(lifecycleScope, layoutResId) {

}
