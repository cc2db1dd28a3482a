/*
 * Reads and writes BuyShippingInfo as a JSON object with the keys amount, info, productInfo,
 * selected and valid_for_100_days. Each value is handed to a nullable Moshi adapter that is
 * fetched once, when the adapter is built. fromJson collects the fields into locals and records in
 * a bit mask which keys appeared. It then calls the plain constructor, or a reflective constructor
 * that fills the absent fields from their Kotlin defaults. toJson writes the same five keys in a
 * fixed order, and the cached constructor is the only state shared between calls.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyShippingInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyShippingInfo>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson; "selected" is index 3, for example.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "info", "productInfo",
      "selected", "valid_for_100_days")

  /**
   * One adapter serves both amount and selected, since both are nullable Ints.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  private val nullableInfoAdapter: JsonAdapter<Info?> = moshi.adapter(Info::class.java, emptySet(),
      "info")

  /**
   * Because the element type is Any, each item comes back as Moshi's plain JSON values, such as
   * maps, lists, strings, doubles or booleans.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "productInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validFor100Days")

  @Volatile
  private var constructorRef: Constructor<BuyShippingInfo>? = null

  /**
   * Capacity 37 equals the length of the text built: 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BuyShippingInfo").append(')') }

  override fun fromJson(reader: JsonReader): BuyShippingInfo? = reader.run {
    var amount: Int? = null
    var info: Info? = null
    var productInfo: List<Any?>? = null
    var selected: Int? = null
    var validFor100Days: String? = null

    // Starts with every bit set, and each key that is read clears its own bit. A set bit among the
    // low five means that parameter keeps its default. A key that is present with a null value
    // still clears its bit, so null is passed explicitly.
    var mask = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
        0 -> {
          amount = nullableIntAdapter.fromJson(this)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          info = nullableInfoAdapter.fromJson(this)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          productInfo = nullableListOfNullableAnyAdapter.fromJson(this)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          selected = nullableIntAdapter.fromJson(this)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          validFor100Days = nullableStringAdapter.fromJson(this)
          mask = mask and 0x00000010.inv()
        }
      }
    }
    endObject()
    // If all five keys were read, the mask is -1 with bits 0–4 cleared, i.e. 0xffffffe0. If only
    // amount and info were read, it is 0xfffffffc, bits 2–4 stay set, and the else branch runs.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BuyShippingInfo(
          amount = amount,
          info = info,
          productInfo = productInfo,
          selected = selected,
          validFor100Days = validFor100Days
      )
    } else {
      // Kotlin's defaults constructor takes the five values, then the int mask, then a marker
      // argument; the trailing null fills the marker slot.
      val localConstructor = this@BuyShippingInfoJsonAdapter.constructorRef ?: BuyShippingInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, Info::class.java, List::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also<Constructor<BuyShippingInfo>> {
        this@BuyShippingInfoJsonAdapter.constructorRef = it
      }
      localConstructor.newInstance(
          amount,
          info,
          productInfo,
          selected,
          validFor100Days,
          mask,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BuyShippingInfo?) {
    // This method cannot write a null value; wrapping the adapter with nullSafe() deals with null
    // before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("amount")
      nullableIntAdapter.toJson(writer, value_.amount)
      name("info")
      nullableInfoAdapter.toJson(writer, value_.info)
      name("productInfo")
      nullableListOfNullableAnyAdapter.toJson(writer, value_.productInfo)
      name("selected")
      nullableIntAdapter.toJson(writer, value_.selected)
      name("valid_for_100_days")
      nullableStringAdapter.toJson(writer, value_.validFor100Days)
      endObject()
    }
  }
}
