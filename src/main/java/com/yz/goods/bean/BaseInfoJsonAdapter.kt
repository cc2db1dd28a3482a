/*
 * Converts BaseInfo to and from a JSON object keyed by snake_case names, using one Moshi adapter
 * per value type, each shared by every field of that type. fromJson reads keys in any order and
 * records in a bit mask which of the nine properties appeared. It then calls either the full
 * constructor or, when some were absent, the Kotlin defaults constructor, which it finds by
 * reflection and caches. toJson writes all nine keys in a fixed order. The names in options, the
 * mask bits and the constructor argument order must stay aligned.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

/** * Generated adapter for model class com.yz.goods.bean.BaseInfo */
class BaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BaseInfo>() {
  /**
   * Order matters: selectName returns the index into this list, which picks the branch in fromJson
   * and the mask bit it clears (index i clears bit i).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end_time",
      "is_start", "promote_end_date", "promote_end_date_go", "selected", "start_time",
      "url", "is_show_recommend_goods", "presale_info")

  /**
   * This single Long adapter serves end_time, promote_end_date, promote_end_date_go and
   * start_time.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "endTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isStart")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "selected")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter<DynamicURL?>(DynamicURL::class.java, emptySet(), "url")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "presaleTextList")

  /**
   * Filled on the first object that lacks a key; concurrent first calls may each do the reflective
   * lookup, and each finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BaseInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BaseInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): BaseInfo {
    // These starting values are placeholders: a field left unread keeps its mask bit set, so the
    // defaults constructor ignores the value passed and uses the declared default.
    var endTime: Long? = 0L
    var isStart: Boolean? = false
    var promoteEndDate: Long? = 0L
    var promoteEndDateGo: Long? = 0L
    var selected: Int? = 0
    var startTime: Long? = 0L
    var url: DynamicURL? = null
    var isShowRecommendGoods: Int? = 0
    var presaleTextList: List<String>? = null
    // All 32 bits start set and each key read clears its own bit, so a repeated key clears the
    // same bit again and its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws a JsonDataException naming both the Kotlin
          // and JSON names instead of storing null.
          endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "end_time", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isStart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStart",
              "is_start", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          promoteEndDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoteEndDate",
              "promote_end_date", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          promoteEndDateGo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoteEndDateGo",
              "promote_end_date_go", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "start_time", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // url and presale_info accept null, and an explicit null still clears the bit, so null
          // replaces any declared default.
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isShowRecommendGoods = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowRecommendGoods",
              "is_show_recommend_goods", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          presaleTextList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means bits 0 to 8 are all cleared, so every key was present, the plain
    // constructor can run and none of the !! assertions can fail.
    if (mask0 == 0xfffffe00.toInt()) {
      return BaseInfo(endTime!!, isStart!!, promoteEndDate!!, promoteEndDateGo!!, selected!!,
          startTime!!, url, isShowRecommendGoods!!, presaleTextList)
    } else {
      // The defaults constructor takes the nine values, the mask and a marker argument, and a set
      // bit tells it to use that parameter's default; for example, if only end_time and url are
      // present the low bits are 0x1be, so seven properties get their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BaseInfo> = this.constructorRef ?:
          BaseInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, DynamicURL::class.java, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(endTime, isStart, promoteEndDate, promoteEndDateGo,
          selected, startTime, url, isShowRecommendGoods, presaleTextList, mask0, null)
    }
  }

  /**
   * Writes every key in options order, including null-valued ones, and whether nulls reach the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BaseInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end_time")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("is_start")
    booleanAdapter.toJson(writer, value_.isStart)
    writer.name("promote_end_date")
    longAdapter.toJson(writer, value_.promoteEndDate)
    writer.name("promote_end_date_go")
    longAdapter.toJson(writer, value_.promoteEndDateGo)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.name("start_time")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.name("is_show_recommend_goods")
    intAdapter.toJson(writer, value_.isShowRecommendGoods)
    writer.name("presale_info")
    nullableListOfStringAdapter.toJson(writer, value_.presaleTextList)
    writer.endObject()
  }
}
