/*
 * Converts WillGetIntegralInfo to and from a JSON object with the keys tips_msg, value and
 * score_value. fromJson fills locals from matching names, skips unknown names and always calls the
 * constructor with all three values. As a result, an absent score_value gives 0 and absent strings
 * give null. toJson writes the three keys back in the same order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WillGetIntegralInfoJsonAdapter (moshi:Moshi) : JsonAdapter<WillGetIntegralInfo>() {
    /**
     * The index of each name here is what selectName returns for the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tips_msg", "value", "score_value")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tipsMsg")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "getPointNumber")

    /**
     * The capacity 41 is the exact length of "GeneratedJsonAdapter(WillGetIntegralInfo)": 21 + 19
     * + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WillGetIntegralInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): WillGetIntegralInfo {
        var tipsMsg: String? = null
        var value: String? = null
        // Starts at the same 0 as the data class default, so a missing score_value behaves like
        // the default.
        var getPointNumber: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tipsMsg = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                // A JSON null for score_value fails with an error naming both the property and the
                // JSON key.
                2 -> getPointNumber = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "getPointNumber",
                        "score_value", reader
                    )
                    -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WillGetIntegralInfo(
            tipsMsg = tipsMsg,
            value = value,
            getPointNumber = getPointNumber
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: WillGetIntegralInfo?) {
        if (value_ == null) {
            // Null objects are rejected here; nullSafe() is needed to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tips_msg")
        nullableStringAdapter.toJson(writer, value_.tipsMsg)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("score_value")
        intAdapter.toJson(writer, value_.getPointNumber)
        writer.endObject()
    }
}
