package com.yz.bag.callback

import com.yz.bag.R
import com.yz.base.loadsir.BaseShimmerCallback

/**
 * Placeholder rows shown while the bag loads.
 */
class BagShimmerCallback : BaseShimmerCallback() {
    override fun onCreateView(): Int {
        return R.layout.bag_layout_shimmer
    }

    override fun copy(): BagShimmerCallback {
        return BagShimmerCallback()
    }
}
