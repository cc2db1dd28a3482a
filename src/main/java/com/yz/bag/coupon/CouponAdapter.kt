/*
 * Binds each CouponInfo to a data-bound row. The selection state drives the radio button. The
 * value is shown either as it is or inside the coupon-code string resource. Conditions are joined
 * one per line. The error text's typeface depends on whether the coupon is usable.
 */
package com.yz.bag.coupon

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.application.BaseApplication
import com.yz.bag.R
import com.yz.bag.bean.CouponInfo
import com.yz.bag.databinding.BagItemCouponViewBinding
import com.yz.base.utils.TypefaceUtil
import com.yz.config.Flavor

class CouponAdapter : BaseQuickAdapter<CouponInfo, BaseDataBindingHolder<BagItemCouponViewBinding>>(R.layout.bag_item_coupon_view) {

    /**
     * The flavor check runs once per adapter, on first use.
     */
    private val isModelily: Boolean by lazy {
        Flavor.isModlily(BaseApplication.getInstance().applicationContext)
    }

    override fun convert(holder: BaseDataBindingHolder<BagItemCouponViewBinding>, item: CouponInfo) {
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()

            // Pending bindings are flushed first, so the direct view updates below come after the
            // layout's own bound values.
            it.couponRadioButton.isChecked = item.selected > 0
            if (item.codeVisible) {
                it.couponCodeView.text = context.getString(R.string.bag_text_coupon_code, item.value)
            } else {
                it.couponCodeView.text = item.value
            }

            val conditions = item.conditions
            // Null or empty conditions hide the block; for example, ["A", "B"] shows as two lines.
            if (conditions.isNullOrEmpty()) {
                it.couponContentView.visibility = View.GONE
            } else {
                it.couponContentView.visibility = View.VISIBLE
                it.couponContentView.text = conditions.joinToString(separator = "\n")
            }
            // Usable coupons get the regular face and unusable ones get bold. Under the Modlily
            // flavor, unusable coupons keep whatever typeface the view already has.
            if (item.canUse > 0) {
                it.errorTextView.setTypeface(TypefaceUtil.DEFAULT, Typeface.NORMAL)
            } else if (!isModelily) {
                it.errorTextView.setTypeface(TypefaceUtil.DEFAULT_BOLD, Typeface.NORMAL)
            }
        }
    }
}
