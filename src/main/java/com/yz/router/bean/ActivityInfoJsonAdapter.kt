/*
 * Moshi adapter for ActivityInfo. fromJson reads "sign_index" and "new_user" and records in a bit
 * mask which fields arrived. It then calls the plain constructor when both are present, or
 * otherwise a cached reflective defaults constructor. toJson writes both keys, with each value
 * written by the item adapter.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityInfo>() {
  /**
   * Index 0 is "sign_index" and index 1 is "new_user", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sign_index", "new_user")

  /**
   * Both fields have the same type, so a single item adapter serves both.
   */
  private val nullableActivityInfoItemAdapter: JsonAdapter<ActivityInfoItem?> =
      moshi.adapter(ActivityInfoItem::class.java, emptySet(), "signIndex")

  @Volatile
  private var constructorRef: Constructor<ActivityInfo>? = null

  override fun fromJson(reader: JsonReader): ActivityInfo {
    var signIndex: ActivityInfoItem? = null
    var newUserActivity: ActivityInfoItem? = null
    // Bit 0 is cleared for "sign_index" and bit 1 for "new_user"; unknown keys leave the mask
    // unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          signIndex = nullableActivityInfoItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          newUserActivity = nullableActivityInfoItemAdapter.fromJson(reader)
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
    // Only 0xfffffffc, with both bits cleared, means every field was read. An object holding just
    // "new_user" leaves 0xfffffffe and goes through reflection.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ActivityInfo(
          signIndex = signIndex,
          newUserActivity = newUserActivity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<ActivityInfo> = constructorRef ?:
          (ActivityInfo::class.java.getDeclaredConstructor(ActivityInfoItem::class.java,
          ActivityInfoItem::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
          constructorRef = it
        }
      // The set mask bits make the defaults constructor use null for the missing fields; the final
      // null fills the marker parameter.
      localConstructor.newInstance(
          signIndex,
          newUserActivity,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActivityInfo?) {
    if (value_ == null) {
      // Only non-null values are accepted here; nullSafe() handles null output.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sign_index")
    nullableActivityInfoItemAdapter.toJson(writer, value_.signIndex)
    writer.name("new_user")
    nullableActivityInfoItemAdapter.toJson(writer, value_.newUserActivity)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ActivityInfo").append(')') }
}
