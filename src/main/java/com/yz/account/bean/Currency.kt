package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 货币币种
 * */
@JsonClass(generateAdapter = true)
data class Currency (
    /**code*/
    @Json(name = "code")
    val code: String,

    /**currencies_id*/
    @Json(name = "currencies_id")
    val currenciesId: Int,

    /**symbol_left*/
    @Json(name = "symbol_left")
    val symbolLeft: String? = null,

    /**title*/
    @Json(name = "title")
    val title: String? = null,

) {
    /**是否选择单位*/
    var selected: Boolean = false
}
