/*
 * Converts CategoryLabel to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson walks the object's names, matches each against a fixed options list by index, and
 * decodes values with a String or Int adapter taken from the Moshi instance at construction. All
 * three fields are required, so a JSON null or an absent key throws. toJson writes the same three
 * keys in order.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryLabelJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryLabel>() {
  /**
   * The index order here (label 0, selected 1, value 2) must match the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label",
      "selected",
      "value")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")
  /**
   * The same Int adapter decodes and encodes both selected and value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "selected")

  override fun toString(): String {
    val result = StringBuilder(35).append("GeneratedJsonAdapter(").append("CategoryLabel").append(')').toString()
    return result
  }

  override fun fromJson(reader: JsonReader): CategoryLabel {
    reader.beginObject()
    var label: String? = null
    var selected: Int? = null
    var value_: Int? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, so an extra key such as "id" is skipped
      // rather than rejected.
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
        }
        1 -> {
          selected = intAdapter.fromJson(reader)
          if (selected == null) {
            throw Util.unexpectedNull("selected", "selected", reader)
          }
        }
        2 -> {
          value_ = intAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and only keys never seen reach these checks.
    if (label == null) {
      throw Util.missingProperty("label", "label", reader)
    }
    if (selected == null) {
      throw Util.missingProperty("selected", "selected", reader)
    }
    if (value_ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    return CategoryLabel(
        label = label,
        selected = selected,
        value = value_
    )
  }

  /**
   * A null instance throws instead of writing JSON null, so nullable use needs the adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CategoryLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
