/*
 * Holds the cart response that Moshi parses, with goods split into normal, pre-order, grouped,
 * combo and out-of-stock lists, and works out quantity totals from them. The two counting methods
 * walk the same four sources: the normal list, the pre-order list, each grouped entry's list and
 * each combo entry's list. They add up goodsNumber through a private helper for each list.
 * outOfStockList is checked by isEmpty but never counted.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.base.bus.LiveDataBus
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL

/**
 * The generated adapter uses the defaults below for keys missing from the JSON, so checkoutEnable
 * stays true unless is_checkout is sent.
 */
@JsonClass(generateAdapter = true)
data class BagData(
    @Json(name = "resultCode") val resultCode: Int = 0,
    @Json(name = "message") val message: String? = null,

    @Json(name = "is_checkout") val checkoutEnable: Boolean = true,
    @Json(name = "checkout_msg") val checkoutNotEnableMsg: String? = null,

    @Json(name = "multiple_list") val multipleList: List<MultipleList>? = null,
    @Json(name = "normal_goods_list") val normalGoodsList: List<GoodsInfo>? = null,
    @Json(name = "pre_order_goods_list") val preOrderGoodsList: List<GoodsInfo>? = null,
    @Json(name = "combo_list") var comboGoodsList: List<ComboGoodsInfo>? = null,

    @Json(name = "out_of_stock_list") var outOfStockList: List<GoodsInfo>? = null,

    @Json(name = "total") val baseInfo: BagBaseInfo? = null,

    @Json(name = "free_gift_open") val isOpenFreeGift: Int = 0,
    @Json(name = "surprise_price_open") val isOpenSurprisePrice: Int = 0,

    @Json(name = "surprise_price_goods_number") val surprisePriceGoodsNumber: Int = 0,
    @Json(name = "cat_name") val catName: String? = null,

    @Json(name = "url") val url: DynamicURL? = null,
    @Json(name = "clothing_url") val clothingUrl: DynamicURL? = null
) {
    /**
     * True only when all five lists are null or empty, so a bag holding only out-of-stock goods is
     * not empty.
     */
    val isEmpty: Boolean
        get() = (outOfStockList.isNullOrEmpty() && normalGoodsList.isNullOrEmpty() && preOrderGoodsList.isNullOrEmpty() && multipleList.isNullOrEmpty() && comboGoodsList.isNullOrEmpty())

    /**
     * 获取有货的商品数量
     */
    fun getCartValidGoodsNumber(): Int{
        LiveDataBus.with("cart")
        var count = 0
        if (!normalGoodsList.isNullOrEmpty()) {
            count += getTotalCount(normalGoodsList)
        }
        if (!preOrderGoodsList.isNullOrEmpty()) {
            count += getTotalCount(preOrderGoodsList)
        }

        if (multipleList != null) {
            // The loop variable shadows the property, so multipleList.list here is the current
            // entry's list.
            for (multipleList in multipleList) {
                if (!multipleList.list.isNullOrEmpty()) {
                    count += getTotalCount(multipleList.list)
                }
            }
        }

        // comboGoodsList is a var, so it is copied into a local; the compiler can smart-cast the
        // local to non-null after the check.
        val comboGoodsList = comboGoodsList
        if (comboGoodsList != null) {
            for (multipleList in comboGoodsList) {
                if (!multipleList.list.isNullOrEmpty()) {
                    count += getTotalCount(multipleList.list)
                }
            }
        }

        return count
    }

    private fun getTotalCount(goodsList: List<GoodsInfo>): Int {
        var count = 0
        for (goodsInfo in goodsList) {
            // Only goods with outOfStock zero or below count, so lines of 2 and 3 where the second
            // has outOfStock 1 give 2.
            if (goodsInfo.outOfStock <= 0) {
                count += goodsInfo.goodsNumber
            }
        }
        return count
    }

    /**
     * 获取选中有货的商品数量
     */
    fun getSelectCartGoodsNumber(): Int {
        var count = 0
        if (!normalGoodsList.isNullOrEmpty()) {
            count += getSelectCount(normalGoodsList)
        }
        if (!preOrderGoodsList.isNullOrEmpty()) {
            count += getSelectCount(preOrderGoodsList)
        }

        if (multipleList != null) {
            for (multipleList in multipleList) {
                if (!multipleList.list.isNullOrEmpty()) {
                    count += getSelectCount(multipleList.list)
                }
            }
        }

        val comboGoodsList = comboGoodsList
        if (comboGoodsList != null) {
            for (multipleList in comboGoodsList) {
                if (!multipleList.list.isNullOrEmpty()) {
                    count += getSelectCount(multipleList.list)
                }
            }
        }
        return count
    }

    private fun getSelectCount(goodsList: List<GoodsInfo>): Int {
        var count = 0
        for (goodsInfo in goodsList) {
            // Goods must be both selected and in stock, so a selected line of 2 plus an unselected
            // line of 3 gives 2.
            if (goodsInfo.isSelect > 0 && goodsInfo.outOfStock <= 0) {
                count += goodsInfo.goodsNumber
            }
        }
        return count
    }
}
