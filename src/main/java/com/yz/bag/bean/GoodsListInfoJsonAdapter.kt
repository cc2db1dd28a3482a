/*
 * Converts GoodsListInfo to and from a JSON object with three keys. It reuses one GoodsList
 * adapter for both list fields and a separate adapter for limited-offer goods. fromJson clears one
 * mask bit per key seen. When all three keys were seen it builds the object directly; otherwise it
 * uses the reflectively cached defaults constructor so missing keys get their declared defaults.
 * toJson always writes all three keys.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsListInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsListInfo>() {
  /**
   * The index selectName returns follows this order, and the when branches in fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods_list", "pre_goods_list",
      "limited_offer_goods")

  private val nullableGoodsListAdapter: JsonAdapter<GoodsList?> =
      moshi.adapter(GoodsList::class.java, emptySet(), "goodsList")

  private val nullableLimitedOfferGoodsAdapter: JsonAdapter<LimitedOfferGoods?> =
      moshi.adapter(LimitedOfferGoods::class.java, emptySet(), "limitedOfferGoods")

  @Volatile
  private var constructorRef: Constructor<GoodsListInfo>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GoodsListInfo").append(')') }

  override fun fromJson(reader: JsonReader): GoodsListInfo {
    // Bits 0, 1 and 2 stand for goods_list, pre_goods_list and limited_offer_goods; each starts
    // set and is cleared when its key appears.
    var mask0 = -1
    var goodsList: GoodsList? = null
    var preGoodsList: GoodsList? = null
    var limitedOfferGoods: LimitedOfferGoods? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { goodsList = nullableGoodsListAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> { preGoodsList = nullableGoodsListAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt() }
        2 -> {
          limitedOfferGoods = nullableLimitedOfferGoodsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits cleared. For a body with only goods_list the mask is
    // 0xfffffffe, so the reflective branch is taken.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return GoodsListInfo(
        goodsList = goodsList,
        preGoodsList = preGoodsList,
        limitedOfferGoods = limitedOfferGoods
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor: Constructor<GoodsListInfo>? = constructorRef
      if (localConstructor == null) {
        // The signature is the three field types followed by a primitive int mask and the marker
        // type; a different parameter list would fail this lookup.
        localConstructor = GoodsListInfo::class.java.getDeclaredConstructor(GoodsList::class.java,
            GoodsList::class.java, LimitedOfferGoods::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
      }
      // Missing keys keep their set bits, so the constructor uses their defaults rather than the
      // nulls passed in.
      return localConstructor.newInstance(
          goodsList,
          preGoodsList,
          limitedOfferGoods,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsListInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in options order; a null field is handed to the nullable adapter rather
    // than skipped.
    writer.beginObject()
    writer.name("goods_list")
    nullableGoodsListAdapter.toJson(writer, value_.goodsList)
    writer.name("pre_goods_list")
    nullableGoodsListAdapter.toJson(writer, value_.preGoodsList)
    writer.name("limited_offer_goods")
    nullableLimitedOfferGoodsAdapter.toJson(writer, value_.limitedOfferGoods)
    writer.endObject()
  }
}
