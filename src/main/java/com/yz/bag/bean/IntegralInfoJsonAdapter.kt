/*
 * Converts IntegralInfo to and from JSON without reflection on fields: fromJson matches keys
 * against a fixed name table, reads each value with a shared type adapter, and records which keys
 * appeared in a bit mask. If every key was present it calls the normal constructor. Otherwise it
 * calls the synthetic defaults constructor, found once by reflection and then cached. toJson
 * always writes all ten keys in the same order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntegralInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IntegralInfo>() {

  /**
   * selectName returns the index of a key in this list, so the order here must match the when
   * branches in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_points_info", "account_points_number",
      "allow_use", "max_num", "message", "selected", "tips_msg", "used_integral",
      "used_integral_formated", "used_integral_number")

  /**
   * One adapter instance per value type is shared by every field of that type; the last argument
   * only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountPointsInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "accountPointsNumber")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "allowUse")

  @Volatile
  private var constructorRef: Constructor<IntegralInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("IntegralInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): IntegralInfo {
    var accountPointsInfo: String? = null
    var accountPointsNumber: Int? = null
    var allowUse: Int = 0
    var maxNum: Int? = null
    var message: String? = null
    var selected: Int = 0
    var tipsMsg: String? = null
    var usedIntegral: String? = null
    var usedIntegralFormated: String? = null
    var usedIntegralNumber: Int = 0
    // Starts with all 32 bits set; bit i is cleared once the key at index i is read, so a bit
    // still set after the loop marks a field whose Kotlin default must apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountPointsInfo = nullableStringAdapter.fromJson(reader)
          // Clears bit 0; each later branch clears the bit matching its index, e.g. index 5 clears
          // 0x20.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          accountPointsNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // allowUse is a non-null Int, so a JSON null here throws instead of falling back to the
          // default; an absent key instead keeps bit 2 set and gets the default.
          allowUse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowUse",
              "allow_use", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          maxNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          tipsMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          usedIntegral = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          usedIntegralFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          usedIntegralNumber = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("usedIntegralNumber", "used_integral_number", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all ten low bits are cleared, meaning every key appeared. If "selected"
    // alone were absent, bit 5 would remain and the mask would be 0xfffffc20, taking the
    // reflective path below.
    if (mask0 == 0xfffffc00.toInt()) {
      // No default values, call the public constructor directly.
      return IntegralInfo(
        accountPointsInfo = accountPointsInfo,
        accountPointsNumber = accountPointsNumber,
        allowUse = allowUse,
        maxNum = maxNum,
        message = message,
        selected = selected,
        tipsMsg = tipsMsg,
        usedIntegral = usedIntegral,
        usedIntegralFormated = usedIntegralFormated,
        usedIntegralNumber = usedIntegralNumber
      )
    }
    // There are default parameters to fill in. We use the constructor which uses a marker delimited
    // vararg parameter so that the default values are used.
    val localConstructor: Constructor<IntegralInfo> =
        this.constructorRef ?: IntegralInfo::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which parameters to replace with their declared
    // defaults, so the placeholder values held by locals for absent keys are ignored; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
      accountPointsInfo,
      accountPointsNumber,
      allowUse,
      maxNum,
      message,
      selected,
      tipsMsg,
      usedIntegral,
      usedIntegralFormated,
      usedIntegralNumber,
      mask0,
      null
    )
  }

  /**
   * Only non-null values are accepted; whether a null property's key appears in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: IntegralInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_points_info")
    nullableStringAdapter.toJson(writer, value.accountPointsInfo)
    writer.name("account_points_number")
    nullableIntAdapter.toJson(writer, value.accountPointsNumber)
    writer.name("allow_use")
    intAdapter.toJson(writer, value.allowUse)
    writer.name("max_num")
    nullableIntAdapter.toJson(writer, value.maxNum)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("selected")
    intAdapter.toJson(writer, value.selected)
    writer.name("tips_msg")
    nullableStringAdapter.toJson(writer, value.tipsMsg)
    writer.name("used_integral")
    nullableStringAdapter.toJson(writer, value.usedIntegral)
    writer.name("used_integral_formated")
    nullableStringAdapter.toJson(writer, value.usedIntegralFormated)
    writer.name("used_integral_number")
    intAdapter.toJson(writer, value.usedIntegralNumber)
    writer.endObject()
  }
}
