package com.yz.goods.list.binder

import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.goods.R

class SearchEmptyItemBinder : QuickItemBinder<String>() {
    override fun getLayoutId(): Int {
        return R.layout.goods_layout_search_empty
    }

    override fun convert(holder: BaseViewHolder, data: String) {
        val textView = holder.getView<AppCompatTextView>(R.id.search_result_message_view)
        // data is escaped before it is put into the string resource, so only the resource's
        // own markup is rendered.
        textView.text = Html.fromHtml(context.getString(R.string.goods_message_search_result, Html.escapeHtml(data)))
    }
}
