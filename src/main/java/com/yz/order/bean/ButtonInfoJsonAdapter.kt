/*
 * Reads and writes ButtonInfo as a JSON object with the keys label, msg and url. fromJson matches
 * names against the prebuilt options and skips unknown keys. It marks the fields it found in a bit
 * mask, then calls the plain constructor when all three arrived. Otherwise it uses the Kotlin
 * defaults constructor, looked up once by reflection and cached in constructorRef.
 */
package com.yz.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class ButtonInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ButtonInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "msg", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter<DynamicURL?>(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<ButtonInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ButtonInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): ButtonInfo {
    var label: String? = null
    var msg: String? = null
    var url: DynamicURL? = null
    // Starts with every bit set. Clearing bits 0, 1 and 2 as label, msg and url are seen leaves -8
    // (…11111000) once all three are present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      return ButtonInfo(label, msg, url)
    } else {
      // The synthetic constructor takes the mask and a marker and applies the default for each
      // field whose bit is still set. constructorRef is volatile, so a racing lookup at worst
      // repeats the reflection.
      val localConstructor = constructorRef ?:
          ButtonInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      return localConstructor.newInstance(label, msg, url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ButtonInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
