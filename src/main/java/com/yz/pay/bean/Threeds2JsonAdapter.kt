/*
 * Reads and writes Threeds2 as a JSON object with adyen and worldpay keys, passing each value to
 * the adapter Moshi supplies for its type. fromJson records which keys appeared in a bitmask. With
 * both keys present it calls the constructor directly. Otherwise it hands the mask to the defaults
 * constructor, which is looked up by reflection once and cached.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Threeds2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<Threeds2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adyen",
      "worldpay")

  private val nullableAdyenAdapter: JsonAdapter<Adyen?> = moshi.adapter(Adyen::class.java,
      emptySet(), "adyen")

  private val nullableWorldpayAdapter: JsonAdapter<Worldpay?> = moshi.adapter(Worldpay::class.java,
      emptySet(), "worldpay")

  @Volatile
  private var constructorRef: Constructor<Threeds2>? = null

  /**
   * Capacity 30 is the exact length of GeneratedJsonAdapter(Threeds2).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Threeds2").append(')') }

  override fun fromJson(reader: JsonReader): Threeds2 {
    var adyen: Adyen? = null
    var worldpay: Worldpay? = null
    // Bit 0 tracks adyen and bit 1 tracks worldpay; a key given as null still clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adyen = nullableAdyenAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          worldpay = nullableWorldpayAdapter.fromJson(reader)
          mask = mask and (2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with both bits cleared. If only worldpay appears, the mask is 0xfffffffe,
    // so adyen takes its default of null through the reflective path.
    if (mask == 0xfffffffc.toInt()) {
      return Threeds2(
        adyen = adyen,
        worldpay = worldpay
      )
    } else {
      val localConstructor: Constructor<Threeds2> = this.constructorRef ?:
          Threeds2::class.java.getDeclaredConstructor(Adyen::class.java, Worldpay::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
        adyen,
        worldpay,
        mask,
        null
      )
    }
  }

  /**
   * A null Threeds2 throws instead of being written as JSON null; callers wanting null output wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: Threeds2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adyen")
    nullableAdyenAdapter.toJson(writer, value.adyen)
    writer.name("worldpay")
    nullableWorldpayAdapter.toJson(writer, value.worldpay)
    writer.endObject()
  }
}
