/*
 * Holds free-shipping upgrade data decoded from JSON, with equality and hash codes based only on
 * message and processNum.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeeUpgradeInfo(
    /**继续加购金额**/
    @Json(name = "buy_more_price") val buyMorePrice: Double? = null,
    /**继续加购金额**/
    @Json(name = "buy_more_price_formatted") val buyMorePriceFormatted: String? = null,
    /**文案提示**/
    @Json(name = "free_shipping_name") val freeShippingName: String? = null,
    /**起始美元**/
    @Json(name = "from_price") val fromPrice: String? = null,
    /**文案提示**/
    @Json(name = "message") val message: String? = null,
    /**进度条 0至1**/
    @Json(name = "process_num") val processNum: Double = 0.0,
    /**免费送**/
    @Json(name = "to_price") val toPrice: String? = null
) {
    /**
     * Two instances with the same message and processNum are equal even if their prices or other
     * texts differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false


        other as FeeUpgradeInfo

        if (message != other.message) return false
        if (processNum != other.processNum) return false

        return true
    }

    /**
     * hashCode uses the same two fields as equals, so equal objects hash alike; a null message
     * contributes 0 before the 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + processNum.hashCode()
        return result
    }
}
