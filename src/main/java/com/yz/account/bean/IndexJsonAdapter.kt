/*
 * Converts Index to and from a JSON object with the keys reasons and title, handing each value to
 * an adapter obtained from the supplied Moshi. fromJson notes in a bit mask which keys it saw. It
 * then calls the plain constructor or a cached reflective constructor that applies defaults for
 * the keys it did not see. toJson writes both keys in a fixed order.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IndexJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Index>() {
  /**
   * The position in this list is what selectName returns, so 0 is reasons and 1 is title; any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reasons", "title")

  private val nullableReasonsAdapter: JsonAdapter<Reasons?> =
      moshi.adapter(Reasons::class.java, emptySet(), "reasons")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Set on the first read that lacks a key and reused afterwards; volatile so the stored reference
   * is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Index>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Index").append(')') }

  override fun fromJson(reader: JsonReader): Index  {
    var reasons: Reasons? = null
    var title: String? = null
    // All bits set means every parameter takes its default. Each key that is read clears its own
    // bit, and a repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // reasons
          reasons = nullableReasonsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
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
    // With both keys read, bits 0 and 1 are cleared, giving 0xfffffffc. With only title read, the
    // mask is 0xfffffffd, and the set bit 0 makes the defaults constructor use the default for
    // reasons.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Index(
          reasons = reasons,
          title = title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          Index::class.java.getDeclaredConstructor(Reasons::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructorRef.newInstance(
          reasons,
          title,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * A null Index throws, while null fields are passed on to the delegate adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Index?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasons")
    nullableReasonsAdapter.toJson(writer, value_.reasons)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
