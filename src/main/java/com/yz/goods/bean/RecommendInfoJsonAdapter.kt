/*
 * Reads and writes RecommendInfo as a JSON object with the keys "cart_recommend" and
 * "cart_you_may_also_like", handing each value to the adapter Moshi returns for its type. fromJson
 * clears one bit of mask0 for each known key it sees and skips unknown keys. If both keys
 * appeared, it calls the primary constructor; otherwise it calls a cached defaults constructor so
 * that missing fields take their declared defaults. toJson writes both keys in the same order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendInfo>() {
  /**
   * selectName returns the position of a name in this list, so the order must line up with the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_recommend",
      "cart_you_may_also_like")

  private val nullableCartRecommendAdapter: JsonAdapter<CartRecommend?> =
      moshi.adapter(CartRecommend::class.java, emptySet(), "cartRecommend")

  private val nullableCartYouMayAlsoLikeAdapter: JsonAdapter<CartYouMayAlsoLike?> =
      moshi.adapter(CartYouMayAlsoLike::class.java, emptySet(), "cartYouMayAlsoLike")

  @Volatile
  private var constructorRef: Constructor<RecommendInfo>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RecommendInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): RecommendInfo {
    var cartRecommend: CartRecommend? = null
    var cartYouMayAlsoLike: CartYouMayAlsoLike? = null
    // Bit 0 tracks cart_recommend and bit 1 tracks cart_you_may_also_like. Seeing both gives -1
    // with 3 cleared, which is -4; seeing only the first leaves -3.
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
          cartRecommend = nullableCartRecommendAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          cartYouMayAlsoLike = nullableCartYouMayAlsoLikeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      RecommendInfo(
          cartRecommend = cartRecommend,
          cartYouMayAlsoLike = cartYouMayAlsoLike)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          RecommendInfo::class.java.getDeclaredConstructor(CartRecommend::class.java,
              CartYouMayAlsoLike::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which of the two arguments to replace with their defaults;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          cartRecommend,
          cartYouMayAlsoLike,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecommendInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_recommend")
    nullableCartRecommendAdapter.toJson(writer, value_.cartRecommend)
    writer.name("cart_you_may_also_like")
    nullableCartYouMayAlsoLikeAdapter.toJson(writer, value_.cartYouMayAlsoLike)
    writer.endObject()
  }
}
