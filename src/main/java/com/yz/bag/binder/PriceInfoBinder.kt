/*
 * Binds the bag's price summary row. The layout takes the BagBaseInfo and the view helper as
 * binding variables, and the helper then sets the reward-points view in code.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagViewHelper
import com.yz.bag.bean.BagBaseInfo
import com.yz.bag.databinding.BagLayoutBaseInfoBinding

/**
 * 购物车价格相关信息
 */
class PriceInfoBinder(private val viewHelper: BagViewHelper) :
  QuickDataBindingItemBinder<BagBaseInfo, BagLayoutBaseInfoBinding>() {

  override fun onCreateDataBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int
  ): BagLayoutBaseInfoBinding {
    return BagLayoutBaseInfoBinding.inflate(layoutInflater, parent, false)
  }

  override fun convert(
    holder: QuickDataBindingItemBinder.BinderDataBindingHolder<BagLayoutBaseInfoBinding>,
    data: BagBaseInfo
  ) {
    holder.dataBinding.also {
      it.baseInfo = data
      it.viewHelper = viewHelper
      // Forces the bindings to run now rather than on the next frame, so the layout's expressions
      // are done before setRewardPointsView writes to willGetPointView.
      it.executePendingBindings()
      viewHelper.setRewardPointsView(it.willGetPointView, data.willGetIntegralInfo)
    }
  }
}
