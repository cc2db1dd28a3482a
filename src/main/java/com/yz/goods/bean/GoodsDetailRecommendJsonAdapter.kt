/*
 * Converts GoodsDetailRecommend to and from a JSON object through Moshi, mapping five JSON keys
 * onto the five constructor parameters. fromJson accepts the keys in any order, keeps the last
 * value read for each, and records in a bit mask which keys appeared. When all five appeared it
 * calls the constructor directly; otherwise it calls Kotlin's default-argument constructor through
 * reflection, cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsDetailRecommendJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsDetailRecommend>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods_ids", "link_goods",
      "wesuggest", "also_buy", "history_view")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goodsIds")

  /**
   * One adapter serves all four list properties, because they share the type List<GoodsInfo>?.
   */
  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(),
      "linkGoodsList")

  @Volatile
  private var constructorRef: Constructor<GoodsDetailRecommend>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GoodsDetailRecommend").append(')') }

  override fun fromJson(reader: JsonReader): GoodsDetailRecommend {
    var goodsIds: String? = null
    var linkGoodsList: List<GoodsInfo>? = null
    var wesuggest: List<GoodsInfo>? = null
    var alsoBuy: List<GoodsInfo>? = null
    var historyView: List<GoodsInfo>? = null
    // Bit i stays set until the key at index i of options is read; set bits later tell the
    // default-argument constructor which parameters fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one and its bit simply
      // stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          goodsIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          linkGoodsList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          wesuggest = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          alsoBuy = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          historyView = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 cleared, meaning all five keys were present, even if their values
    // were JSON null.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters
      return GoodsDetailRecommend(
          goodsIds = goodsIds,
          linkGoodsList = linkGoodsList,
          suggestList = wesuggest,
          alsoBuyList = alsoBuy,
          historyViewList = historyView
      )
    }

    // Reflection fallback invoked when any parameter has a default value
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        GoodsDetailRecommend::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, List::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The cache is written without locking, so two threads may both look up the constructor,
          // which only repeats the work.
          this.constructorRef = it
        }
    // Example: JSON holding only goods_ids leaves mask0 = 0xfffffffe, so bits 1 to 4 stay set and
    // the four lists take their default, null; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        goodsIds,
        linkGoodsList,
        wesuggest,
        alsoBuy,
        historyView,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoodsDetailRecommend?) {
    if (value_ == null) {
      // A null value cannot be written as an object here, so callers that may hold null must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether nulls reach the output depends on
    // the writer's serializeNulls setting.
    writer.name("goods_ids")
    nullableStringAdapter.toJson(writer, value_.goodsIds)
    writer.name("link_goods")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.linkGoodsList)
    writer.name("wesuggest")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.suggestList)
    writer.name("also_buy")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.alsoBuyList)
    writer.name("history_view")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.historyViewList)
    writer.endObject()
  }
}
