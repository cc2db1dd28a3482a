/*
 * Converts AddTicket to and from a JSON object, passing the "url" value through Moshi's DynamicURL
 * adapter and skipping every other key. Because url has no default, fromJson fails both when the
 * key holds null and when it never appears, so any AddTicket it returns has a url.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddTicketJsonAdapter(moshi: Moshi) : JsonAdapter<AddTicket>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val dynamicURLAdapter: JsonAdapter<DynamicURL> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): AddTicket {
        var url: DynamicURL? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = dynamicURLAdapter.fromJson(reader)
                    // A present but null value is rejected at once, before any later keys are
                    // read.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached when the object had no "url" key at all, for example {} or {"x":1}.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }

        return AddTicket(url)
    }

    override fun toJson(writer: JsonWriter, value_: AddTicket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        dynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddTicket)"
}
