/*
 * Reads and writes Coupon as a JSON object with the keys coupon_count and url, passing each value
 * to an adapter that Moshi supplies for its type. Reading accepts the names in any order and skips
 * unknown ones. It fails when url is null or missing, while coupon_count may be missing or null.
 * Writing always emits both keys, including a null count.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class CouponJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Coupon>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, so reordering this
   * list would send values to the wrong branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_count",
      "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "couponCount")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> = moshi.adapter(DynamicURL::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Coupon").append(')') }

  override fun fromJson(reader: JsonReader): Coupon {
    var couponCount: Int? = null
    var url: DynamicURL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> couponCount = nullableIntAdapter.fromJson(reader)
        1 -> url = dynamicURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Coupon(
        couponCount = couponCount,
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * A null Coupon is rejected here, so callers that need to write null must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Coupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_count")
    nullableIntAdapter.toJson(writer, value_.couponCount)
    writer.name("url")
    dynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
