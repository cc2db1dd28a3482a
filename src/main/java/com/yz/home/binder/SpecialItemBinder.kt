/*
 * Binds a three-image promo block and logs the first exposure of each image through the fragment.
 * convert hands each of the three image views its item, and initImageView wires that item's
 * exposure data, click and picture. The image views call back onExposure, which marks the item
 * exposed and logs it.
 */
package com.yz.home.binder

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureCallback
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.setImageUrl
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.router.bean.MediaSource

class SpecialItemBinder(private val fragment: HomeFragment) : QuickItemBinder<HomeItemViewType.Special>(), ExposureCallback {
    private var isStartTracker = false
    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Special) {
        // The list must not be null or !! throws. A block with other than exactly three items
        // leaves the views as they were.
        data.block.list!!.run {
            if (this.size == 3) {
                // Index 0 goes to the top left, index 2 to the right and index 1 to the bottom
                // left.
                holder.getView<ExposureImageView>(R.id.top_left_image_view).initImageView(this[0])
                holder.getView<ExposureImageView>(R.id.right_image_view).initImageView(this[2])
                holder.getView<ExposureImageView>(R.id.bottom_left_image_view).initImageView(this[1])
            }
        }
    }

    private fun ExposureImageView.initImageView(imageSource: MediaSource) {
        // Exposed items get null data, so a rebound view does not report them twice.
        if (imageSource.isExposed) {
            initExposureDataInRecyclerView(null, null)
        } else {
            initExposureDataInRecyclerView(imageSource, this@SpecialItemBinder)
        }
        this.setOnClickListener {
            fragment.onClickMediaSource(imageSource)
        }
        setImageUrl(imageSource.imageUrl)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_special2
    }

    override fun onExposure(data: Any?): Boolean {
        // Logging happens only when the flag is set or the home list is idle; then an unexposed
        // MediaSource is marked, logged once, and true is returned.
        if (isStartTracker || adapter.recyclerViewOrNull?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (data != null && data is MediaSource && !data.isExposed) {
                data.isExposed = true
                fragment.logPromoViewEvent(data)
                return true
            }
        }
        return false
    }
}
