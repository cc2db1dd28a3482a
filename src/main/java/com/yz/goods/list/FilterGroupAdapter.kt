/*
 * Lists filter groups, each with a header that expands or collapses a flow of option chips. Each
 * bind creates a FilterFlowAdapter for the group and restores selected chips. Price groups also
 * get a min/max form whose Go button validates whole numbers and fills one shared custom price
 * FilterInfo. Chip changes refresh the group's selected-text summary and log taps through the
 * fragment. The payload convert syncs chip selection with item flags without rebuilding adapters.
 */
package com.yz.goods.list

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.utils.SoftKeyboardUtil
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.goods.R
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.FilterInfo
import com.yz.goods.databinding.GoodsItemFilterGroupViewBinding

class FilterGroupAdapter(private val fragment: GoodsListFragment) : BaseQuickAdapter<FilterGroupInfo, BaseDataBindingHolder<GoodsItemFilterGroupViewBinding>>(R.layout.goods_item_filter_group_view) {

    /**
     * One custom price entry per adapter, created lazily on the first valid Go. It is reused and
     * changed in place on later clicks.
     */
    private var inputPriceFilterInfo: FilterInfo? = null

    override fun convert(holder: BaseDataBindingHolder<GoodsItemFilterGroupViewBinding>, item: FilterGroupInfo) {
        // Skips binding entirely when the holder has no data binding.
        with(holder.dataBinding ?: return) {
            this.item = item

            // Applies the item to the layout at once, so views hold its values before the
            // listeners and state below are set.
            this.executePendingBindings()

            this.headerView.setOnClickListener {
                switchFlowLayout(this, item)
            }
            initFlowAdapter(this, item)
            // No animation on bind, so recycled rows snap straight to the stored open state.
            setFilterGroupOpenState(this, item.type!!, item.isOpen, false)

            // Reset first because holders are recycled: a row that once showed a price group would
            // otherwise keep the form visible.
            this.layoutPrice.visibility = View.GONE
            if ("price" == item.type) {
                this.layoutPrice.visibility = View.VISIBLE
                this.flowLayout.isMultiSelect = false
                this.flowLayout.isCancelable = true
                // The IME Go action hides the keyboard and runs the same validation as the button.
                // Returning true consumes every editor action.
                this.maxPriceView.setOnEditorActionListener { v, actionId, event ->
                    if (EditorInfo.IME_ACTION_GO == actionId) {
                        SoftKeyboardUtil.hide(v)
                        this.buttonGo.performClick()
                    }
                    return@setOnEditorActionListener true
                }
                this.buttonGo.setOnClickListener {
                    // getPrice yields null for blank or non-integer text, so "12.5" leads to the
                    // error message.
                    val minPrice = getPrice(this.minPriceView)
                    val maxPrice = getPrice(this.maxPriceView)

                    // Logged before validation, so rejected attempts are recorded too, with "null"
                    // for an empty field.
                    fragment.saveFilterClickEvent("Filters::Price::Go::US$minPrice \u2013 US$maxPrice")

                    if (minPrice == null || minPrice < 0) {
                        this.errorTextView.visibility = View.VISIBLE
                        return@setOnClickListener
                    }
                    if (maxPrice == null || minPrice < 0) {
                        this.errorTextView.visibility = View.VISIBLE
                        return@setOnClickListener
                    }
                    // For example, min 50 and max 20 show the error and change nothing.
                    if (maxPrice < minPrice) {
                        this.errorTextView.visibility = View.VISIBLE
                        return@setOnClickListener
                    }

                    // Clears the chosen chip so the custom range is the group's only selection.
                    this.flowLayout.unselect(this.flowLayout.getCurrentSelected())
                    if (null == inputPriceFilterInfo) {
                        inputPriceFilterInfo = FilterInfo()
                    }
                    inputPriceFilterInfo?.apply {
                        this.minPrice = minPrice.toFloat()
                        this.maxPrice = maxPrice.toFloat()
                        this.minPriceLabel = "USD$minPrice"
                        this.maxPriceLabel = "USD$maxPrice"
                        this.selected = 1
                    }
                    // The entry is appended only once, and only when filterList is an ArrayList;
                    // later clicks just update the object already in the list.
                    if (item.filterList?.contains(inputPriceFilterInfo) == false) {
                        if (item.filterList is ArrayList) {
                            (item.filterList as ArrayList<FilterInfo>).add(inputPriceFilterInfo!!)
                        }
                    }
                    // Summary joins the selected labels with ", " (joinToString's default
                    // separator).
                    this.selectedView.text = item.selectedFilterList?.joinToString { it.filterLabel ?: "" }
                    this.minPriceView.setText("")
                    this.maxPriceView.setText("")
                    this.errorTextView.visibility = View.GONE
                }
            } else if ("sort_method" == item.type) {
                this.flowLayout.isMultiSelect = false
            }
        }
    }

    /**
     * Partial-update path that does nothing when payloads is empty. It only calls select or
     * unselect where a chip view is missing or its state differs from the item's flag.
     */
    override fun convert(holder: BaseDataBindingHolder<GoodsItemFilterGroupViewBinding>, item: FilterGroupInfo, payloads: List<Any>) {
        with(holder.dataBinding) {
            if (payloads.isNotEmpty()) {
                item.filterList?.forEachIndexed { i, f ->
                    val view = this?.flowLayout?.getItemView(i)
                    if (view == null || f.isSelected != view.isSelected) {
                        if (f.isSelected) {
                            this?.flowLayout?.select(i)
                        } else {
                            this?.flowLayout?.unselect(i)
                        }
                    }
                }

                if ("price" == item.type) {
                    // Refreshes the summary only when this group's list holds the custom price
                    // entry.
                    if (inputPriceFilterInfo != null && item.filterList?.contains(inputPriceFilterInfo) == true) {
                        this?.selectedView?.text = item.selectedFilterList?.joinToString { it.filterLabel ?: "" }
                    }
                }
            }
        }
    }

    /**
     * Trims the text; blank gives null, and toIntOrNull also gives null for out-of-range input
     * such as "3000000000".
     */
    private fun getPrice(editText: EditText): Int? {
        val value = editText.text.toString().trim()
        if (value.isBlank()) {
            return null
        }
        return value.toIntOrNull()
    }

    private fun switchFlowLayout(binding: GoodsItemFilterGroupViewBinding, item: FilterGroupInfo) {
        // Flips the stored flag so later rebinds keep the state, then animates the change.
        item.isOpen = !item.isOpen
        setFilterGroupOpenState(binding, item.type!!, item.isOpen, true)
    }

    private fun setFilterGroupOpenState(binding: GoodsItemFilterGroupViewBinding, type: String, isOpen: Boolean, isAnim: Boolean) {
        binding.arrowImageView.isSelected = isOpen
        if (isOpen) {
            binding.expandLinearLayout.open(isAnim)
        } else {
            binding.expandLinearLayout.close(isAnim)
        }
    }

    private fun initFlowAdapter(binding: GoodsItemFilterGroupViewBinding, groupInfo: FilterGroupInfo) {
        val adapter = FilterFlowAdapter(groupInfo.type)
        binding.flowLayout.adapter = adapter
        adapter.setData(groupInfo.filterList)
        binding.flowLayout.setOnItemStateChangedListener(object : CheckableFlowLayout.OnItemStateChangedListener {
            override fun onChanged(view: View, position: Int, isSelected: Boolean) {
                // isPressed is true only for a user tap, so programmatic select and unselect calls
                // are not logged or treated as taps.
                if (view.isPressed) {
                    val item = adapter.getItem(position)
                    fragment.saveFilterClickEvent("Filters::${groupInfo.filterName}::${item.filterLabel}")
                }
                // Tapping any chip to select it clears the custom price entry's flag.
                if (isSelected && view.isPressed) {
                    inputPriceFilterInfo?.selected = 0
                }
                // The summary is rebuilt from the group's selected options on every state change.
                binding.selectedView.text = groupInfo.selectedFilterList?.joinToString { it.filterLabel ?: "" }
            }
        })
        binding.selectedView.text = ""

        // Restores chip selection from each option's flag after the adapter is attached.
        groupInfo.filterList?.forEachIndexed { i, f ->
            if (f.isSelected) {
                binding.flowLayout.select(i)
            }
        }
    }

    override fun setList(list: Collection<FilterGroupInfo>?) {
        if (!list.isNullOrEmpty()) {
            // Opens at most the first three groups; take handles shorter lists, and the flags are
            // set before the base adapter binds.
            list.take(3).forEach {
                it.isOpen = true
            }
        }
        super.setList(list)
    }

    fun reset() {
        // Clears every option's flag in every group, including any custom price entry already
        // added, then rebinds all rows.
        data.forEach {
            it.filterList?.forEach {
                it.selected = 0
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Holds the Go callback registered through setOnClickGoListener; it may be null.
     */
    private var clickGoListener: OnClickGoListener? = null

    interface OnClickGoListener {
        fun onClickGo(minPrice: Int, maxPrice: Int)
    }

    /**
     * Forwards the range to the registered listener when one is set.
     */
    private fun onClickGo(minPrice: Int, maxPrice: Int) {
        clickGoListener?.onClickGo(minPrice, maxPrice)
    }

    fun setOnClickGoListener(listener: OnClickGoListener?) {
        this.clickGoListener = listener
    }
}
