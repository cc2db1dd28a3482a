/*
 * Binds a list of goods as one row of the bag's outer adapter, shown in a nested RecyclerView.
 * Each holder's nested list gets its 8dp spacing decoration and its setup once, when the holder is
 * created; every later bind only passes the new list to the inherited setGoodsList.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.BagViewModel
import com.yz.bag.R
import com.yz.bag.databinding.BagLayoutNormalRecyclerViewBinding
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.bean.GoodsInfo

/**
 * 普通商品列表
 */
class NormalGoodsListBinder(fragment: BagFragment, viewModel: BagViewModel) :
  GoodsListBinder<ArrayList<GoodsInfo>, BagLayoutNormalRecyclerViewBinding>(fragment, viewModel) {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): QuickDataBindingItemBinder.BinderDataBindingHolder<BagLayoutNormalRecyclerViewBinding> {
    // Setup happens at creation because a holder is bound many times, and adding the decoration on
    // each bind would stack one more copy every time.
    val holder = super.onCreateViewHolder(parent, viewType)
    // 添加 ItemDecoration，用于处理条目之间的间隔
    holder.dataBinding.normalRecyclerView.addItemDecoration(
      CommonItemDecoration(
        context.resources.getDimensionPixelSize(R.dimen.dp_8),
        hasHeader = true
      )
    )
    // 初始化 RecyclerView
    initRecyclerView(
      holder.dataBinding.normalRecyclerView,
      R.drawable.base_shape_radius_12_bg
    )
    return holder
  }

  override fun convert(
    holder: QuickDataBindingItemBinder.BinderDataBindingHolder<BagLayoutNormalRecyclerViewBinding>,
    data: ArrayList<GoodsInfo>
  ) {
    setGoodsList(data)
  }

  override fun onCreateDataBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int
  ): BagLayoutNormalRecyclerViewBinding {
    return BagLayoutNormalRecyclerViewBinding.inflate(layoutInflater, parent, false)
  }

}
