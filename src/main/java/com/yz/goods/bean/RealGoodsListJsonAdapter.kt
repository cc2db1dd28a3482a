/*
 * Reads and writes RealGoodsList as a JSON object whose only known key is "list". fromJson reads
 * that key through a list-of-GoodsInfo adapter obtained from Moshi, records in mask0 whether it
 * appeared, and skips any other key. If the key appeared, the primary constructor is used.
 * Otherwise the defaults constructor is looked up once, cached in constructorRef, and invoked so
 * that goodsList takes its default.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RealGoodsListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RealGoodsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(),
      "goodsList")

  @Volatile
  private var constructorRef: Constructor<RealGoodsList>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RealGoodsList").append(')')
  }

  override fun fromJson(reader: JsonReader): RealGoodsList {
    var goodsList: List<GoodsInfo>? = null
    // Bit 0 stays set until "list" is read. -1 with bit 0 cleared is -2, which means the key was
    // seen, even when its value was JSON null.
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
          goodsList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      RealGoodsList(
          goodsList = goodsList)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          RealGoodsList::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 is still -1 here, so the defaults constructor ignores the goodsList passed in; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          goodsList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RealGoodsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.goodsList)
    writer.endObject()
  }
}
