/*
 * Converts a MultipleList to and from a JSON object with the keys "info" and "list", handing each
 * value to a nested adapter obtained from the given Moshi instance. fromJson accepts the keys in
 * any order, skips unknown keys, and records in a bitmask which keys it actually read. When both
 * keys are present it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, so that the declared defaults fill the absent fields.
 * toJson writes both names in a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import java.lang.reflect.Constructor

class MultipleListJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<MultipleList>() {
  /**
   * The index order here must match the when branches in fromJson: 0 selects "info" and 1 selects
   * "list".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "list")

  private val nullableMultipleListInfoAdapter: JsonAdapter<MultipleListInfo?> =
      moshi.adapter(MultipleListInfo::class.java, emptySet(), "info")

  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<MultipleList>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MultipleList").append(')') }

  override fun fromJson(reader: JsonReader): MultipleList {
    var info: MultipleListInfo? = null
    var list: List<GoodsInfo>? = null
    // All bits start set, and each bit is cleared once its key has been read: bit 0 for "info" and
    // bit 1 for "list".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          info = nullableMultipleListInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          list = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with its two low bits cleared, meaning both keys were read. For example, a
    // JSON object with only "info" leaves the mask at 0xFFFFFFFE and takes the reflective branch.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return MultipleList(
        info = info,
        list = list
      )
    } else {
      // The lookup result is cached in a volatile field, so concurrent callers at worst repeat the
      // lookup. In the synthetic constructor's mask argument, each set bit makes that parameter
      // take its declared default.
      val localConstructor: Constructor<MultipleList> = this.constructorRef ?:
          MultipleList::class.java.getDeclaredConstructor(MultipleListInfo::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        info,
        list,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MultipleList?) {
    // toJson rejects a null MultipleList instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    nullableMultipleListInfoAdapter.toJson(writer, value_.info)
    writer.name("list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
