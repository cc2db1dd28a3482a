/*
 * Shows a goods-detail row holding a paging banner of promotional media: it logs each ad's clicks
 * and first visible view, and sizes the banner to the first image's aspect ratio.
 * onCreateViewHolder wires each new pager to the shared bannerAdapter and to a page-change
 * callback. convert then passes the item's ad list to setAdList, which stores it in adInfoList,
 * refreshes the pager and sets its height. Exposure tracking reads adInfoList at the pager's
 * current index and records every shown item in exposureAdImageList, so each ad is logged once
 * until restartTracker empties that list.
 */
package com.yz.goods.detail.binder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.yz.analytics.utils.ViewExposureUtil
import com.yz.base.extend.setImageUrlSimplify
import com.yz.common.link.DynamicLink
import com.yz.goods.R
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.router.bean.MediaSource
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ImageAdItemBinder(private val activity: GoodsDetailActivity) :
        QuickItemBinder<GoodsDetailViewType.ImageAdViewType>() {
    /**
     * Banner height in pixels from the last sizing pass. It is zero until the first pass and lets
     * later binds skip resizing once the pager already measures this height.
     */
    private var imageHeight = 0f
    private var adInfoList: List<MediaSource>? = null
    /**
     * Ads already reported as viewed. The list is created in initAdImageBanner, so tracking relies
     * on onCreateViewHolder having run first.
     */
    private var exposureAdImageList: MutableList<MediaSource>? = null
    /**
     * Shared by every pager this binder creates. Each page loads data.imageUrl, and a tap logs the
     * promo click and then opens data.url as a dynamic link.
     */
    private val bannerAdapter = object : BaseBannerAdapter<MediaSource>() {

        override fun bindData(holder: BaseViewHolder<MediaSource>, data: MediaSource, position: Int, pageSize: Int) {
            holder.itemView.run {
                (this as AppCompatImageView).setImageUrlSimplify(data.imageUrl)
                setOnClickListener {
                    activity.logPromoClickEvent(data)
                    DynamicLink.open(data.url)
                }
            }

        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.goods_layout_detail_ad_image_view
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): com.chad.library.adapter.base.viewholder.BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val adImagePager = viewHolder.getView<BannerViewPager<MediaSource>>(R.id.ad_image_pager)
        initAdImageBanner(adImagePager)
        return viewHolder
    }

    /**
     * Starts a fresh exposure list, attaches the shared adapter and ties the banner to the
     * activity lifecycle. It then checks exposure both when a page is selected and when scrolling
     * settles to idle, and calls create() last so the banner is built with these settings.
     */
    private fun initAdImageBanner(adImagePager: BannerViewPager<MediaSource>) {
        exposureAdImageList = arrayListOf()
        adImagePager.apply {
            setAdapter(bannerAdapter)
            setLifecycleRegistry(activity.lifecycle)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            trackerAdImageView(this@apply)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    trackerAdImageView(this@apply)
                }

            })
            create()
        }
    }


    /**
     * Emptying the list lets every ad be logged again the next time it is visible on screen.
     */
    fun restartTracker() {
        exposureAdImageList?.clear()
    }

    /**
     * Logs a view event for the current page's ad only when that ad is not yet recorded and
     * ViewExposureUtil.isExposure accepts the pager. Any exception raised here is printed and
     * dropped, so tracking cannot interrupt paging.
     */
    private fun trackerAdImageView(adImagePager: BannerViewPager<MediaSource>) {
        try {
            if (adInfoList.isNullOrEmpty()) {
                return
            }
            val mediaSource = adInfoList!![adImagePager.currentItem]
            if (!exposureAdImageList!!.contains(mediaSource)) {
                if (ViewExposureUtil.isExposure(adImagePager)) {
                    exposureAdImageList?.add(mediaSource)
                    activity.logPromoViewEvent(mediaSource)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, data: GoodsDetailViewType.ImageAdViewType) {
        holder.getView<BannerViewPager<MediaSource>>(R.id.ad_image_pager)?.apply {
            // The item's adInfoList is asserted non-null before it is handed to the banner.
            setAdList(this, data.goodsDetailData.adInfoList!!)
        }
    }

    private fun setAdList(adImagePager: BannerViewPager<MediaSource>, adInfoList: List<MediaSource>) {
        this.adInfoList = adInfoList
        // A single ad needs no page indicator; two or more show it.
        if (adInfoList.size == 1) {
            adImagePager.setIndicatorVisibility(View.GONE)
        } else {
            adImagePager.setIndicatorVisibility(View.VISIBLE)
        }
        // While the RecyclerView is scrolling or computing layout, changing child data can make it
        // throw, so the refresh is posted to run afterwards.
        if (adapter.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                !adapter.recyclerView.isComputingLayout) {
            adImagePager.refreshData(adInfoList)
        } else {
            adapter.recyclerView.post {
                adImagePager.refreshData(adInfoList)
            }
        }
        // Resizing is skipped when the banner already measures the height computed earlier.
        if (imageHeight > 0 && adImagePager.measuredHeight == imageHeight.toInt()) {
            return
        }
        // Only the first ad's size sets the height for all pages. For example, with the list 1080
        // px wide and a first image declared as 750x375, contentRatio is 1.44 and the height
        // becomes 540 px.
        if (adInfoList[0].imageHeight > 0 && adInfoList[0].imageWidth > 0) {
            imageHeight = adInfoList[0].imageHeight.toFloat()
            val contentWidth = adapter.recyclerView.measuredWidth
            val contentRatio = contentWidth / adInfoList[0].imageWidth.toFloat()
            imageHeight = adInfoList[0].imageHeight * contentRatio
            adImagePager.layoutParams.height = imageHeight.toInt()
            adImagePager.requestLayout()
            return
        }
        // Without declared sizes, the first image is downloaded as a bitmap, and its real pixel
        // size is scaled to the list width in the same way once it arrives.
        Glide.with(activity)
                .asBitmap()
                .load(adInfoList[0].imageUrl)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val imgWidth = resource.width.toFloat()
                        imageHeight = resource.height.toFloat()
                        val contentRatio = adapter.recyclerView.measuredWidth / imgWidth
                        imageHeight *= contentRatio
                        adImagePager.apply {
                            layoutParams.height = imageHeight.toInt()
                            requestLayout()
                        }

                    }

                    // Nothing to release, because the bitmap is only measured and never displayed.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_layout_image_ad
    }
}
