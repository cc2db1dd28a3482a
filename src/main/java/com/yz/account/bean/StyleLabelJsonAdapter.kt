/*
 * Converts StyleLabel to and from a JSON object keyed label, selected and value, through String
 * and Int adapters fetched once from Moshi. Reading matches keys against a fixed option list and
 * gathers values into nullable locals. It builds the object only after the closing brace, so key
 * order does not matter. Writing emits the three fields in a fixed order.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StyleLabelJsonAdapter(moshi: Moshi) : JsonAdapter<StyleLabel>() {

    /**
     * The indices 0, 1 and 2 that selectName returns follow this order, and the when branches
     * below depend on it.
     */
    private val options = JsonReader.Options.of("label", "selected", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "selected")

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("StyleLabel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StyleLabel {
        var label: String? = null
        var selected: Int? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }

                1 -> {
                    selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                }

                2 -> {
                    value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null has already failed above, while a key absent from the object fails
        // here instead.
        return StyleLabel(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StyleLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("selected")
        intAdapter.toJson(writer, value_.selected)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
