package com.yz.order.detail

import com.yz.base.loadsir.BaseShimmerCallback
import com.yz.order.R

/**
 * Placeholder page shown while the order detail loads.
 */
class OrderDetailShimmerCallback : BaseShimmerCallback() {
    override fun onCreateView(): Int {
        return R.layout.item_order_goods_view_placeholder
    }

    override fun copy(): OrderDetailShimmerCallback {
        return OrderDetailShimmerCallback()
    }
}
