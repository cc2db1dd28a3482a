/*
 * Converts ForgotPassword to and from a JSON object, handing the url value to Moshi's DynamicURL
 * adapter. Reading skips unknown keys and fails on a null or absent url; writing emits exactly one
 * url member.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class ForgotPasswordJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPassword>() {
    /**
     * Index 0 is url; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val dynamicURLAdapter: JsonAdapter<DynamicURL> =
            moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ForgotPassword").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgotPassword {
        var url: DynamicURL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated url key overwrites the earlier value, while an explicit JSON null
                // throws at once.
                0 -> url = dynamicURLAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Name and value are both skipped so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url can still be null here only if the key never appeared.
        return ForgotPassword(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPassword?) {
        // Null is refused rather than written as JSON null; wrapping with nullSafe() adds that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        dynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
