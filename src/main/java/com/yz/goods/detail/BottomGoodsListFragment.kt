/*
 * Shows a fixed list of goods in a recycler view; the host supplies the items and the analytics
 * hook before the view is built. The setters only store values. initView passes the stored
 * analytics to the adapter, so setAnalyticsInterface must be called before then. onResume passes
 * the stored list to the adapter.
 */
package com.yz.goods.detail

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseDataBindingFragment
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.databinding.GoodsFragmentBottomGoodsListBinding

class BottomGoodsListFragment : BaseDataBindingFragment<GoodsFragmentBottomGoodsListBinding>() {
    private var analytics: GoodsAnalyticsInterface? = null
    private var goodsList: List<GoodsInfo>? = null
    private var listName: String? = null
    /**
     * NONE skips locking, so the adapter must only be touched from one thread.
     */
    private val goodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenViewEnable = false
    }

    /**
     * The list reaches the adapter only in onResume while the adapter is empty, so calling this
     * after items are shown does not change the display.
     */
    fun setGoodsList(list: List<GoodsInfo>?) {
        goodsList = list
    }

    fun setAnalyticsInterface(analyticsInterface: GoodsAnalyticsInterface, listName: String? = null) {
        this.analytics = analyticsInterface
        this.listName = listName
    }

    override fun getLayoutId(): Int = R.layout.goods_fragment_bottom_goods_list

    override fun initView() {
        viewDataBinding.recyclerView.run {
            adapter = goodsAdapter
            val space = DisplayUtil.getDimen(context, R.dimen.dp_6)
            addItemDecoration(CommonItemDecoration(0, space, space, includeEdge = false))
        }
        analytics?.let {
            goodsAdapter.setAnalyticsInterface(it, listName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only fill the list the first time it becomes visible
        if (goodsAdapter.itemCount <= 0) {
            goodsAdapter.setList(goodsList, null)
        }
        // Runs on every resume, unlike setList, which runs only while the adapter is empty.
        goodsAdapter.restartTracker()
    }
}
