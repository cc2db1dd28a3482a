/*
 * Wraps an optional list of untyped maps; if the key is absent or null, the list stays null.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    /**
     * 支付方式列表，每项以 Map<String, Any?> 形式保存
     */

    @Json(name = "paymentMethods")
    val paymentMethods: List<Map<String, Any?>>? = null
) {

}
