/*
 * Converts between JSON objects and DynamicImageURL with Moshi, mapping the keys "name", "src",
 * "pagegroup" and "params" onto name, imageURL, pageGroup and params. fromJson reads the object
 * once, passes each known key to one of two delegate adapters and records in a bit mask which keys
 * appeared; unknown keys are skipped. If all four keys appeared it calls the normal constructor.
 * Otherwise it calls the defaults constructor through a cached reflective handle, so absent
 * properties keep their declared defaults.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DynamicImageURLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DynamicImageURL>() {
  /**
   * The position in this list is the index selectName returns below: 0 name, 1 src, 2 pagegroup, 3
   * params.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "src", "pagegroup",
      "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableMapOfStringNullableAnyAdapter:
      JsonAdapter<Map<String, Any?>?> =
      moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "params")

  @Volatile
  private var constructorRef: Constructor<DynamicImageURL>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "DynamicImageURL" + ")"

  override fun fromJson(reader: JsonReader): DynamicImageURL {
    var name: String? = null
    var imageURL: String? = null
    var pageGroup: String? = null
    var params: Map<String, Any?>? = null
    // All bits start set, and each key that is read clears its own bit; any bit still set tells
    // the defaults constructor to use that property's default. A JSON null still clears the bit,
    // so an explicit null replaces the default.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          pageGroup = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          params = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Only the four low bits are ever cleared, so 0xfffffff0 means every key appeared. Example: if
    // only "src" is present, the mask is left at 0xfffffffd, and the reflective path gives name,
    // pageGroup and params their defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters specified in the constructor are present, use the constructor directly
      return DynamicImageURL(name = name, imageURL = imageURL, pageGroup = pageGroup,
          params = params)
    }
    // Some parameters were absent, so use the synthetic defaults constructor via reflection
    val localConstructor: Constructor<DynamicImageURL> = this.constructorRef ?:
        DynamicImageURL::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask, then null for the marker
    // parameter.
    return localConstructor.newInstance(name, imageURL, pageGroup, params, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: DynamicImageURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those null entries reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("src")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.name("pagegroup")
    nullableStringAdapter.toJson(writer, value_.pageGroup)
    writer.name("params")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
