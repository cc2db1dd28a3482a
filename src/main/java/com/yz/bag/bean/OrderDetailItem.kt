/*
 * Holds one order-detail row, made of a label, a raw numeric string and its formatted text, and is
 * read from JSON by a generated adapter.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailItem(
    @Json(name = "label") val label: String?=null,
    @Json(name = "value") val value: String?=null,
    @Json(name = "value_formated") val valueFormated: String?=null
){
    /**
     * A missing or non-numeric value counts as 0.0. So "abc", "0" or null hide the row, while
     * "1.5" shows it.
     */
    fun isShow():Boolean{
        return (value?.toDoubleOrNull() ?: 0.0)>0.0
    }

    /**
     * Equality ignores the label: rows with the same value and formatted text are equal even when
     * their labels differ.
     */
    override fun equals(other: Any?):Boolean{
        if (this===other)return true
        if (javaClass!=other?.javaClass)return false
        other as OrderDetailItem
        if(value!=other.value) return false
        if(valueFormated!=other.valueFormated) return false
        return true
    }

    /**
     * hashCode uses the same two fields as equals, which keeps equal rows hashing alike.
     */
    override fun hashCode(): Int {
        return (value?.hashCode()?:0)*31 + (valueFormated?.hashCode()?:0)
    }
}
