/*
 * Converts ReturnExchangeInfo to and from a JSON object keyed by snake_case names, using String,
 * Int and DynamicURL adapters taken from the Moshi instance. Reading records which keys appeared
 * in a bit mask. When every key was present it calls the plain constructor; otherwise a reflective
 * constructor takes the mask so Kotlin defaults fill the absent fields. Writing emits all eight
 * names in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class ReturnExchangeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnExchangeInfo>() {
  /**
   * selectName returns the index in this list, so each position must match its branch number in
   * fromJson and the bit cleared there; for example "status" is index 4 and clears bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "invoice_no", "label",
      "download_label_url", "status", "return_id", "button_label", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter(DynamicURL::class.java,
      emptySet(), "url")

  /**
   * Looked up on the first read that lacks a key and reused afterwards; volatile so other threads
   * see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<ReturnExchangeInfo>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReturnExchangeInfo").append(')') }

  override fun fromJson(reader: JsonReader): ReturnExchangeInfo {
    // Both ints start at 0 (returnId copies it) so the non-null casts below succeed even when a
    // key is absent; in that case the 0 is only a placeholder that the mask tells the constructor
    // to replace with the default.
    var status: Int? = 0
    reader.beginObject()
    var returnId: Int? = status
    // All bits start set and each recognised key clears its own bit, so a bit still set marks a
    // field to default; a repeated key just overwrites the value.
    var mask0 = -1
    var msg: String? = null
    var invoiceNO: String? = null
    var label: String? = null
    var downloadLabelUrl: String? = null
    var buttonLabel: String? = null
    var url: DynamicURL? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          invoiceNO = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          downloadLabelUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // A JSON null for status fails with a JsonDataException naming both the property and the
          // JSON key instead of being defaulted.
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          returnId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnId",
              "return_id", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          buttonLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all eight keys read, bits 0 to 7 are clear and the rest are set, giving -256
    // (0xFFFFFF00); any missing key leaves a bit set and takes the reflective branch.
    return if (mask0 == -256) {
      ReturnExchangeInfo(
        msg = msg,
        invoiceNO = invoiceNO,
        label = label,
        downloadLabelUrl = downloadLabelUrl,
        status = status as kotlin.Int,
        returnId = returnId as kotlin.Int,
        buttonLabel = buttonLabel,
        url = url
      )
    } else {
      // The extra Int parameter receives the mask, the marker type selects the defaults-aware
      // constructor, and the trailing null fills the marker slot.
      val localConstructor = constructorRef ?:
          ReturnExchangeInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.java, Int::class.java,
          String::class.java, DynamicURL::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
        msg,
        invoiceNO,
        label,
        downloadLabelUrl,
        status,
        returnId,
        buttonLabel,
        url,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReturnExchangeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("invoice_no")
    nullableStringAdapter.toJson(writer, value_.invoiceNO)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("download_label_url")
    nullableStringAdapter.toJson(writer, value_.downloadLabelUrl)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("return_id")
    intAdapter.toJson(writer, value_.returnId)
    writer.name("button_label")
    nullableStringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
