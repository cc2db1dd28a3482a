/*
 * Pairs optional respond and return DynamicURL values, each null when its JSON key is absent.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class UrlInfo(

	@Json(name="respondUrl")
	val respondUrl: DynamicURL? = null,

	@Json(name="returnUrl")
	val returnUrl: DynamicURL? = null
)
