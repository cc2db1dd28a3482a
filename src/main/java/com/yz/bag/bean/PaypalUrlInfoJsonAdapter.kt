/*
 * Reads and writes PaypalUrlInfo as JSON whose keys url and paymentResult match the property
 * names. Both properties share one delegate DynamicURL adapter. fromJson tracks the keys it has
 * seen in a bitmask, calls the plain constructor when both were present, and otherwise uses a
 * constructor found by reflection and cached in constructorRef.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class PaypalUrlInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaypalUrlInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "paymentResult")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<PaypalUrlInfo>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaypalUrlInfo").append(')') }

  override fun fromJson(reader: JsonReader): PaypalUrlInfo? {
    var url: DynamicURL? = null
    var paymentResult: DynamicURL? = null
    // Bit 0 is cleared when url is read and bit 1 when paymentResult is read. When both appear,
    // the value is -4 (…11111100), which the check below matches.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
        }
        1 -> {
          paymentResult = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
        }
        -1 -> {
          // Keys not listed in options are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present, so no defaults are needed
    if (mask0 == 0b11111111111111111111111111111100.toInt()) {
      return PaypalUrlInfo(url, paymentResult)
    }
    // Missing properties fall back to their defaults via the synthetic constructor
    var localConstructor = constructorRef
    // Example: an empty object leaves mask0 at -1, so both bits stay set and both properties take
    // their defaults. The lookup happens once and is reused through constructorRef.
    if (localConstructor == null) {
      localConstructor = PaypalUrlInfo::class.java.getDeclaredConstructor(DynamicURL::class.java,
          DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(url, paymentResult, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PaypalUrlInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written in this order. A null DynamicURL is emitted as a JSON null,
    // subject to the writer's null handling.
    writer.beginObject()
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.name("paymentResult")
    nullableDynamicURLAdapter.toJson(writer, value_.paymentResult)
    writer.endObject()
  }
}
