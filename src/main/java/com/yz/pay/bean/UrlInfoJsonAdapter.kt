/*
 * Reads and writes UrlInfo as a JSON object with respondUrl and returnUrl keys, both converted by
 * the one DynamicURL adapter Moshi supplies. fromJson marks each key it reads in a bitmask and
 * calls the constructor directly only when both were seen. Otherwise the mask selects defaults
 * through a constructor found by reflection and cached in constructorRef.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class UrlInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UrlInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("respondUrl",
      "returnUrl")

  /**
   * Shared by both fields, though it is created with the respondUrl name.
   */
  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "respondUrl")

  @Volatile
  private var constructorRef: Constructor<UrlInfo>? = null

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(UrlInfo).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UrlInfo").append(')') }

  override fun fromJson(reader: JsonReader): UrlInfo {
    var respondUrl: DynamicURL? = null
    var returnUrl: DynamicURL? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          respondUrl = nullableDynamicURLAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          returnUrl = nullableDynamicURLAdapter.fromJson(reader)
          mask = mask and (2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits clear gives 0xfffffffc. With only returnUrl present the mask is 0xfffffffe, so
    // respondUrl gets its default of null through the else branch.
    if (mask == 0xfffffffc.toInt()) {
      return UrlInfo(
        respondUrl = respondUrl,
        returnUrl = returnUrl
      )
    } else {
      val localConstructor: Constructor<UrlInfo> = this.constructorRef ?:
          UrlInfo::class.java.getDeclaredConstructor(DynamicURL::class.java, DynamicURL::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
        respondUrl,
        returnUrl,
        mask,
        null
      )
    }
  }

  /**
   * Throws on a null UrlInfo; otherwise both keys are written in a fixed order, including null
   * values.
   */
  override fun toJson(writer: JsonWriter, value: UrlInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("respondUrl")
    nullableDynamicURLAdapter.toJson(writer, value.respondUrl)
    writer.name("returnUrl")
    nullableDynamicURLAdapter.toJson(writer, value.returnUrl)
    writer.endObject()
  }
}
