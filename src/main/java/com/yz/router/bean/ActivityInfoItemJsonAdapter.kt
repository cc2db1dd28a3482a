/*
 * Moshi adapter for ActivityInfoItem. fromJson reads icon, url and isClosed and records which
 * constructor parameters arrived in a bit mask. It then builds the item through the plain
 * constructor or a cached reflective defaults constructor. isClosed is applied after construction,
 * because it lives outside the constructor. toJson writes all three fields.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityInfoItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityInfoItem>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "url", "isClosed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isClosed")

  @Volatile
  private var constructorRef: Constructor<ActivityInfoItem>? = null

  override fun fromJson(reader: JsonReader): ActivityInfoItem {
    var icon: String? = null
    var url: DynamicURL? = null
    // Null means the key was absent, which keeps the constructed default of false.
    var isClosed: Boolean? = null
    // Starts with all bits set; bit 0 is cleared when "icon" is read, bit 1 when "url" is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          icon = nullableStringAdapter.fromJson(reader)
          // Clears bit 0: -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // An explicit JSON null for isClosed throws, rather than falling back to false.
        2 -> isClosed = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isClosed", "isClosed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: ActivityInfoItem
    // Equals 0xfffffffc only when both keys were read. JSON with only "icon" leaves 0xfffffffd,
    // which takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = ActivityInfoItem(
          icon = icon,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<ActivityInfoItem> = constructorRef ?:
          (ActivityInfoItem::class.java.getDeclaredConstructor(String::class.java,
          DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
          constructorRef = it
        }
      // The bits still set in the mask tell the defaults constructor which parameters get their
      // defaults; the trailing null fills the marker parameter.
      result = localConstructor.newInstance(
          icon,
          url,
          mask0,
          null
      )
    }
    return result.apply {
      // Overwrites isClosed only when the JSON supplied it.
      this.isClosed = isClosed ?: this.isClosed
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActivityInfoItem?) {
    if (value_ == null) {
      // Rejects null; callers wanting null output must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.name("isClosed")
    booleanAdapter.toJson(writer, value_.isClosed)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ActivityInfoItem").append(')') }
}
