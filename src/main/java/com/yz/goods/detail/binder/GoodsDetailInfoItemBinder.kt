/*
 * Shows the goods detail info row. onCreateViewHolder runs once per holder: it has the shared
 * DetailViewHelper set up the nested model-wear and product-detail layouts, and it bolds the
 * size-fit title. initData runs on every bind. It pushes the helper, the detail data and its model
 * info into the data binding. For mix-match goods it hides the model-wear block; otherwise it
 * fills product properties and model info through the same helper.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.utils.TypefaceUtil
import com.yz.goods.databinding.GoodsLayoutDetailInfoBinding
import com.yz.goods.detail.DetailViewHelper
import com.yz.goods.detail.GoodsDetailActivity

class GoodsDetailInfoItemBinder(private val activity: GoodsDetailActivity, private val viewHelper: DetailViewHelper) :
    QuickStateDataBindingItemBinder<GoodsDetailViewType.GoodsDetailInfoViewType, GoodsLayoutDetailInfoBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<GoodsLayoutDetailInfoBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // This layout setup is done at holder creation, so it happens once per holder and not
            // again when a recycled holder is rebound.
            viewHelper.initModelWearLayout(dataBinding.includeModelWearLayout)
            viewHelper.initProductDetailLayout(dataBinding.includeProductDetailLayout)

            dataBinding.sizeFitSettingView.setTitleTextStyle(TypefaceUtil.DEFAULT_BOLD)
        }
    }

    override fun initData(
        holder: BinderDataBindingHolder<GoodsLayoutDetailInfoBinding>,
        data: GoodsDetailViewType.GoodsDetailInfoViewType
    ) {
        holder.dataBinding.apply {
            // The qualified this is needed because inside apply the bare name viewHelper is the
            // binding's own variable.
            viewHelper = this@GoodsDetailInfoItemBinder.viewHelper
            info = data.goodsDetailData
            modelInfo = data.goodsDetailData.modelInfo
            // For mix-match goods the nested layouts are neither filled nor cleared; the whole
            // block is only hidden.
            if (data.goodsDetailData.isMixMatchGoods()) {
                modelWearLinearLayout.visibility = View.GONE
            } else {
                modelWearLinearLayout.visibility = View.VISIBLE
                this@GoodsDetailInfoItemBinder.viewHelper.setProductDetail(
                    activity.supportFragmentManager,
                    includeProductDetailLayout,
                    data.goodsDetailData.properties
                )
                this@GoodsDetailInfoItemBinder.viewHelper.setModelInfo(includeModelWearLayout, data.goodsDetailData.modelInfo)
            }
        }
    }

    override fun getDataType(): Class<out GoodsDetailViewType.GoodsDetailInfoViewType>? {
        return GoodsDetailViewType.GoodsDetailInfoViewType::class.java
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutDetailInfoBinding {
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        return GoodsLayoutDetailInfoBinding.inflate(layoutInflater, parent, false)
    }
}
