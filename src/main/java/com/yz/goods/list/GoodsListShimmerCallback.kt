package com.yz.goods.list

import com.yz.base.loadsir.BaseShimmerCallback
import com.yz.goods.R

/**
 * Placeholder goods grid shown while the first page of the list loads.
 */
class GoodsListShimmerCallback : BaseShimmerCallback() {
    override fun onCreateView(): Int {
        return R.layout.goods_layout_list_shimmer
    }

    override fun copy(): GoodsListShimmerCallback {
        return GoodsListShimmerCallback()
    }
}
