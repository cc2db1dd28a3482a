/*
 * Reads and writes Inquiry as a JSON object through Moshi, handing the int field and the url field
 * to adapters taken from the Moshi instance at construction. Reading fills nullable locals while
 * walking the object's names, then builds the Inquiry once the object closes. Writing always emits
 * both keys in a fixed order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InquiryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Inquiry>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for inquiry_count and 1 for url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inquiry_count",
      "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "inquiryCount")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Inquiry").append(')') }

  override fun fromJson(reader: JsonReader): Inquiry {
    var inquiryCount: Int? = null
    var url: DynamicURL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for either key fails at once, while an absent key fails only after the
            // object ends.
            inquiryCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inquiryCount", "inquiry_count", reader)
        }
        1 -> {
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
    return Inquiry(
        inquiryCount = inquiryCount ?: throw Util.missingProperty("inquiryCount", "inquiry_count",
            reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: Inquiry?) {
    // Null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inquiry_count")
    intAdapter.toJson(writer, value_.inquiryCount)
    writer.name("url")
    dynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
