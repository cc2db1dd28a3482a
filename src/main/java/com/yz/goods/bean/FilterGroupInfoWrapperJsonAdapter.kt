/*
 * Converts FilterGroupInfoWrapper to and from a JSON object with the keys "filter" and "count".
 * Reading passes each value to a delegate adapter and clears one bit of a mask for each key it
 * sees. Once the object closes, the mask decides between the primary constructor and a cached
 * default-argument constructor that fills in absent fields. Writing always emits both keys in a
 * fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class FilterGroupInfoWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterGroupInfoWrapper>() {
  /**
   * The key order fixes the index that selectName returns: 0 for "filter" and 1 for "count".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter",
      "count")

  private val nullableListOfFilterGroupInfoAdapter:
      JsonAdapter<List<FilterGroupInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterGroupInfo::class.java), emptySet(), "filter")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FilterGroupInfoWrapper").append(')')
  }

  /**
   * Stores the reflectively found constructor after the first lookup so later reads skip
   * reflection; volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FilterGroupInfoWrapper>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): FilterGroupInfoWrapper = reader.run {
    var filter: List<FilterGroupInfo>? = null
    var count: Int? = 0
    // All bits start set; bit 0 stays set while "filter" is unread, and bit 1 while "count" is
    // unread.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          filter = nullableListOfFilterGroupInfoAdapter.fromJson(this)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          count = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("count",
              "count", this)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // -1 with bits 0 and 1 cleared equals -4, meaning both keys were read and no defaults are
    // needed.
    if (mask0 == -4) {
      return@run FilterGroupInfoWrapper(
          filter = filter,
          count = count ?: throw Util.missingProperty("count", "count", reader)
      )
    }
    val localConstructor: Constructor<FilterGroupInfoWrapper> = this@FilterGroupInfoWrapperJsonAdapter.constructorRef ?:
        FilterGroupInfoWrapper::
        class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@FilterGroupInfoWrapperJsonAdapter.constructorRef = it }
    // Bits still set in mask0 make Kotlin's default-argument constructor use the class defaults
    // for those parameters, so the placeholder 0 in count is ignored when the key was absent; the
    // trailing null fills the marker parameter.
    localConstructor.newInstance(filter,
        count ?: throw Util.missingProperty("count", "count", reader),
        mask0, null)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: FilterGroupInfoWrapper?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.run {
      beginObject()
      name("filter")
      nullableListOfFilterGroupInfoAdapter.toJson(this, value_.filter)
      name("count")
      intAdapter.toJson(this, value_.count)
      endObject()
    }
  }
}
