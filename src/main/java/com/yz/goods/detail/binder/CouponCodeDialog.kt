/*
 * Shows a bottom dialog with a coupon's code in the title and its conditions as a list of text
 * rows. setCouponInfo fills the adapter, and onViewCreated attaches the adapter to the
 * RecyclerView. Because the adapter is created with the fragment, setCouponInfo can supply the
 * list before or after the view exists.
 */
package com.yz.goods.detail.binder

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.goods.R
import com.yz.goods.bean.CouponInfo
import com.yz.goods.databinding.GoodsDialogCouponCodeBinding

class CouponCodeDialog : CommonBottomDialogFragment<GoodsDialogCouponCodeBinding>() {
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.goods_item_coupon_code_condition_view) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // The item layout's root view is itself the text view, so no child lookup is needed.
            val textView = holder.itemView as AppCompatTextView
            textView.text = item
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_dialog_coupon_code
    }

    fun setCouponInfo(couponInfo: CouponInfo) {
        // The title is "CODE: " followed by the coupon code.
        setTitle("CODE: ${couponInfo.couponCode}")
        adapter.setList(couponInfo.conditons)
    }

}
