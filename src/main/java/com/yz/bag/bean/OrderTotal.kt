/*
 * Holds one labelled total line read from JSON, with nullable strings that default to null. equals
 * and hashCode compare only value and valueFormated.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTotal(
    @Json(name = "label")
	val label: String? = null,
    @Json(name = "value")
	val value: String? = null,
    @Json(name = "value_formated")
	val valueFormated: String? = null,
) {
    // Equality ignores the label; only the value fields count
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OrderTotal
        if (value != other.value) return false
        if (valueFormated != other.valueFormated) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so totals that differ only in label get equal hashes and
     * stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (valueFormated?.hashCode() ?: 0)
        return result
    }
}
