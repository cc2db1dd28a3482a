/*
 * Converts PriceInfo objects to and from JSON with Moshi, matching thirteen snake_case keys to its
 * properties, with es_goods_price filling rangePrice. fromJson reads keys in any order into local
 * variables and clears one bit of a mask for each key it sees. After the object closes, the mask
 * picks the path: if every key was present it calls the plain constructor, otherwise a cached
 * reflective constructor fills in defaults for the missing ones. toJson writes every property back
 * under the same keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceInfo>() {
  /**
   * The key order fixes the indexes selectName returns, from 0 for is_vip_price to 12 for
   * es_goods_price; fromJson's when branches and mask bits use the same numbering, so reordering
   * one without the others assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_vip_price", "rank_tag", "shop_price", "vip_date",
      "vip_img", "discount", "final_price_formated", "market_price_formated", "final_price",
      "market_price", "view_market_price", "view_final_discount", "es_goods_price")

  /**
   * One instance serves all four Int properties, although only isVipPrice is named at lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isVipPrice")

  /**
   * Shared by all eight String? properties, not only rankTag.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rankTag")

  private val nullableRangePriceAdapter: JsonAdapter<RangePrice?> =
      moshi.adapter(RangePrice::class.java, emptySet(), "rangePrice")

  @Volatile
  private var constructorRef: Constructor<PriceInfo>? = null

  /**
   * 31 is the exact length of GeneratedJsonAdapter(PriceInfo): 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PriceInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PriceInfo {
    // The Int locals start at 0 only so they hold a value; when a key is absent, the defaults
    // constructor ignores that argument because its mask bit is still set.
    var isVipPrice: Int? = 0
    var rankTag: String? = null
    var shopPrice: String? = null
    var vipDate: String? = null
    var vipImg: String? = null
    var discount: Int? = 0
    var finalPriceFormated: String? = null
    var marketPriceFormated: String? = null
    var finalPrice: String? = null
    var marketPrice: String? = null
    var viewMarketPrice: Int? = 0
    var viewFinalDiscount: Int? = 0
    var rangePrice: RangePrice? = null
    // -1 has all 32 bits set, and reading option index n clears bit n, so any set bit among the
    // low 13 after the loop marks a key that never appeared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isVipPrice = intAdapter.fromJson(reader)
            // A JSON null for a non-null Int fails here, naming both the property and the JSON
            // key, so null never reaches the constructor.
            if (isVipPrice == null) {
                throw Util.unexpectedNull("isVipPrice", "is_vip_price", reader)
            }

            // If a key repeats, the later value overwrites the earlier one; clearing a bit that is
            // already cleared changes nothing.
            mask = mask and 0x00000001.inv()
        }
        1 -> {
            // An explicit JSON null still clears the bit, so the constructor receives null instead
            // of the property's default; the same holds for every nullable field below.
            rankTag = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000002.inv()
        }
        2 -> {
            shopPrice = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000004.inv()
        }
        3 -> {
            vipDate = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000008.inv()
        }
        4 -> {
            vipImg = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000010.inv()
        }
        5 -> {
            discount = intAdapter.fromJson(reader)
            if (discount == null) {
                throw Util.unexpectedNull("discount", "discount", reader)
            }

            mask = mask and 0x00000020.inv()
        }
        6 -> {
            finalPriceFormated = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000040.inv()
        }
        7 -> {
            marketPriceFormated = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000080.inv()
        }
        8 -> {
            finalPrice = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000100.inv()
        }
        9 -> {
            marketPrice = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000200.inv()
        }
        10 -> {
            viewMarketPrice = intAdapter.fromJson(reader)
            if (viewMarketPrice == null) {
                throw Util.unexpectedNull("viewMarketPrice", "view_market_price", reader)
            }

            mask = mask and 0x00000400.inv()
        }
        11 -> {
            viewFinalDiscount = intAdapter.fromJson(reader)
            if (viewFinalDiscount == null) {
                throw Util.unexpectedNull("viewFinalDiscount", "view_final_discount", reader)
            }

            mask = mask and 0x00000800.inv()
        }
        12 -> {
            rangePrice = nullableRangePriceAdapter.fromJson(reader)
            mask = mask and 0x00001000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is the mask with bits 0 to 12 cleared, reached only when all thirteen keys
    // appeared; a body holding just is_vip_price and discount gives -1 & ~0x1 & ~0x20 =
    // 0xffffffde, so the else branch runs.
    if (mask == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PriceInfo(
          isVipPrice!!,
          rankTag,
          shopPrice,
          vipDate,
          vipImg,
          discount!!,
          finalPriceFormated,
          marketPriceFormated,
          finalPrice,
          marketPrice,
          viewMarketPrice!!,
          viewFinalDiscount!!,
          rangePrice
      )
    } else {
      // Looks up the constructor that takes the thirteen properties plus an Int mask and a marker,
      // which Kotlin uses to apply default arguments; the lookup runs only while constructorRef is
      // still null.
      val localConstructor: Constructor<PriceInfo> = this.constructorRef ?:
          PriceInfo::class.java.getDeclaredConstructor(Int::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.java, Int::class.java, RangePrice::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Every set bit in mask makes that constructor use the default for its position and ignore
      // the passed value; the trailing null fills the marker slot.
      return localConstructor.newInstance(isVipPrice, rankTag, shopPrice, vipDate,
          vipImg, discount, finalPriceFormated, marketPriceFormated, finalPrice,
          marketPrice, viewMarketPrice, viewFinalDiscount, rangePrice, mask, null)
    }
  }

  /**
   * A null PriceInfo throws; callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PriceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, null values included; whether a null actually appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("is_vip_price")
    intAdapter.toJson(writer, value_.isVipPrice)
    writer.name("rank_tag")
    nullableStringAdapter.toJson(writer, value_.rankTag)
    writer.name("shop_price")
    nullableStringAdapter.toJson(writer, value_.shopPrice)
    writer.name("vip_date")
    nullableStringAdapter.toJson(writer, value_.vipDate)
    writer.name("vip_img")
    nullableStringAdapter.toJson(writer, value_.vipImg)
    writer.name("discount")
    intAdapter.toJson(writer, value_.discount)
    writer.name("final_price_formated")
    nullableStringAdapter.toJson(writer, value_.finalPriceFormated)
    writer.name("market_price_formated")
    nullableStringAdapter.toJson(writer, value_.marketPriceFormated)
    writer.name("final_price")
    nullableStringAdapter.toJson(writer, value_.finalPrice)
    writer.name("market_price")
    nullableStringAdapter.toJson(writer, value_.marketPrice)
    writer.name("view_market_price")
    intAdapter.toJson(writer, value_.viewMarketPrice)
    writer.name("view_final_discount")
    intAdapter.toJson(writer, value_.viewFinalDiscount)
    // rangePrice goes out under es_goods_price, matching option index 12 so fromJson reads it
    // back.
    writer.name("es_goods_price")
    nullableRangePriceAdapter.toJson(writer, value_.rangePrice)
    writer.endObject()
  }
}
