/*
 * Reads and writes an OrderDetailTaxItem as a JSON object with six string keys, all sharing one
 * nullable String adapter. fromJson matches each key against options, skips unknown keys, and
 * clears one mask bit for each key it reads. If all six keys appeared it uses the primary
 * constructor. Otherwise it reflectively calls the synthetic defaults constructor, cached in
 * constructorRef, so that absent fields get their declared defaults. toJson writes all six names
 * in the order of options.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderDetailTaxItemJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<OrderDetailTaxItem>() {
  /**
   * Indices 0 through 5 must match the when branches below. The key spellings, such as
   * "before_GST_formated", are matched exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value",
      "value_formated", "before_GST_label", "before_GST_formated", "gst_tax_tip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<OrderDetailTaxItem>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrderDetailTaxItem").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailTaxItem {
    var label: String? = null
    var value_: String? = null
    var valueFormated: String? = null
    var beforeGstLabel: String? = null
    var beforeGstFormatted: String? = null
    var tip: String? = null
    // Bits 0 to 5, which are 0x01 through 0x20, track "label", "value", "value_formated",
    // "before_GST_label", "before_GST_formated" and "gst_tax_tip".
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
        3 -> {
          beforeGstLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          beforeGstFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          tip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 means all six low bits were cleared. For example, JSON lacking only "gst_tax_tip"
    // leaves 0xFFFFFFE0, so the reflective path supplies tip's default.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      return OrderDetailTaxItem(
        label = label,
        value = value_,
        valueFormated = valueFormated,
        beforeGstLabel = beforeGstLabel,
        beforeGstFormatted = beforeGstFormatted,
        tip = tip
      )
    } else {
      // The signature is six Strings, the int mask and the marker type, which matches the
      // synthetic constructor's parameter list. The result is cached in the volatile field for
      // later calls.
      val localConstructor: Constructor<OrderDetailTaxItem> = this.constructorRef ?:
          OrderDetailTaxItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which of the
      // six arguments to replace with defaults.
      return localConstructor.newInstance(
        label,
        value_,
        valueFormated,
        beforeGstLabel,
        beforeGstFormatted,
        tip,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderDetailTaxItem?) {
    // A null item is rejected with an exception rather than written as a JSON null.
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
    writer.name("before_GST_label")
    nullableStringAdapter.toJson(writer, value_.beforeGstLabel)
    writer.name("before_GST_formated")
    nullableStringAdapter.toJson(writer, value_.beforeGstFormatted)
    writer.name("gst_tax_tip")
    nullableStringAdapter.toJson(writer, value_.tip)
    writer.endObject()
  }
}
