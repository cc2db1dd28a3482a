/*
 * Converts ShippingDateInfo to and from a JSON object with seven snake_case keys, handing each
 * value to a Moshi adapter for String, EstishippingDate or ReceivingDate. fromJson matches keys
 * against the options table and skips unknown ones. It also records in a bitmask which properties
 * were present, and that mask decides between the plain constructor and a cached reflective call
 * to the Kotlin defaults constructor. toJson writes all seven keys back in the same fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingDateInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingDateInfo>() {
  /**
   * The key order fixes the indices that selectName returns, so each when branch in fromJson must
   * keep the same position as its key here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_date",
      "estishipping_date", "processing_date", "receive_last15", "receive_last30",
      "receiving_date", "shipping_date")

  /**
   * One String adapter serves all five string properties, although it is looked up under the first
   * property's name only.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deliveryDate")

  private val nullableEstishippingDateAdapter: JsonAdapter<EstishippingDate?> =
      moshi.adapter(EstishippingDate::class.java, emptySet(), "estishippingDate")

  private val nullableReceivingDateAdapter: JsonAdapter<ReceivingDate?> =
      moshi.adapter(ReceivingDate::class.java, emptySet(), "receivingDate")

  @Volatile
  private var constructorRef: Constructor<ShippingDateInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShippingDateInfo").append(')')
      }

  override fun fromJson(reader: JsonReader): ShippingDateInfo {
    var deliveryDate: String? = null
    var estishippingDate: EstishippingDate? = null
    var processingDate: String? = null
    var receiveLast15: String? = null
    var receiveLast30: String? = null
    var receivingDate: ReceivingDate? = null
    var shippingDate: String? = null
    // Starts with every bit set. Reading key i clears bit i even when the JSON value is null, so
    // an explicit null still overrides the property's default.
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
          deliveryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          estishippingDate = nullableEstishippingDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          processingDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          receiveLast15 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          receiveLast30 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          receivingDate = nullableReceivingDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          shippingDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear, so all seven keys appeared. If only
    // delivery_date arrived, mask0 is 0xfffffffe, and bits 1 to 6 tell the defaults constructor
    // which parameters to fill in itself.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingDateInfo(
        deliveryDate = deliveryDate,
        estishippingDate = estishippingDate,
        processingDate = processingDate,
        receiveLast15 = receiveLast15,
        receiveLast30 = receiveLast30,
        receivingDate = receivingDate,
        shippingDate = shippingDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ShippingDateInfo> = this.constructorRef ?:
          ShippingDateInfo::class.java.getDeclaredConstructor(
          String::class.java,
          EstishippingDate::class.java, 
          String::class.java,
          String::class.java,
          String::class.java,
          ReceivingDate::class.java, 
          String::class.java,
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the lookup's parameter order: the seven values, then the mask, then
      // null for the marker parameter.
      return localConstructor.newInstance(
          deliveryDate,
          estishippingDate,
          processingDate,
          receiveLast15,
          receiveLast30,
          receivingDate,
          shippingDate,
          mask0,
          null
          )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null. Keys are emitted in options order, and
   * null properties are passed to the delegate adapters as they are.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingDateInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_date")
    nullableStringAdapter.toJson(writer, value_.deliveryDate)
    writer.name("estishipping_date")
    nullableEstishippingDateAdapter.toJson(writer, value_.estishippingDate)
    writer.name("processing_date")
    nullableStringAdapter.toJson(writer, value_.processingDate)
    writer.name("receive_last15")
    nullableStringAdapter.toJson(writer, value_.receiveLast15)
    writer.name("receive_last30")
    nullableStringAdapter.toJson(writer, value_.receiveLast30)
    writer.name("receiving_date")
    nullableReceivingDateAdapter.toJson(writer, value_.receivingDate)
    writer.name("shipping_date")
    nullableStringAdapter.toJson(writer, value_.shippingDate)
    writer.endObject()
  }
}
