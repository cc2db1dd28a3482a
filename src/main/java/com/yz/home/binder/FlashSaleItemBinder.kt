/*
 * Shows the home feed's flash sale row, which has a countdown, a horizontal goods list with a
 * trailing footer, and taps that open the sale link. A LiveData observer set up at construction
 * stores the latest FlashSaleInfo and then inserts, refreshes or removes the row in the outer
 * adapter. initData binds the row from that stored info. Each fragment resume restarts the inner
 * adapter's tracker.
 */
package com.yz.home.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.analytics.logClickEvent
import com.yz.base.binder.AsyncStateItemBinder
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.utils.DisplayUtil
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.config.Flavor
import com.yz.goods.adapter.GoodsAdapter
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.bean.FlashSaleInfo
import com.yz.home.databinding.HomeLayoutFlashSaleBinding

class FlashSaleItemBinder(private val fragment: HomeFragment, private val recyclerView: RecyclerView) :
    AsyncStateItemBinder<HomeItemViewType.FlashSale, HomeLayoutFlashSaleBinding>() {

    /**
     * Replaced on every onCreateViewHolder call, so it refers to the adapter of the most recently
     * created holder.
     */
    private var flashSaleAdapter: GoodsAdapter? = null
    /**
     * Shared by the observer, the click listeners and initData. It is null until the LiveData
     * emits a non-null value, and it goes back to null if the LiveData later emits null.
     */
    private var flashSaleInfo: FlashSaleInfo? = null

    init {
        val viewModel = fragment.viewModel
        viewModel.flashSaleLiveData.observe(fragment) { flashSale ->
            val isLoadingNow = flashSale == null || flashSale.goodsList.isNullOrEmpty()

            // The index is -1 when the row is not in the list yet, which selects the insert branch
            // below.
            val oldIndex = adapter.data.indexOfFirst { it is HomeItemViewType.FlashSale }
            flashSaleInfo = flashSale
            if (oldIndex >= 0) {
                if (isLoadingNow) {
                    fragment.removeItemBinder(oldIndex)
                } else {
                    adapter.notifyItemChangedSafety(oldIndex)
                }
            } else {
                val flashSalePosition = fragment.viewModel.defaultFlashSalePosition
                // Inserting at an index equal to itemCount appends the row. A larger default
                // position is skipped: for example, position 3 with only 2 items adds nothing.
                if (adapter.itemCount >= flashSalePosition) {
                    fragment.addItemBinder(flashSalePosition, HomeItemViewType.FlashSale())
                }
                adapter.notifyItemChangedSafety(flashSalePosition)
            }
        }
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    restartTracker()
                }
                else -> {
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickDataBindingItemBinder.BinderDataBindingHolder<HomeLayoutFlashSaleBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        flashSaleAdapter = GoodsAdapter(fragment.lifecycleScope)
        flashSaleAdapter!!.setHomeFlashSale(Flavor.isModlily(recyclerView.context))

        holder.dataBinding.flashSaleRecyclerView.apply {
            adapter = flashSaleAdapter
            addItemDecoration(
                CommonItemDecoration(
                    0, 0, DisplayUtil.getDimen(context, R.dimen.dp_12), 0
                )
            )
        }.apply {
            flashSaleAdapter!!.setAnalyticsInterface(fragment, "Home_Final Sale")
        }

        // flashSaleInfo is read at click time, so the tap opens the current link rather than the
        // one present when the holder was created.
        holder.dataBinding.flashSaleTimeLayout.setOnClickListener {
            DynamicLink.open(flashSaleInfo?.flashLink)
            fragment.logClickEvent("Home_event", "Home", "Final Sale::Ends in")
        }

        return holder
    }

    /**
     * Only a missing info counts as loading. An info with no goods is handled by the observer,
     * which removes the row.
     */
    override fun isLoading(): Boolean = flashSaleInfo == null

    override fun initData(holder: QuickDataBindingItemBinder.BinderDataBindingHolder<HomeLayoutFlashSaleBinding>, data: HomeItemViewType.FlashSale) {
        val dataBinding = holder.dataBinding
        // The !! relies on initData running only when isLoading is false, that is, after
        // flashSaleInfo has been set.
        startCountdown(dataBinding, flashSaleInfo!!.endTimestamp)
        val adapter = dataBinding.flashSaleRecyclerView.adapter
        if (adapter != null && adapter is GoodsAdapter) {
            adapter.setList(flashSaleInfo?.goodsList)
            // The footer is added on the first bind only. Later rebinds of the same holder skip
            // this block, so footers are not duplicated.
            if (!adapter.hasFooterLayout()) {
                adapter.removeAllFooterView()
                val footView = fragment.layoutInflater.inflate(R.layout.common_footer_view, null)
                adapter.addFooterView(footView, 0, LinearLayout.HORIZONTAL)
                footView.setOnClickListener {
                    DynamicLink.open(flashSaleInfo?.flashLink)
                    fragment.logClickEvent("Home_event", "Home", "Final Sale::MORE")
                }
                adapter.footerLayout?.gravity = Gravity.TOP
            }
        }
    }

    fun restartTracker() {
        if (flashSaleAdapter == null) return
        // Returns early when the outer adapter is not attached to a RecyclerView or the inner list
        // is empty, for example before any goods arrive.
        if (adapter.recyclerViewOrNull == null || flashSaleAdapter!!.itemCount <= 0) return
        flashSaleAdapter!!.restartTracker()
    }

    private fun startCountdown(viewDataBinding: HomeLayoutFlashSaleBinding, endTime: Long) {
        // Integer division by 1000 truncates: an endTime of 90_500 is passed as 90.
        viewDataBinding.counterView.start(endTime / 1000)
    }

    override fun getLoadingLayoutId(): Int = R.layout.home_layout_flash_sale_loading

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): HomeLayoutFlashSaleBinding {
        return HomeLayoutFlashSaleBinding.inflate(layoutInflater, parent, false)
    }

}
