/*
 * Converts FreePoints to and from a JSON object, using Moshi's String adapter for
 * free_points_content and its DynamicURL adapter for url. Reading matches names through the
 * options table, fills two nullable locals and builds the object only after the closing brace.
 * Unknown keys are skipped, and each field must appear with a non-null value. Writing always emits
 * free_points_content before url.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class FreePointsJsonAdapter(moshi: Moshi) : JsonAdapter<FreePoints>() {
    /**
     * Order fixes the indices the when branches use: 0 is free_points_content, 1 is url, and -1 is
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("free_points_content", "url")

    /**
     * Both delegate adapters are resolved once, when this adapter is built, and reused for every
     * read and write.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "freePointsContent")

    private val dynamicURLAdapter: JsonAdapter<DynamicURL> =
            moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FreePoints").append(')')
    }

    override fun fromJson(reader: JsonReader): FreePoints {
        var freePointsContent: String? = null
        var url: DynamicURL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately; a repeated key keeps the last value.
                0 -> freePointsContent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("freePointsContent", "free_points_content",
                                reader)
                1 -> url = dynamicURLAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Skipping both name and value keeps hasNext() aligned on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws only for a key that never appeared, because nulls were already
        // rejected during the loop; if both keys are absent, only free_points_content is reported.
        return FreePoints(
                freePointsContent = freePointsContent ?:
                        throw Util.missingProperty("freePointsContent",
                                "free_points_content", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FreePoints?) {
        // Null is refused rather than written as JSON null; wrapping with nullSafe() adds that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("free_points_content")
        stringAdapter.toJson(writer, value_.freePointsContent)
        writer.name("url")
        dynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
