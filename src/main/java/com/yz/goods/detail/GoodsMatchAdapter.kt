/*
 * Binds a RecyclerView list of matched goods, each row showing a price, a color chooser built from
 * same-style goods and a size chooser. Picking another color, or a size whose goodsId differs from
 * the row's goods, fetches full detail through GoodsRepository in the given lifecycle scope, puts
 * it back at the row's current position and redraws that row. setList starts one dynamic-info flow
 * per row, which patches the row's goods and size entries in place and then refreshes it. Those
 * flows are kept in jobList and cancelled when a new list arrives or the adapter is detached, and
 * size-selection results are reported to the listener set through setOnSelectGoodsChangedListener.
 */
package com.yz.goods.detail

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.analytics.AnalyticsInterface
import com.yz.base.extend.toSpanned
import com.yz.base.utils.ContextUtil
import com.yz.base.view.BaseActivity
import com.yz.goods.R
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SameStyle
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.databinding.ItemGoodsMatchViewBinding
import com.yz.goods.repository.GoodsRepository
import com.yz.goods.view.ColorSelectorLayout
import com.yz.goods.view.SizeSelectorLayout
import com.yz.log.L
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GoodsMatchAdapter(private val detailActivity: GoodsDetailActivity, private val lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<GoodsDetailData, BaseDataBindingHolder<ItemGoodsMatchViewBinding>>(R.layout.item_goods_match_view) {

    /**
     * The lazy mode NONE does no locking, so first access is expected from a single thread.
     */
    private val goodsRepository by lazy(mode = LazyThreadSafetyMode.NONE) { GoodsRepository() }

    /**
     * Only size selection calls this listener; a color change replaces the row without notifying
     * it.
     */
    private var selectChangedListener: OnSelectGoodsChangedListener? = null

    interface OnSelectGoodsChangedListener {
        fun onSelectChanged(info: GoodsDetailData, isSelected: Boolean)
    }

    /**
     * The size selector's row-independent setup (cancelable, lifecycle owner, size-guide logging)
     * runs once per holder at creation rather than on every bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemGoodsMatchViewBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding?.sizeSelectorLayout?.let {
            initSizeSelectorLayout(it)
        }
        return holder
    }


    private fun initSizeSelectorLayout(sizeSelectorLayout: SizeSelectorLayout) {
        sizeSelectorLayout.setCancelable(true)
        sizeSelectorLayout.setLifecycleOwner(detailActivity)
        sizeSelectorLayout.setOnLogEventListener(object : SizeSelectorLayout.OnLogEventListener {
            override fun onOpenSizeGuide() {
                detailActivity.logActionEvent("Size Guide")
            }

            override fun onClickTrueToSize() {

            }
        })
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsMatchViewBinding>,
        item: GoodsDetailData
    ) {
        // Passing an empty payload list makes full binds and payload binds share one path.
        convert(holder, item, emptyList())
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsMatchViewBinding>,
        item: GoodsDetailData,
        payloads: List<Any>
    ) {
        // The payload list is never read, so every bind, including notifyItemChanged(position, 0),
        // redraws the whole row.
        val binding = holder.dataBinding ?: return
        binding.item = item
        binding.goods = item.goods
        binding.executePendingBindings()
        // Asserted only after the binding fields are set; a row with null goods throws here.
        val goods = item.goods!!

        setFinalPrice(binding, goods)


        // A same-style list whose only entry is already selected counts as no list, so just the
        // color label shows; for example, one entry with selected == 1 leaves list null and hides
        // the chooser when the label is also empty.
        var list = item.samestyleGoods
        val isSingleSameStyle = list != null && list.size == 1
        if (isSingleSameStyle && list!![0].selected == 1) {
            list = null
        } else {
            list = item.samestyleGoods
        }

        val label: String? = item.sizeColorList?.color?.label
        if (list.isNullOrEmpty()) {
            if (label.isNullOrEmpty()) {
                binding.colorSelectorLayout.visibility = View.GONE
            } else {
                binding.colorSelectorLayout.visibility = View.VISIBLE
                binding.colorSelectorLayout.setColorList(null, label)
            }
        } else {
            binding.colorSelectorLayout.visibility = View.VISIBLE
            // The color list is set on every bind, so a recycled holder shows this row's list.
            binding.colorSelectorLayout.setColorList(list, label)
            // Re-set on every bind so the callback captures this row's item, not that of a
            // holder's previous row.
            binding.colorSelectorLayout.setOnColorSelectedListener(object :
                ColorSelectorLayout.OnColorSelectedListener {
                override fun onSelectColor(color: SameStyle) {
                    detailActivity.saveSelectColorEvent(color.color)
                    selectSameStyle(item, color)
                }
            })
        }

        // Size entries are merged from size.values followed by size.extend.values; when both are
        // null or empty the size chooser is hidden.
        val filterInfoList = mutableListOf<SizeColorFilterInfo>()
        item.sizeColorList?.size?.values?.let {
            filterInfoList.addAll(it)
        }
        item.sizeColorList?.size?.extend?.values?.let {
            filterInfoList.addAll(it)
        }

        if (filterInfoList.isEmpty()) {
            binding.sizeSelectorLayout.visibility = View.GONE
        } else {
            binding.sizeSelectorLayout.visibility = View.VISIBLE
            binding.sizeSelectorLayout.setSizeReferenceURL(item.linkMap?.get("size_chart"))
            binding.sizeSelectorLayout.setComment(goods.comment)
            binding.sizeSelectorLayout.bindGoods(goods.goodsId, item.groupGoodsId, null, 3)
            binding.sizeSelectorLayout.setSizeVarietyList(
                detailActivity.supportFragmentManager,
                goods.sizeVarietyList
            )
            // A missing extendType falls back to 0.
            val extendType = item.sizeColorList?.size?.extendType ?: 0
            binding.sizeSelectorLayout.setSizeList(filterInfoList, extendType)

            // The listener keeps the position read at this bind and looks the row up by that index
            // when a size is picked.
            binding.sizeSelectorLayout.setOnSizeSelectedListener(
                OnSizeSelectedListenerImpl(
                    binding,
                    holder.bindingAdapterPosition
                )
            )
        }
    }

    /**
     * A range price is converted through toSpanned, while a single price is shown as returned by
     * getShowFinalPrice.
     */
    private fun setFinalPrice(binding: ItemGoodsMatchViewBinding, item: GoodsInfo) {
        binding.finalPriceView.text = if (item.isRangePrice) {
            item.getShowRangePrice().toSpanned()
        } else {
            item.getShowFinalPrice()
        }
    }

    inner class OnSizeSelectedListenerImpl(
        private val binding: ItemGoodsMatchViewBinding,
        private val position: Int
    ) : SizeSelectorLayout.OnSizeSelectedListener {
        override fun onSizeSelected(
            layout: SizeSelectorLayout,
            info: SizeColorFilterInfo,
            isSelected: Boolean
        ) {
            L.d("SizeSelectorLayout", "onSizeSelected = $info")
            if (isSelected) {
                // The event label joins the selector title and the entry label with "::", for
                // example "Size::M".
                detailActivity.saveSelectSizeEvent(layout.titleText.plus("::").plus(info.formatLabel))
            }
            val item = getItem(position)
            updateShowFinalPrice(binding, item, info)
        }
    }

    /**
     * There are three cases: a deselection restores the row price and reports false; a selection
     * with the row's own goodsId shows its final price and reports true; any other selection
     * fetches that goodsId and specId and replaces the row.
     */
    private fun updateShowFinalPrice(
        binding: ItemGoodsMatchViewBinding,
        item: GoodsDetailData,
        info: SizeColorFilterInfo
    ) {
        if (info.selected) {
            if (item.goods?.goodsId == info.goodsId) {
                binding.finalPriceView.text = item.goods?.getShowFinalPrice()
                selectChangedListener?.onSelectChanged(item, true)
            } else {
                // The activity is looked up from the adapter context and cast as nullable, so the
                // loading dialog calls are skipped when none is found.
                val activity = ContextUtil.scanForActivity(context) as BaseActivity?
                lifecycleScope.launch {
                    //修改尺码为选中某一个
                    goodsRepository.getGoodsDetailInfoCombined(
                        info.goodsId ?: 0, null, null, info.specId, null
                    )
                        .onStart {
                            activity?.showLoadingDialog()
                        }
                        .onCompletion {
                            activity?.dismissLoadingDialog()
                        }
                        .collect { response ->
                            if (response.isSuccess) {
                                // The position is looked up again after the request because rows
                                // may have changed meanwhile; the range check skips the update
                                // when the item is no longer in the list.
                                val finalPosition = getItemPosition(item)
                                if (finalPosition in 0 until itemCount && response.data != null) {
                                    // The fetched detail carries over the old row's mixMatchMsg
                                    // before it replaces the row.
                                    response.data!!.mixMatchMsg = item.mixMatchMsg
                                    data[finalPosition] = response.data!!
                                    notifyItemChanged(finalPosition, 0)
                                    selectChangedListener?.onSelectChanged(data[finalPosition], true)
                                }
                            }
                        }
                }
            }
        } else {
            setFinalPrice(binding, item.goods!!)
            selectChangedListener?.onSelectChanged(item, false)
        }
    }

    private fun selectSameStyle(goodsInfo: GoodsDetailData, item: SameStyle) {
        // A positive selected value marks the color already shown, so no request is made.
        if (item.selected > 0) return

        val activity = ContextUtil.scanForActivity(context) as BaseActivity?
        lifecycleScope.launch {
            goodsRepository.getGoodsDetailInfoCombined(
                item.goodsId,
                goodsInfo.groupGoodsId,
                null,
                null,
                null
            )
                .onStart {
                    activity?.showLoadingDialog()
                }
                .onCompletion {
                    activity?.dismissLoadingDialog()
                }
                .collect { response ->
                    if (response.isSuccess) {
                        val finalPosition = getItemPosition(goodsInfo)
                        if (finalPosition in 0 until itemCount && response.data != null) {
                            // The old same-style list and mixMatchMsg are copied onto the fetched
                            // data, so the color chooser keeps its entries after the swap.
                            response.data!!.samestyleGoods = goodsInfo.samestyleGoods
                            response.data!!.mixMatchMsg = goodsInfo.mixMatchMsg
                            data[finalPosition] = response.data!!
                            notifyItemChanged(finalPosition, 0)
                        }
                    }
                }
        }
    }

    /**
     * Holds one dynamic-info job per row of the current list.
     */
    private val jobList = mutableListOf<Job>()

    override fun setList(list: Collection<GoodsDetailData>?) {
        // The data is replaced even for null or empty input; only a non-empty list starts dynamic
        // fetches.
        setNewInstance(list as MutableList<GoodsDetailData>?)
        if (list.isNullOrEmpty()) return
        // Earlier jobs are cancelled first so flows from the old list don't write into new rows
        // that share their index.
        recycle()
        // Each job addresses its row by the index captured here; the callback checks the index
        // against the current data size before using it.
        list.forEachIndexed { index, item ->
            val job = lifecycleScope.launch {
                goodsRepository.getDynamicGoodsInfoFlow(
                    item.goods?.goodsId!!,
                    item.goods!!.groupGoodsId
                )
                    .collect { response ->
                        if (response.isSuccess && response.data != null && index < data.size) {
                            val curGoods = data[index]
                            val goods = curGoods.goods
                            // The row's goods object is updated in place from the dynamic info.
                            goods?.copyFromDynamicInfo(response.data!!)
                            val sizeColorList = curGoods.sizeColorList
                            if (sizeColorList != null && sizeColorList.size != null) {
                                val sizeInfo = sizeColorList.size!!
                                // Base sizes get the row's goodsId and extended sizes get the
                                // extend block's goodsId; updateShowFinalPrice compares these to
                                // decide whether a selected size needs a fetch.
                                sizeInfo.values?.forEach {
                                    it.goodsId = goods?.goodsId
                                }
                                sizeInfo.extend?.values?.forEach {
                                    it.goodsId = sizeInfo.extend!!.goodsId
                                }
                            }

                            //页面正在滑动的时候不去刷新，否则会报错
                            if (recyclerViewOrNull == null || !(recyclerView.isComputingLayout || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE)) {
                                notifyItemChanged(index)
                            } else {
                                // A refresh while scrolling or computing layout is posted to run
                                // later instead of being applied at once.
                                recyclerView.post {
                                    notifyItemChanged(index)
                                }
                            }
                        }
                    }
            }
            jobList.add(job)
        }
    }

    private fun recycle() {
        // Cancelling stops collection, so no late response reaches rows of a replaced list.
        jobList.forEach {
            it.cancel()
        }
        jobList.clear()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Jobs are cancelled when the adapter leaves its RecyclerView.
        recycle()
    }

    fun setOnSelectGoodsChangedListener(listener: OnSelectGoodsChangedListener?) {
        this.selectChangedListener = listener
    }

    /**
     * With no attached RecyclerView, the selected flags are cleared directly in the data;
     * otherwise each visible child's size selector resets itself. Any exception is printed and not
     * rethrown.
     */
    fun resetSelector() {
        try {
            if (recyclerViewOrNull == null || !recyclerView.isAttachedToWindow) {
                data.forEach {
                    it.sizeColorList?.size?.values?.forEach { item ->
                        item.selected = false
                    }
                    it.sizeColorList?.size?.extend?.values?.forEach { item ->
                        item.selected = false
                    }
                }
                return
            }
            for (i in 0 until recyclerView.childCount) {
                val view = recyclerView.getChildAt(i)?.findViewById<View>(R.id.size_selector_layout)
                if (view is SizeSelectorLayout) {
                    view.resetSelector()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
