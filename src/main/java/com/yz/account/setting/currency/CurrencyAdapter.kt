package com.yz.account.setting.currency

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.account.R
import com.yz.account.bean.Currency
import com.yz.account.databinding.ItemCurrencyViewBinding

/**
 * Binds each Currency to an item_currency_view row through data binding, so the row layout itself
 * renders the title and selected state.
 */
class CurrencyAdapter : BaseQuickAdapter<Currency, BaseDataBindingHolder<ItemCurrencyViewBinding>>(R.layout.item_currency_view) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCurrencyViewBinding>,
        item: Currency
    ) {
        val viewBinding = holder.dataBinding
        // The holder's binding can be null, and then the row is left unbound.
        viewBinding?.let {
            it.item = item
            // Applies the binding at once, so a notifyItemChanged redraw shows the new selected
            // flag immediately.
            it.executePendingBindings()
        }
    }
}
