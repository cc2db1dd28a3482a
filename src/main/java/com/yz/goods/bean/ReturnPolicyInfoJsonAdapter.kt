/*
 * Reads and writes ReturnPolicyInfo as a JSON object with three nullable string fields through one
 * shared string adapter. Reading clears a bit for each key seen, then uses the plain constructor
 * when all three appeared. Otherwise it uses a cached reflective constructor given the mask, so
 * absent fields get their declared defaults. Writing emits the three names in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReturnPolicyInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnPolicyInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sale_gift_return_policy",
      "sale_tag_name", "zh_cn_name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "saleGiftReturnPolicy")

  @Volatile
  private var constructorRef: Constructor<ReturnPolicyInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReturnPolicyInfo").append(')') }

  override fun fromJson(reader: JsonReader): ReturnPolicyInfo {
    reader.beginObject()
    var saleGiftReturnPolicy: String? = null
    var saleTagName: String? = null
    var zhCnName: String? = null
    // Starts with all bits set; bits 0x1, 0x2 and 0x4 clear as the three keys arrive, so a full
    // object ends at -8 (0xFFFFFFF8), while a missing sale_tag_name leaves -6.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is kept and still clears the bit, so the field ends null rather
          // than taking its empty-string default.
          saleGiftReturnPolicy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          saleTagName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          zhCnName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -8) {
      ReturnPolicyInfo(
        saleGiftReturnPolicy = saleGiftReturnPolicy,
        saleTagName = saleTagName,
        zhCnName = zhCnName
      )
    } else {
      // Looked up on the first read that lacks a key and cached; the null passed last fills the
      // marker parameter.
      val localConstructor = constructorRef ?:
          ReturnPolicyInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructor.newInstance(
        saleGiftReturnPolicy,
        saleTagName,
        zhCnName,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReturnPolicyInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sale_gift_return_policy")
    nullableStringAdapter.toJson(writer, value_.saleGiftReturnPolicy)
    writer.name("sale_tag_name")
    nullableStringAdapter.toJson(writer, value_.saleTagName)
    writer.name("zh_cn_name")
    nullableStringAdapter.toJson(writer, value_.zhCnName)
    writer.endObject()
  }
}
