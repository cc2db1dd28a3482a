/*
 * Reads JSON integers tagged with BooleanAnnotation as Booleans, with any positive value meaning
 * true, and writes them back as 1 or 0.
 */
package com.yz.network.moshi.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BooleanAdapter {

    @FromJson
    @BooleanAnnotation
    fun fromJson(value: Int) = value > 0

    @ToJson
    fun toJson(@BooleanAnnotation value: Boolean) = if (value) 1 else 0
}
