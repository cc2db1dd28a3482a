/*
 * Converts AdBlock to and from a JSON object with the keys block_id, block_name and list, handing
 * each value to an adapter obtained from the Moshi instance. Reading clears one mask bit for each
 * key found. If all three keys are found, the constructor is called directly; otherwise the Kotlin
 * defaults constructor fills in the missing ones. That constructor is looked up reflectively once
 * and then cached.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.MediaSource
import java.lang.reflect.Constructor

class AdBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdBlock>() {
  /**
   * Option indexes 0, 1 and 2 match the branches in fromJson and mask bits 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_id", "block_name", "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "blockId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockName")

  private val nullableListOfMediaSourceAdapter: JsonAdapter<List<MediaSource>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaSource::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<AdBlock>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AdBlock").append(')') }

  override fun fromJson(reader: JsonReader): AdBlock {
    var blockId: Int? = 0
    var blockName: String? = null
    var list: List<MediaSource>? = null
    // All bits set means every parameter still takes its default. For example, reading only
    // block_id leaves 0xfffffffe, so the name and the list fall back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            blockId = intAdapter.fromJson(reader)
            // A JSON null is refused here because blockId is a non-null Int.
            if (blockId == null) {
              throw Util.unexpectedNull("blockId", "block_id", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            blockName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            list = nullableListOfMediaSourceAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
      }
    }
    reader.endObject()
    // With bits 0 to 2 cleared, all three keys were present, and explicit nulls count as present.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AdBlock(
          blockId = blockId!!,
          blockName = blockName,
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AdBlock> = this.constructorRef ?:
          AdBlock::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          blockId,
          blockName,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_id")
    // Keys are written in the same order in which fromJson reads them.
    intAdapter.toJson(writer, value_.blockId)
    writer.name("block_name")
    nullableStringAdapter.toJson(writer, value_.blockName)
    writer.name("list")
    nullableListOfMediaSourceAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
