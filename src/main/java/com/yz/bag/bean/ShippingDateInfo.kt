/*
 * Holds estimated day counts for delivery, shipping, inspection and receipt, plus reference
 * receipt days for the last 15 and 30 carriers. Moshi reads these values from JSON, and every
 * field is nullable.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON leave their fields at the null default.
 */
@JsonClass(generateAdapter = true)
data class ShippingDateInfo(
    /**预计交货天数*/
    @Json(name = "delivery_date")
    val deliveryDate: String? = null,
    /**预计发货天数*/
    @Json(name = "estishipping_date")
    val estishippingDate: EstishippingDate? = null,
    /**预计验货天数*/
    @Json(name = "processing_date")
    val processingDate: String? = null,
    /**最后15家物流参考签收天数*/
    @Json(name = "receive_last15")
    val receiveLast15: String? = null,
    /**最后30家物流参考签收天数*/
    @Json(name = "receive_last30")
    val receiveLast30: String? = null,
    /**预计收货天数*/
    @Json(name = "receiving_date")
    val receivingDate: ReceivingDate? = null,
    @Json(name = "shipping_date")
    val shippingDate: String? = null
)
