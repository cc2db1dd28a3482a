/*
 * Converts QuestionInfo to and from JSON with Moshi under nine snake_case keys. fromJson reads
 * keys in any order and tracks the ones it saw in a bit mask. If all nine appeared it calls the
 * constructor directly; otherwise a cached reflective constructor applies QuestionInfo's defaults
 * (null for Strings, 0 for Ints) to the missing ones. toJson writes all nine keys in the same
 * order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionInfo>() {
  /**
   * selectName returns indexes 0 to 8 in this order, and fromJson's branches and mask bits use the
   * same numbering, so id is index 4 with bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("add_time", "content", "goods_name", "goods_sn", "id",
      "reply", "username", "vote_usefull_count", "vote_useless_count")

  /**
   * Shared by all six String? properties; addTime is only the name given at lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addTime")

  /**
   * Shared by id and both vote counts.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<QuestionInfo>? = null

  /**
   * 34 is the exact length of GeneratedJsonAdapter(QuestionInfo): 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("QuestionInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): QuestionInfo {
    var addTime: String? = null
    var content: String? = null
    var goodsName: String? = null
    var goodsSn: String? = null
    var id: Int? = 0
    var reply: String? = null
    var username: String? = null
    var voteUsefullCount: Int? = 0
    var voteUselessCount: Int? = 0
    // Starts with every bit set; each key read clears the bit for its option index.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            addTime = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000001.inv()
        }
        1 -> {
            content = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000002.inv()
        }
        2 -> {
            goodsName = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000004.inv()
        }
        3 -> {
            goodsSn = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000008.inv()
        }
        4 -> {
            id = intAdapter.fromJson(reader)
            // A JSON null for a non-null Int throws here and names both the property and the JSON
            // key.
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }

            mask = mask and 0x00000010.inv()
        }
        5 -> {
            reply = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000020.inv()
        }
        6 -> {
            username = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000040.inv()
        }
        7 -> {
            voteUsefullCount = intAdapter.fromJson(reader)
            if (voteUsefullCount == null) {
                throw Util.unexpectedNull("voteUsefullCount", "vote_usefull_count", reader)
            }

            mask = mask and 0x00000080.inv()
        }
        8 -> {
            voteUselessCount = intAdapter.fromJson(reader)
            if (voteUselessCount == null) {
                throw Util.unexpectedNull("voteUselessCount", "vote_useless_count", reader)
            }

            mask = mask and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has bits 0 to 8 cleared. For example, JSON with only id and content gives -1 &
    // ~0x10 & ~0x2 = 0xffffffed, so the else branch runs: the other four Strings stay null and
    // both vote counts become 0.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QuestionInfo(
          addTime,
          content,
          goodsName,
          goodsSn,
          id!!,
          reply,
          username,
          voteUsefullCount!!,
          voteUselessCount!!
      )
    } else {
      // Resolves the constructor that takes the nine properties plus an Int mask and a marker,
      // which Kotlin uses for default arguments; it runs only while constructorRef is null.
      val localConstructor: Constructor<QuestionInfo> = this.constructorRef ?:
          QuestionInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.java, String::class.java,
              String::class.java, Int::class.java, Int::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The 0 placeholders for missing Ints are ignored because their mask bits are still set; the
      // final null fills the marker slot.
      return localConstructor.newInstance(addTime, content, goodsName, goodsSn, id, reply, username,
          voteUsefullCount, voteUselessCount, mask, null)
    }
  }

  /**
   * A null QuestionInfo throws; use nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: QuestionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written in option order, so fromJson maps each one back to the same
    // property.
    writer.beginObject()
    writer.name("add_time")
    nullableStringAdapter.toJson(writer, value_.addTime)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("goods_name")
    nullableStringAdapter.toJson(writer, value_.goodsName)
    writer.name("goods_sn")
    nullableStringAdapter.toJson(writer, value_.goodsSn)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("reply")
    nullableStringAdapter.toJson(writer, value_.reply)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("vote_usefull_count")
    intAdapter.toJson(writer, value_.voteUsefullCount)
    writer.name("vote_useless_count")
    intAdapter.toJson(writer, value_.voteUselessCount)
    writer.endObject()
  }
}
