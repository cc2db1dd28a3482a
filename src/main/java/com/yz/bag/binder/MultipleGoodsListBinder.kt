/*
 * Renders a MultipleList section of the bag: an optional header with a label and an add button,
 * followed by a nested goods list. Each holder builds its own nested BagGoodsAdapter and divider
 * once at creation. convert then sets the header state from data.info and replaces the nested
 * list. The whole layout becomes the click target for the info URL, and only when the add button
 * is shown.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.adapter.BagGoodsAdapter
import com.yz.bag.bean.MultipleList
import com.yz.bag.databinding.BagLayoutMultipleRecyclerViewBinding
import com.yz.common.link.DynamicLink
import com.yz.common.view.LineDividerItemDecoration

class MultipleGoodsListBinder(private val fragment: BagFragment) : QuickDataBindingItemBinder<MultipleList,BagLayoutMultipleRecyclerViewBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<BagLayoutMultipleRecyclerViewBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding.multipleRecyclerView.adapter = BagGoodsAdapter(fragment, fragment.viewModel)
        holder.dataBinding.multipleRecyclerView.addItemDecoration(LineDividerItemDecoration(context))
        return holder
    }

    override fun convert(holder: BinderDataBindingHolder<BagLayoutMultipleRecyclerViewBinding>, data: MultipleList) {
        holder.dataBinding.apply {
            // Holders are recycled, so the previous item's link listener is cleared first and only
            // set again when the add button is shown.
            multipleLayout.setOnClickListener(null)
            // When info is null the check is null == 0, which is false, so the header is shown
            // with a null label.
            if (data.info?.isShowMultiple == 0) {
                multipleTopLayout.visibility = View.GONE
            } else {
                multipleTopLayout.visibility = View.VISIBLE
                multipleLabelView.text = data.info?.name

                // A null info likewise shows the add button, and the listener then passes a null
                // url to DynamicLink.open.
                if(data.info?.isShowAddView == 0){
                    addButton.visibility = View.GONE;
                }else{
                    addButton.visibility = View.VISIBLE;
                    multipleLayout.setOnClickListener {
                        DynamicLink.open(data.info?.url)
                    }
                }
            }
            // The cast depends on onCreateViewHolder having attached a BagGoodsAdapter to this
            // holder.
            val adapter = multipleRecyclerView.adapter as BagGoodsAdapter
            adapter.setList(data.list)
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BagLayoutMultipleRecyclerViewBinding {
        return BagLayoutMultipleRecyclerViewBinding.inflate(layoutInflater, parent, false)
    }
}
