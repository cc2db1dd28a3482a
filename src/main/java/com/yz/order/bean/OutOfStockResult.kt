package com.yz.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo

/**
 * 缺货结果
 */
@JsonClass(generateAdapter = true)
data class OutOfStockResult(
    /**
     * 缺货的商品列表
     */
    @Json(name = "out_of_stock_list")
    val outOfStockList: List<GoodsInfo>? = null,
    
    /**
     * 是否全部缺货
     */
    @Json(name = "is_all_out_of_stock")
    val isAllOutOfStock: Boolean = false,
    
    /**
     * 缺货提示消息
     */
    @Json(name = "message")
    val message: String? = null
)
