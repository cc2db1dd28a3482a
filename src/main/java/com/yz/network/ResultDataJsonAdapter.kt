/*
 * Converts ResultData to and from a JSON object with keys code, msg and info, handing each field
 * to a Moshi adapter resolved once when the adapter is built. Reading records in a bit mask which
 * keys appeared. When all three are present it calls the primary constructor; otherwise it
 * reflectively calls the synthetic defaults constructor so that missing fields keep their declared
 * defaults. That reflected constructor is looked up on first use and cached in a volatile field,
 * and writing emits all three keys.
 */
package com.yz.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResultDataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ResultData<T>>() {
  init {
    // Exactly one type argument must be supplied: the Type for T, which builds the info adapter.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  @Volatile private var constructorRef: Constructor<ResultData<T>>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  @Suppress("UNCHECKED_CAST")
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0],
      emptySet(), "info") as JsonAdapter<T?>

  override fun toString(): String = "GeneratedJsonAdapter(ResultData)"

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ResultData<T> {
    var code: Int? = 0
    var msg: String? = null
    var info: T? = null
    // Every bit starts set and each recognized key clears its own bit (code bit 0, msg bit 1, info
    // bit 2), so a bit still set marks a parameter that must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for code or msg throws instead of falling back to the default, while info
          // accepts null.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          info = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning all keys were read; JSON with only
    // code leaves the mask at 0xfffffffe and takes the reflective branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResultData(
          code = code as Int,
          msg = msg as String,
          info = info
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ResultData<T>> = this.constructorRef ?:
          (ResultData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<ResultData<T>>).also {
        this.constructorRef = it
      }
      // The mask tells the defaults constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      localConstructor.newInstance(code, msg, info, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResultData<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("info")
    nullableTNullableAnyAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
