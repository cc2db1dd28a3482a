/*
 * Binds home-list ad entries to full-width image views that load their picture at original size
 * and report each ad source's exposure once. Each bound view gets the ad's MediaSource and this
 * binder as its exposure callback, unless the source is already marked exposed. onExposure then
 * marks the source and logs a promo view through the fragment. The isStartTracker flag is shared
 * by onExposure and restartTracker, which clears every ad's exposed mark, resets the visible views
 * and rebinds the list so exposures count again.
 */
package com.yz.home.binder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.yz.analytics.view.ExposureCallback
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.notifyDataSetChangedSafety
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.router.bean.MediaSource
import android.view.ViewGroup

/**
 * 首页，广告图片,卡片式
 */
class AdImageItemBinder(private val fragment: HomeFragment) :
    QuickItemBinder<HomeItemViewType.Ad>(), ExposureCallback {

    /**
     * False until the first restartTracker call. While it is true, onExposure logs even during
     * scrolling; while it is false, onExposure logs only when the RecyclerView is idle.
     */
    private var isStartTracker = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = fragment.requireContext()
        val adImageView = ExposureImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds = true
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return BaseViewHolder(adImageView)
    }

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Ad) {
        // The height is written only when it differs, so rebinding with the same height leaves the
        // view alone.
        if (holder.itemView.minimumHeight != data.height) {
            holder.itemView.minimumHeight = data.height
        }
        (holder.itemView as ExposureImageView).apply {
            contentDescription = data.imageSource.url?.title
            // An exposed source gets null data and a null callback, so the view has nothing left
            // to report for it. Reporting starts again only after restartTracker clears isExposed.
            if (data.imageSource.isExposed) {
                initExposureDataInRecyclerView(null, null)
            } else {
                initExposureDataInRecyclerView(data.imageSource, this@AdImageItemBinder)
            }
            setOnClickListener {
                fragment.onClickMediaSource(data.imageSource)
            }
            // SIZE_ORIGINAL stops Glide from scaling the image down to the view bounds, so with
            // adjustViewBounds the wrap-content height follows the image's aspect ratio.
            Glide.with(fragment)
                .load(data.imageSource.imageUrl)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_ad_image_view
    }


    /**
     * 重置曝光状态，重新开始执行曝光检测
     */
    fun restartTracker() {
        // The first call only switches tracking on and leaves the data untouched. Every later call
        // does the full reset.
        if (!isStartTracker) {
            isStartTracker = true
            return
        }
        // Tracking stays off while the flags are cleared and the rebind runs, and is switched back
        // on at the end.
        isStartTracker = false
        // 重置数据源状态
        adapter.data.forEach {
            if (it is HomeItemViewType.Ad) {
                it.imageSource.isExposed = false
            }
        }
        // 重置可见item的状态
        adapter.recyclerViewOrNull?.let { recyclerView ->
            for (index in 0 until recyclerView.childCount) {
                val childView = recyclerView.getChildAt(index)
                if (childView is ExposureImageView) {
                    childView.resetViewState()
                }
            }
        }
        // 刷新数据，触发所有item重新绑定数据
        adapter.notifyDataSetChangedSafety()
        // 重新打开曝光开关
        isStartTracker = true
    }

    /**
     * 触发埋点回调方法
     *
     * @param data 参与回调的埋点数据
     */
    override fun onExposure(data: Any?): Boolean {
        // Example: with tracking off and the list flinging, both conditions fail and false is
        // returned. The source stays unexposed and can still be reported later. True is returned
        // only for the first report of an unexposed MediaSource.
        if (isStartTracker || adapter.recyclerViewOrNull?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (data is MediaSource) {
                if (!data.isExposed) {
                    data.isExposed = true
                    fragment.logPromoViewEvent(data)
                    return true
                }
            }
        }
        return false
    }
}
