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
        // data is put into the string resource before HTML parsing, so any markup it holds is
        // rendered too.
        textView.text = Html.fromHtml(context.getString(R.string.goods_message_search_result, data))
    }
}
