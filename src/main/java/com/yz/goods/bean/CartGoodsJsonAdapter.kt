/*
 * Converts CartGoods to and from a JSON object with five optional string fields, all handled by
 * one nullable String adapter. fromJson tracks in a mask which keys appeared and uses the primary
 * constructor only when all five did. Otherwise it calls the defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the five keys in the same order as
 * options.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** * Generated adapter for model class com.yz.goods.bean.CartGoods */
class CartGoodsJsonAdapter(moshi: Moshi) : JsonAdapter<CartGoods>() {
  /**
   * The index selectName returns from this list selects both the branch and the bit cleared, so
   * this order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attr_color",
      "attr_size", "goods_img", "goods_name", "goods_price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "attrColor")

  @Volatile
  private var constructorRef: Constructor<CartGoods>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CartGoods").append(')')
    }

  override fun fromJson(reader: JsonReader): CartGoods {
    var attrColor: String? = null
    var attrSize: String? = null
    var goodsImg: String? = null
    var goodsName: String? = null
    var goodsPrice: String? = null
    // Every bit starts set, and reading key i clears bit i even when its value is JSON null, so an
    // explicit null overrides the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attrColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          attrSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          goodsImg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          goodsName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          goodsPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are cleared, so all five keys were present; for example, a body
    // with only goods_name leaves the low bits at 0x17, and the defaults constructor fills the
    // other four from their declarations.
    if (mask0 == 0xffffffe0.toInt()) {
      return CartGoods(attrColor, attrSize, goodsImg, goodsName, goodsPrice)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CartGoods> = this.constructorRef ?:
          CartGoods::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(attrColor, attrSize, goodsImg, goodsName, goodsPrice,
          mask0, null)
    }
  }

  /**
   * Every key is written, and null strings go through the adapter, so the writer's serializeNulls
   * setting decides whether they are emitted.
   */
  override fun toJson(writer: JsonWriter, value_: CartGoods?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attr_color")
    nullableStringAdapter.toJson(writer, value_.attrColor)
    writer.name("attr_size")
    nullableStringAdapter.toJson(writer, value_.attrSize)
    writer.name("goods_img")
    nullableStringAdapter.toJson(writer, value_.goodsImg)
    writer.name("goods_name")
    nullableStringAdapter.toJson(writer, value_.goodsName)
    writer.name("goods_price")
    nullableStringAdapter.toJson(writer, value_.goodsPrice)
    writer.endObject()
  }
}
