/*
 * Converts GoodsImageInfo to and from a JSON object through Moshi. fromJson reads the three keys
 * in any order and clears one mask bit per key it reads. If all three were present it calls the
 * constructor directly; otherwise it calls Kotlin's default-argument constructor through
 * reflection, cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsImageInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsImageInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("img_id", "img_original",
      "img_url")

  /**
   * The primitive int adapter never yields a usable null, which is why an explicit null for img_id
   * is rejected below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "imgId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imgOriginal")

  @Volatile
  private var constructorRef: Constructor<GoodsImageInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GoodsImageInfo").append(')') }

  override fun fromJson(reader: JsonReader): GoodsImageInfo {
    // The 0 is never read when img_id is missing: its mask bit stays set, so the constructor
    // applies the declared default.
    var imgId: Int? = 0
    var imgOriginal: String? = null
    var imgUrl: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imgId = intAdapter.fromJson(reader)
          // A missing img_id falls back to 0, but an explicit JSON null for it throws, because
          // imgId is a non-null Int.
          if (imgId == null) {
            throw Util.unexpectedNull("imgId", "img_id", reader)
          }
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          imgOriginal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, so this branch runs only when all three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters
      return GoodsImageInfo(
          imgId = imgId as Int,
          imgOriginal = imgOriginal,
          imgUrl = imgUrl
      )
    }

    // Reflection fallback invoked when any parameter has a default value
    val localConstructor = this.constructorRef ?:
        GoodsImageInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Example: {"img_url":"x"} leaves mask0 = 0xfffffffb, so bits 0 and 1 stay set and the result
    // has imgId 0 and imgOriginal null.
    return localConstructor.newInstance(
        imgId,
        imgOriginal,
        imgUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoodsImageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("img_id")
    // imgId is always written as a number, because the property is a non-null Int.
    intAdapter.toJson(writer, value_.imgId)
    writer.name("img_original")
    nullableStringAdapter.toJson(writer, value_.imgOriginal)
    writer.name("img_url")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.endObject()
  }
}
