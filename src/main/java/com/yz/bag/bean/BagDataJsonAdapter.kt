/*
 * Converts between JSON objects and BagData using Moshi's streaming reader and writer, mapping
 * snake_case keys such as is_checkout, checkout_msg and total onto the Kotlin properties. Delegate
 * adapters are obtained once from the Moshi instance at construction and handle every value: one
 * serves all four Int fields and one serves the three GoodsInfo lists. fromJson records in a
 * bitmask which keys arrived. It then calls the primary constructor directly, or, if any key was
 * missing, calls the Kotlin default-arguments constructor, which it finds by reflection and
 * caches. toJson writes all sixteen keys in a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class BagDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BagData>() {
  /**
   * Key order matters: the index that selectName returns for a key picks the when branch in
   * fromJson and the mask bit it clears, so "total" at index 9 clears 0x200. Reordering these
   * strings without renumbering fromJson sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resultCode",
      "message", "is_checkout", "checkout_msg", "multiple_list", "normal_goods_list",
      "pre_order_goods_list", "combo_list", "out_of_stock_list", "total", "free_gift_open",
      "surprise_price_open", "surprise_price_goods_number", "cat_name", "url", "clothing_url")

  /**
   * Reused for resultCode, free_gift_open, surprise_price_open and surprise_price_goods_number, so
   * a change here affects all four.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "checkoutEnable")

  private val nullableListOfMultipleListAdapter: JsonAdapter<List<MultipleList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MultipleList::class.java),
      emptySet(), "multipleList")

  /**
   * Reused for normal_goods_list, pre_order_goods_list and out_of_stock_list.
   */
  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
      emptySet(), "normalGoodsList")

  private val nullableListOfComboGoodsInfoAdapter: JsonAdapter<List<ComboGoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComboGoodsInfo::class.java),
      emptySet(), "comboGoodsList")

  private val nullableBagBaseInfoAdapter: JsonAdapter<BagBaseInfo?> =
      moshi.adapter(BagBaseInfo::class.java, emptySet(), "baseInfo")

  /**
   * Reused for both url and clothing_url.
   */
  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter(DynamicURL::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<BagData>? = null

  /**
   * The capacity 29 is the exact length of "GeneratedJsonAdapter(BagData)": 21 characters for the
   * prefix, 7 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("BagData").append(')')
  }

  /**
   * Reads one JSON object. An explicit null for a non-null Int or Boolean property throws, but a
   * missing key leaves BagData's declared default in force. Unknown keys are skipped, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BagData {
    // These are placeholders only: a key that is read overwrites its value, and for a missing key
    // the default constructor ignores the value and uses the declared default.
    var resultCode: Int? = 0
    var message: String? = null
    var checkoutEnable: Boolean? = false
    var checkoutNotEnableMsg: String? = null
    var multipleList: List<MultipleList>? = null
    var normalGoodsList: List<GoodsInfo>? = null
    var preOrderGoodsList: List<GoodsInfo>? = null
    var comboGoodsList: List<ComboGoodsInfo>? = null
    var outOfStockList: List<GoodsInfo>? = null
    var baseInfo: BagBaseInfo? = null
    var isOpenFreeGift: Int? = 0
    var isOpenSurprisePrice: Int? = 0
    var surprisePriceGoodsNumber: Int? = 0
    var catName: String? = null
    var url: DynamicURL? = null
    var clothingUrl: DynamicURL? = null
    // Starts with all 32 bits set, and each key read clears bit (1 shl index), so afterwards the
    // low 16 bits mark exactly the properties that were absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of being stored, because resultCode is non-null in
          // BagData; the error names both the property and the JSON key.
          resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
              "resultCode", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          checkoutEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutEnable",
              "is_checkout", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          checkoutNotEnableMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          multipleList = nullableListOfMultipleListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          normalGoodsList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          preOrderGoodsList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          comboGoodsList = nullableListOfComboGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          outOfStockList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // The JSON key "total" feeds the baseInfo property.
          baseInfo = nullableBagBaseInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          isOpenFreeGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpenFreeGift",
              "free_gift_open", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          isOpenSurprisePrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpenSurprisePrice",
              "surprise_price_open", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          surprisePriceGoodsNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surprisePriceGoodsNumber",
              "surprise_price_goods_number", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          catName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          clothingUrl = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All sixteen properties were present: call the primary constructor directly.
    if (mask0 == 0xffff0000.toInt()) {
      // The !! operators cannot fail here, since each non-null property was either assigned or
      // threw on null while reading.
      return BagData(
          resultCode = resultCode!!,
          message = message,
          checkoutEnable = checkoutEnable!!,
          checkoutNotEnableMsg = checkoutNotEnableMsg,
          multipleList = multipleList,
          normalGoodsList = normalGoodsList,
          preOrderGoodsList = preOrderGoodsList,
          comboGoodsList = comboGoodsList,
          outOfStockList = outOfStockList,
          baseInfo = baseInfo,
          isOpenFreeGift = isOpenFreeGift!!,
          isOpenSurprisePrice = isOpenSurprisePrice!!,
          surprisePriceGoodsNumber = surprisePriceGoodsNumber!!,
          catName = catName,
          url = url,
          clothingUrl = clothingUrl
      )
    } else {
      // At least one key was missing. The synthetic constructor takes the sixteen values, the mask
      // and a marker, and uses the declared default for every parameter whose mask bit is set.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<BagData>? = this.constructorRef
      if (localConstructor == null) {
        // These parameter types must match BagData's primary constructor in order, followed by the
        // Int mask and the marker class. If the constructor changes and this list does not, the
        // lookup throws NoSuchMethodException on the first parse with a missing key.
        localConstructor = BagData::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, Boolean::class.java, String::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, List::class.java,
            BagBaseInfo::class.java, Int::class.java, Int::class.java, Int::class.java,
            String::class.java, DynamicURL::class.java, DynamicURL::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          resultCode,
          message,
          checkoutEnable,
          checkoutNotEnableMsg,
          multipleList,
          normalGoodsList,
          preOrderGoodsList,
          comboGoodsList,
          outOfStockList,
          baseInfo,
          isOpenFreeGift,
          isOpenSurprisePrice,
          surprisePriceGoodsNumber,
          catName,
          url,
          clothingUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key in options order, nulls included. Whether a null
   * value keeps its key depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BagData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("is_checkout")
    booleanAdapter.toJson(writer, value_.checkoutEnable)
    writer.name("checkout_msg")
    nullableStringAdapter.toJson(writer, value_.checkoutNotEnableMsg)
    writer.name("multiple_list")
    nullableListOfMultipleListAdapter.toJson(writer, value_.multipleList)
    writer.name("normal_goods_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.normalGoodsList)
    writer.name("pre_order_goods_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.preOrderGoodsList)
    writer.name("combo_list")
    nullableListOfComboGoodsInfoAdapter.toJson(writer, value_.comboGoodsList)
    writer.name("out_of_stock_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.outOfStockList)
    // baseInfo is written back under "total", the same key fromJson reads it from.
    writer.name("total")
    nullableBagBaseInfoAdapter.toJson(writer, value_.baseInfo)
    writer.name("free_gift_open")
    intAdapter.toJson(writer, value_.isOpenFreeGift)
    writer.name("surprise_price_open")
    intAdapter.toJson(writer, value_.isOpenSurprisePrice)
    writer.name("surprise_price_goods_number")
    intAdapter.toJson(writer, value_.surprisePriceGoodsNumber)
    writer.name("cat_name")
    nullableStringAdapter.toJson(writer, value_.catName)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.name("clothing_url")
    nullableDynamicURLAdapter.toJson(writer, value_.clothingUrl)
    writer.endObject()
  }
}
