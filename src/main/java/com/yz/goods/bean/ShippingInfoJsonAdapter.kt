/*
 * Converts ShippingInfo to and from JSON objects using Moshi. fromJson matches up to six
 * snake_case keys through the options table, tracking which ones appeared in a bitmask. When all
 * six are present it calls the normal constructor; otherwise it calls a cached, reflected
 * defaults-taking constructor. toJson writes every field back under the same key names.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShippingInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingInfo>() {
  /**
   * The index of each name is the branch number in fromJson, so reordering this list without the
   * branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_date",
      "estimated_shipping_time", "goods_shipping_time", "priority_sent_days",
      "priority_shipping_time", "sent_days")

  /**
   * The single delegate adapter for every field, since all six properties are String?; a JSON null
   * is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliveryDate")

  @Volatile
  private var constructorRef: Constructor<ShippingInfo>? = null

  /**
   * The capacity of 34 matches "GeneratedJsonAdapter(ShippingInfo)": 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShippingInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): ShippingInfo {
    // Starts with all bits set; reading option n clears bit n, and any bit left set tells the
    // constructor to use that parameter's default.
    var mask = -1
    var deliveryDate: String? = null
    var estimatedShippingTime: String? = null
    var goodsShippingTime: String? = null
    var prioritySentDays: String? = null
    var priorityShippingTime: String? = null
    var sentDays: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key repeats, the last value wins.
          deliveryDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          estimatedShippingTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          goodsShippingTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          prioritySentDays = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          priorityShippingTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          sentDays = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all cleared. For example, a body with only "delivery_date"
    // leaves mask at 0xfffffffe, so the reflective branch runs and the other five fields get their
    // null defaults.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingInfo(
        deliveryDate = deliveryDate,
        estimatedShippingTime = estimatedShippingTime,
        goodsShippingTime = goodsShippingTime,
        prioritySentDays = prioritySentDays,
        priorityShippingTime = priorityShippingTime,
        sentDays = sentDays
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShippingInfo> = this.constructorRef ?:
          ShippingInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached only after a successful lookup, so a lookup failure is retried on the next call.
        this.constructorRef = it
      }
      // The six values come first in declaration order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          deliveryDate,
          estimatedShippingTime,
          goodsShippingTime,
          prioritySentDays,
          priorityShippingTime,
          sentDays,
          mask,
          null
      )
    }
  }

  /**
   * The keys are written in declaration order, using the same names that options matches, so
   * output from toJson parses back into an equal object.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingInfo?) {
    // Null input is rejected, and callers must use nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_date")
    nullableStringAdapter.toJson(writer, value_.deliveryDate)
    writer.name("estimated_shipping_time")
    nullableStringAdapter.toJson(writer, value_.estimatedShippingTime)
    writer.name("goods_shipping_time")
    nullableStringAdapter.toJson(writer, value_.goodsShippingTime)
    writer.name("priority_sent_days")
    nullableStringAdapter.toJson(writer, value_.prioritySentDays)
    writer.name("priority_shipping_time")
    nullableStringAdapter.toJson(writer, value_.priorityShippingTime)
    writer.name("sent_days")
    nullableStringAdapter.toJson(writer, value_.sentDays)
    writer.endObject()
  }
}
