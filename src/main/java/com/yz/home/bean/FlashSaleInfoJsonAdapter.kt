/*
 * Converts FlashSaleInfo to and from JSON. The keys promote_end_date, goods_list and flash_link
 * are read as constructor arguments, and endTimestamp is read as a property set after
 * construction. Each of the three constructor keys clears a mask bit; the direct constructor is
 * used when all are present, and the cached Kotlin defaults constructor otherwise. Writing emits
 * all four keys, so a positive endTimestamp survives a round trip.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class FlashSaleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlashSaleInfo>() {
  /**
   * Index 3 has no mask bit because endTimestamp is not a constructor parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promote_end_date", "goods_list",
      "flash_link", "endTimestamp")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "promoteEndTime")

  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
      emptySet(), "goodsList")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "flashLink")

  @Volatile
  private var constructorRef: Constructor<FlashSaleInfo>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FlashSaleInfo").append(')') }

  override fun fromJson(reader: JsonReader): FlashSaleInfo {
    var promoteEndTime: Long? = 0L
    var goodsList: List<GoodsInfo>? = null
    var flashLink: DynamicURL? = null
    // Null here means the key was absent, since a JSON null for this key throws below.
    var endTimestamp: Long? = null
    // Bits 0 to 2 track the three constructor keys. For example, a missing flash_link leaves
    // 0xfffffffc, so the defaults constructor uses null for it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            promoteEndTime = longAdapter.fromJson(reader)
            // A JSON null is refused because promoteEndTime is a non-null Long.
            if (promoteEndTime == null) {
              throw Util.unexpectedNull("promoteEndTime", "promote_end_date", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            goodsList = nullableListOfGoodsInfoAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            flashLink = nullableDynamicURLAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        3 -> endTimestamp = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endTimestamp", "endTimestamp", reader)
      }
    }
    reader.endObject()
    // An explicit null for goods_list or flash_link still counts as present.
    val localInstance = if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FlashSaleInfo(
          promoteEndTime = promoteEndTime!!,
          goodsList = goodsList,
          flashLink = flashLink
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FlashSaleInfo> = this.constructorRef ?:
          FlashSaleInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          List::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          promoteEndTime,
          goodsList,
          flashLink,
          mask0,
          null
      )
    }
    return localInstance.apply {
      // When endTimestamp was absent, reading the property runs its getter, which stores the
      // current time plus promoteEndTime seconds, so the end time is fixed at parse time. For
      // example, promote_end_date 60 parsed at 5_000 ms gives 65_000.
      this.endTimestamp = endTimestamp ?: this.endTimestamp
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashSaleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promote_end_date")
    longAdapter.toJson(writer, value_.promoteEndTime)
    writer.name("goods_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.goodsList)
    writer.name("flash_link")
    nullableDynamicURLAdapter.toJson(writer, value_.flashLink)
    writer.name("endTimestamp")
    // Reading the property here computes it from the current clock if it is still non-positive.
    longAdapter.toJson(writer, value_.endTimestamp)
    writer.endObject()
  }
}
