/*
 * Converts CardIdInfo to and from a JSON object keyed input_value, message, need and value. One
 * nullable String adapter is shared by the three text fields, and a nullable Boolean adapter
 * handles need. fromJson records the keys it reads in a four-bit mask. It constructs the object
 * directly when all four keys appear, and otherwise uses a cached reflective constructor that
 * applies Kotlin defaults to the rest. toJson writes all four keys in order and rejects a null
 * value.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardIdInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardIdInfo>() {
  /**
   * This order sets the indices that selectName returns and must match the when branches below:
   * input_value is 0 and value is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("input_value", "message", "need",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inputValue")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "need")

  @Volatile
  private var constructorRef: Constructor<CardIdInfo>? = null

  /**
   * Capacity 32 equals the length of the text built: 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("CardIdInfo").append(')') }

  override fun fromJson(reader: JsonReader): CardIdInfo? = reader.run {
    var inputValue: String? = null
    var message: String? = null
    var need: Boolean? = null
    var value_: String? = null

    // Each key that is read clears one of bits 0–3; unknown keys are skipped and leave the mask
    // unchanged.
    var mask = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
        0 -> {
          inputValue = nullableStringAdapter.fromJson(this)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(this)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          need = nullableBooleanAdapter.fromJson(this)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          value_ = nullableStringAdapter.fromJson(this)
          mask = mask and 0x00000008.inv()
        }
      }
    }
    endObject()
    // 0xfffffff0 is -1 with bits 0–3 cleared, meaning all four keys were present. If need was
    // missing, bit 2 stays set, giving 0xfffffff4, and need takes its default.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CardIdInfo(
          inputValue = inputValue,
          message = message,
          need = need,
          value = value_
      )
    } else {
      // The constructor is looked up once and cached in constructorRef. Its parameter types must
      // match CardIdInfo's four properties, followed by the int mask and the marker.
      val localConstructor = this@CardIdInfoJsonAdapter.constructorRef ?: CardIdInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also<Constructor<CardIdInfo>> {
        this@CardIdInfoJsonAdapter.constructorRef = it
      }
      localConstructor.newInstance(
          inputValue,
          message,
          need,
          value_,
          mask,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardIdInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("input_value")
      nullableStringAdapter.toJson(writer, value_.inputValue)
      name("message")
      nullableStringAdapter.toJson(writer, value_.message)
      name("need")
      nullableBooleanAdapter.toJson(writer, value_.need)
      name("value")
      nullableStringAdapter.toJson(writer, value_.value)
      endObject()
    }
  }
}
