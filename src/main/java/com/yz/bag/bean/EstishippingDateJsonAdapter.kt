/*
 * Converts a JSON object to an EstishippingDate and back for four nullable keys. fromJson records
 * each key it sees by clearing a bit in mask0, then calls either the plain constructor or a
 * cached, reflectively found defaults constructor. toJson writes all four keys in the order of
 * options.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EstishippingDateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EstishippingDate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("end_date", "end_time",
      "start_date", "start_time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "endTime")

  @Volatile
  private var constructorRef: Constructor<EstishippingDate>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EstishippingDate)"

  override fun fromJson(reader: JsonReader): EstishippingDate {
    var endDate: String? = null
    var endTime: Int? = null
    var startDate: String? = null
    var startTime: Int? = null
    // Bits 0x1 to 0x8 follow the order of options, and each clears when its key is read, whether
    // the value is null or not; unknown keys leave mask0 unchanged.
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
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          endTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          startTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys appeared. With only start_date present, mask0 is 0xfffffffb,
    // so the defaults path runs. Every declared default is null, so both paths give the same
    // fields.
    if (mask0 == 0xfffffff0.toInt()) {
      // Non-default constructor path.
      return EstishippingDate(
        endDate = endDate,
        endTime = endTime,
        startDate = startDate,
        startTime = startTime
      )
    }
    // Default constructor path.
    val localConstructor: Constructor<EstishippingDate> = constructorRef ?:
        EstishippingDate::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The arguments are the four values, then mask0 and a null marker. The Int::class.java entry
    // in the lookup is the slot for mask0.
    return localConstructor.newInstance(
      endDate,
      endTime,
      startDate,
      startTime,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EstishippingDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end_date")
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
