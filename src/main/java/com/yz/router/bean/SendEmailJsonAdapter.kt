/*
 * Converts SendEmail to and from a JSON object that has one required "url" field, and hands the
 * nested value to the DynamicURL adapter it gets from Moshi. Reading throws if url is null or
 * absent and skips any other keys. Writing throws on a null SendEmail instead of writing JSON
 * null.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendEmailJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmail>() {
  /**
   * selectName returns 0 for "url" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SendEmail").append(')') }

  override fun fromJson(reader: JsonReader): SendEmail {
    var url: DynamicURL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = dynamicURLAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // url is still null here only when the key never appeared, so this reports a missing property,
    // not an unexpected null.
    return SendEmail(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendEmail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    dynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
