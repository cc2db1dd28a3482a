/*
 * Converts OutOfStockResult to and from a JSON object with keys out_of_stock_list,
 * is_all_out_of_stock and message, each value handled by a Moshi adapter fetched once at
 * construction. fromJson tracks which keys appeared in a bit mask and uses it to choose between
 * the plain constructor and a cached reflective defaults constructor; toJson writes all three keys
 * in a fixed order.
 */
package com.yz.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import java.lang.reflect.Constructor

class OutOfStockResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OutOfStockResult>() {
  /**
   * Index order here must match the branch numbers in fromJson; selectName returns -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("out_of_stock_list",
      "is_all_out_of_stock", "message")

  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(),
      "outOfStockList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAllOutOfStock")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Looked up on the first object missing a key and then reused; volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<OutOfStockResult>? = null

  /**
   * Capacity 38 is the exact length: 21 for the prefix, 16 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OutOfStockResult").append(')') }

  public override fun fromJson(reader: JsonReader): OutOfStockResult {
    var outOfStockList: List<GoodsInfo>? = null
    var isAllOutOfStock: Boolean? = false
    var message: String? = null
    // Each key read clears its bit; a bit left set tells the defaults constructor to use that
    // parameter's declared default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          outOfStockList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // A JSON null here fails rather than being stored.
          isAllOutOfStock = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAllOutOfStock", "is_all_out_of_stock", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys clears bits 0 to 2 of -1, giving 0xfffffff8; a missing message leaves
    // 0xfffffffc and takes the reflective path. Repeated keys keep the last value.
    return if (mask == 0xfffffff8.toInt()) {
      // Non-null value for all parameters of the primary constructor, we can use it
      OutOfStockResult(
        outOfStockList = outOfStockList,
        isAllOutOfStock = isAllOutOfStock!!,
        message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef
          ?: OutOfStockResult::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
         /* outOfStockList = */outOfStockList,
         /* isAllOutOfStock = */isAllOutOfStock,
         /* message = */message,
         /* mask1 = */mask,
         /* DefaultConstructorMarker = */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OutOfStockResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("out_of_stock_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.outOfStockList)
    writer.name("is_all_out_of_stock")
    booleanAdapter.toJson(writer, value_.isAllOutOfStock)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
