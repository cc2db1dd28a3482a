/*
 * Binds the single recently-viewed section, which holds a list of goods and a clear button. The
 * goods adapter is created once per binder and attached when the holder is created. It is refilled
 * from the fragment's view model on each bind, and the clear button works through the view model
 * rather than the adapter.
 */
package com.yz.category.binder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.utils.DisplayUtil
import com.yz.category.CategoryFragment
import com.yz.category.R
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.adapter.GoodsAdapter
import kotlin.LazyThreadSafetyMode

class RecentlyViewedItemBinder(private val categoryFragment: CategoryFragment) :
        QuickItemBinder<RecentlyViewedType>() {

    /**
     * This lazy value is not synchronized, so it must only be touched from the main thread. Every
     * holder this binder creates attaches this same adapter instance.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(categoryFragment.lifecycleScope)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val recyclerView = viewHolder.getView<RecyclerView>(R.id.recycler_view)
        initRecyclerView(recyclerView)
        viewHolder.getView<View>(R.id.clear_button).setOnClickListener {
            categoryFragment.viewModel.clearRecentlyViewedGoodsList()
        }
        return viewHolder
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        // The cast throws ClassCastException unless the fragment implements
        // GoodsAnalyticsInterface.
        goodsAdapter.setAnalyticsInterface(
                categoryFragment as GoodsAnalyticsInterface,
                "Recently Viewed"
        )
        val offset = DisplayUtil.getDimen(context, R.dimen.dp_5)
        recyclerView.addItemDecoration(CommonItemDecoration(
                0,
                offset,
                offset,
                includeEdge = false
        ))
        recyclerView.adapter = goodsAdapter
    }

    override fun convert(holder: BaseViewHolder, data: RecentlyViewedType) {
        val viewModel = categoryFragment.viewModel
        // The bound data carries nothing. The list comes from the LiveData's current value, which
        // may be null until the view model has set one.
        goodsAdapter.setList(viewModel.recentlyViewedLiveData.value, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.category_layout_recently_viewed
    }

    fun restartTracker() {
        goodsAdapter.restartTracker()
    }
}
