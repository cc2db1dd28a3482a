/*
 * Renders the goods-detail size and colour chooser as a list item and connects its selectors to
 * the activity and view model. onCreateViewHolder keeps the new binding and attaches the colour
 * and size listeners. initData then fills in the mix-match message, the comment, one or two size
 * lists and the colour list, and shows or hides each section. Picking a size logs an event, may
 * refresh the shown price, asks the view model to load data for that size, and updates the total
 * price and bottom button. resetSelector, checkSelectedState and the two selected-size getters
 * read the stored binding, so they yield null or false until a holder exists.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.goods.bean.SameStyle
import com.yz.goods.bean.Size
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.databinding.GoodsLayoutSizeSpecChooseBinding
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsDetailViewModel
import com.yz.goods.view.ColorSelectorLayout
import com.yz.goods.view.SizeSelectorLayout
import java.util.ArrayList

class SizeSpecChooseItemBinder(private val activity: GoodsDetailActivity, private val viewModel: GoodsDetailViewModel) :
    QuickStateDataBindingItemBinder<GoodsDetailViewType.SizeSpecChooseViewType, GoodsLayoutSizeSpecChooseBinding>(),
    GoodsSpecChooseInterface {

    /**
     * Only the binding from the latest onCreateViewHolder call is kept; the public getters and
     * checks below all act on that one.
     */
    private var viewDataBinding: GoodsLayoutSizeSpecChooseBinding? = null

    override fun resetSelector() {
        viewDataBinding?.run {
            sizeSelectorLayout.resetSelector()
            extendSizeSelectorLayout.resetSelector()
        }
    }

    val selectedSpecSize: SizeColorFilterInfo?
        get() = viewDataBinding?.sizeSelectorLayout?.currentSelected
    val extendSelectedSpecSize: SizeColorFilterInfo?
        get() = viewDataBinding?.extendSizeSelectorLayout?.currentSelected

    /**
     * Returns true only when each visible size layout reports a selection; hidden layouts are
     * skipped, and a missing binding gives false. The primary layout is gated by its wrapper
     * sizeSelectorLinearLayout, but the extend layout by its own visibility. For example, with the
     * wrapper visible and the extend layout gone, the result is the primary layout's check alone.
     */
    override fun checkSelectedState(): Boolean {
        viewDataBinding?.run {
            if (sizeSelectorLinearLayout.visibility == View.VISIBLE) {
                if (sizeSelectorLayout.checkSelectedState(false) == false) {
                    return false
                }
            }
            if (extendSizeSelectorLayout.visibility == View.VISIBLE) {
                if (extendSizeSelectorLayout.checkSelectedState(false) == false) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Listeners are attached once per holder here rather than in initData, so rebinding new data
     * does not register them again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickDataBindingItemBinder.BinderDataBindingHolder<GoodsLayoutSizeSpecChooseBinding> {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        viewDataBinding = baseViewHolder.dataBinding
        val colorFlowLayout = baseViewHolder.dataBinding.colorSelectorLayout
        initColorFlowLayout(colorFlowLayout)
        initSizeFlowLayout(baseViewHolder.dataBinding)
        return baseViewHolder
    }

    private fun initColorFlowLayout(colorSelectorLayout: ColorSelectorLayout) {
        colorSelectorLayout.setOnColorSelectedListener(object : ColorSelectorLayout.OnColorSelectedListener {
            // The chosen colour is recorded on the activity before the view model switches to that
            // style.
            override fun onSelectColor(color: SameStyle) {
                activity.saveSelectColorEvent(color.color)
                viewModel.switchColor(color)
            }
        })
    }

    /**
     * Both layouts share the same listener objects, so sizeSelectedListener tells them apart by
     * comparing the calling layout with the extend layout.
     */
    private fun initSizeFlowLayout(viewDataBinding: GoodsLayoutSizeSpecChooseBinding) {
        viewDataBinding.sizeSelectorLayout.setCancelable(true)
        viewDataBinding.sizeSelectorLayout.setOnSizeSelectedListener(sizeSelectedListener)
        viewDataBinding.sizeSelectorLayout.setOnItemUnselectedListener(sizeUnselectedListener)
        viewDataBinding.sizeSelectorLayout.setOnLogEventListener(sizeLogEventListener)
        viewDataBinding.sizeSelectorLayout.setLifecycleOwner(activity)

        viewDataBinding.extendSizeSelectorLayout.setCancelable(true)
        viewDataBinding.extendSizeSelectorLayout.setOnSizeSelectedListener(sizeSelectedListener)
        viewDataBinding.extendSizeSelectorLayout.setOnItemUnselectedListener(sizeUnselectedListener)
        viewDataBinding.extendSizeSelectorLayout.setOnLogEventListener(sizeLogEventListener)
        viewDataBinding.extendSizeSelectorLayout.setLifecycleOwner(activity)
    }

    private val sizeSelectedListener: SizeSelectorLayout.OnSizeSelectedListener = object : SizeSelectorLayout.OnSizeSelectedListener {
        // Because the layouts are cancelable, this also fires on deselection (isSelected false).
        // Logging and loading are then skipped, but the total price and bottom button still
        // update, with null passed in place of the goods value.
        override fun onSizeSelected(layout: SizeSelectorLayout, info: SizeColorFilterInfo, isSelected: Boolean) {
            if (isSelected) {
                activity.saveSelectSizeEvent(layout.titleText + "::" + info.formatLabel)
                val isExtend = layout == viewDataBinding?.extendSizeSelectorLayout
                if (viewModel.isNeedUpdateCurrentShowPrice(info, isExtend)) {
                    activity.updateCurrentShowPrice()
                }
                viewModel.loadDataBySize(info, isExtend)
            }
            activity.updateTotalPrice()
            // The second argument is true when info.isDisabled is positive.
            activity.confirmBottomButtonAction(if (isSelected) viewModel.goodsLiveData.value else null, info.isDisabled > 0)
        }
    }

    /**
     * Clearing a size only refreshes the shown price; no size data is reloaded.
     */
    private val sizeUnselectedListener: CheckableFlowLayout.OnItemUnselectedListener = object : CheckableFlowLayout.OnItemUnselectedListener {
        override fun onItemUnselected(view: View, position: Int) {
            activity.updateCurrentShowPrice()
        }
    }

    private val sizeLogEventListener: SizeSelectorLayout.OnLogEventListener = object : SizeSelectorLayout.OnLogEventListener {
        override fun onOpenSizeGuide() {
            activity.logActionEvent("Size Guide")
        }

        override fun onClickTrueToSize() {
            activity.logActionEvent("True to size")
        }
    }

    override fun initData(holder: QuickDataBindingItemBinder.BinderDataBindingHolder<GoodsLayoutSizeSpecChooseBinding>, data: GoodsDetailViewType.SizeSpecChooseViewType) {
        val binding = holder.dataBinding

        val goodsInfo = data.goodsDetailData.goods
        val comment = goodsInfo?.comment
        // The mix-match message is shown only when the goods has a comment whose count is above
        // zero. A null count counts as zero, and in every other case the message is set to null.
        val infoList = if (comment != null && (comment.count ?: 0) > 0) {
            data.goodsDetailData.mixMatchSuitsInfos?.goodsSuitsList?.mixMatchMsg
        } else null
        binding.mixMatchMessage = infoList

        binding.sizeSelectorLayout.setComment(comment)

        // Size lists are set only when sizeColorList is present, and goods must also be non-null
        // then. This runs before setColorList, which reads the wrapper visibility set here.
        data.goodsDetailData.sizeColorList?.let {
            binding.sizeSelectorLayout.setSizeReferenceURL(data.goodsDetailData.linkMap?.get("size_chart"))
            setSizeList(binding, it.size, data.goodsDetailData.goods!!.goodsId)
        }

        var colorList = data.goodsDetailData.samestyleGoods
        // A single same-style entry that is already selected is not a real choice, so it is
        // dropped and the colour row falls back to the default colour label.
        if (colorList != null && colorList.size == 1 && colorList[0].selected == 1) {
            colorList = null
        }

        setColorList(binding, colorList, data.goodsDetailData.sizeColorList?.color?.label)
    }

    /**
     * With no list, the colour row shows only the default label, or hides if there is none. With a
     * list, it is applied only when the colour layout is still empty; a layout that already holds
     * colours keeps them.
     */
    private fun setColorList(viewDataBinding: GoodsLayoutSizeSpecChooseBinding, list: List<SameStyle>?, defaultColorLabel: String? = null) {
        if (list == null || list.isEmpty()) {
            if (defaultColorLabel.isNullOrEmpty()) {
                viewDataBinding.colorSelectorLayout.visibility = View.GONE
                // The style block follows the size wrapper's visibility, so it hides only when
                // both colour and size are absent.
                viewDataBinding.goodsStyleLayout.visibility = viewDataBinding.sizeSelectorLinearLayout.visibility
            } else {
                viewDataBinding.colorSelectorLayout.visibility = View.VISIBLE
                viewDataBinding.colorSelectorLayout.setColorList(null, defaultColorLabel)
            }
        } else {
            if (viewDataBinding.colorSelectorLayout.colorList.isNotEmpty()) {
                viewDataBinding.colorSelectorLayout.visibility = View.VISIBLE
                if (viewDataBinding.colorSelectorLayout.colorList.isEmpty()) {
                    viewDataBinding.colorSelectorLayout.setColorList(list, defaultColorLabel)
                }
            } else {
                viewDataBinding.colorSelectorLayout.visibility = View.VISIBLE
                viewDataBinding.goodsStyleLayout.visibility = View.VISIBLE
                viewDataBinding.colorSelectorLayout.setColorList(list)
            }
        }
    }

    /**
     * itemBinderType is 3 for mix-match goods, otherwise the size's extendType, or 0 when that is
     * null.
     */
    private fun setSizeList(viewDataBinding: GoodsLayoutSizeSpecChooseBinding, size: Size?, goodsId: Int?) {
        val infoList = size?.values
        val goods = viewModel.getGoodsInfo()

        // 针对mixMatch的时候，类型需要设置为3
        val itemBinderType = if (viewModel.isMixMatchGoods()) {
            3
        } else size?.extendType ?: 0
        viewDataBinding.sizeSelectorLayout.apply {
            if (infoList.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                bindGoods(goods?.goodsId ?: 0, goods?.groupGoodsId, goodsId, itemBinderType)
                setSizeVarietyList(activity.supportFragmentManager, goods?.sizeVarietyList)
                // Extend type 1 merges the extend values after the primary ones into the single
                // primary layout. For example, 4 primary plus 2 extend sizes gives one list of 6
                // passed with type 1; an empty extend list falls back to the primary list alone.
                if (size!!.extendType == 1) {
                    val extendList = size.extend?.values
                    if (extendList?.isNotEmpty() == true) {
                        val comList = ArrayList<SizeColorFilterInfo>()
                        comList.addAll(infoList)
                        comList.addAll(size.extend!!.values!!)
                        setSizeList(comList, size.extendType)
                    } else {
                        setSizeList(infoList)
                    }
                } else {
                    setSizeList(infoList)
                }
                visibility = View.VISIBLE
            }
        }
        // Only extend type 2 fills the separate extend layout. It retitles the two layouts "Top
        // Size" and "Bottom Size".
        val extendSize = size?.takeIf { it.extendType == 2 }?.extend
        val extendInfoList = extendSize?.values
        viewDataBinding.extendSizeSelectorLayout.apply {
            if (extendInfoList.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                viewDataBinding.sizeSelectorLayout.titleText = "Top Size"
                titleText = "Bottom Size"
                bindGoods(goods?.goodsId ?: 0, goods?.groupGoodsId, goodsId, itemBinderType)
                setSizeVarietyList(activity.supportFragmentManager, goods?.sizeVarietyList)
                setSizeList(extendInfoList, size!!.extendType)
                visibility = View.VISIBLE
            }
        }
        // For any other type, the default title is restored and the extend layout is hidden. This
        // matters when a holder last bound type-2 data is reused.
        if (size?.extendType != 2) {
            viewDataBinding.sizeSelectorLayout.titleText = "Size"
            viewDataBinding.extendSizeSelectorLayout.visibility = View.GONE
        }
        // The wrapper stays visible if either layout is; checkSelectedState and setColorList both
        // read this wrapper state.
        viewDataBinding.sizeSelectorLinearLayout.visibility = if (viewDataBinding.sizeSelectorLayout.visibility == View.VISIBLE || viewDataBinding.extendSizeSelectorLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * The adapter uses this class to route SizeSpecChooseViewType items to this binder.
     */
    override fun getDataType(): Class<GoodsDetailViewType.SizeSpecChooseViewType> {
        return GoodsDetailViewType.SizeSpecChooseViewType::class.java
    }

    /**
     * The view is not attached to the parent here because the list attaches holder views itself.
     */
    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): GoodsLayoutSizeSpecChooseBinding {
        return GoodsLayoutSizeSpecChooseBinding.inflate(layoutInflater, parent, false)
    }
}
