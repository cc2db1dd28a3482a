/*
 * Moshi adapter that maps UserMoney to a JSON object with the keys url and user_money. fromJson
 * matches each name by its index in options, reads url through the DynamicURL adapter and
 * user_money through a nullable String adapter, and skips unknown keys. A bitmask records whether
 * user_money appeared, and that picks either the direct constructor call or a reflective
 * constructor that lets UserMoney apply its own default. toJson writes both keys, in that order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserMoneyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserMoney>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "user_money")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> = moshi.adapter(DynamicURL::class.java,
      emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userMoney")

  @Volatile
  private var constructorRef: Constructor<UserMoney>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserMoney").append(')') }

  override fun fromJson(reader: JsonReader): UserMoney {
    var url: DynamicURL? = null
    var userMoney: String? = null
    // Every set bit means "use the default". Reading user_money clears bit 1, even when its JSON
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null url throws here. An absent url throws only after the loop.
          url = this.dynamicURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
        }
        1 -> {
          userMoney = this.nullableStringAdapter.fromJson(reader)
          // Marks userMoney as explicitly set, so its default is not applied
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if user_money was read, mask0 is -1 with bit 1 cleared, which is -3 and equals (1
    // shl 1).inv(), so both values are known. If user_money was absent, mask0 stays -1 and control
    // falls through to the defaults constructor.
    if (mask0 == (1 shl 1).inv()) {
      return UserMoney(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        userMoney = userMoney
      )
    }
    // The defaults constructor takes the mask and a marker as extra arguments. It is found by
    // reflection once and cached in the volatile field.
    val localConstructor: Constructor<UserMoney>? = this.constructorRef
        ?: UserMoney::class.java.getDeclaredConstructor(DynamicURL::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor!!.newInstance(
        url ?: throw Util.missingProperty("url", "url", reader),
        userMoney,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserMoney?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    this.dynamicURLAdapter.toJson(writer, value_.url)
    writer.name("user_money")
    this.nullableStringAdapter.toJson(writer, value_.userMoney)
    writer.endObject()
  }
}
