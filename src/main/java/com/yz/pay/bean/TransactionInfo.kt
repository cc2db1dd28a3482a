/*
 * Wraps a single optional token string, null unless the JSON supplies it.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionInfo(
	@Json(name="token")
	val token: String? = null
)
