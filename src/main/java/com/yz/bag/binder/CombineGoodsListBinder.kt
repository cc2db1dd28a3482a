/*
 * Renders one combo section of the bag: an optional header with a name and link button, a total
 * line, a price label and a nested goods list. Each view holder gets its own nested
 * BagGoodsAdapter and divider once, when it is created. Each bind then refills that same adapter
 * with the combo's goods, so the nested RecyclerView is reused across binds rather than rebuilt.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.adapter.BagGoodsAdapter
import com.yz.bag.bean.ComboGoodsInfo
import com.yz.bag.databinding.BagLayoutCombineRecyclerViewBinding
import com.yz.common.link.DynamicLink
import com.yz.common.view.LineDividerItemDecoration

class CombineGoodsListBinder(private val fragment: BagFragment) : QuickDataBindingItemBinder<ComboGoodsInfo, BagLayoutCombineRecyclerViewBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<BagLayoutCombineRecyclerViewBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The adapter is created per holder, and convert casts the RecyclerView's adapter back to
        // BagGoodsAdapter, so it must be attached here before any bind.
        holder.dataBinding.combineRecyclerView.adapter = BagGoodsAdapter(fragment, fragment.viewModel)
        holder.dataBinding.combineRecyclerView.addItemDecoration(LineDividerItemDecoration(context))
        return holder
    }

    override fun convert(holder: BinderDataBindingHolder<BagLayoutCombineRecyclerViewBinding>, data: ComboGoodsInfo) {
        holder.dataBinding.apply {
            // An isShow of 0 hides the whole header, and any other value shows it with the name
            // and a button that opens data.url.
            if (data.isShow == 0) {
                combineTopLayout.visibility = View.GONE
            } else {
                combineTopLayout.visibility = View.VISIBLE
                combineLabelView.text = data.name

                addButton.setOnClickListener {
                    DynamicLink.open(data.url)
                }
            }
            // combineLabelView is used only to reach Resources, and comboTotal is formatted into
            // the bag_text_combine_total string.
            combineTotalView.text = combineLabelView.resources.getString(R.string.bag_text_combine_total, data.comboTotal)
            combinePriceView.text = data.label
            val bagGoodsAdapter = combineRecyclerView.adapter as BagGoodsAdapter
            // setList replaces the nested adapter's contents with this combo's goods.
            bagGoodsAdapter.setList(data.list)
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BagLayoutCombineRecyclerViewBinding {
        return BagLayoutCombineRecyclerViewBinding.inflate(layoutInflater, parent, false)
    }
}
