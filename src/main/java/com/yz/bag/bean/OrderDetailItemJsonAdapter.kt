/*
 * Reads and writes an OrderDetailItem as a JSON object with the keys "label", "value" and
 * "value_formated", using one shared nullable String adapter. fromJson accepts the keys in any
 * order, skips unknown keys, and tracks the keys it has seen in a bitmask. If all three keys
 * appeared it uses the primary constructor; otherwise it reflectively calls the defaults
 * constructor, which is cached in constructorRef. toJson always emits the three names in that same
 * order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderDetailItemJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<OrderDetailItem>() {
  /**
   * Indices 0, 1 and 2 correspond to the when branches in fromJson, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value",
      "value_formated")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<OrderDetailItem>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderDetailItem").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailItem {
    var label: String? = null
    var value_: String? = null
    var valueFormated: String? = null
    // Bits 0, 1 and 2 start set, and each one is cleared when "label", "value" or "value_formated"
    // is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          value_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          valueFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means all three low bits were cleared. For example, reading only "label" and
    // "value" leaves 0xFFFFFFFC, so the defaults constructor is used.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return OrderDetailItem(
        label = label,
        value = value_,
        valueFormated = valueFormated
      )
    } else {
      // The constructor takes the three strings, the int mask and a marker parameter. Because the
      // field is volatile, racing threads at worst look it up twice.
      val localConstructor: Constructor<OrderDetailItem> = this.constructorRef ?:
          OrderDetailItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        label,
        value_,
        valueFormated,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderDetailItem?) {
    // A null item throws here; callers that need to write null must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("value_formated")
    nullableStringAdapter.toJson(writer, value_.valueFormated)
    writer.endObject()
  }
}
