/*
 * Reads and writes ShippingFeeInfo as a JSON object with shipping_fee and value keys, passing both
 * through one nullable String adapter. fromJson tracks which keys appeared in a two-bit mask. It
 * builds the object directly when both keys appeared, and otherwise through a cached reflective
 * defaults constructor. toJson rejects a null value and writes both keys.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingFeeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingFeeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_fee", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "shippingFee")

  @Volatile
  private var constructorRef: Constructor<ShippingFeeInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShippingFeeInfo").append(')')
      }

  override fun fromJson(reader: JsonReader): ShippingFeeInfo {
    var shippingFee: String? = null
    var value: String? = null
    // Bit 0 clears when shipping_fee is read and bit 1 clears when value is read, null values
    // included.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shippingFee = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are clear. With only value present the mask is 0xfffffffe, so
    // the defaults constructor fills shippingFee from its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingFeeInfo(
        shippingFee = shippingFee,
        value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ShippingFeeInfo> = this.constructorRef ?:
          ShippingFeeInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Passes both values, the mask and null for the marker parameter, matching the lookup's
      // parameter list.
      return localConstructor.newInstance(
          shippingFee,
          value,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingFeeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping_fee")
    nullableStringAdapter.toJson(writer, value_.shippingFee)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
