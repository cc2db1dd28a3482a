/*
 * Holds balance and surplus values read from JSON under the snake_case names in the @Json
 * annotations. Every property has a default, so a partial object can still be built. Equality and
 * hashing look at only six of the ten properties.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurplusInfo(
    @Json(name = "account_balance_formated")
    val accountBalanceFormated: String? = null,
    @Json(name = "account_balance_number")
    val accountBalanceNumber: Double? = null,
    @Json(name = "account_balance_usd")
    val accountBalanceUsd: Double? = null,
    @Json(name = "allow_use")
    val allowUse: Double = 0.0,
    @Json(name = "max_num")
    val maxNum: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "selected")
    val selected: Int = 0,
    @Json(name = "used_surplus")
    val usedSurplus: String? = null,
    @Json(name = "used_surplus_formated")
    val usedSurplusFormated: String? = null,
    @Json(name = "used_surplus_number")
    val usedSurplusNumber: String? = null
){
    //只比较部分字段
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SurplusInfo

        // accountBalanceNumber, accountBalanceUsd, usedSurplus and usedSurplusNumber are left out,
        // so two instances that differ only in those compare equal.
        if (accountBalanceFormated != other.accountBalanceFormated) return false
        if (allowUse != other.allowUse) return false
        if (maxNum != other.maxNum) return false
        if (message != other.message) return false
        if (selected != other.selected) return false
        if (usedSurplusFormated != other.usedSurplusFormated) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same six properties as equals, so equal instances get equal hash codes. A
        // null property contributes 0 through Kotlin's nullable hashCode.
        var result = accountBalanceFormated.hashCode()
        result = 31 * result + allowUse.hashCode()
        result = 31 * result + maxNum.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + selected
        result = 31 * result + usedSurplusFormated.hashCode()
        return result
    }
}
