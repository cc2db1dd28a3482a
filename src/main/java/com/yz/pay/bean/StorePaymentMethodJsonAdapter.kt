/*
 * Converts StorePaymentMethod to and from a JSON object of seven string keys using Moshi. fromJson
 * walks the object, stores each known key's value and clears that key's bit in a mask. If every
 * key was seen, it calls the constructor directly. Otherwise it passes the mask to Kotlin's
 * defaults constructor, which is found by reflection once and cached in constructorRef. toJson
 * writes the same seven keys in a fixed order, mapping logoUrl to logo and id to tokenReference.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StorePaymentMethod>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches in
   * fromJson; note that the first key is spelled Bin.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Bin",
      "lastFour",
      "expiryMonth",
      "expiryYear",
      "brand",
      "logo",
      "tokenReference")

  /**
   * One adapter serves all seven fields because each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bin")

  /**
   * Volatile so a constructor cached by one thread is seen by others; until it is set, each call
   * looks it up again.
   */
  @Volatile
  private var constructorRef: Constructor<StorePaymentMethod>? = null

  /**
   * Capacity 40 fits the result exactly: 21 characters of prefix, 18 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StorePaymentMethod").append(')') }

  override fun fromJson(reader: JsonReader): StorePaymentMethod {
    var bin: String? = null
    var lastFour: String? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    var brand: String? = null
    var logo: String? = null
    var tokenReference: String? = null
    // Starts with all bits set; bit n stands for options entry n and is cleared once that key is
    // read, even when its value is null.
    var mask: Int = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value, and unknown keys are skipped whole.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bin = nullableStringAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          lastFour = nullableStringAdapter.fromJson(reader)
          mask = mask and (2).inv()
        }
        2 -> {
          expiryMonth = nullableStringAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          expiryYear = nullableStringAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
        4 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask = mask and (16).inv()
        }
        5 -> {
          logo = nullableStringAdapter.fromJson(reader)
          mask = mask and (32).inv()
        }
        6 -> {
          tokenReference = nullableStringAdapter.fromJson(reader)
          mask = mask and (64).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear, so every field came from JSON. Example: with
    // only lastFour and brand present, -1 loses bits 1 and 4 and becomes 0xffffffed, which takes
    // the else branch.
    if (mask == 0xffffff80.toInt()) {
      return StorePaymentMethod(
        bin = bin,
        lastFour = lastFour,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        brand = brand,
        logoUrl = logo,
        id = tokenReference
      )
    } else {
      // Set mask bits tell the defaults constructor which parameters take their declared default;
      // the trailing marker parameter receives null.
      val localConstructor: Constructor<StorePaymentMethod> = this.constructorRef ?:
          StorePaymentMethod::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
        bin,
        lastFour,
        expiryMonth,
        expiryYear,
        brand,
        logo,
        tokenReference,
        mask,
        null
      )
    }
  }

  /**
   * Every key is written even when its value is null; whether nulls reach the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: StorePaymentMethod?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Bin")
    nullableStringAdapter.toJson(writer, value.bin)
    writer.name("lastFour")
    nullableStringAdapter.toJson(writer, value.lastFour)
    writer.name("expiryMonth")
    nullableStringAdapter.toJson(writer, value.expiryMonth)
    writer.name("expiryYear")
    nullableStringAdapter.toJson(writer, value.expiryYear)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logoUrl)
    writer.name("tokenReference")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
