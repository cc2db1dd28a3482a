/*
 * Converts PrivacyPolicy to and from a JSON object with a single url field, and hands the value
 * itself to the DynamicURL adapter that Moshi supplies. Reading skips unknown names and throws on
 * a null or missing url. Writing rejects a null policy.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacyPolicyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivacyPolicy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val dynamicURLAdapter: JsonAdapter<DynamicURL> = moshi.adapter(DynamicURL::class.java,
        emptySet(), "url")

    /**
     * Capacity 35 is the exact output length: 20 characters of prefix, two parentheses and the
     * 13-letter type name.
     */
    public override fun toString(): String = StringBuilder(35)
        .append("GeneratedJsonAdapter").append('(').append("PrivacyPolicy").append(')')
        .toString()

    public override fun fromJson(reader: JsonReader): PrivacyPolicy {
        var url: DynamicURL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is url. Index -1 means the name is not in options, so both its name and its
            // value are consumed to keep the reader positioned on the next name.
            when (reader.selectName(options)) {
                0 -> url = dynamicURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrivacyPolicy(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PrivacyPolicy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        dynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
