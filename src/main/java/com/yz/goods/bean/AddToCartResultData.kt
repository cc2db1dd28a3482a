/*
 * Holds the parsed result of an add-to-cart request, mapping the server's mixed snake_case and
 * camelCase JSON keys onto properties whose defaults give zero counts or nulls when a key is
 * absent.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation pairs this class with AddToCartResultDataJsonAdapter, whose reflective
 * constructor lookup lists these eight parameter types in this order, so reordering or retyping a
 * property must be mirrored there.
 */
@JsonClass(generateAdapter = true)
data class AddToCartResultData(
    /** 实际添加成功的商品数量 */
    @Json(name = "add_number") val addNumber: Int = 0,
    /** 加购商品 */
    @Json(name = "cart_goods") val cartGoods: CartGoods? = null,
    /** 涨价信息 */
    @Json(name = "fee_upgrade_info") var feeUpgradeInfo: FeeUpgradeInfo? = null,
    /** 购物车商品数量 */
    @Json(name = "number") val number: Int = 0,
    /** 推荐商品信息 */
    @Json(name = "RecommendInfo") var recommendInfo: RecommendInfo? = null,
    /** 购物车商品总价格 */
    @Json(name = "total_price") val totalPrice: String? = null,
    /** 购物车商品总数量 */
    @Json(name = "totalAmount") val totalAmount: String? = null,
    /** 智能购中加购成功的商品信息 */
    @Json(name = "smart_goods") val smartGoods: List<Map<String, Any?>>? = null,
)
