/*
 * Converts DynamicURL to and from a JSON object with the keys label, hide_label, pagegroup and
 * params, in any order, and skips unknown keys. Reading clears one bit of mask0 for each key it
 * sees. If all four keys are present, it calls the constructor directly; otherwise it uses a
 * cached reflective constructor that takes the mask and fills the missing fields with their
 * declared defaults. Writing always emits all four keys, nulls included.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DynamicURLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DynamicURL>() {
  /**
   * The position of each name is the index that selectName returns, which matches the when
   * branches below and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "hide_label",
      "pagegroup", "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hideActionBar")

  private val nullableMapOfStringNullableAnyAdapter:
      JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "params")

  /**
   * Caches the reflective constructor; Volatile lets a value stored by one thread be seen by
   * others, and concurrent first reads only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DynamicURL>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DynamicURL").append(')') }

  override fun fromJson(reader: JsonReader): DynamicURL {
    var label: String? = null
    var hideActionBar: Int? = null
    var pageGroup: String? = null
    var params: Map<String, Any>? = null
    // Starts with all bits set; bits 0 to 3 stand for label, hideActionBar, pageGroup and params.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hideActionBar = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null also clears the bit, so a null pagegroup stays null instead of
          // getting the default "h5".
          pageGroup = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          params = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when all four keys were present. For example, an object with just label and
    // params leaves 0xfffffff6, so hideActionBar and pageGroup get their defaults of null and
    // "h5".
    if (mask0 == 0xfffffff0.toInt()) {
      return DynamicURL(
          label = label,
          hideActionBar = hideActionBar,
          pageGroup = pageGroup,
          params = params
      )
    } else {
      val localConstructor = this.constructorRef
    val constructorToUse = localConstructor ?: DynamicURL::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
    this.constructorRef = it
  }
    @Suppress("NewApi")
      val instance = constructorToUse.newInstance(label, hideActionBar, pageGroup, params, mask0, null)
      return instance
    }
  }

  override fun toJson(writer: JsonWriter, value_: DynamicURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("hide_label")
    nullableIntAdapter.toJson(writer, value_.hideActionBar)
    writer.name("pagegroup")
    nullableStringAdapter.toJson(writer, value_.pageGroup)
    writer.name("params")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
