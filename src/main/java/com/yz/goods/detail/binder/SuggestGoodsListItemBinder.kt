/*
 * Binds a row that shows a title above a nested RecyclerView of suggested goods. Every row bound
 * by this binder shares one lazily created GoodsAdapter, which runs in the activity's
 * lifecycleScope. On each bind, convert sets up the nested list once per RecyclerView instance and
 * then replaces the adapter's list. The adapter's tracker restarts on every ON_RESUME of the
 * activity and whenever restartTracker is called.
 */
package com.yz.goods.detail.binder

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

import kotlin.LazyThreadSafetyMode

class SuggestGoodsListItemBinder(private val activity: GoodsDetailActivity) :
    QuickItemBinder<GoodsDetailViewType.SuggestGoodsListViewType>() {

    override fun getLayoutId() = R.layout.goods_layout_recycler_view

    /**
     * NONE adds no locking, so first access must not race across threads; here it is reached from
     * lifecycle callbacks and binding.
     */
    private val linkGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(activity.lifecycleScope)
    }

    init {
        // Registered once at construction, so each activity resume restarts the shared tracker. If
        // no row has been bound yet, this first access creates the adapter.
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

    override fun convert(holder: BaseViewHolder, data: GoodsDetailViewType.SuggestGoodsListViewType) {
        //设置标题
        holder.getView<AppCompatTextView>(R.id.title_complete_look_view).text = data.title
        val recyclerView = holder.getView<RecyclerView>(R.id.complete_look_recycler_view)
        // An identity check stops a rebound holder from getting a second item decoration. If a
        // different RecyclerView is bound, it is set up and takes over the single adapter.
        if (recyclerView.adapter != linkGoodsAdapter) {
            initRecyclerView(recyclerView, data.title)
        }
        // Passing null as the second argument supplies no goods id list.
        linkGoodsAdapter.setList(data.list, null)
    }

    private fun initRecyclerView(recyclerView: RecyclerView, title: String) {
        //设置完整的one也不显示restock布局
        linkGoodsAdapter.isShowRestockingLayout = false
        recyclerView.adapter = linkGoodsAdapter
        //设置边距：间距 12dp
        recyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                0,
                DisplayUtil.getDimen(context, R.dimen.dp_12)
            )
        )
        // The label joins category and title, e.g. "Detail" and "Look" give "Detail_Look". It is
        // set only on first setup, so a later bind with a new title keeps the old label.
        linkGoodsAdapter.setAnalyticsInterface(
            activity,
            "${activity.getEventCategory()}_$title"
        )
    }
}
