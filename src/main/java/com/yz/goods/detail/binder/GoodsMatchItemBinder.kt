/*
 * Renders the mix-and-match section of the goods detail list as a nested list of matching goods.
 * One shared match adapter is attached to each holder's inner RecyclerView when the holder is
 * created, and convert then fills it with the suit list and headline message. Selection changes in
 * that adapter are pushed back to the activity, which recalculates the total price and sets up the
 * bottom button. Taps on a goods row either open product information through the view model or
 * open the row's reviews link.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.common.link.DynamicLink
import com.yz.common.view.LineDividerItemDecoration
import com.yz.goods.R
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.databinding.GoodsLayoutMixMatchBinding
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsDetailViewModel
import com.yz.goods.detail.GoodsMatchAdapter
import kotlin.LazyThreadSafetyMode

class GoodsMatchItemBinder constructor(private val activity: GoodsDetailActivity, private val viewModel: GoodsDetailViewModel) :
    QuickDataBindingItemBinder<GoodsDetailViewType.GoodsMatchViewType, GoodsLayoutMixMatchBinding>(), GoodsSpecChooseInterface {

    /**
     * Built once per binder and shared by every holder it creates, so the list it shows is
     * whatever the latest convert call supplied; NONE skips locking because access stays on the
     * main thread.
     */
    private val matchAdapter by lazy(LazyThreadSafetyMode.NONE) { GoodsMatchAdapter(activity, activity.lifecycleScope) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderDataBindingHolder<GoodsLayoutMixMatchBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Wiring happens here rather than in convert, so listeners and decorations are added once
        // per holder instead of on every rebind.
        initMatchRecyclerView(holder.dataBinding.matchRecyclerView)
        return holder
    }

    override fun resetSelector() {
        matchAdapter.resetSelector()
    }

    private fun initMatchRecyclerView(matchRecyclerView: RecyclerView) {
        matchRecyclerView.adapter = matchAdapter
        matchRecyclerView.addItemDecoration(LineDividerItemDecoration(activity))
        matchAdapter.setOnSelectGoodsChangedListener(object : GoodsMatchAdapter.OnSelectGoodsChangedListener {
            override fun onSelectChanged(info: GoodsDetailData, isSelected: Boolean) {
                // The price is updated before the button, so the button reflects the new total; a
                // deselect passes null so the activity knows nothing is chosen.
                activity.updateTotalPrice()
                activity.confirmBottomButtonAction(if (isSelected) {
                    info  // 已選擇
                } else {
                    null // 沒有選擇
                })
            }
        })
        // 商品ITEM點擊事件
        matchAdapter.addChildClickViewIds(
            R.id.product_detail_view,
            R.id.goods_image_view,
            R.id.goods_name_view,
            R.id.ratingbar,
            R.id.review_count_view)
        // The position comes from the inner match adapter, so the item is looked up there, not in
        // the outer detail list.
        matchAdapter.setOnItemChildClickListener { _, view, position ->
            val item = matchAdapter.getItem(position)
            when (view.id) {
                R.id.goods_image_view, R.id.goods_name_view,  R.id.product_detail_view-> {
                    viewModel.loadProductInformation(item)
                }
                R.id.ratingbar, R.id.review_count_view -> {
                    // The review link is read from the item's link map under the key "reviews" and
                    // may be null when that entry is absent.
                    DynamicLink.open(item.linkMap?.get("reviews"))
                }
            }
        }
    }

    override fun convert(holder: BinderDataBindingHolder<GoodsLayoutMixMatchBinding>, data: GoodsDetailViewType.GoodsMatchViewType) {
        holder.dataBinding.mixMatchMessage = data.goodsDetailData.mixMatchSuitsInfos?.goodsSuitsList?.mixMatchMsg
        // When the suit info or its list is missing, null is passed through instead of a list.
        matchAdapter.setList(data.goodsDetailData.mixMatchSuitsInfos?.goodsSuitsList?.values)
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutMixMatchBinding {
        return GoodsLayoutMixMatchBinding.inflate(layoutInflater, parent, false)
    }

    override fun checkSelectedState(): Boolean {
        // This section has nothing that must be chosen, so the check always passes.
        return true  // 處理null狀態的，沒有其他東西要選 所以直接回傳
    }
}
