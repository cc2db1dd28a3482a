/*
 * Lets the user change the chosen size of an item already in the cart by reusing the goods choose
 * dialog with an UPDATE button. The caller sets oldGoodsInfo first. initGoodsDetailData then
 * pre-selects that item's sizes when the loaded goods is the same style. addToCart sends the old
 * item and the new detail to the repository's update call. Progress and results go to
 * OnUpdateListener, while out-of-stock failures open AddToCartFailDialog instead.
 */
package com.yz.bag.dialog

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.yz.base.utils.ToastUtil
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.network.ResultCode
import com.yz.network.exception.BusinessException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BottomGoodsEditDialog : BottomGoodsChooseDialog() {

    /**
     * This is the cart item being edited. Its selected specs are matched by specId, and it is sent
     * as the item to replace.
     */
    var oldGoodsInfo: GoodsInfo? = null

    private var updateListener: OnUpdateListener? = null

    override fun initGoodsDetailData(goodsDetailData: GoodsDetailData?) {
        // Nullable equality counts two null ids as a match, for example when both groupGoodsIds
        // are null.
        val isSameStyle = oldGoodsInfo?.goodsId == goodsDetailData?.goods?.goodsId &&
                oldGoodsInfo?.groupGoodsId == goodsDetailData?.groupGoodsId

        if (isSameStyle) {
            // 如果是同一款样式，优先选中之前选中的sku
            val sizeSpecs = goodsDetailData?.sizeColorList?.size?.values
            val extendSizeSpecs = goodsDetailData?.sizeColorList?.size?.extend?.values

            val oldSelectSizeSpec = getOldSelectSizeSpec()
            if (oldSelectSizeSpec != null) {
                // The flags are set before super is called, so they are already on the data it
                // receives. Unmatched specs keep whatever selected value they came with.
                sizeSpecs?.forEach {
                    if (it.specId == oldSelectSizeSpec.specId) {
                        it.selected = true
                    }
                }
            }

            val oldSelectExtendSizeSpec = getOldSelectExtendSizeSpec()
            if (oldSelectExtendSizeSpec != null) {
                extendSizeSpecs?.forEach {
                    if (it.specId == oldSelectExtendSizeSpec.specId) {
                        it.selected = true
                    }
                }
            }
        }
        super.initGoodsDetailData(goodsDetailData)
    }

    override fun addToCart() {
        val goodsDetailData = viewModel.goodsDetailData
        // A selector only blocks the update when it is shown and its check fails. A hidden
        // selector is skipped.
        if (binding.sizeSelectorLayout.isVisible && !binding.sizeSelectorLayout.checkSelectedState()) {
            return
        }
        if (binding.extendSizeSelectorLayout.isVisible && !binding.extendSizeSelectorLayout.checkSelectedState()) {
            return
        }

        // The request runs in the dialog's lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed.
        lifecycleScope.launch {
            viewModel.repository.updateShoppingCartGoods(oldGoodsInfo!!, goodsDetailData!!)
                .onStart {
                    updateListener?.onStart()
                }
                .catch {
                    val msg = it.message
                    if (it is BusinessException && it.errorCode == ResultCode.ERROR_OUT_OF_STOCK && msg != null) {
                        AddToCartFailDialog.newInstance(msg)
                            .show()
                    } else {
                        updateListener?.onFailed(msg)
                    }
                }.collect { response ->
                    if (response.isSuccess) {
                        ToastUtil.show("Update successfully.")
                        updateListener?.onSuccess()
                    } else {
                        // A non-success response is routed like a thrown error: ERROR_OUT_OF_STOCK
                        // shows the fail dialog, and other codes pass the server message to
                        // onFailed.
                        if (response.code == ResultCode.ERROR_OUT_OF_STOCK) {
                            AddToCartFailDialog.newInstance(response.message)
                                .show()
                        } else {
                            updateListener?.onFailed(response.message)
                        }
                    }
                }
        }
    }

    fun setOnUpdateListener(listener: OnUpdateListener?) {
        updateListener = listener
    }

    private fun getOldSelectSizeSpec(): SizeColorFilterInfo? {
        // Returns the first selected entry, or null when any link in the chain is null or nothing
        // is selected.
        return oldGoodsInfo?.sizeColorList?.size?.values?.firstOrNull { it.selected }
    }

    private fun getOldSelectExtendSizeSpec(): SizeColorFilterInfo? {
        return oldGoodsInfo?.sizeColorList?.size?.extend?.values?.firstOrNull { it.selected }
    }

    override fun getButtonText(): String {
        return "UPDATE"
    }

    interface OnUpdateListener {

        fun onStart()

        fun onSuccess()

        fun onFailed(error: String?)
    }

    companion object {
        fun newInstance(): BottomGoodsEditDialog {
            val args = Bundle()
            // Stores isFromDetail as false in the arguments bundle.
            args.putBoolean("isFromDetail", false)
            return BottomGoodsEditDialog()
                .apply {
                    arguments = args
                }
        }
    }


}
