/*
 * Binds a TopBanner row whose whole item view is an ImageView. Glide loads the mobile banner image
 * into it, and a tap opens the banner's dynamic link.
 */
package com.yz.goods.list.binder

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.common.link.DynamicLink
import com.yz.goods.R
import com.yz.goods.bean.TopBanner

class ImageItemBinder : QuickItemBinder<TopBanner>() {
    override fun getLayoutId(): Int {
        return R.layout.goods_item_image_view
    }

    override fun convert(holder: BaseViewHolder, data: TopBanner) {
        // The layout root must be an ImageView, or this cast throws.
        val imageView = holder.itemView as ImageView
        Glide.with(imageView).load(data.mobileBannerImg).into(imageView)
        // The listener is replaced on every bind, so a recycled view opens the current banner's
        // link.
        holder.itemView.setOnClickListener {
            DynamicLink.open(data.url)
        }
    }
}
