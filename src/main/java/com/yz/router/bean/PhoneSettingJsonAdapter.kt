/*
 * Reads and writes PhoneSetting as a JSON object with four string keys, all through one nullable
 * string adapter from the given Moshi. Every field has a default, so fromJson clears one of bits 0
 * to 3 of a mask for each key it meets. When all four keys appear the primary constructor runs.
 * Otherwise a reflective lookup of Kotlin's default-argument constructor fills the absent fields
 * from their defaults. toJson always writes all four keys in a fixed order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneSettingJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneSetting>() {
  private val options: JsonReader.Options = JsonReader.Options.of("area_code", "country_code",
      "phone_error_text", "phone_regexp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "areaCode")

  @Volatile
  private var constructorRef: Constructor<PhoneSetting>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PhoneSetting").append(')') }

  override fun fromJson(reader: JsonReader): PhoneSetting {
    var areaCode: String? = null
    var countryCode: String? = null
    var phoneErrorText: String? = null
    var phoneRegexp: String? = null
    val mask0 = -1
    reader.beginObject()
    var mask1 = mask0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options, where selectName returns -1, are skipped together with their
          // value, so extra keys never fail the parse.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          areaCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 1.inv()
        }

        1 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }

        2 -> {
          phoneErrorText = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 4.inv()
        }

        3 -> {
          phoneRegexp = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 8.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so all four keys appeared; a key given twice
    // just clears its bit again and its later value wins.
    if (mask1 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PhoneSetting(
          areaCode = areaCode,
          countryCode = countryCode,
          phoneErrorText = phoneErrorText,
          phoneRegexp = phoneRegexp
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PhoneSetting::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only area_code and phone_regexp present the mask is -1 and ~1 and ~8, which
      // is 0xfffffff6, so countryCode and phoneErrorText take their null defaults.
      return localConstructor.newInstance(areaCode,
          countryCode,
          phoneErrorText,
          phoneRegexp,
          mask1,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area_code")
    nullableStringAdapter.toJson(writer, value_.areaCode)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("phone_error_text")
    nullableStringAdapter.toJson(writer, value_.phoneErrorText)
    writer.name("phone_regexp")
    nullableStringAdapter.toJson(writer, value_.phoneRegexp)
    writer.endObject()
  }
}
