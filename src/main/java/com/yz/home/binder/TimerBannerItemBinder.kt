/*
 * Shows an auto-looping banner of timer images inside the home list. Each holder builds and
 * configures its banner once in onCreateViewHolder. convert then only resizes the banner to the
 * block's height and refreshes its pages. Each page view is bound with its media source, page
 * clicks go to the fragment, and looping follows the fragment view's lifecycle.
 */
package com.yz.home.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.utils.DisplayUtil
import com.yz.config.Flavor
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.view.TimerImageView
import com.yz.router.bean.MediaSource
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder as BannerViewHolder
import com.zhpan.bannerview.indicator.DrawableIndicator

//轮播广告 item binder
class TimerBannerItemBinder(private val fragment: HomeFragment) : QuickItemBinder<HomeItemViewType.Countdown>() {
    private val countdownLayoutHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        (DisplayUtil.getScreenWidth() * 66F / 412F).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        viewHolder.itemView.run {
            // The layout's root must be a BannerViewPager, or the cast throws.
            this as BannerViewPager<MediaSource>
            initLooperBannerView(this)
        }
        return viewHolder
    }

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Countdown) {
        val viewPager2 = holder.itemView as BannerViewPager<MediaSource>
        // The height is reset only when it differs from data.height, so an unchanged height causes
        // no extra layout pass.
        if (viewPager2.measuredHeight != data.height) {
            viewPager2.layoutParams.height = data.height
            viewPager2.requestLayout()
        }
        viewPager2.refreshData(data.block.list)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_banner_timer
    }

    private fun initLooperBannerView(viewPager: BannerViewPager<MediaSource>) {
        viewPager.setAdapter(object : BaseBannerAdapter<MediaSource>() {
            override fun bindData(holder: BannerViewHolder<MediaSource>, data: MediaSource, position: Int, pageSize: Int) {
                val imageView = holder.itemView as TimerImageView
                // With one page the timer view is told it stands alone; with two or more pages it
                // is not.
                imageView.setSingleTimerView(pageSize == 1)
                imageView.setMediaSource(data)
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.home_item_timer_image_view
            }
        })
        // The banner's auto-looping follows the fragment view's lifecycle.
        viewPager.registerLifecycleObserver(fragment.viewLifecycleOwner.lifecycle)
        viewPager.context.run {
            // When the flavor check passes, the banner gets a drawable dot indicator 5 dp square
            // with an 8 dp gap and a bottom margin of 4. Otherwise it gets 6 dp slider widths and
            // a bottom margin of 2.
            if (Flavor.isRosewe(this)) {
                val indicatorSize = DisplayUtil.dip2px(this, 5F)
                viewPager.setIndicatorView(
                    DrawableIndicator(this)
                        .setIndicatorGap(resources.getDimensionPixelSize(R.dimen.dp_8))
                        .setIndicatorSize(indicatorSize, indicatorSize, indicatorSize, indicatorSize)
                        .setIndicatorDrawable(R.drawable.common_shape_drawable_indicator_normal, R.drawable.common_shape_drawable_indicator_checked)
                )
                viewPager.setIndicatorMargin(0, 0, 0, 4)
            }else{
                val indicatorSliderWidth = DisplayUtil.getDimen(this, R.dimen.dp_6)
                viewPager.setIndicatorSliderWidth(indicatorSliderWidth, DisplayUtil.getDimen(this, R.dimen.dp_6))
                viewPager.setIndicatorMargin(0, 0, 0, 2)
            }
        }

        viewPager.setOnPageClickListener { _, position ->
            val data = viewPager.data[position]
            if (data is MediaSource)
                fragment.onClickMediaSource(data)
        }
        // The adapter, lifecycle observer, indicator and click listener are all set before create,
        // which builds the banner from them.
        viewPager.create()
    }
}
