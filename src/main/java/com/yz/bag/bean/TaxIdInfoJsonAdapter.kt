/*
 * Converts TaxIdInfo to and from a JSON object. fromJson reads keys in any order, records in a bit
 * mask which properties appeared, then builds the object with the plain constructor or, if any key
 * was missing, with a cached reflective constructor that fills the defaults. toJson always writes
 * all four keys in a fixed order through the same shared adapters.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TaxIdInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxIdInfo>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("input_value", "message", "need",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inputValue")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "need")

  /**
   * Looked up by reflection only on the first incomplete object and then reused; threads racing on
   * it just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TaxIdInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TaxIdInfo").append(')') }

  override fun fromJson(reader: JsonReader): TaxIdInfo {
    var inputValue: String? = null
    var message: String? = null
    var need: Boolean? = null
    var value: String? = null
    // Starts with every bit set; each key read clears its bit, input_value bit 0 through value bit
    // 3, and a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          inputValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          need = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are consumed and ignored, so unknown server fields never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties were read, so no defaults are needed
    if (mask0 == 0xfffffff0.toInt()) {
      return TaxIdInfo(
          inputValue = inputValue,
          message = message,
          need = need,
          value = value
      )
    } else {
      // Kotlin's default-argument constructor takes the mask after the values, a set bit meaning
      // use the default; only message present gives mask 0xfffffffd, so the other three fall back
      // to null.
      val localConstructor: Constructor<TaxIdInfo>? = constructorRef
      val constructorToUse =
          localConstructor ?: (TaxIdInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          })
      return constructorToUse.newInstance(
          inputValue,
          message,
          need,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaxIdInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("input_value")
    nullableStringAdapter.toJson(writer, value_.inputValue)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("need")
    nullableBooleanAdapter.toJson(writer, value_.need)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
