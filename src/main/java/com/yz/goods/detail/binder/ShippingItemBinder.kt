/*
 * Binds the shipping section of the goods detail list. Each created holder gets padding, margins
 * and a shared rounded background, then initData fills it from the goods data through the view
 * helper. A bus observer, scoped to the activity's lifecycle, writes shipping time text into the
 * view of the most recently created holder and does nothing while no holder exists yet.
 */
package com.yz.goods.detail.binder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.toSpanned
import com.yz.goods.R
import com.yz.goods.databinding.GoodsLayoutShippingInfoBinding
import com.yz.goods.detail.DetailViewHelper
import com.yz.goods.detail.GoodsDetailActivity

class ShippingItemBinder(activity: GoodsDetailActivity, private val viewHelper: DetailViewHelper) : QuickStateDataBindingItemBinder<GoodsDetailViewType.ShippingViewType, GoodsLayoutShippingInfoBinding>() {

    init {
        // Shipping time text is pushed through the bus and shown in the bound view
        LiveDataBus.with("shipping").observe(activity) {
            shippingTimeView?.text = it.toString().toSpanned()
        }
    }
    /**
     * Set only in onCreateViewHolder, and each new holder replaces it, so bus updates reach just
     * the last created item.
     */
    private var shippingTimeView : TextView? = null
    /**
     * Built on first use without synchronization, then the same drawable instance is shared by
     * every holder.
     */
    private val backgroundDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.base_shape_radius_12_bg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderDataBindingHolder<GoodsLayoutShippingInfoBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val padding = context.resources.getDimensionPixelSize(R.dimen.goods_shipping_layout_padding)
        val dp12 = context.resources.getDimensionPixelSize(R.dimen.dp_12)
        holder.itemView.setPadding(padding, dp12, padding, 0)
        holder.itemView.background = backgroundDrawable
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = dp12
            marginEnd = dp12
            topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
        }
        // Needed because the margins were changed on the params object directly, without calling
        // setLayoutParams.
        holder.itemView.requestLayout()
        shippingTimeView = holder.dataBinding.shippingContent1View
        return holder
    }
    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        GoodsLayoutShippingInfoBinding.inflate(layoutInflater, parent, false)

    override fun initData(holder: BinderDataBindingHolder<GoodsLayoutShippingInfoBinding>, data: GoodsDetailViewType.ShippingViewType) {
        holder.dataBinding.viewHelper = viewHelper
        holder.dataBinding.info = data.goodsDetailData
        // The non-null assertion throws if goods is null, and the later goods accesses rely on
        // this check having passed.
        viewHelper.setShippingInfo(holder.dataBinding, data.goodsDetailData.goods!!.shippingInfo, data.goodsDetailData.goods.shippingFeePolicyInfo)
        // Mix-and-match goods pass a price of 0 and false, in place of the goods' match price.
        if (data.goodsDetailData.isMixMatchGoods()) {
            viewHelper.showCreditCardMessageView(holder.dataBinding.creditCardMessageView, 0.toDouble(), false)
        } else {
            viewHelper.showCreditCardMessageView(holder.dataBinding.creditCardMessageView, data.goodsDetailData.goods.getMatchPriceNumber())
        }
    }

    override fun getDataType(): Class<GoodsDetailViewType.ShippingViewType> {
        return GoodsDetailViewType.ShippingViewType::class.java
    }
}
