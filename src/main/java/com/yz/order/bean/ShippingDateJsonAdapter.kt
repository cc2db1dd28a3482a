/*
 * Converts ShippingDate to and from a JSON object with four snake_case keys, sharing one string
 * adapter for both dates and one nullable Int adapter for both times. fromJson tracks seen keys in
 * a bit mask, using the plain constructor only when all four appeared and otherwise a lazily
 * cached defaults constructor; toJson always writes all four names.
 */
package com.yz.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingDateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingDate>() {
  /**
   * Positions 0 to 3 match the fromJson branches; any other key yields -1 and is skipped together
   * with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end_date", "end_time",
      "start_date", "start_time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "endTime")

  /**
   * Filled on the first object missing a key, then reused across calls.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingDate>? = null

  /**
   * 34 is the exact length: 21 prefix characters, 12 for ShippingDate and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShippingDate").append(')') }

  public override fun fromJson(reader: JsonReader): ShippingDate {
    var endDate: String? = null
    var endTime: Int? = null
    var startDate: String? = null
    var startTime: Int? = null
    // Bits 0 to 3 stand for endDate, endTime, startDate and startTime; each read clears its bit
    // even when the JSON value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          endTime = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          startTime = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys give 0xfffffff0; with only end_date and start_date present the mask is
    // 0xfffffffa, so the defaults constructor fills endTime and startTime with their null
    // defaults.
    return if (mask == 0xfffffff0.toInt()) {
      // Non-null value for all parameters of the primary constructor, we can use it
      ShippingDate(
        endDate = endDate,
        endTime = endTime,
        startDate = startDate,
        startTime = startTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef
          ?: ShippingDate::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
         /* endDate = */endDate,
         /* endTime = */endTime,
         /* startDate = */startDate,
         /* startTime = */startTime,
         /* mask1 = */mask,
         /* DefaultConstructorMarker = */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end_date")
    // Null fields are emitted or omitted depending on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("end_time")
    nullableIntAdapter.toJson(writer, value_.endTime)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("start_time")
    nullableIntAdapter.toJson(writer, value_.startTime)
    writer.endObject()
  }
}
