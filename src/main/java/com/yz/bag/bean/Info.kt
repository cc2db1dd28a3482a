package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * amount	number	减免额
 * amount_format	string	减免额格式化处理
 * hb_id	number	红包id
 * hb_sn	string	红包号
 * hb_ids	array	红包id数组
 * single_value	string	商品限领的次数
 * single_value_format	string	格式化处理
 * value	number	红包金额
 * value_format	string	红包金额格式化处理
 */
@JsonClass(generateAdapter = true)
data class Info(
    @Json(name = "amount")
    public val amount: Double? = null,
    @Json(name = "amount_format")
    public val amountFormatted: String? = null,
    @Json(name = "hb_id")
    public val hbId: Int? = null,
    @Json(name = "hb_sn")
    public val hbSn: String? = null,
    @Json(name = "hb_ids")
    public val hbIds: List<Int?>? = null,
    @Json(name = "single_value")
    public val singleValue: String? = null,
    @Json(name = "single_value_format")
    public val singleValueFormatted: String? = null,
    @Json(name = "value")
    public val value: Int? = null,
    @Json(name = "value_format")
    public val valueFormatted: String? = null,
)
