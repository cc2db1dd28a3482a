/*
 * Renders the recommended-goods row as a nested list whose contents come from the activity view
 * model's recommendLiveData, not from the bound item. The binder shares one GoodsAdapter and one
 * load-more footer, so every bind refills the same adapter. When more than four goods exist,
 * initData shows the first four plus the footer. Tapping the footer sends a payload update that
 * removes the footer and appends the rest. The observer set up in init rebinds the row whenever a
 * new list arrives, so the list may load before or after the row is first shown.
 */
package com.yz.order.detail.binder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.order.R
import com.yz.order.detail.OrderDetailActivity
import com.yz.order.detail.ViewItemType

class RecommendBinder(private val activity: OrderDetailActivity) :
    QuickStateItemBinder<ViewItemType.Recommend>() {

    /**
     * Created on first use on the main thread, so no lazy locking is needed; this one instance
     * backs the nested list of whichever holder is created.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(
            activity.lifecycleScope,
            layoutResId = R.layout.item_recommend_goods_view
        )
    }

    /**
     * Inflated against the outer RecyclerView only for its layout parameters and not attached
     * there; it becomes the goods adapter's footer in addLoadMoreLayout.
     */
    private val loadMoreLayout by lazy(LazyThreadSafetyMode.NONE) {
        activity.layoutInflater.inflate(
            R.layout.order_layout_detail_recommend_load_more,
            adapter.recyclerViewOrNull,
            false
        )
    }

    // Only the first four goods are shown until the load-more button is clicked
    private var isShowLoadMore = true

    init {
        activity.viewModel.recommendLiveData.observe(activity) {
            if (it.isNotEmpty()) {
                // An empty list leaves the flag unchanged; otherwise 7 goods set it to true and 3
                // goods set it to false.
                isShowLoadMore = it.size > 4
            }
            // The list may come after the row was bound empty: bind the row again with it
            adapter.data.indexOf(ViewItemType.Recommend).takeIf { i -> i >= 0 }?.let { i -> adapter.notifyItemChanged(i) }
        }
    }

    override fun getDataType(): Class<ViewItemType.Recommend> {
        return ViewItemType.Recommend::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.order_binder_detail_recommend_recycler_view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        initRecyclerView(holder.getView(R.id.recommend_recycler_view))
        return holder
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        val space = DisplayUtil.getDimen(context, com.yz.goods.R.dimen.dp_6)
        recyclerView.addItemDecoration(CommonItemDecoration(0, space, space,
            includeEdge = false, includeLast = true
        ))
        goodsAdapter.isShowAddCartResultDialog = false
        // Starts empty; the goods are filled in when the row is bound.
        goodsAdapter.setList(null)
        recyclerView.adapter = goodsAdapter
    }

    /**
     * Returns the first four goods (4 of 7, for example), the whole list when it has four or
     * fewer, and null when nothing is loaded.
     */
    private fun getFourGoodsList(): List<GoodsInfo>? {
        val list = activity.viewModel.recommendLiveData.value
        return if (list == null || list.isEmpty()) {
            null
        } else if (list.size > 4) {
            list.subList(0, 4)
        } else {
            list
        }
    }

    /**
     * Counterpart of getFourGoodsList: for 7 goods it returns the last 3, and with four or fewer
     * it returns null, so nothing is appended.
     */
    private fun getRemainingGoodsList(): List<GoodsInfo>? {
        val list = activity.viewModel.recommendLiveData.value
        return if (list == null || list.isEmpty()) {
            null
        } else if (list.size > 4) {
            list.subList(4, list.size)
        } else {
            null
        }
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.Recommend) {
        val childRecyclerView = holder.getView<ChildRecyclerView>(R.id.recommend_recycler_view)
        // Caps the nested list at the outer list's measured height; once the two already match on
        // a later bind, the nested list is marked fixed-size so that adapter changes do not
        // re-measure it.
        if (childRecyclerView.maxHeight != adapter.recyclerView.measuredHeight) {
            childRecyclerView.maxHeight = adapter.recyclerView.measuredHeight
        } else {
            childRecyclerView.setHasFixedSize(true)
        }
        super.convert(holder, data)
    }

    override fun initData(holder: BaseViewHolder, data: ViewItemType.Recommend) {
        // While the footer is pending, only four goods are shown; otherwise the full list, or null
        // if there is none, replaces the adapter contents.
        if (isShowLoadMore) {
            goodsAdapter.setList(getFourGoodsList(), null)
            addLoadMoreLayout(holder.bindingAdapterPosition)
        } else {
            goodsAdapter.setList(activity.viewModel.recommendLiveData.value, null)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        data: ViewItemType.Recommend,
        payloads: List<Any>
    ) {
        super.convert(holder, data, payloads)
        // Clearing the flag here stops later full binds from cutting the list back to four goods
        // and adding the footer again.
        removeLoadMoreLayout()
        val goodsList = getRemainingGoodsList()
        goodsList?.let {
            goodsAdapter.addData(it, null)
        }
    }

    private fun addLoadMoreLayout(position: Int) {
        // The footer has no parent only while it is not attached, so rebinding neither adds it
        // twice nor stacks click listeners.
        if (loadMoreLayout.parent == null) {
            goodsAdapter.addFooterView(loadMoreLayout)
            loadMoreLayout.findViewById<AppCompatButton>(R.id.load_more_button)
                .setOnClickListener {
                    // A payload update makes the binder append the remaining goods
                    adapter.notifyItemChanged(position, 0)
                }
        }
    }

    private fun removeLoadMoreLayout() {
        isShowLoadMore = false
        goodsAdapter.removeFooterView(loadMoreLayout)
    }

    fun restartTracker() {
        // Skipped until the binder's adapter is attached to a RecyclerView.
        if (adapter.recyclerViewOrNull != null) {
            goodsAdapter.restartTracker()
        }
    }
}
