/*
 * Shows the goods image carousel row. A single lazily built GoodsImageAdapter backs the horizontal
 * list. onCreateViewHolder wires that list with page snapping, spacing, an indicator that follows
 * the snapped image, and a tap-to-preview viewer. initData sizes the indicator to the image count,
 * marks its first page, fills the adapter and shows or hides the activity image. While the
 * full-screen viewer pages, the list is scrolled to follow it, and closing the viewer moves the
 * indicator to the viewer's page.
 */
package com.yz.goods.detail.binder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsDetailViewModel
import com.yz.goods.detail.GoodsImageAdapter
import com.yz.thirdlibrary.ngv.ImageViewer
import com.zhpan.indicator.IndicatorView

class GoodsImageItemBinder(private val activity: GoodsDetailActivity) :
    QuickStateItemBinder<GoodsDetailViewType.GoodsImageListViewType>() {

    /**
     * One adapter exists per binder instance, and all holders this binder creates share it. NONE
     * skips lazy-init locking, so the adapter must be first touched from a single thread.
     */
    private val imageAdapter: GoodsImageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsImageAdapter(R.layout.item_goods_image_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            initImageRecyclerView(getView(R.id.image_recycler_view), getView(R.id.image_indicator_view))
        }
    }

    override fun initData(holder: BaseViewHolder, data: GoodsDetailViewType.GoodsImageListViewType) {
        val imageIndicatorView = holder.getView<IndicatorView>(R.id.image_indicator_view)
        imageIndicatorView.apply {
            // The !! makes a null list throw here, so callers must always supply one.
            setPageSize(data.list!!.size)
            requestLayout()
            invalidate()
            // The indicator is reset to page 0 on every bind, whatever the list's scroll position.
            onPageSelected(0)
        }
        imageAdapter.setList(data.list)
        setActivityImage(holder)
    }

    private fun setActivityImage(holder: BaseViewHolder) {
        val view = holder.getView<AppCompatImageView>(R.id.activity_image_view)
        // If any link of this chain is null, or the activity is not an image activity, the image
        // view is hidden.
        activity.viewModel.goodsLiveData.value?.goods?.goodsActivityInfo?.apply {
            if (isImageActivity()) {
                view.visibility = View.VISIBLE
                view.setImageUrl(activityContent)
            } else {
                view.visibility = View.GONE
            }
        } ?: run { view.visibility = View.GONE }
    }

    override fun getLayoutId() = R.layout.goods_layout_image_list

    override fun getDataType(): Class<out GoodsDetailViewType.GoodsImageListViewType>? {
        return GoodsDetailViewType.GoodsImageListViewType::class.java
    }

    private fun initImageRecyclerView(recyclerView: RecyclerView, indicatorView: IndicatorView) {
        recyclerView.adapter = imageAdapter
        recyclerView.addItemDecoration(CommonItemDecoration(0, DisplayUtil.dip2px(recyclerView.context, 2F)))

        // The snap helper makes each fling settle on exactly one image, so a snapped view maps to
        // one indicator page.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This is set only by real movement, so an idle event after a touch without scrolling
            // does not touch the indicator.
            private var mScrolled: Boolean = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                    mScrolled = false
                    // The snap view's adapter position becomes the indicator page; if no view is
                    // found, the indicator is left as it was.
                    val view = helper.findSnapView(recyclerView.layoutManager)
                    if (view != null) {
                        val pos = recyclerView.getChildAdapterPosition(view)
                        indicatorView.onPageSelected(pos)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx != 0 || dy != 0) {
                    mScrolled = true
                }
            }
        })

        imageAdapter.setOnItemClickListener { _, _, position ->
            val list = imageAdapter.data.map { it.imgOriginal ?: it.imgUrl }.filterNotNull().toList()
            ImageViewer.preview(
                activity,
                recyclerView,
                ArrayList(list),
                null,
                position
            )
                .setOnPhotoViewerDestroyListener {
                    // The viewer reports its page on close, and the indicator jumps straight to
                    // it.
                    indicatorView.onPageSelected(it)
                }
                .setOnPageChangedListener(object : ViewPager.SimpleOnPageChangeListener() {
                    private var lastPosition = position
                    override fun onPageSelected(currentPosition: Int) {
                        // lastPosition is the page the list was last moved to, starting with the
                        // tapped page. Staying on it needs no scroll.
                        if (lastPosition == currentPosition) return

                        try {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            // If the previously shown item is not laid out, this yields null and
                            // the list is not scrolled for this page change.
                            layoutManager.findViewByPosition(lastPosition)?.let {
                                // This centres the page using the shown item's width. With a
                                // 1080px list and a 900px item, the offset is 90. The first page
                                // gets 0 so it sits flush left. The last gets 180 so it sits flush
                                // right.
                                var margin: Float = (recyclerView.measuredWidth - it.measuredWidth) / 2F

                                if (currentPosition == 0) {
                                    margin = 0F
                                } else if (currentPosition == imageAdapter.itemCount - 1) {
                                    margin *= 2F
                                }
                                layoutManager.scrollToPositionWithOffset(currentPosition, margin.toInt())
                            }
                        } catch (e: Exception) {

                        }
                        // The position is recorded even when no scroll happened, so the next
                        // change measures from this page.
                        lastPosition = currentPosition
                    }
                })
        }
    }
}
