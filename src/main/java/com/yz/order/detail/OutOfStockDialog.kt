/*
 * Shows a dialog about out-of-stock goods with one action button, whose meaning depends on
 * isPayNow and on whether every item is out of stock. The caller sets outOfStockResult, isPayNow
 * and the listener before initView runs. In pay-now mode the button calls onAction(true).
 * Otherwise it sends the goods to onFindSimilar when all are out of stock, or calls
 * onAction(false). A per-row find-similar button appears only when some goods, but not all, are
 * out of stock.
 */
package com.yz.order.detail

import android.view.View
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.goods.bean.GoodsInfo
import com.yz.order.R
import com.yz.order.bean.OutOfStockResult
import com.yz.order.databinding.OrderDialogPartOutOfStockBinding

class OutOfStockDialog : BaseDataBindingDialogFragment<OrderDialogPartOutOfStockBinding>() {

    interface OnClickActionButtonListener {

        fun onAction(isPayNow: Boolean)

        fun onFindSimilar(item: GoodsInfo, additionalGoodsIds: String? = null)
    }

    var outOfStockResult: OutOfStockResult? = null

    var isPayNow = true

    var onClickActionButtonListener: OnClickActionButtonListener? = null

    override fun getLayoutId(): Int {
        return R.layout.order_dialog_part_out_of_stock
    }

    override fun getWidthPercent(): Float {
        return 0.9F
    }

    override fun initView() {
        super.initView()
        dataBinding.titleView.text = outOfStockResult?.message

        // The label choice matches the click handler below: pay-now continues to payment,
        // all-out-of-stock finds similar items, and any other case checks the bag.
        if (isPayNow) {
            dataBinding.actionButton.setText(R.string.order_button_continue_to_payment)
        } else {
            if (outOfStockResult?.isAllOutOfStock == true) {
                dataBinding.actionButton.setText(R.string.order_button_find_similar)
            } else {
                dataBinding.actionButton.setText(R.string.order_button_check_my_bag)
            }
        }
        dataBinding.actionButton.setOnClickListener {
            outOfStockResult?.let {
                if (!isPayNow && it.isAllOutOfStock) {
                    // If isAllOutOfStock is true but the list is null or empty, the handler does
                    // not return here and falls through to onAction(false).
                    it.outOfStockList?.let { goodsInfoList ->
                        if (goodsInfoList.isNotEmpty()) {
                            val firstGoods = goodsInfoList[0]
                            // The first goods is passed as the item. The rest are joined with
                            // commas by their goods ids, or null when there is only one.
                            val additionalGoodsIds = if (goodsInfoList.size > 1) {
                                // For goods ids 11, 12 and 13, the listener gets the goods with id
                                // 11 and the string "12,13".
                                goodsInfoList.subList(1, goodsInfoList.size).joinToString(",") { goods -> goods.goodsId.toString() }
                            } else {
                                null
                            }
                            onClickActionButtonListener?.onFindSimilar(firstGoods, additionalGoodsIds)
                            dismissAllowingStateLoss()
                            return@setOnClickListener
                        }
                    }
                }
            }
            onClickActionButtonListener?.onAction(isPayNow)
            dismissAllowingStateLoss()
        }

        dataBinding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The list is hidden when all goods are out of stock, which leaves the action button as
        // the only find-similar path. It is also hidden when the list is null or empty.
        if (outOfStockResult?.isAllOutOfStock == true || outOfStockResult?.outOfStockList.isNullOrEmpty()) {
            dataBinding.recyclerView.visibility = View.GONE
        } else {
            val adapter = OutOfStockAdapter()
            dataBinding.recyclerView.adapter = adapter
            adapter.addChildClickViewIds(R.id.find_similar_button)
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.find_similar_button -> {
                        // A row click passes only the tapped goods, so additionalGoodsIds keeps
                        // its default of null.
                        onClickActionButtonListener?.onFindSimilar(adapter.getItem(position))
                    }
                }
            }
            adapter.setList(outOfStockResult?.outOfStockList)
        }
    }
}
