/*
 * Reads and writes Faq as a JSON object with one url key, whose value goes to the DynamicURL
 * adapter supplied by Moshi. Unknown keys are skipped, and a null or missing url fails the read.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class FaqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Faq>() {
  /**
   * Index 0 from selectName means the url key; any other name returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> = moshi.adapter(DynamicURL::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Faq").append(')') }

  override fun fromJson(reader: JsonReader): Faq {
    var url: DynamicURL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws here, before the missing-key check that follows the loop.
        0 -> url = dynamicURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Faq(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * A null Faq is rejected here; wrap the adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: Faq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    dynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
