package com.yz.bag.dialog

import android.os.Bundle
import android.view.View
import com.yz.goods.dialog.BottomGoodsChooseDialog

/**袋子组合-pick one more*/
class PickOneMoreDialog : BottomGoodsChooseDialog() {

    private var clickPickOneMoreListener: OnClickPickOneMoreListener? = null

    interface OnClickPickOneMoreListener {
        fun onClick(goodsId: Int, colorId: Int, sizeId: Int)
    }

    companion object {
        fun newInstance(): PickOneMoreDialog {
            val bundle = Bundle()
            // Marks the dialog as not opened from a goods detail screen.
            bundle.putBoolean("isFromDetail", false)
            return PickOneMoreDialog().apply { arguments = bundle }
        }
    }

    override fun getButtonText(): String? {
        return "PICK ONE MORE"
    }

    override fun addToCart() {
        // A selector is only checked while visible; a false check returns early and leaves the
        // dialog open.
        if (getBinding().sizeSelectorLayout.visibility == View.VISIBLE) {
            if (!getBinding().sizeSelectorLayout.checkSelectedState()) {
                return
            }
        }
        if (getBinding().extendSizeSelectorLayout.visibility == View.VISIBLE) {
            if (!getBinding().extendSizeSelectorLayout.checkSelectedState()) {
                return
            }
        }
        // Any id missing from the goods detail is sent as 0.
        val sizeId = getGoodsDetailInfo()?.selectedSizeSpec?.specId ?: 0

        // Dismissed before the listener is called, so the listener never sees this dialog still
        // showing.
        dismissAllowingStateLoss()
        val spuId = getGoodsDetailInfo()?.goods?.goodsId ?: 0
        val colorId = getGoodsDetailInfo()?.sizeColorList?.color?.specId ?: 0

        clickPickOneMoreListener?.onClick(spuId, colorId, sizeId)
    }

    fun setOnClickPickOneMoreListener(listener: OnClickPickOneMoreListener?) {
        clickPickOneMoreListener = listener
    }
}
