/*
 * Provides the shared base for horizontal goods list sections on the goods detail page, fed by a
 * LiveData list of goods. Subclasses supply only the concrete view type class, which is used to
 * find this section's row in the outer list. Each emission either refreshes that row and restarts
 * impression tracking, or removes the row when the list is null or empty. Binding reads the goods
 * straight from the LiveData instead of from the bound item.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.yz.base.binder.AsyncStateItemBinder
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.databinding.GoodsLayoutHorizontalGoodsListBinding
import com.yz.goods.detail.GoodsDetailActivity
import kotlin.LazyThreadSafetyMode

/**
 *
 *  @description 橫向商品列表通用ItemBinder
 *
 * **/
abstract class HorizontalGoodsListItemBinder<T : GoodsDetailViewType.HorizontalGoodsListViewType>(
    private val activity: GoodsDetailActivity,
    private val dataSource: LiveData<List<GoodsInfo>?>,
    private val goodsItemViewType: Int = 6
) : AsyncStateItemBinder<T, GoodsLayoutHorizontalGoodsListBinding>() {

    /**
     * The view type is passed through to the goods adapter unchanged; subclasses may override this
     * to supply a different adapter.
     */
    protected open val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) { GoodsAdapter(activity.lifecycleScope,  goodsItemViewType)}

    init {
        // The observer is tied to the activity lifecycle, so it runs only while the activity is
        // active; matching uses exact class equality, so a subclass of the view type does not
        // count as this section.
        dataSource.observe(activity) {
            var groupAdapterPosition = -1
            val index = adapter.data.indexOfFirst {
                it::class.java == getGoodsListViewType()
            }.apply {
                if (this >= 0) groupAdapterPosition = this
            }
            val showItem = !it.isNullOrEmpty()
            // If no row of this type is present, the emission is ignored, so a removed section is
            // not added back by later data.
            if (groupAdapterPosition >= 0) {
                if (showItem) {
                    adapter.notifyItemChangedSafety(groupAdapterPosition)
                    restartTracker()
                } else {
                    activity.removeItemBinder(groupAdapterPosition)
                }
            }
        }
        // Tracking restarts on every resume, so impressions are counted again after returning to
        // the page.
        activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                goodsAdapter.restartTracker()
            }
        })
    }

    abstract fun getGoodsListViewType(): Class<T>

    override fun getLoadingLayoutId(): Int {
        return R.layout.goods_layout_horizontal_goods_list_loading
    }

    override fun isLoading(): Boolean {
        // Null and empty both count as loading, so the loading layout stays shown until at least
        // one goods item arrives.
        return dataSource.value.isNullOrEmpty()
    }

    override fun initData(
        holder: BinderDataBindingHolder<GoodsLayoutHorizontalGoodsListBinding>,
        data: T
    ) {
        holder.dataBinding.titleView.text = data.title
        // The analytics label joins the event category and title with an underscore, so category
        // "detail" and title "Hot" give "detail_Hot".
        goodsAdapter.setAnalyticsInterface(activity, "${activity.getEventCategory()}_${data.title}")
        goodsAdapter.setList(dataSource.value, null)
    }

    fun restartTracker() {
        goodsAdapter.restartTracker()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderDataBindingHolder<GoodsLayoutHorizontalGoodsListBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        initRecyclerView(holder.dataBinding.horizontalRecyclerView)
        return holder
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutHorizontalGoodsListBinding {
        return GoodsLayoutHorizontalGoodsListBinding.inflate(layoutInflater, parent, false)
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        // The restocking layout is turned off before the adapter is attached, so it never appears
        // in horizontal rows.
        goodsAdapter.isShowRestockingLayout = false
        recyclerView.adapter = goodsAdapter
        recyclerView.addItemDecoration(CommonItemDecoration(0, 0, DisplayUtil.getDimen(context, R.dimen.dp_12)))
    }
}
