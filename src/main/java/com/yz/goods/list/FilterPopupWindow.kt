/*
 * Shows one filter group's options as a drop-down of checkable chips and reports the user's
 * choices to its owner through two listener interfaces. The init block sizes the window, inflates
 * the layout and builds the flow layout from groupInfo.filterList, marking the items that are
 * already selected. Chip toggles reach onChanged, which maps the position back to a FilterInfo for
 * the OnItemStateChangedListener. The bottom bar's confirm and reset buttons go to the
 * OnClickDownListener. A group whose type is "sort_method" is single-select, has no bottom bar and
 * confirms as soon as a chip is clicked.
 */
package com.yz.goods.list

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.yz.base.application.BaseApplication
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.base.view.flow.FlowAdapter
import com.yz.goods.R
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.FilterInfo
import com.yz.goods.databinding.GoodsLayoutListFilterViewBinding

class FilterPopupWindow(
    context: Context,
    windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    windowHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val groupInfo: FilterGroupInfo
) : PopupWindow(context),
    CheckableFlowLayout.OnItemStateChangedListener, CheckableFlowLayout.OnItemClickListener {
    private val viewBinding: GoodsLayoutListFilterViewBinding
    private lateinit var adapter: FlowAdapter<FilterInfo>
    private var clickDownListener: OnClickDownListener? = null

    fun setWindowHeight(height: Int) {
        this.height = height
    }

    private val defaultFilterInfoList = mutableListOf<FilterInfo>()

    init {
        height = windowHeight
        width = windowWidth
        isOutsideTouchable = true
        isFocusable = true
        // Outside touches can dismiss the window because it is outside-touchable and has a
        // background drawable; the transparent color keeps the layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val contentView = LayoutInflater.from(context)
            .inflate(
                R.layout.goods_layout_list_filter_view, null,
                false
            )
        viewBinding = GoodsLayoutListFilterViewBinding.bind(contentView)
        // Sort groups hide the whole bottom bar, so reset and the product count are never shown
        // for them; only other groups wire up its buttons.
        if (groupInfo.type == "sort_method") {
            viewBinding.includeBottomLayout.root.visibility = View.GONE
        } else {
            viewBinding.includeBottomLayout.run {
                buttonDown.setOnClickListener {
                    down()
                }
                buttonReset.setOnClickListener {
                    reset()
                }
            }

        }
        // Tapping the area below the chips closes the window without calling either listener.
        viewBinding.bottomView.setOnClickListener {
            dismiss()

        }
        initFlowLayout()
        setContentView(contentView)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // A chip is changed only when its view is missing or its selected state differs from
        // filterInfo.isSelected, so the data, which may have changed while the window was hidden,
        // overrides the chip state left from the last showing.
        groupInfo.filterList?.forEachIndexed { index, filterInfo ->
            val itemView = viewBinding.flowLayout.getItemView(index)
            val isSelected = filterInfo.isSelected
            if (!(itemView != null && isSelected == itemView.isSelected)) {
                if (isSelected) {
                    viewBinding.flowLayout.select(index)
                } else {
                    viewBinding.flowLayout.unselect(index)
                }
            }
        }
    }

    private fun initFlowLayout() {
        val isSortMethod = "sort_method" == groupInfo.type
        if (isSortMethod) {
            viewBinding.flowLayout.isMultiSelect = false
        }
        adapter = FilterFlowAdapter(groupInfo.type)
        viewBinding.flowLayout.setAdapter(adapter)
        adapter.setData(groupInfo.filterList)

        // Initial selections are applied before this popup registers as the layout's state
        // listener, so they never reach onChanged; stateChangedListener is still null here anyway.
        groupInfo.filterList?.forEachIndexed { index, filterInfo ->
            if (filterInfo.isSelected) {
                defaultFilterInfoList.add(filterInfo)
                viewBinding.flowLayout.select(index)
            }
        }
        viewBinding.flowLayout.setOnItemStateChangedListener(this)
        // For sort groups a chip click confirms at once through down(), which together with
        // single-select makes one tap choose the sort.
        if ("sort_method" == groupInfo.type) {
            viewBinding.flowLayout.setOnItemClickListener(this)
        }
    }

    private var stateChangedListener: OnItemStateChangedListener? = null

    override fun onItemClick(view: View, position: Int) {
        down()
    }

    fun setTotalCount(count: Int) {
        viewBinding.includeBottomLayout.productCountView.text =
            BaseApplication.instance.resources.getString(R.string.goods_text_product_count, count)
    }

    /**
     * Reset 点击，清空所有选中项，并回调之前选中的列表
     */
    private fun reset() {
        viewBinding.flowLayout.clearAllSelected()
        // The list is read while items still carry their selected values, and only then does the
        // loop clear them.
        val selectedFilterList = groupInfo.selectedFilterList
        groupInfo.filterList?.forEach {
            it.selected = 0
        }
        clickDownListener?.onClickReset(this, groupInfo, selectedFilterList)
    }

    private fun down() {
        clickDownListener?.onClickDown(this, groupInfo)

    }

    fun setOnClickDownListener(listener: OnClickDownListener) {
        this.clickDownListener = listener
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Maps a chip position to its FilterInfo through the adapter and forwards it with this
     * window's group; for example, unchecking chip 2 sends (groupInfo, item 2, false).
     */
    override fun onChanged(view: View, position: Int, isSelected: Boolean) {
        val itemInfo = adapter.getItem(position)
        stateChangedListener?.onChanged(groupInfo, itemInfo, isSelected)
    }

    fun setOnItemStateChangedListener(listener: OnItemStateChangedListener) {
        stateChangedListener = listener
    }

    interface OnItemStateChangedListener {
        fun onChanged(filterGroupInfo: FilterGroupInfo, item: FilterInfo, isSelected: Boolean)
    }

    interface OnClickDownListener {
        fun onClickDown(window: FilterPopupWindow, groupInfo: FilterGroupInfo)
        fun onClickReset(
            window: FilterPopupWindow,
            groupInfo: FilterGroupInfo,
            selectedFilterList: List<FilterInfo>?
        )
    }
}
