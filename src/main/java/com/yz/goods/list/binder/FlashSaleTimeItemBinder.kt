/*
 * Binds a row whose item view is itself a RecyclerView of flash sale time slots. The binder owns
 * one FlashTimeAdapter built with the fragment's lifecycleScope. The first bind of a view attaches
 * the adapter, the spacing decoration, page snapping and the click handler; later binds only
 * replace the data. Tapping a slot that is not yet selected marks it selected and asks the view
 * model to reload with that slot's URL params.
 */
package com.yz.goods.list.binder

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.bean.BaseInfo
import com.yz.goods.list.FlashTimeAdapter
import com.yz.goods.list.GoodsListFragment
import com.yz.goods.list.GoodsListViewModel

class FlashSaleTimeItemBinder(
    private val fragment: GoodsListFragment,
    private val viewModel: GoodsListViewModel,
) : QuickItemBinder<ArrayList<BaseInfo>>() {

    private val flashTimeAdapter = FlashTimeAdapter(fragment.lifecycleScope)

    override fun getLayoutId(): Int {
        return R.layout.goods_item_flash_time_recycler_view
    }

    override fun convert(holder: BaseViewHolder, data: ArrayList<BaseInfo>) {
        val view = holder.itemView as RecyclerView

        // Having the adapter attached already means the decoration and snap helper were also
        // added. Repeating this would stack decorations, and PagerSnapHelper throws if the view
        // already has a fling listener.
        if (view.adapter == flashTimeAdapter) {
            flashTimeAdapter.setList(data)
        } else {
            view.adapter = flashTimeAdapter
            view.addItemDecoration(
                CommonItemDecoration(
                    0,
                    DisplayUtil.getDimen(context, R.dimen.dp_12)
                )
            )
            PagerSnapHelper().attachToRecyclerView(view)
            flashTimeAdapter.setOnItemClickListener { _, view, position ->
                if (view.isSelected) {
                    return@setOnItemClickListener
                }
                view.isSelected = true
                val baseInfo = flashTimeAdapter.getItem(position)
                viewModel.loadDataByFlashTime(baseInfo.url?.params)
            }
            flashTimeAdapter.setList(data)
        }
    }
}
