/*
 * Data-binding row that shows the presale text lines and an underlined link to
 * PreOrderIntroductionActivity. onCreateDataBinding inflates the layout and convert fills it on
 * each bind.
 */
package com.yz.goods.list.binder

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.application.AppManager
import com.yz.goods.databinding.GoodsLayoutPreOrderIntroductionBinding
import com.yz.goods.preorder.PreOrderIntroductionActivity

class PreOrderIntroductionItemBinder :
    QuickDataBindingItemBinder<GoodsListViewItemType.PreOrderIntroduction, GoodsLayoutPreOrderIntroductionBinding>() {
    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutPreOrderIntroductionBinding>,
        data: GoodsListViewItemType.PreOrderIntroduction
    ) {
        // OR-ing keeps the paint's existing flags while adding underline. Repeated binds leave the
        // result unchanged.
        holder.dataBinding.viewDetailView.paint.flags =
            holder.dataBinding.viewDetailView.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // Each presale line goes on its own row. A null list sets null text, which the TextView
        // shows as empty.
        holder.dataBinding.preOrderIntroView.text = data.presaleInfo.presaleTextList?.joinToString("\n")
        holder.dataBinding.viewDetailView.setOnClickListener {
            // The intent's component is built against AppManager.topActivity, but the activity is
            // started from the tapped view's context.
            it.context.startActivity(Intent(AppManager.topActivity, PreOrderIntroductionActivity::class.java))
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutPreOrderIntroductionBinding {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return GoodsLayoutPreOrderIntroductionBinding
            .inflate(layoutInflater, parent, false)
    }
}
