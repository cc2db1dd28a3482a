/*
 * Binds the home-list banner entry to a BannerViewPager that pages through the block's MediaSource
 * list. convert sizes the pager from the item height. While the pager has no adapter, it sets up
 * the adapter, indicator, lifecycle and click handling once. After that, it refreshes the pages
 * with the current list on every bind. Each page is an ExposureImageView that receives its
 * MediaSource together with the fragment for exposure reporting and loads the source's image URL.
 * A page click passes its source to the fragment.
 */
package com.yz.home.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.DisplayUtil
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.router.bean.MediaSource
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.indicator.DrawableIndicator

/**
 * 首页轮播广告图
 */
class BannerItemBinder(private val fragment: HomeFragment) :
    QuickItemBinder<HomeItemViewType.Banner>() {

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Banner) {
        val viewPager = holder.itemView as BannerViewPager<Any>
        // On a freshly created view, measuredHeight is still 0 before the first layout pass. The
        // first bind therefore writes the height and requests a layout unless data.height is also
        // 0.
        if (viewPager.measuredHeight != data.height) {
            viewPager.layoutParams.height = data.height
            viewPager.requestLayout()
        }
        // A recycled pager keeps its adapter, so setup runs only the first time a given view is
        // bound. Later binds just replace the page data.
        if (viewPager.adapter == null) {
            initLooperBannerView(viewPager)
        }
        viewPager.refreshData(data.block.list)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_banner
    }

    /**
     * 初始化首页轮播banner
     */
    private fun initLooperBannerView(viewPager: BannerViewPager<Any>) {
        // The adapter is typed to MediaSource but cast to BaseBannerAdapter<Any> to match the
        // pager's type. The list given to refreshData is expected to hold MediaSource entries.
        viewPager.setAdapter(object : BaseBannerAdapter<MediaSource>() {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.home_item_looper_banner_view
            }

            override fun bindData(
                holder: com.zhpan.bannerview.BaseViewHolder<MediaSource>?,
                data: MediaSource?,
                position: Int,
                pageSize: Int
            ) {
                // A null holder, or a page view that is not an ExposureImageView, is left unbound.
                val itemView = holder?.itemView
                if (itemView is ExposureImageView) {
                    itemView.setViewExposureData(data, fragment)
                    itemView.setImageUrl(data?.imageUrl)
                }
            }
        } as BaseBannerAdapter<Any>)
        viewPager.setLifecycleRegistry(fragment.viewLifecycleOwner.lifecycle)
        viewPager.setIndicatorSlideMode(0)
        viewPager.setIndicatorMargin(0, 0, 0, DisplayUtil.dip2px(viewPager.context, 8f))
        // The same value is used for the normal and checked width and height, so every dot is a
        // 5dp square.
        val indicatorWidth = DisplayUtil.dip2px(viewPager.context, 5f)
        viewPager.setIndicatorView(
            DrawableIndicator(viewPager.context)
                .setIndicatorGap(viewPager.context.resources.getDimensionPixelSize(R.dimen.dp_8))
                .setIndicatorSize(indicatorWidth, indicatorWidth, indicatorWidth, indicatorWidth)
                .setIndicatorDrawable(
                    R.drawable.common_shape_drawable_indicator_normal,
                    R.drawable.common_shape_drawable_indicator_checked
                )
        )
        // The clicked entry is looked up by position in the pager's current data. Entries that are
        // not MediaSource are ignored.
        viewPager.setOnPageClickListener { _, position ->
            val data = viewPager.data[position]
            if (data is MediaSource) {
                fragment.onClickMediaSource(data)
            }
        }
        // Called last, after the adapter, lifecycle, indicator and click listener have been set.
        viewPager.create()
    }
}
