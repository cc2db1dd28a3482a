/*
 * One cart line that Moshi writes as id, price and quantity; quantity defaults to 1.
 */
package com.yz.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemContent(
    @Json(name = "id")
    var goodsSn: String,
    /*商品金额*/
    @Json(name = "price")
    val price: Double,

    /*商品数量*/
    @Json(name = "quantity")
    val quantity: Int = 1
)
