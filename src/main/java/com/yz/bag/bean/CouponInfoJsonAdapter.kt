/*
 * Converts a JSON object to a CouponInfo and back, mapping eleven snake_case keys to constructor
 * parameters. fromJson reads keys in any order into locals and clears one bit of mask0 per key
 * seen. After the object ends, mask0 picks either the plain constructor, when every key appeared,
 * or a reflectively found defaults constructor that fills in the absent ones. toJson writes the
 * keys in the order of options.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponInfo>() {
  /**
   * selectName returns an index into this list, and both the when branches and the mask0 bits
   * depend on that index, so inserting a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditions", "selected",
      "code_visible", "type", "multiple_id", "value", "hb_sn", "youhui_price", "youhui_price_format",
      "can_use", "error_message")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "conditions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "selected")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "codeVisible")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "multipleId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<CouponInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CouponInfo)"

  override fun fromJson(reader: JsonReader): CouponInfo {
    // These starting values are placeholders: the plain constructor runs only when every key was
    // read, and the defaults constructor replaces each parameter whose mask bit is still set.
    var conditions: List<String>? = null
    var selected: Int? = 0
    var codeVisible: Boolean? = false
    var type: Int? = 0
    var multipleId: Int? = null
    var value: String? = null
    var hbSn: String? = null
    var youhuiPrice: String? = null
    var youhuiPriceFormat: String? = null
    var canUse: Int? = 0
    var errorMessage: String? = null
    // All bits start set, and branch n clears bit n (0x1 for conditions up to 0x400 for
    // error_message), so a set bit among the low eleven marks an absent key. A repeated key
    // overwrites its local and clears the same bit again.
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
          conditions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // The non-null properties selected, code_visible, type and can_use reject a null result
          // with an exception that names both the property and the JSON key.
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          codeVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeVisible",
              "code_visible", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          multipleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          hbSn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          youhuiPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          youhuiPriceFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          canUse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canUse", "can_use",
              reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the eleven low bits cleared, so this matches only when all keys
    // appeared. For example, with only type and value present, mask0 is 0xffffffd7, its low bits
    // are non-zero, and the defaults path runs.
    if (mask0 == 0xfffff800.toInt()) {
      // Non-default constructor path.
      return CouponInfo(
        conditions = conditions,
        selected = selected!!,
        codeVisible = codeVisible!!,
        type = type!!,
        multipleId = multipleId,
        value = value,
        hbSn = hbSn,
        youHuiPrice = youhuiPrice,
        youHuiPriceFormat = youhuiPriceFormat,
        canUse = canUse!!,
        errorMessage = errorMessage
      )
    }
    // Default constructor path.
    val localConstructor: Constructor<CouponInfo> = constructorRef ?:
        CouponInfo::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
        Boolean::class.java, Int::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.java,
        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // The arguments are the eleven values, then mask0 and a null marker, matching the lookup
    // signature. Kotlin substitutes declared defaults for set bits, so 0xffffffd7 keeps only type
    // and value from the JSON.
    return localConstructor.newInstance(
      conditions,
      selected,
      codeVisible,
      type,
      multipleId,
      value,
      hbSn,
      youhuiPrice,
      youhuiPriceFormat,
      canUse,
      errorMessage,
      mask0,
      null
    )
  }

  /**
   * Writes all keys on each call, reusing the child adapters from fromJson; a null CouponInfo is
   * rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CouponInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conditions")
    nullableListOfStringAdapter.toJson(writer, value_.conditions)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.name("code_visible")
    booleanAdapter.toJson(writer, value_.codeVisible)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("multiple_id")
    nullableIntAdapter.toJson(writer, value_.multipleId)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("hb_sn")
    nullableStringAdapter.toJson(writer, value_.hbSn)
    writer.name("youhui_price")
    nullableStringAdapter.toJson(writer, value_.youHuiPrice)
    writer.name("youhui_price_format")
    nullableStringAdapter.toJson(writer, value_.youHuiPriceFormat)
    writer.name("can_use")
    intAdapter.toJson(writer, value_.canUse)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
