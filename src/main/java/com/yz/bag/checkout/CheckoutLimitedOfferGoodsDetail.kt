/*
 * Prepares goods detail data for the limited-offer bottom dialog: it strips same-style goods and
 * the plus-size and extended size options, replaces the price with the checkout goods' prices,
 * then asks the page to show the dialog.
 */
package com.yz.bag.checkout

import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.PriceInfo

/**
 *  限时折扣商品数据返回
 */
internal class CheckoutLimitedOfferGoodsDetail(
    private val goodsInfo: GoodsInfo,
    private val viewModel: CheckoutViewModel
) : (GoodsDetailData?) -> Unit {
    override fun invoke(data: GoodsDetailData?) {
        // A null response shows no dialog.
        if (data != null) {
            data.samestyleGoods = null
            data.sizeColorList?.topPlusSizeSpec = null
            data.sizeColorList?.bottomPlusSizeSpec = null
            data.sizeColorList?.size?.extend = null
            data.sizeColorList?.size?.extendType = 0
            // The final price shown is goodsPriceFormated and the market price is
            // shopPriceFormated, both taken from the checkout goods.
            data.goods?.priceInfo = PriceInfo(
                finalPriceFormated = goodsInfo.goodsPriceFormated,
                marketPriceFormated = goodsInfo.shopPriceFormated,
                viewMarketPrice = 1
            )
            viewModel.pageView?.showBottomLimitedOfferDialog(data)
        }
    }
}
