/*
 * Reads and writes Messenger objects with Moshi. The url key is required, and messenger_count may
 * fall back to its default. fromJson clears bit 0 of a mask when the count is present, then uses
 * the plain constructor or else the reflective defaults constructor cached in constructorRef.
 * toJson writes both keys.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessengerJsonAdapter(moshi: Moshi) : JsonAdapter<Messenger>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messenger_count", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "messengerCount")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Messenger>? = null

  override fun toString(): String {
    // 31 is the exact length of the result: 21 prefix characters, 9 for Messenger and 1 for the
    // parenthesis.
    val sb = StringBuilder(31)
    sb.append("GeneratedJsonAdapter(").append("Messenger").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): Messenger? {
    var messengerCount: Int? = 0
    var url: DynamicURL? = null
    // Bit 0 stands for messengerCount, the only parameter with a default, and url has no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          messengerCount = intAdapter.fromJson(reader)
          if (messengerCount == null) {
            throw Util.unexpectedNull("messengerCount", "messenger_count", reader)
          }

          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          url = dynamicURLAdapter.fromJson(reader)
          // An explicit JSON null for url fails here, while a missing url key fails later through
          // missingProperty.
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }

        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE means the count was read. For example, JSON holding only url leaves the mask at
    // -1, so the reflective constructor supplies the default count of 0.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      Messenger(
          messengerCount!!,
          url ?: throw Util.missingProperty("url", "url", reader)
      )
    } else {
      // The parameter list is the two properties, then the Int mask and DefaultConstructorMarker;
      // it is looked up once and then reused.
      val constructor = constructorRef ?: Messenger::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, DynamicURL::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      constructor.newInstance(
          messengerCount,
          url ?: throw Util.missingProperty("url", "url", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Messenger?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messenger_count")
    intAdapter.toJson(writer, value_.messengerCount)
    writer.name("url")
    dynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
