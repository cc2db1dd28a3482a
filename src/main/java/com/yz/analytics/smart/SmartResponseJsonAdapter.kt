/*
 * Reads and writes SmartResponse JSON by hand, in the style of Moshi-generated adapters. Keys are
 * matched by index through a fixed Options list. success goes through an Int adapter, while sid
 * and device_id share one nullable String adapter. toJson writes all three keys in a fixed order.
 */
package com.yz.analytics.smart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see SmartResponse
 */
class SmartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmartResponse>() {
    /**
     * These indexes 0, 1 and 2 must stay in the same order as the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "sid", "device_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sid")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SmartResponse" + ")"

    override fun fromJson(reader: JsonReader): SmartResponse {
        var success: Int? = 0
        var sid: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success throws an error, while a missing success key
                // leaves the value at 0.
                0 -> success = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
                1 -> sid = nullableStringAdapter.fromJson(reader)
                2 -> deviceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"sid":"a"} gives success 0, sid "a" and deviceId null.
        return SmartResponse(success = success ?: 0, sid = sid, deviceId = deviceId)
    }

    override fun toJson(writer: JsonWriter, value: SmartResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        intAdapter.toJson(writer, value.success)
        writer.name("sid")
        nullableStringAdapter.toJson(writer, value.sid)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }
}
