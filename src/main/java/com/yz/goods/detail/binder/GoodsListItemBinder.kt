/*
 * Shows a "Buy It With" horizontal list of linked goods on the detail page. One GoodsAdapter per
 * binder backs the list; it is built lazily from the activity's lifecycleScope and the viewType,
 * which defaults to 6. Holder creation attaches the adapter, adds spacing and sets its analytics
 * label. convert sets the title and replaces the list data. The binder also calls restartTracker
 * on the adapter on every activity resume, and callers can call it directly too.
 */
package com.yz.goods.detail.binder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.detail.GoodsDetailActivity

class GoodsListItemBinder(private val activity: GoodsDetailActivity, private val viewType: Int = 6) :
    QuickItemBinder<GoodsDetailViewType.GoodsListViewType>() {

    private val linkGoodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(activity.lifecycleScope, viewType)
    }

    init {
        // The observer is added when the binder is built, so each instance registers its own. It
        // fires on every ON_RESUME, including the first, and may be what first creates the
        // adapter.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    linkGoodsAdapter.restartTracker()
                }
            }
        })
    }

    fun restartTracker() {
        linkGoodsAdapter.restartTracker()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // The same title text is used in the analytics label set in initRecyclerView.
            initRecyclerView(getView(R.id.complete_look_recycler_view), "Buy It With")
        }
    }


    override fun convert(holder: BaseViewHolder, data: GoodsDetailViewType.GoodsListViewType) {
        holder.getView<AppCompatTextView>(R.id.title_complete_look_view).apply {
            text = "Buy It With"
        }
        // Each bind replaces the whole shared adapter list with this row's data.
        linkGoodsAdapter.setList(data.list, null)
    }

    override fun getLayoutId() = R.layout.goods_layout_recycler_view

    private fun initRecyclerView(recyclerView: RecyclerView, title: String) {
        recyclerView.adapter = linkGoodsAdapter
        recyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                horizontalSpace = DisplayUtil.getDimen(context, R.dimen.dp_12)
            )
        )

        // With an event category of "detail", the label becomes "detail_Buy It With".
        linkGoodsAdapter.setAnalyticsInterface(activity, "${activity.getEventCategory()}_$title")
    }
}
