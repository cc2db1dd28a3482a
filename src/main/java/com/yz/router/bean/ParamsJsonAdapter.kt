/*
 * Converts Params to and from a JSON object with keys label, gid, pre_loading_is, url and
 * utm_source, using one string adapter and one int adapter taken from the given Moshi. fromJson
 * accepts the keys in any order and records in a bit mask which of gid and pre_loading_is it saw.
 * When both appear it calls the primary constructor; otherwise it calls Kotlin's default-argument
 * constructor through a reflective lookup so the absent ones take Params' declared defaults.
 * toJson writes all five keys in a fixed order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "gid",
      "pre_loading_is", "url", "utm_source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gid")

  @Volatile
  private var constructorRef: Constructor<Params>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Params").append(')') }

  override fun fromJson(reader: JsonReader): Params {
    var label: String? = null
    var gid: Int? = 0
    var preLoadingIs: Int? = 0
    var url: String? = null
    var utmSource: String? = null
    // Every bit starts set, and a bit still set at the end tells the default-argument constructor
    // to use the declared default for that parameter.
    val mask0 = -1
    reader.beginObject()
    var mask1 = mask0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> {
          gid = intAdapter.fromJson(reader)
          // A JSON null for gid is rejected here, while the string fields accept null.
          if (gid == null) {
            throw Util.unexpectedNull("gid", "gid", reader)
          }
          mask1 = mask1 and 2.inv()
        }

      2 -> {
          preLoadingIs = intAdapter.fromJson(reader)
          if (preLoadingIs == null) {
            throw Util.unexpectedNull("preLoadingIs", "pre_loading_is", reader)
          }
          mask1 = mask1 and 4.inv()
        }

        3 -> url = nullableStringAdapter.fromJson(reader)
        4 -> utmSource = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only bits 1 and 2 are ever cleared, so this equals ~6 exactly when both gid and
    // pre_loading_is were read: -1 and ~2 and ~4 gives 0xfffffff9.
    if (mask1 == 0xfffffff9.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Params(
          label = label,
          gid = gid!!,
          preLoadingIs = preLoadingIs!!,
          url = url,
          utmSource = utmSource
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Params::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a trailing null fill the int and marker slots of that constructor; if
      // pre_loading_is is missing, the mask is 0xfffffffb and bit 2 stays set for it.
      return localConstructor.newInstance(label, gid,
          preLoadingIs, url, utmSource,
          mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("gid")
    intAdapter.toJson(writer, value_.gid)
    writer.name("pre_loading_is")
    intAdapter.toJson(writer, value_.preLoadingIs)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("utm_source")
    nullableStringAdapter.toJson(writer, value_.utmSource)
    writer.endObject()
  }
}
