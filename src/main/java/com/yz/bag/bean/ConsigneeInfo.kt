/*
 * Holds a consignee's optional label and address, the address read from the JSON key "values".
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.Address

@JsonClass(generateAdapter = true)
data class ConsigneeInfo(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "values")
    val address: Address? = null
)
