package com.yz.goods.detail

import com.yz.base.loadsir.BaseShimmerCallback
import com.yz.goods.R

/**
 * Placeholder page shown while the goods detail loads.
 */
class DetailShimmerCallback : BaseShimmerCallback() {
    override fun onCreateView(): Int {
        return R.layout.goods_layout_detail_placeholder
    }

    override fun copy(): DetailShimmerCallback {
        return DetailShimmerCallback()
    }
}
