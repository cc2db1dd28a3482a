/*
 * Shows a list of MediaSource entries as a text banner at the top of the home list, with drawable
 * page indicators. onCreateViewHolder configures each BannerViewPager once: it sets an adapter
 * that renders title and content as uppercase text, binds the banner to the view lifecycle, styles
 * the indicators and adds a click handler. convert only pushes the item's block list into the
 * banner. Clicks log an event and open the page's link.
 */
package com.yz.home.binder

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.logClickEvent
import com.yz.base.utils.DisplayUtil
import com.yz.base.utils.TypefaceUtil
import com.yz.common.link.DynamicLink
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.router.bean.MediaSource
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.indicator.DrawableIndicator
import com.zhpan.indicator.enums.IndicatorSlideMode
import java.util.Locale

class TopPolicyItemBinder(private val fragment: HomeFragment) :
    QuickItemBinder<HomeItemViewType.TopPolicy>() {
    override fun getLayoutId(): Int {
        return R.layout.home_item_top_policy
    }

    /**
     * Setup runs once per created holder, not per bind, so rebinding a recycled holder only swaps
     * its data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).also {
            initLooperBannerView(it.itemView as BannerViewPager<MediaSource>)
        }
    }

    /**
     * refreshData replaces the banner's pages with the block's list.
     */
    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.TopPolicy) {
        (holder.itemView as BannerViewPager<MediaSource>).refreshData(data.block.list)
    }

    private fun initLooperBannerView(viewPager: BannerViewPager<MediaSource>) {
        viewPager.setAdapter(object : BaseBannerAdapter<MediaSource>() {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.home_item_text_button
            }

            override fun bindData(
                holder: com.zhpan.bannerview.BaseViewHolder<MediaSource>?,
                data: MediaSource?,
                position: Int,
                pageSize: Int
            ) {
                (holder?.itemView as? AppCompatTextView)?.apply {
                    // Locale.ROOT keeps the uppercase result independent of the device language.
                    text =
                        "${data?.title} ${data?.content}".uppercase(Locale.ROOT)
                    setTypeface(TypefaceUtil.MEDIUM, Typeface.NORMAL)
                }
            }
        })
        // Ties the banner to the fragment view's lifecycle, so it follows its start and stop.
        viewPager.registerLifecycleObserver(fragment.viewLifecycleOwner.lifecycle)
        viewPager.setIndicatorSlideMode(IndicatorSlideMode.NORMAL)
        // Only the bottom margin is set: 8dp converted to pixels for this device's density.
        viewPager.setIndicatorMargin(0, 0, 0, DisplayUtil.dip2px(viewPager.context, 8f))
        // The same pixel value serves as the width and height of both the normal and checked
        // indicator.
        val indicatorSize = DisplayUtil.dip2px(viewPager.context, 5f)
        viewPager.setIndicatorView(
            DrawableIndicator(viewPager.context)
                .setIndicatorGap(viewPager.context.resources.getDimensionPixelSize(R.dimen.dp_8))
                .setIndicatorSize(indicatorSize, indicatorSize, indicatorSize, indicatorSize).let {
                    it.setIndicatorDrawable(
                        R.drawable.common_shape_drawable_indicator_normal,
                        R.drawable.common_shape_drawable_indicator_checked
                    )
                })
        // i is the position within viewPager.data, and entries that are not MediaSource are
        // ignored.
        viewPager.setOnPageClickListener { _, i ->
            viewPager.data[i].let {
                if (it is MediaSource) {
                    fragment.logClickEvent("Home_event", "Home", "Top::${it.title}")
                    // The second argument is true only for the page at index 1.
                    DynamicLink.open(it.url, i == 1)
                }
            }
        }
        // create() comes after every setter, so the banner is built with the adapter, indicator
        // and listener set above.
        viewPager.create()
    }
}
