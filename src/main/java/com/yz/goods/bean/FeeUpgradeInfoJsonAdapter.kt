/*
 * Converts between JSON objects and FeeUpgradeInfo with Moshi for seven snake_case keys. fromJson
 * reads the object once, passing each key to a nullable Double, nullable String or non-null Double
 * adapter and clearing one mask bit for each key seen; unknown keys are skipped. If all seven keys
 * appeared, the primary constructor is called directly. Otherwise a cached reflective handle to
 * the defaults constructor receives the mask, so absent properties take their declared defaults.
 * toJson writes all seven keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeeUpgradeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeeUpgradeInfo>() {
  /**
   * The position in this list is the index selectName returns, and index n maps to mask bit n; for
   * example, 5 (process_num) maps to bit 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy_more_price",
      "buy_more_price_formatted", "free_shipping_name", "from_price", "message", "process_num",
      "to_price")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "buyMorePrice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "buyMorePriceFormatted")

  /**
   * process_num is the only non-nullable property, so it gets its own adapter, and a null result
   * from it is treated as an error below.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
      "processNum")

  @Volatile
  private var constructorRef: Constructor<FeeUpgradeInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "FeeUpgradeInfo" + ")"

  /**
   * When a key repeats, the later value overwrites the earlier one; its mask bit is already clear.
   */
  override fun fromJson(reader: JsonReader): FeeUpgradeInfo {
    var buyMorePrice: Double? = null
    var buyMorePriceFormatted: String? = null
    var freeShippingName: String? = null
    var fromPrice: String? = null
    var message: String? = null
    // Starts at 0.0 rather than null because the reflective call passes it into a primitive double
    // parameter, where null cannot be unboxed; when the key is absent, the mask still makes the
    // constructor apply its own default.
    var processNum: Double? = 0.0
    var toPrice: String? = null
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          buyMorePrice = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          buyMorePriceFormatted = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          freeShippingName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          fromPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null for process_num fails the parse with an exception naming both the property
          // and the JSON key, instead of storing null.
          processNum = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("processNum", "process_num", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          toPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing all seven low bits gives 0xffffff80. Example: {"message":"x","process_num":0.5}
    // clears bits 4 and 5, which leaves 0xffffffcf, so the reflective path runs and the other five
    // properties get their null defaults.
    if (mask == 0xffffff80.toInt()) {
      // All parameters specified in the constructor are present, use the constructor directly
      return FeeUpgradeInfo(buyMorePrice = buyMorePrice, buyMorePriceFormatted =
          buyMorePriceFormatted, freeShippingName = freeShippingName, fromPrice = fromPrice,
          message = message, processNum = processNum
          as kotlin.Double, toPrice = toPrice)
    }
    // Some parameters were absent, so use the synthetic defaults constructor via reflection
    val localConstructor: Constructor<FeeUpgradeInfo> = this.constructorRef ?:
        FeeUpgradeInfo::class.java.getDeclaredConstructor(Double::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask, then null for the marker
    // parameter; the constructor handle is looked up once and kept in constructorRef.
    return localConstructor.newInstance(buyMorePrice, buyMorePriceFormatted, freeShippingName, fromPrice,
        message, processNum, toPrice, mask, null)
  }

  /**
   * A null value throws instead of being written as JSON null. process_num is always written as a
   * number; the other keys may be written as null, depending on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: FeeUpgradeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy_more_price")
    nullableDoubleAdapter.toJson(writer, value_.buyMorePrice)
    writer.name("buy_more_price_formatted")
    nullableStringAdapter.toJson(writer, value_.buyMorePriceFormatted)
    writer.name("free_shipping_name")
    nullableStringAdapter.toJson(writer, value_.freeShippingName)
    writer.name("from_price")
    nullableStringAdapter.toJson(writer, value_.fromPrice)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("process_num")
    doubleAdapter.toJson(writer, value_.processNum)
    writer.name("to_price")
    nullableStringAdapter.toJson(writer, value_.toPrice)
    writer.endObject()
  }
}
