/*
 * List adapter that shows each suggested email string in a data-bound item row.
 */
package com.yz.common.view.text

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.common.R
import com.yz.common.databinding.CommonItemRecommendEmailViewBinding

class RecommendEmailAdapter : BaseQuickAdapter<String,
        BaseDataBindingHolder<CommonItemRecommendEmailViewBinding>>(R.layout.common_item_recommend_email_view) {

    override fun convert(holder: BaseDataBindingHolder<CommonItemRecommendEmailViewBinding>, item: String) {
        // executePendingBindings applies the new item right away, so a recycled row does not show
        // the previous email for a frame.
        holder.dataBinding?.run {
            setItem(item)
            executePendingBindings()
        }
    }
}
