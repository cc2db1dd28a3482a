/*
 * Converts SameStyle objects to and from JSON objects using Moshi. fromJson reads the keys in any
 * order through the options table and clears one bit of a mask for each of the eleven known keys
 * it sees. That mask then picks the constructor: the plain one when every key was present, or a
 * reflected defaults-taking constructor otherwise. toJson writes all eleven keys in a fixed order,
 * using the same two delegate adapters, and needs a non-null value.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SameStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SameStyle>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches in fromJson: 0 is "color" and 10 is "is_hot".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "goods_id",
      "group_goods_id", "has_promote", "goods_name", "icon_thumb", "goods_thumb",
      "samestyle_goods_count", "selected", "is_new", "is_hot")

  /**
   * One adapter serves all four nullable string fields, so an explicit JSON null is stored as null
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * Shared by all seven Int fields; its fromJson can still return null for a JSON null, which is
   * why each call site checks.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "goodsId")

  @Volatile
  private var constructorRef: Constructor<SameStyle>? = null

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(SameStyle)": 21 + 9 + 1
   * characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SameStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): SameStyle {
    // All bits start set; bit n is cleared when option n is read, so a set bit marks a parameter
    // that should take its declared default.
    var mask = -1
    var color: String? = null
    // Int locals start at 0 only so they hold some value; when their key is absent the mask bit
    // stays set and the constructor ignores this 0.
    var goodsId: Int? = 0
    var groupGoodsId: Int? = 0
    var hasPromote: Int? = 0
    var goodsName: String? = null
    var iconThumb: String? = null
    var goodsThumb: String? = null
    var goodsCount: Int? = 0
    var selected: Int? = 0
    var isNew: Int? = 0
    var isHot: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which the last branch handles.
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key simply overwrites the earlier value, and its bit is already cleared.
          color = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for a non-nullable Int fails at once through Util.unexpectedNull instead
          // of being defaulted.
          goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId", "goods_id",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          groupGoodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupGoodsId",
              "group_goods_id", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          hasPromote = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPromote",
              "has_promote", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          goodsName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          iconThumb = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          goodsThumb = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          goodsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsCount",
              "samestyle_goods_count", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          isNew = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "is_new",
              reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          isHot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHot", "is_hot",
              reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with the low 11 bits cleared, meaning every key was read. For example, if
    // only "is_hot" is missing, bit 10 stays set, mask is 0xfffffc00, and the reflective path
    // runs.
    if (mask == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SameStyle(
        color = color,
        goodsId = goodsId as Int,
        groupGoodsId = groupGoodsId as Int,
        hasPromote = hasPromote as Int,
        goodsName = goodsName,
        iconThumb = iconThumb,
        goodsThumb = goodsThumb,
        goodsCount = goodsCount as Int,
        selected = selected as Int,
        isNew = isNew as Int,
        isHot = isHot as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SameStyle> = this.constructorRef ?:
          SameStyle::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored only after a successful lookup; if getDeclaredConstructor throws, nothing is
        // cached and the exception propagates.
        this.constructorRef = it
      }
      // The arguments follow the parameter order of the lookup above. The mask goes in the extra
      // int slot, and null fills the marker parameter.
      return localConstructor.newInstance(
          color,
          goodsId,
          groupGoodsId,
          hasPromote,
          goodsName,
          iconThumb,
          goodsThumb,
          goodsCount,
          selected,
          isNew,
          isHot,
          mask,
          null
      )
    }
  }

  /**
   * Every key is written, including those whose values equal their defaults, so a round trip
   * always produces all eleven names.
   */
  override fun toJson(writer: JsonWriter, value_: SameStyle?) {
    // This adapter never writes JSON null itself; callers that need null support must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("goods_id")
    intAdapter.toJson(writer, value_.goodsId)
    writer.name("group_goods_id")
    intAdapter.toJson(writer, value_.groupGoodsId)
    writer.name("has_promote")
    intAdapter.toJson(writer, value_.hasPromote)
    writer.name("goods_name")
    nullableStringAdapter.toJson(writer, value_.goodsName)
    writer.name("icon_thumb")
    nullableStringAdapter.toJson(writer, value_.iconThumb)
    writer.name("goods_thumb")
    nullableStringAdapter.toJson(writer, value_.goodsThumb)
    writer.name("samestyle_goods_count")
    intAdapter.toJson(writer, value_.goodsCount)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.name("is_new")
    intAdapter.toJson(writer, value_.isNew)
    writer.name("is_hot")
    intAdapter.toJson(writer, value_.isHot)
    writer.endObject()
  }
}
