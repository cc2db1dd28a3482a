/*
 * Converts between JSON objects and CheckFlashResult for Moshi, mapping seven snake_case keys onto
 * the class's properties. fromJson reads the keys in any order and records in a bit mask which
 * ones were present. If all seven appeared, it calls the plain constructor. Otherwise it calls a
 * cached reflective constructor, so absent properties take their declared defaults. toJson always
 * writes all seven keys in a fixed order. The String, Int and DynamicURL delegate adapters are
 * fetched once from Moshi and shared by every field of that type.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class CheckFlashResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckFlashResult>() {
  /**
   * Each name's position here is the index selectName returns, so the branches in fromJson must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("back_message", "error", "icon",
      "message", "remove_label", "update_cart", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "error")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  /**
   * Filled on the first reflective lookup and reused afterwards; concurrent first calls may each
   * look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<CheckFlashResult>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CheckFlashResult").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckFlashResult {
    var backMessage: String? = null
    var error: Int? = null
    var icon: String? = null
    var message: String? = null
    var removeLabel: String? = null
    var updateCart: Int? = null
    var url: DynamicURL? = null
    // All bits start set, and a set bit means that property was absent and should take its
    // default; only the low seven bits are used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            backMessage = nullableStringAdapter.fromJson(reader)
            // An explicit JSON null also clears the bit, so null is passed rather than the
            // default; a repeated key overwrites the earlier value.
            mask0 = mask0 and (0x1 shl 0).inv()
        }
        1 -> {
            error = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 1).inv()
        }
        2 -> {
            icon = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 2).inv()
        }
        3 -> {
            message = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 3).inv()
        }
        4 -> {
            removeLabel = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 4).inv()
        }
        5 -> {
            updateCart = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 5).inv()
        }
        6 -> {
            url = nullableDynamicURLAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 6).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 6 were all cleared, meaning every key appeared; with just "error"
    // and "url" present, mask0 is 0xFFFFFFBD, so the reflective path below runs.
    if (mask0 == 0xffffff80.toInt()) {
      return CheckFlashResult(
          backMessage = backMessage,
          error = error,
          icon = icon,
          message = message,
          removeLabel = removeLabel,
          updateCart = updateCart,
          url = url
      )
    }
    val localConstructorRef = this.constructorRef
    // The trailing Int parameter receives the mask, and the marker type with a null argument
    // selects Kotlin's synthetic defaults constructor.
    return (localConstructorRef ?:
        CheckFlashResult::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, DynamicURL::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }).newInstance(
        backMessage,
        error,
        icon,
        message,
        removeLabel,
        updateCart,
        url,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckFlashResult?) {
    // Null values are not written here; callers must wrap this adapter with nullSafe to handle
    // them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("back_message")
    nullableStringAdapter.toJson(writer, value_.backMessage)
    writer.name("error")
    nullableIntAdapter.toJson(writer, value_.error)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("remove_label")
    nullableStringAdapter.toJson(writer, value_.removeLabel)
    writer.name("update_cart")
    nullableIntAdapter.toJson(writer, value_.updateCart)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
