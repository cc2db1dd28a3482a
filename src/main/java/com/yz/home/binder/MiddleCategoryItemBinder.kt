/*
 * Shows a horizontally paged category row in which each page is a RecyclerView of ad images, and
 * each image reports its first exposure to the fragment as a promo view event. Data flows from
 * convert, which sizes the pager and hands it the page lists, through CategoryViewPagerAdapter,
 * which fills each page's AdImageAdapter. The binder and both inner adapters share the
 * isStartTracker flag. restartTracker walks down through the attached pages to clear exposure
 * marks so that visible images can be logged again. Clicks on any image go to the fragment.
 */
package com.yz.home.binder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureCallback
import com.yz.analytics.view.ExposureImageView
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.router.bean.MediaSource

class MiddleCategoryItemBinder(private val fragment: HomeFragment) : QuickItemBinder<HomeItemViewType.Category>() {
    /**
     * Shared by every inner adapter. While it is true, onExposure logs even when the home list is
     * not idle.
     */
    private var isStartTracker = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        viewHolder.itemView.run {
            this as ViewPager2
            // Each pager holder gets its own page adapter once here, so convert only swaps the
            // list.
            adapter = CategoryViewPagerAdapter()
        }
        return viewHolder
    }

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Category) {
        // Before the first measure, measuredHeight is 0, so a first bind with height 300 sets the
        // params; later binds with the same height skip the layout request.
        if (holder.itemView.measuredHeight != data.height) {
            holder.itemView.layoutParams.height = data.height
            holder.itemView.requestLayout()
        }
        ((holder.itemView as ViewPager2).adapter as CategoryViewPagerAdapter).setList(data.list)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_middle_category
    }

    /**
     * The first call only sets the flag. Each later call asks the visible pages to reset, and then
     * sets it again.
     */
    fun restartTracker() {
        try {
            if (!isStartTracker) {
                isStartTracker = true
            } else {
                // Only rows attached to the home list are reached. Any exception thrown while
                // walking them is printed and not passed on.
                this@MiddleCategoryItemBinder.adapter.recyclerViewOrNull?.run {
                    for (index in 0 until childCount) {
                        ((getChildAt(index) as? ViewPager2)?.adapter as? CategoryViewPagerAdapter)?.restartTracker()
                    }
                }
                isStartTracker = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class CategoryViewPagerAdapter : BaseQuickAdapter<List<MediaSource>, BaseViewHolder>(R.layout.home_item_middle_category_recycler_view) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            viewHolder.itemView.run {
                this as RecyclerView
                // Each page view is itself a RecyclerView and receives its own image adapter once.
                adapter = AdImageAdapter()
            }
            return viewHolder
        }

        override fun convert(holder: BaseViewHolder, item: List<MediaSource>) {
            val adapter = (holder.itemView as RecyclerView).adapter as AdImageAdapter
            //防止在布局finish前对RecyclerView进行修改报错
            if (this@MiddleCategoryItemBinder.adapter.recyclerView.isComputingLayout || this@MiddleCategoryItemBinder.adapter.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                holder.itemView.post {
                    adapter.setList(item)
                }
            } else {
                adapter.setList(item)
            }
        }

        fun restartTracker() {
            // The children here are the page RecyclerViews attached inside the pager; detached
            // pages are left as they are.
            recyclerViewOrNull?.run {
                for (index in 0 until childCount) {
                    val view = getChildAt(index)
                    if (view is RecyclerView) {
                        (view.adapter as AdImageAdapter).restartTracker()
                    }
                }
            }
        }
    }

    inner class AdImageAdapter : BaseQuickAdapter<MediaSource, BaseViewHolder>(R.layout.home_item_ad_image_view), ExposureCallback {
        override fun convert(holder: BaseViewHolder, item: MediaSource) {
            (holder.itemView as ExposureImageView).apply {
                contentDescription = item.url?.title
                // Items already exposed get null data, so a rebound view does not report them
                // again.
                if (item.isExposed) {
                    initExposureDataInRecyclerView(null, null)
                } else {
                    initExposureDataInRecyclerView(item, this@AdImageAdapter)
                }
                this.setOnClickListener {
                    fragment.onClickMediaSource(item)
                }
            }

            Glide.with(fragment)
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(holder.itemView as ImageView)
        }

        override fun onExposure(data: Any?): Boolean {
            // Exposure is accepted only when tracking has started or the home list is idle;
            // otherwise false is returned.
            if (isStartTracker || this@MiddleCategoryItemBinder.adapter.recyclerViewOrNull?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (data != null && data is MediaSource && !data.isExposed) {
                    // The item is marked before it is logged, so each item is logged once until
                    // restartTracker clears the mark.
                    data.isExposed = true
                    fragment.logPromoViewEvent(data)
                    return true
                }
            }
            return false
        }

        fun restartTracker() {
            // The outer restartTracker calls this only after the shared flag is already true, so
            // the else branch runs there; a first direct call only sets the flag.
            if (!isStartTracker) {
                isStartTracker = true
            } else {
                isStartTracker = false
                // Marks are cleared on every item in this page, not only the visible ones, so any
                // image can report again once shown.
                data.forEach {
                    it.isExposed = false
                }
                recyclerViewOrNull?.run {
                    for (index in 0 until childCount) {
                        getChildAt(index).run {
                            if (this is ExposureImageView) {
                                // Resetting the view state lets each attached image view report
                                // its exposure anew.
                                resetViewState()
                            }
                        }
                    }
                }
                isStartTracker = true
            }
        }

    }
}
