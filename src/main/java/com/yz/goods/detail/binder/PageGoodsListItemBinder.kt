/*
 * Shows a goods-detail row holding a nested goods list built from the recommendation data's
 * historyViewList. The list has two footers: a 12dp spacer and a related-search flow of recommend
 * words, each of which opens its link when tapped. The adapters and the related-search view are
 * created lazily once per binder and shared by every holder it creates. onCreateViewHolder wires
 * them into the holder's list, and convert only swaps in data, reading both lists from the
 * activity's view model rather than from the bound item.
 */
package com.yz.goods.detail.binder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.common.link.DynamicLink
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.RecommendWord
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.RelateSearchFlowAdapter

class PageGoodsListItemBinder(
        private val activity: GoodsDetailActivity
) : QuickItemBinder<GoodsDetailViewType.PageGoodsListViewType>() {
    /**
     * NONE skips locking, which assumes these are only touched from the binder's UI-thread
     * callbacks.
     */
    private val goodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(activity.lifecycleScope)
    }
    private val recommendWordAdapter: RelateSearchFlowAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RelateSearchFlowAdapter()
    }
    /**
     * Inflated against the goods adapter's footer layout so it gets fitting layout params, but not
     * attached there; addRelatedSearchLayout attaches it.
     */
    private val relatedSearchLayout: View by lazy(LazyThreadSafetyMode.NONE) {
        activity.layoutInflater.inflate(R.layout.goods_layout_related_search,
                goodsAdapter.footerLayout, false)
    }

    /**
     * Delegates to the goods adapter so its logged items can be reported again.
     */
    fun restartTracker() {
        goodsAdapter.restartTracker()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        viewHolder.getView<ChildRecyclerView>(R.id.recycler_view)?.let {
            initRecyclerView(it)
            addRelatedSearchLayout()
        }
        return viewHolder
    }

    private fun initRecyclerView(recyclerView: ChildRecyclerView) {
        goodsAdapter.isShowRestockingLayout = false
        recyclerView.adapter = goodsAdapter
        recyclerView.addItemDecoration(BottomGoodsListItemDecoration(context))
        // The event category gets the section suffix, so analytics from this list can be told
        // apart from other goods lists.
        goodsAdapter.setAnalyticsInterface(activity,
                "${activity.getEventCategory()}_Recently Viewed & More")
    }

    private fun addRelatedSearchLayout() {
        // A new spacer is added as a footer each time a holder is created. The shared
        // related-search view is added only while it has no parent, since a view can belong to one
        // parent at a time.
        val emptyItemView = View(activity).also {
            it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.resources.getDimensionPixelSize(R.dimen.dp_12))
            it.setBackgroundResource(R.drawable.goods_shape_detail_recommend_bottom_background)
        }
        goodsAdapter.addFooterView(emptyItemView)
        if (relatedSearchLayout.parent == null) {
            goodsAdapter.addFooterView(relatedSearchLayout)
        }
        initRelatedSearchLayout()
    }

    private fun initRelatedSearchLayout() {
        relatedSearchLayout.findViewById<CheckableFlowLayout>(R.id.related_search_flow_layout).run {
            setAdapter(recommendWordAdapter)
            setOnItemClickListener(object : CheckableFlowLayout.OnItemClickListener {
                override fun onItemClick(child: View, position: Int) {
                    // The tapped position selects the recommend word whose url is opened.
                    DynamicLink.open(recommendWordAdapter.getItem(position).url)
                }
            })
        }
    }

    override fun convert(holder: BaseViewHolder, data: GoodsDetailViewType.PageGoodsListViewType) {
        // Both lists come from the view model's current LiveData values. A null recommendation
        // value passes a null list to setList.
        val model = activity.viewModel
        val goodsDetailRecommend = model.recommendLiveData.value
        goodsAdapter.setList(goodsDetailRecommend?.historyViewList, null)
        val goodsDetailData = model.goodsLiveData.value
        setRelatedSearchWords(goodsDetailData?.recommendWords)
    }

    override fun convert(holder: BaseViewHolder, data: GoodsDetailViewType.PageGoodsListViewType,
                         payloads: List<Any>) {
        // Partial rebinds with payloads leave this row unchanged.
        if (payloads.isEmpty()) {
            return
        }
    }

    /**
     * A null or empty word list hides the whole related-search footer instead of showing an empty
     * flow.
     */
    private fun setRelatedSearchWords(recommendWords: List<RecommendWord>?) {
        if (recommendWords.isNullOrEmpty()) {
            relatedSearchLayout.visibility = View.GONE
            return
        }
        relatedSearchLayout.visibility = View.VISIBLE
        recommendWordAdapter.setData(recommendWords)
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_layout_bottom_recommend
    }
}
