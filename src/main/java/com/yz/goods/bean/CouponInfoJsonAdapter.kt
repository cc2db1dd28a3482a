/*
 * Converts CouponInfo to and from a JSON object keyed by conditons, coupon_code, has_coupon and
 * user_id. fromJson reads each known key through a list, string or int adapter and clears that
 * key's bit in a presence mask. A complete object goes straight to the constructor. Otherwise a
 * cached reflective call to the default-argument constructor fills the missing fields with their
 * declared defaults. toJson writes all four keys back.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conditons", "coupon_code",
      "has_coupon", "user_id")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "conditons")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "couponCode")

  /**
   * This adapter is non-nullable, so an explicit JSON null for has_coupon or user_id reaches the
   * throw in fromJson instead of becoming 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "hasCoupon")

  @Volatile
  private var constructorRef: Constructor<CouponInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CouponInfo").append(')') }

  override fun fromJson(reader: JsonReader): CouponInfo {
    var mask0 = -1
    var conditons: List<String>? = null
    var couponCode: String? = null
    // These zeros only matter on the reflective path, and there a still-set mask bit makes Kotlin
    // use the declared default instead.
    var hasCoupon: Int? = 0
    var userId: Int? = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conditons = nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          hasCoupon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCoupon",
              "has_coupon", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 has exactly the low four bits cleared. JSON holding only has_coupon gives -1 and ~4 =
    // -5, so bits 1, 2 and 8 stay set and conditons, couponCode and userId take their defaults
    // null, null and 0.
    if (mask0 == -16) {
      return CouponInfo(
        conditons = conditons,
        couponCode = couponCode,
        hasCoupon = hasCoupon!!,
        userId = userId!!
      )
    } else {
      // The parameter types mirror the constructor: four fields, then the int mask, then the
      // marker, so the third int primitive is the mask.
      val localConstructor = this.constructorRef ?:
          CouponInfo::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          conditons,
          couponCode,
          hasCoupon,
          userId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CouponInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conditons")
    nullableListOfNullableStringAdapter.toJson(writer, value.conditons)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value.couponCode)
    writer.name("has_coupon")
    intAdapter.toJson(writer, value.hasCoupon)
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
