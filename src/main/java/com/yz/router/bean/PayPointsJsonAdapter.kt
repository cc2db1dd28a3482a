/*
 * Reads and writes PayPoints as a JSON object keyed pay_points, expired_msg and url, passing each
 * value to an adapter from the given Moshi. Only expired_msg has a default, so fromJson tracks it
 * in bit 1 of a mask. When that key is present the primary constructor runs; when it is absent, a
 * reflective lookup of Kotlin's default-argument constructor lets expiredMsg fall back to null.
 * The url value is required on both paths.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayPointsJsonAdapter(moshi: Moshi) : JsonAdapter<PayPoints>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pay_points", "expired_msg",
      "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "payPoints")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiredMsg")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> = moshi.adapter(DynamicURL::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<PayPoints>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PayPoints").append(')') }

  override fun fromJson(reader: JsonReader): PayPoints {
    var payPoints: Int? = null
    var expiredMsg: String? = null
    var url: DynamicURL? = null
    val mask0 = -1
    reader.beginObject()
    var mask1 = mask0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // pay_points has no default and no mask bit, so if it is absent or null it stays null.
        0 -> payPoints = nullableIntAdapter.fromJson(reader)
        1 -> {
          expiredMsg = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }

        2 -> {
          url = dynamicURLAdapter.fromJson(reader)
          // An explicit JSON null for url fails here; a missing url key fails later with
          // missingProperty.
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is ~2, which is reached only when the expired_msg key was seen, even if its value
    // was null.
    if (mask1 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PayPoints(
          payPoints = payPoints,
          expiredMsg = expiredMsg,
          url = url ?: throw Util.missingProperty("url", "url", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PayPoints::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With expired_msg absent the mask stays -1, so bit 1 tells the constructor to use
      // expiredMsg's null default.
      return localConstructor.newInstance(payPoints,
          expiredMsg,
          url ?: throw Util.missingProperty("url", "url", reader),
          mask1,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PayPoints?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pay_points")
    nullableIntAdapter.toJson(writer, value_.payPoints)
    writer.name("expired_msg")
    nullableStringAdapter.toJson(writer, value_.expiredMsg)
    writer.name("url")
    dynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
