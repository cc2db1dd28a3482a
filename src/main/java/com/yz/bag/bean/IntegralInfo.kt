/*
 * Holds a points block decoded by Moshi, mapping snake_case JSON keys to properties with defaults,
 * so a key missing from the JSON leaves 0 or null in place. Equality and hashing look at just
 * three of its ten fields, so two instances that differ only in messages, limits or selection
 * count as equal.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegralInfo(
    @Json(name = "account_points_info")
    val accountPointsInfo: String? = null,
    @Json(name = "account_points_number")
    val accountPointsNumber: Int? = null,
    @Json(name = "allow_use")
    val allowUse: Int = 0,
    @Json(name = "max_num")
    val maxNum: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "selected")
    val selected: Int = 0,
    @Json(name = "tips_msg")
    val tipsMsg: String? = null,
    @Json(name = "used_integral")
    val usedIntegral: String? = null,
    @Json(name = "used_integral_formated")
    val usedIntegralFormated: String? = null,
    @Json(name = "used_integral_number")
    val usedIntegralNumber: Int = 0
) {
    // Equality only considers the used-points fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IntegralInfo

        if (usedIntegral != other.usedIntegral) return false
        if (usedIntegralFormated != other.usedIntegralFormated) return false
        if (usedIntegralNumber != other.usedIntegralNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's Any?.hashCode() returns 0 for null, so null strings hash without throwing;
        // hashing the same three fields as equals keeps equal objects' hashes equal.
        var result = usedIntegral.hashCode()
        result = 31 * result + usedIntegralFormated.hashCode()
        result = 31 * result + usedIntegralNumber
        return result
    }
}
