/*
 * Reuses the bottom goods chooser as a picker labelled PICK ONE MORE: instead of adding to the
 * cart, the overridden addToCart checks any visible size selectors, closes the dialog and passes
 * the goods, color and size ids to the registered listener.
 */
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
            bundle.putBoolean("isFromDetail", false)
            return PickOneMoreDialog().apply { arguments = bundle }
        }
    }

    override fun getButtonText(): String {
        return "PICK ONE MORE"
    }

    /**
     * A hidden selector is skipped; a visible one whose check returns false stops here and leaves
     * the dialog open.
     */
    override fun addToCart() {
        if (binding.sizeSelectorLayout.visibility == View.VISIBLE) {
            if (!binding.sizeSelectorLayout.checkSelectedState()) {
                return
            }
        }
        if (binding.extendSizeSelectorLayout.visibility == View.VISIBLE) {
            if (!binding.extendSizeSelectorLayout.checkSelectedState()) {
                return
            }
        }
        // Missing detail info or no selected size gives 0, so the listener can receive zero ids.
        val sizeId = goodsDetailInfo?.getSelectedSizeSpec()?.specId ?: 0

        dismissAllowingStateLoss()
        val spuId = goodsDetailInfo?.goods?.goodsId ?: 0
        val colorId = goodsDetailInfo?.sizeColorList?.color?.specId ?: 0

        clickPickOneMoreListener?.onClick(spuId, colorId, sizeId)
    }

    fun setOnClickPickOneMoreListener(listener: OnClickPickOneMoreListener?) {
        clickPickOneMoreListener = listener
    }
}
