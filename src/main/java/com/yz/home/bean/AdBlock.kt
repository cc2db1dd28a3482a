/*
 * Holds one block decoded from JSON by Moshi, with a numeric id, an optional name and an optional
 * list of MediaSource items. Equality and hashing are written by hand so that a null list and an
 * empty list count as the same.
 */
package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.MediaSource

@JsonClass(generateAdapter = true)
data class AdBlock(
    @Json(name = "block_id")
    val blockId: Int = 0,
    @Json(name = "block_name")
    val blockName: String? = null,
    @Json(name = "list")
    val list: List<MediaSource>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AdBlock
        if (blockId != other.blockId) return false
        if (blockName != other.blockName) return false
        // A null list and an empty list count as the same
        if (list.isNullOrEmpty() && other.list.isNullOrEmpty()) return true
        // This line is reached only when at least one list has items, so a null or empty list
        // compared against a filled one fails here.
        if (list?.size != other.list?.size) return false
        list?.forEachIndexed { index, source ->
            if (source != other.list?.get(index)) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = blockId
        result = 31 * result + (blockName?.hashCode() ?: 0)
        // Using orEmpty keeps the hash consistent with equals when the list is null.
        result = 31 * result + list.orEmpty().hashCode()
        return result
    }
}
