/*
 * Reads and writes TransactionInfo as a JSON object whose only known key is token, skipping any
 * other key. fromJson clears bit 0 of a mask when token is read. If it was read, the constructor
 * is called directly. Otherwise the mask goes to the defaults constructor, found by reflection on
 * first use and kept in constructorRef.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<TransactionInfo>? = null

  /**
   * Capacity 37 matches GeneratedJsonAdapter(TransactionInfo) exactly.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransactionInfo").append(')') }

  override fun fromJson(reader: JsonReader): TransactionInfo {
    var token: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared. For an empty object the mask stays -1, so token falls
    // back to its default of null.
    if (mask == 0xfffffffe.toInt()) {
      return TransactionInfo(
        token = token
      )
    } else {
      val localConstructor: Constructor<TransactionInfo> = this.constructorRef ?:
          TransactionInfo::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
        token,
        mask,
        null
      )
    }
  }

  /**
   * A null value throws; the token key is always written, whether its value is null or not.
   */
  override fun toJson(writer: JsonWriter, value: TransactionInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
