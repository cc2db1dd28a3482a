/*
 * Converts GoodsInfoWrapper to and from a JSON object whose only known key is "item", handing that
 * value to a GoodsInfo adapter obtained from Moshi. While reading, a bitmask records whether
 * "item" appeared. That bit decides between the plain constructor and a cached reflective
 * constructor that lets Kotlin fill in the default.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsInfoWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsInfoWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val nullableGoodsInfoAdapter: JsonAdapter<GoodsInfo?> = moshi.adapter(GoodsInfo::class.java,
      emptySet(), "goodsInfo")

  @Volatile
  private var constructorRef: Constructor<GoodsInfoWrapper>? = null

  /**
   * The capacity 38 is exactly the length of "GeneratedJsonAdapter(GoodsInfoWrapper)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GoodsInfoWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): GoodsInfoWrapper {
    var goodsInfo: GoodsInfo? = null
    // All bits start set, and bit 0 is cleared once "item" is read, even when its JSON value is
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goodsInfo = nullableGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only bit 0 is cleared, the key was present and the plain constructor receives the value.
    // Otherwise bit 0 stays set, so the defaults constructor supplies goodsInfo itself.
    if (mask0 == 0xfffffffe.toInt()) {
      return GoodsInfoWrapper(
        goodsInfo = goodsInfo
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = GoodsInfoWrapper::class.java.getDeclaredConstructor(GoodsInfo::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          goodsInfo,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsInfoWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    nullableGoodsInfoAdapter.toJson(writer, value_.goodsInfo)
    writer.endObject()
  }
}
