/*
 * Binds the bottom recommendation block of the goods detail list: a nested recycler view whose
 * GoodsAdapter shows the suggest, also-buy or recently-viewed goods for the selected tab, followed
 * by footers for a divider, a recently-viewed list and related-search words. switchGoodsListType
 * stores the new tab and asks the outer adapter to rebind this row, and convert then picks the
 * matching list. Inner adapters and footer views exist once per binder, so footers are checked
 * before being added again.
 */
package com.yz.goods.detail.binder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.RecommendWord
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.RelateSearchFlowAdapter

class BottomGoodsListItemBinder(private val activity: GoodsDetailActivity) :
    QuickStateItemBinder<GoodsDetailViewType.BottomGoodsListViewType>() {
    /**
     * Adapters and footer views are created once per binder with unsynchronized lazy, so they must
     * be touched on the main thread and are shared by every view holder this binder creates.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) { GoodsAdapter(activity.lifecycleScope) }
    private val recommendWordAdapter by lazy(LazyThreadSafetyMode.NONE) { RelateSearchFlowAdapter() }
    /**
     * Selected tab, starting on TAB_SUGGEST; convert reads this field rather than the payload.
     */
    private var currentGoodsListType = BottomTabItemBinder.TAB_SUGGEST

    // 相关搜索
    private val relatedSearchLayout by lazy(LazyThreadSafetyMode.NONE) {
        activity.layoutInflater.inflate(R.layout.goods_layout_related_search, goodsAdapter.footerLayout, false)
    }

    // 最近浏览，这个列表的布局有点特殊，直接通过layout来显示
    private val recentlyViewedAdapter by lazy(LazyThreadSafetyMode.NONE) { GoodsAdapter(activity.lifecycleScope, 6) }
    private val recentlyViewedLayout by lazy(LazyThreadSafetyMode.NONE) {
        activity.layoutInflater.inflate(R.layout.goods_layout_recently_viewed_recycler_view, goodsAdapter.footerLayout, false)
    }

    override fun getLayoutId(): Int = R.layout.goods_layout_bottom_recommend

    override fun getDataType(): Class<GoodsDetailViewType.BottomGoodsListViewType>? = GoodsDetailViewType.BottomGoodsListViewType::class.java

    fun switchGoodsListType(type: String) {
        // Re-selecting the current tab does nothing. If the list is not attached to a
        // RecyclerView, only the field changes and the next bind picks it up.
        if (type == currentGoodsListType) return
        this.currentGoodsListType = type
        adapter.recyclerViewOrNull?.let { recyclerView ->
            val targetIndex = adapter.data.indexOfFirst { it is GoodsDetailViewType.BottomGoodsListViewType }
            if (targetIndex >= 0) {
                // RecyclerView rejects change notifications while it computes layout, so while
                // scrolling or laying out, the refresh is posted to run after the current pass.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout) {
                    try {
                        // The tab name goes along as a payload so the row is rebound as a partial
                        // update.
                        adapter.notifyItemChanged(targetIndex, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // 如果当前正在计算布局，这延迟刷新下
                    recyclerView.post {
                        adapter.notifyItemChanged(targetIndex, type)
                    }
                }
            }
        }
    }

    /**
     * Each new holder gets the goods adapter on its recycler view plus the divider and
     * related-search footers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        initRecyclerView(holder.getView(R.id.recycler_view))
        addRelatedSearchLayout()
        return holder
    }

    private fun initRecyclerView(recyclerView: ChildRecyclerView) {
        goodsAdapter.isShowRestockingLayout = false
        recyclerView.adapter = goodsAdapter
        val itemDecoration = BottomGoodsListItemDecoration(context)
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * 添加最近浏览列表布局
     */
    private fun addRecentlyViewedLayout() {
        // Footers start as divider at index 0 and related search at 1, so inserting at 1 puts
        // recently viewed between them; the parent check keeps this single view from being added
        // twice.
        if (recentlyViewedLayout.parent == null && goodsAdapter.footerLayoutCount > 0) {
            goodsAdapter.addFooterView(recentlyViewedLayout, 1)
        }
        val titleView = recentlyViewedLayout.findViewById<AppCompatTextView>(R.id.title_complete_look_view)
        titleView.setText(R.string.goods_title_recently_viewed)
        val recyclerView = recentlyViewedLayout.findViewById<RecyclerView>(R.id.complete_look_recycler_view)
        // The title text is reused as the analytics label suffix.
        initRecentlyViewedRecyclerView(recyclerView, titleView.text.toString())
    }

    private fun initRecentlyViewedRecyclerView(recyclerView: RecyclerView, title: String) {
        recyclerView.adapter = recentlyViewedAdapter
        val itemDecoration = CommonItemDecoration(
            0,
            verticalSpace = DisplayUtil.getDimen(context, R.dimen.dp_12),
        )
        // The same recycler view is set up again whenever the footer is re-added, so the spacing
        // decoration is added only the first time.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(itemDecoration)
        }
        recentlyViewedAdapter.setAnalyticsInterface(activity as GoodsAnalyticsInterface, "${activity.getEventCategory()}_$title")
    }

    /**
     * 添加相关搜索布局
     */
    private fun addRelatedSearchLayout() {
        // 分割线
        val dividerView = View(activity).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.resources.getDimensionPixelSize(R.dimen.dp_12))
            setBackgroundResource(R.drawable.goods_shape_detail_recommend_bottom_background)
        }
        goodsAdapter.addFooterView(dividerView)

        // relatedSearchLayout is one shared view, so it is added only while it has no parent.
        if (relatedSearchLayout.parent == null) {
            goodsAdapter.addFooterView(relatedSearchLayout)
        }

        // FlowLayout
        initRelatedSearchLayout()
    }

    private fun initRelatedSearchLayout() {
        val flowLayout = relatedSearchLayout.findViewById<CheckableFlowLayout>(R.id.related_search_flow_layout)
        flowLayout.setAdapter(recommendWordAdapter)
        flowLayout.setOnItemClickListener(object : CheckableFlowLayout.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val recommendWord = recommendWordAdapter.getItem(position)
                DynamicLink.open(recommendWord.url)
            }
        })
    }

    override fun initData(holder: BaseViewHolder, data: GoodsDetailViewType.BottomGoodsListViewType) {
        // Binds with the current tab as payload; related-search words are set only here, not on
        // tab switches.
        convert(holder, data, listOf(currentGoodsListType))
        setRelatedSearchWords(data.recommendWords)
    }

    override fun convert(holder: BaseViewHolder, data: GoodsDetailViewType.BottomGoodsListViewType, payloads: List<Any>) {
        goodsAdapter.setAnalyticsInterface(activity as GoodsAnalyticsInterface, "${activity.getEventCategory()}_${currentGoodsListType}")
        if (currentGoodsListType == BottomTabItemBinder.TAB_SUGGEST) {
            // A tab value other than the three known ones leaves the list as it was.
            goodsAdapter.setList(data.recommendData.suggestList, null)
        } else if (currentGoodsListType == BottomTabItemBinder.TAB_ALSO_BUY) {
            goodsAdapter.setList(data.recommendData.alsoBuyList, null)
        } else if (currentGoodsListType == BottomTabItemBinder.TAB_RECENTLY_VIEWED) {
            goodsAdapter.setList(data.recommendData.historyViewList, null)
        }

        // 最近浏览
        if (data.recommendData.historyViewList.isNullOrEmpty()) {
            // 如果无数据。冲移除
            goodsAdapter.removeFooterView(recentlyViewedLayout)
        } else {
            // 如果有数据，需要添加
            val isExist = (goodsAdapter.footerLayout?.indexOfChild(recentlyViewedLayout) ?: -1) != -1
            // The recently-viewed footer follows historyViewList whatever tab is selected: empty
            // history removes it, otherwise it is added if footerLayout does not already hold it,
            // and a missing footerLayout counts as not holding it.
            if (!isExist) {
                // 从Binder刷新时，有可能会添加多次。需要判断一下。
                addRecentlyViewedLayout()
            }

            recentlyViewedAdapter.setList(data.recommendData.historyViewList, null)
        }
    }

    private fun setRelatedSearchWords(recommendWords: List<RecommendWord>?) {
        // Null or empty words hide the whole related-search footer instead of removing it.
        if (recommendWords.isNullOrEmpty()) {
            relatedSearchLayout.visibility = View.GONE
            return
        }
        relatedSearchLayout.visibility = View.VISIBLE
        recommendWordAdapter.setData(recommendWords)
    }

    /**
     * 重新开始埋点追踪。
     */
    fun restartTracker() {
        // Restarts tracking on both the main list and the recently-viewed list.
        goodsAdapter.restartTracker()
        recentlyViewedAdapter.restartTracker()
    }
}
