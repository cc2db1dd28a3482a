/*
 * Converts LiveChat to and from a JSON object with a single url key, handing the url value to the
 * DynamicURL adapter that Moshi supplies. Unknown keys are skipped, and a missing or null url
 * raises an error instead of producing a chat.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LiveChatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveChat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> = moshi.adapter(DynamicURL::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LiveChat").append(')') }

  override fun fromJson(reader: JsonReader): LiveChat {
    var url: DynamicURL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for url and -1 for any other name, which is then skipped along with
      // its value.
      when (reader.selectName(options)) {
        0 -> {
            // If url appears more than once, the last value wins, since each read overwrites the
            // local.
            url = dynamicURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveChat(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: LiveChat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    dynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
