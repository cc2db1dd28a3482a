/*
 * Holds optional adyen and worldpay sections, both null when absent from the JSON.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Threeds2(

	@Json(name="adyen")
	val adyen: Adyen? = null,
	@Json(name="worldpay")
	val worldpay: Worldpay? = null
)
