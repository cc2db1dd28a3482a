/*
 * Reads and writes Worldpay as a JSON object with two keys, handing each value to a Moshi adapter
 * built once in the constructor. fromJson records in a bit mask which keys appeared. When both
 * keys appeared it calls the constructor directly. Otherwise it calls the defaults constructor by
 * reflection and passes the mask, so absent fields take their declared defaults. That reflected
 * constructor is cached in a volatile field and reused across calls.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WorldpayJsonAdapter(moshi: Moshi) : JsonAdapter<Worldpay>() {
  /**
   * Option index 0 is request3DSecure and 1 is threeDSChallengeDetails, matching the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request3DSecure",
      "threeDSChallengeDetails")

  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "request3DSecure")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "threeDSChallengeDetails")

  @Volatile
  private var constructorRef: Constructor<Worldpay>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Worldpay").append(')')
      }

  override fun fromJson(reader: JsonReader): Worldpay {
    var request3DSecure: List<Any?>? = null
    var threeDSChallengeDetails: Map<String, Any>? = null
    // All bits start set; clearing bit 0 or bit 1 records that the matching key was read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          request3DSecure = nullableListOfNullableAnyAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          threeDSChallengeDetails = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. If only request3DSecure appeared, the mask stays
    // 0xfffffffe and the reflective path runs, which lets the defaults constructor supply
    // threeDSChallengeDetails.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Worldpay(
          request3DSecure = request3DSecure,
          threeDSChallengeDetails = threeDSChallengeDetails
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Worldpay> = this.constructorRef ?:
          Worldpay::class.java.getDeclaredConstructor(List::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 tell the constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          request3DSecure,
          threeDSChallengeDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Worldpay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request3DSecure")
    nullableListOfNullableAnyAdapter.toJson(writer, value.request3DSecure)
    writer.name("threeDSChallengeDetails")
    nullableMapOfStringAnyAdapter.toJson(writer, value.threeDSChallengeDetails)
    writer.endObject()
  }
}
