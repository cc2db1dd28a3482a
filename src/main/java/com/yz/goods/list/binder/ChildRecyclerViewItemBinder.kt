/*
 * Binds one goods-list row whose three lists (filter tabs, chosen filter chips and a paged goods
 * grid) use adapters the binder keeps for its whole life, not per bound item. convert records the
 * row's binding and refreshes the tabs, the filter count and the chips. Later calls from outside
 * go through the public methods, which update the adapters at once but touch views only once a
 * binding exists. Tapping a tab opens a FilterPopupWindow, whose confirm or reset reloads data
 * through the view model and syncs the fragment's filter state.
 */
package com.yz.goods.list.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.goods.R
import com.yz.goods.adapter.BaseGoodsAdapter
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.FilterInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.databinding.GoodsItemChildRecyclerViewBinding
import com.yz.goods.list.FilterPopupWindow
import com.yz.goods.list.GoodsListFragment
import com.yz.goods.list.GoodsListViewModel
import com.yz.network.page.PageData

/**
 * 商品列表行：顶部筛选、已选筛选项、商品网格（分页加载）
 */
class ChildRecyclerViewItemBinder(
    private val fragment: GoodsListFragment,
    private val viewModel: GoodsListViewModel
) : QuickDataBindingItemBinder<GoodsListViewItemType.GoodsList, GoodsItemChildRecyclerViewBinding>() {

    /**
     * One goods adapter for the binder, so pages posted before the row is bound are kept.
     */
    private val goodsAdapter = GoodsAdapter(fragment.lifecycleScope, 1)

    private val topFilterAdapter = object : BaseQuickAdapter<FilterGroupInfo, BaseViewHolder>(R.layout.goods_item_top_tab_view) {
        override fun convert(holder: BaseViewHolder, item: FilterGroupInfo) {
            (holder.itemView as AppCompatTextView).text = item.filterName
            // A tab is shown as selected when its group has at least one chosen filter; a null or
            // empty list leaves it unselected.
            holder.itemView.isSelected = !item.selectedFilterList.isNullOrEmpty()
        }
    }

    private val selectedSpecAdapter = SelectedSpecAdapter()

    /**
     * Binding of the most recently bound row. It is null until convert runs, so until then the
     * methods below skip their view updates but still update the adapters.
     */
    private var binding: GoodsItemChildRecyclerViewBinding? = null

    init {
        // Pages loaded by loadMoreData come back through addNextPageData, and the load result
        // through loadMoreComplete or loadMoreEnd.
        goodsAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
        topFilterAdapter.setOnItemClickListener { _, view, position ->
            showFilterPopupWindow(view, topFilterAdapter.getItem(position))
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsItemChildRecyclerViewBinding {
        // Every row view created here gets the same three adapters. attachToRoot is false because
        // the RecyclerView attaches the view itself.
        val dataBinding = GoodsItemChildRecyclerViewBinding.inflate(layoutInflater, parent, false)
        dataBinding.childRecyclerView.addItemDecoration(ChildRecyclerViewItemDecoration(parent.context))
        dataBinding.childRecyclerView.adapter = goodsAdapter
        dataBinding.topFilterRecyclerView.adapter = topFilterAdapter
        dataBinding.selectedSpecRecyclerView.adapter = selectedSpecAdapter
        dataBinding.filterButton.setOnClickListener {
            fragment.saveFilterClickEvent("Filters")
            fragment.switchSlideDrawerLayout()
        }
        return dataBinding
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsItemChildRecyclerViewBinding>,
        data: GoodsListViewItemType.GoodsList
    ) {
        binding = holder.dataBinding
        holder.dataBinding.topFilterRecyclerView.visibility = if (data.filterList.isNullOrEmpty()) View.GONE else View.VISIBLE
        topFilterAdapter.setList(data.filterList)
        updateFilterMessageNumber()
        // Passes the chip adapter's own list, so setFilterSpecList skips setList and only
        // reapplies the chip row's visibility and the tab states for the new binding.
        setFilterSpecList(selectedSpecAdapter.data)
    }

    private fun showFilterPopupWindow(anchor: View, groupInfo: FilterGroupInfo) {
        fragment.saveFilterClickEvent("Filters::${groupInfo.filterName}")
        val window = FilterPopupWindow(anchor.context, groupInfo = groupInfo)
        window.setTotalCount(viewModel.getTotalCount())
        window.setOnClickDownListener(object : FilterPopupWindow.OnClickDownListener {
            // Confirm and reset run the same steps. The whole tab range is redrawn so that each
            // tab's selected state matches its group's updated choices.
            override fun onClickDown(window: FilterPopupWindow, groupInfo: FilterGroupInfo) {
                window.dismiss()
                viewModel.loadDataByTopFilter(groupInfo)
                fragment.syncSelectAttrState(groupInfo)
                topFilterAdapter.notifyItemRangeChanged(0, topFilterAdapter.itemCount)
            }

            override fun onClickReset(
                window: FilterPopupWindow,
                groupInfo: FilterGroupInfo,
                selectedFilterList: List<FilterInfo>?
            ) {
                window.dismiss()
                viewModel.loadDataByTopFilter(groupInfo)
                fragment.syncSelectAttrState(groupInfo)
                topFilterAdapter.notifyItemRangeChanged(0, topFilterAdapter.itemCount)
            }
        })
        // Opens below the full top filter bar once a row is bound, otherwise below the tapped tab.
        // It is aligned to the start edge with no offset.
        window.showAsDropDown(binding?.topFilterLayout ?: anchor, 0, 0, android.view.Gravity.START)
    }

    fun getGoodsAdapter(): GoodsAdapter = goodsAdapter

    fun restartTracker() {
        goodsAdapter.restartTracker()
    }

    /**
     * Shows how many slide filters are picked on the filter button, e.g. "Filter (2)".
     */
    fun updateFilterMessageNumber() {
        val number = viewModel.getSelectedFilterSpecNumber()
        // A count of zero or less shows the plain label with no number.
        binding?.filterButton?.text = if (number > 0) {
            "${fragment.getString(R.string.goods_text_filter)} ($number)"
        } else {
            fragment.getString(R.string.goods_text_filter)
        }
    }

    fun setFilterSpecList(list: List<FilterInfo>?) {
        // Identity check: convert passes selectedSpecAdapter.data itself, so only a different list
        // instance replaces the chips.
        if (list !== selectedSpecAdapter.data) selectedSpecAdapter.setList(list)
        binding?.selectedSpecRecyclerView?.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        topFilterAdapter.notifyItemRangeChanged(0, topFilterAdapter.itemCount)
    }

    fun setFirstPageData(pageData: PageData<GoodsInfo>?) {
        // A first page replaces the whole grid, and a null page clears it. The grid then scrolls
        // back to the top.
        goodsAdapter.setList(pageData?.pageData)
        binding?.childRecyclerView?.scrollToPosition(0)
    }

    fun addNextPageData(pageData: PageData<GoodsInfo>?) {
        // A null page or a null item list appends nothing.
        pageData?.pageData?.let { goodsAdapter.addData(it) }
    }

    /**
     * The wishlist changed elsewhere: the same goods in this list take the new heart state.
     */
    fun updateGoodsCollectState(goodsInfo: GoodsInfo) {
        goodsAdapter.data.forEachIndexed { index, item ->
            if (item.goodsId == goodsInfo.goodsId && item.isCollect != goodsInfo.isCollect) {
                item.isCollect = goodsInfo.isCollect
                // Every item with the same goodsId whose state differs is updated. The adapter
                // position adds headerLayoutCount: with one header, data index 3 redraws position
                // 4. PAYLOAD_COLLECT is passed as a partial-update payload.
                goodsAdapter.notifyItemChanged(index + goodsAdapter.headerLayoutCount, BaseGoodsAdapter.PAYLOAD_COLLECT)
            }
        }
    }

    fun loadMoreComplete(isSuccess: Boolean) {
        // On success the footer returns to its ready state for the next page; on failure it shows
        // the failed state.
        if (isSuccess) goodsAdapter.loadMoreModule.loadMoreComplete() else goodsAdapter.loadMoreModule.loadMoreFail()
    }

    fun loadMoreEnd(isShowBackToTop: Boolean) {
        // The flag is negated into loadMoreEnd's gone argument, so the end footer stays visible
        // only when isShowBackToTop is true.
        goodsAdapter.loadMoreModule.loadMoreEnd(!isShowBackToTop)
    }
}
