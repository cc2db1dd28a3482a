/*
 * Reads and writes YhqInfoResponse as a JSON object with the keys "message", "multiple_message"
 * and "resultCode", and hands each value to a nullable String or Int adapter taken from Moshi.
 * fromJson stores values in locals and records in a bit mask which keys appeared. It then builds
 * the object with the plain constructor, or with a defaults constructor that it finds by
 * reflection and caches after the first use. toJson always writes all three keys.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class YhqInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<YhqInfoResponse>() {

  /**
   * selectName returns these positions as indexes, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("message",
      "multiple_message",
      "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * Uses the boxed Integer type so that a JSON null or a missing value can stay null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "resultCode")

  @Volatile
  private var constructorRef: Constructor<YhqInfoResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("YhqInfoResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): YhqInfoResponse {
    var message: String? = null
    var multipleMessage: String? = null
    var resultCode: Int? = null
    // Each recognised key clears its own low bit; for example, a body with only message and
    // resultCode leaves 0xFFFFFFFA.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          multipleMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          resultCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 2 are all cleared, meaning every key appeared, even if its value
    // was null.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with primitive/default values are present, call the full constructor.
      YhqInfoResponse(
        message,
        multipleMessage,
        resultCode
      )
    } else {
      // At least one primitive/default parameter is missing, use the Kotlin defaults constructor.
      val localConstructorRef = this.constructorRef ?: YhqInfoResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the defaults constructor which parameters to replace with their declared
      // defaults, and the trailing null fills the marker slot.
      localConstructorRef.newInstance(
          message,
          multipleMessage,
          resultCode,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: YhqInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("multiple_message")
    nullableStringAdapter.toJson(writer, value_.multipleMessage)
    writer.name("resultCode")
    nullableIntAdapter.toJson(writer, value_.resultCode)
    writer.endObject()
  }
}
