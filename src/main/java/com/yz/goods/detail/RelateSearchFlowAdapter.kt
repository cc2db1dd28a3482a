/*
 * Shows each recommended search word as a chip in a flow layout; the item layout's root must be a
 * TextView, which receives the word's name.
 */
package com.yz.goods.detail

import android.view.View
import android.widget.TextView
import com.yz.base.view.flow.FlowAdapter
import com.yz.goods.R
import com.yz.goods.bean.RecommendWord

class RelateSearchFlowAdapter: FlowAdapter<RecommendWord>() {
    override fun getLayoutId(): Int {
        return R.layout.goods_item_related_search_view
    }

    override fun onBind(view: View, position: Int) {
        val item = getItem(position)
        (view as TextView).text = item.name
    }
}
