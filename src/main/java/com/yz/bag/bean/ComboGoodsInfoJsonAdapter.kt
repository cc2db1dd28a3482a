/*
 * Converts ComboGoodsInfo to and from a JSON object with Moshi, mapping JSON keys such as
 * "show_combo_deals" and "fin_total" onto its properties. fromJson accepts keys in any order and
 * records in a bitmask which of the seven keys appeared. It then calls either the plain
 * constructor or a cached reflective default-argument constructor. toJson writes all seven keys in
 * a fixed order. The value adapters are taken once from the Moshi instance and serve both
 * directions.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

public class ComboGoodsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ComboGoodsInfo>() {
  /**
   * The key order sets the index selectName returns, so it must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "show_combo_deals",
      "url", "total", "fin_total", "label", "list")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isShow")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(),
      "list")

  @Volatile
  private var constructorRef: Constructor<ComboGoodsInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ComboGoodsInfo").append(')') }

  override fun fromJson(reader: JsonReader): ComboGoodsInfo {
    var name: String? = null
    var isShow: Int? = 0
    var url: DynamicURL? = null
    var total: String? = null
    var finTotal: String? = null
    var label: String? = null
    var list: List<GoodsInfo>? = null
    // All bits start set, and reading key i clears bit i; any bit still set later tells the
    // default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here throws because isShow is a non-null Int; a null under any other key
          // is stored and still clears its bit, so it overrides the default.
          isShow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow",
              "show_combo_deals", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          total = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          finTotal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          list = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low seven bits are all cleared, giving 0xffffff80, only when all seven keys were
    // present. With just "name" and "list", mask0 ends at 0xffffffbe and the else branch takes the
    // other five properties from their defaults.
    if (mask0 == 0xffffff80.toInt()) {
      return ComboGoodsInfo(
        name = name,
        isShow = isShow!!,
        url = url,
        total = total,
        finTotal = finTotal,
        label = label,
        list = list
      )
    } else {
      // The parameters are the seven properties, the int mask and Kotlin's
      // DefaultConstructorMarker, for which null is passed. The lookup is cached in the volatile
      // field, so concurrent first calls may each perform it.
      val localConstructor: Constructor<ComboGoodsInfo> = this.constructorRef ?:
          ComboGoodsInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          DynamicURL::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // An absent isShow is still 0 here; its set mask bit makes the constructor ignore that
      // value.
      return localConstructor.newInstance(
        name,
        isShow,
        url,
        total,
        finTotal,
        label,
        list,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ComboGoodsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("show_combo_deals")
    intAdapter.toJson(writer, value_.isShow)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value_.total)
    writer.name("fin_total")
    nullableStringAdapter.toJson(writer, value_.finTotal)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
