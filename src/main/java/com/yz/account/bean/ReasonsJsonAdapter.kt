/*
 * Reads and writes Reasons as a JSON object with the keys label and list, using a String adapter
 * and a List<String> adapter from Moshi. Parsing tracks the keys it saw in a mask. Once every key
 * is present, the constructor is called directly; otherwise a reflectively found defaults
 * constructor is called and kept for reuse.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReasonsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Reasons>() {
  /**
   * selectName maps label to 0, list to 1, and unlisted names to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves an adapter for List<String>
   * rather than a raw List.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "list")

  @Volatile
  private var constructorRef: Constructor<Reasons>? = null

  /**
   * The capacity of 29 is the length of GeneratedJsonAdapter( (21) plus Reasons (7) plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Reasons").append(')') }

  override fun fromJson(reader: JsonReader): Reasons  {
    var label: String? = null
    var list: List<String>? = null
    // Starts at -1 with every bit set. Reading label clears bit 0 and reading list clears bit 1,
    // even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // label
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // list
          list = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only label leaves the mask at 0xfffffffd, so the else branch
    // runs and list gets its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Reasons(
          label = label,
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          Reasons::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor's signature
      // requires.
      localConstructorRef.newInstance(
          label,
          list,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * Writes label and then list, whatever order they had when read.
   */
  override fun toJson(writer: JsonWriter, value_: Reasons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("list")
    nullableListOfStringAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
