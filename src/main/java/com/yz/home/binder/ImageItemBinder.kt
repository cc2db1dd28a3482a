/*
 * Draws one Image row by sizing it, labelling it for accessibility, wiring a click that logs an
 * analytics event and opens the item's link, then loading the picture with Glide.
 */
package com.yz.home.binder

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.logClickEvent
import com.yz.common.link.DynamicLink
import com.yz.home.HomeFragment
import com.yz.home.R

class ImageItemBinder(private val fragment: HomeFragment) : QuickItemBinder<HomeItemViewType.Image>() {

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Image) {
        // Writes only on change, since setting minimumHeight requests a new layout on recycled
        // rows.
        if (holder.itemView.minimumHeight != data.height) {
            holder.itemView.minimumHeight = data.height
        }
        holder.itemView.contentDescription = data.imageSource.url?.title
        holder.itemView.setOnClickListener {
            // The event label comes from the link's label parameter, falling back to mediaName
            // when the link or label is null.
            fragment.logClickEvent("Home_event", "Home", "Top::${data.imageSource.url?.params?.get("label") ?: data.imageSource.mediaName}")
            DynamicLink.open(data.imageSource.url)
        }
        // SIZE_ORIGINAL stops Glide downscaling to the view's size; the cast needs the layout's
        // root view to be an ImageView.
        Glide.with(fragment).load(data.imageSource.imageUrl).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(holder.itemView as ImageView)
    }

    override fun getLayoutId(): Int = R.layout.home_item_ad_image_view

    companion object {
        private const val TAG = "ImageItemBinder"
    }
}
