/*
 * Converts PaidMemberInfo to and from a JSON object by mapping its snake_case keys to constructor
 * parameters. fromJson matches each name against the options table, hands the value to a per-type
 * adapter, and clears one bit of a mask for each key it sees. Unknown keys are skipped. If every
 * key was present, it calls the constructor directly. Otherwise it calls the defaults constructor
 * reflectively with the mask, so missing parameters take their declared defaults. toJson writes
 * the same 21 keys in the same order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaidMemberInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaidMemberInfo>() {
  /**
   * selectName returns a key's position in this list, and fromJson uses that index both as the
   * when branch and as the mask bit. For example, "goods_number" is index 3 and clears bit 0x8.
   * Reordering this list without changing fromJson would put values into the wrong parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "amount_formatted", "discount", "goods_number", "is_purchased", "is_select", "off",
      "save_amount", "save_amount_formatted", "save_shipping_amount",
      "shipping_amount", "shipping_amount_formatted", "total_shipping_amount_formatted",
      "shipping_times", "paid_member_price", "paid_member_price_formatted",
      "use_pm_shipping_count", "use_pm_shipping_off", "valid_days", "end_date", "url")

  /**
   * Every Double property shares this one adapter, not just amount; the last argument only labels
   * the property in Moshi's error messages.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "amountFormatted")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "goodsNumber")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPurchased")

  /**
   * Int::class.javaObjectType (boxed) lets a JSON null pass through as null; only
   * save_shipping_amount uses this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "saveShippingAmount")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<PaidMemberInfo>? = null

  /**
   * Produces "GeneratedJsonAdapter(PaidMemberInfo)"; 36 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaidMemberInfo").append(')')
  }

  /**
   * Fails on a JSON null for any non-nullable property. A key given twice keeps its later value,
   * and clearing its bit again has no further effect.
   */
  override fun fromJson(reader: JsonReader): PaidMemberInfo {
    // These starting values reach the constructor only for keys that were absent, and in that case
    // the mask makes the defaults constructor ignore them.
    var amount: Double? = 0.0
    var discount: Double? = 0.0
    var goodsNumber: Int? = 0
    var isPurchased: Boolean? = false
    var isSelect: Boolean? = false
    var off: Int? = 0
    var saveAmount: Double? = 0.0
    var saveShippingAmount: Int? = null
    var shippingTimes: Int? = 0
    var usePmShippingCount: Int? = 0
    var isUseShippingOff: Boolean? = false
    var validDays: Int? = 0

    var amountFormatted: String? = null
    var saveAmountFormatted: String? = null

    var shippingAmount: String? = null
    var shippingAmountFormatted: String? = null
    var totalShippingAmountFormatted: String? = null
    var goodsPrice: String? = null
    var goodsPriceFormatted: String? = null
    var endDate: String? = null
    var url: DynamicURL? = null

    // Starts with all bits set; each key read clears bit n for option index n, so only the low 21
    // bits ever change.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result becomes the exception from Util.unexpectedNull, which names both the
          // Kotlin property and the JSON key; the same pattern guards every non-null field.
          amount = doubleAdapter.fromJson(reader)  ?: {
            throw Util.unexpectedNull("amount", "amount", reader)
          }()
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          // Nullable fields accept an explicit JSON null and still clear their bit, so an explicit
          // null replaces any declared default.
          amountFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          discount = doubleAdapter.fromJson(reader) ?: {
            throw Util.unexpectedNull("discount", "discount", reader)
          }()
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          goodsNumber = intAdapter.fromJson(reader) ?: {
            throw Util.unexpectedNull("goodsNumber", "goods_number", reader)
          }()
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          isPurchased = booleanAdapter.fromJson(reader) ?: {
            throw Util.unexpectedNull("isPurchased", "is_purchased", reader)
          }()
          mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
          isSelect = booleanAdapter.fromJson(reader)  ?: {
            throw Util.unexpectedNull("isSelect", "is_select", reader)
          }()
          mask0 = mask0 and 0x00000020.inv()
        }

        6 -> {
          off = intAdapter.fromJson(reader)  ?: {
            throw Util.unexpectedNull("off", "off", reader)
          }()
          mask0 = mask0 and 0x00000040.inv()
        }

        7 -> {
          saveAmount = doubleAdapter.fromJson(reader)  ?: {
            throw Util.unexpectedNull("saveAmount", "save_amount", reader)
          }()
          mask0 = mask0 and 0x00000080.inv()
        }

        8 -> {
          saveAmountFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()

        }

        9 -> {
          // A null here is kept rather than rejected, unlike the other Int fields, which use
          // intAdapter.
          saveShippingAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()

        }

        10 -> {
          shippingAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()

        }

        11 -> {
          shippingAmountFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()

        }

        12 -> {
          totalShippingAmountFormatted = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x00001000.inv()

        }

        13 -> {
          shippingTimes = intAdapter.fromJson(reader) ?: {
            throw Util.unexpectedNull("shippingTimes", "shipping_times", reader)
          }()
          mask0 = mask0 and 0x00002000.inv()
        }

        14 -> {
          // The JSON key "paid_member_price" fills goodsPrice, so the key and the property names
          // differ.
          goodsPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }

        15 -> {
          goodsPriceFormatted = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x00008000.inv()
        }

        16 -> {
          usePmShippingCount = intAdapter.fromJson(reader) ?: {
            throw Util.unexpectedNull("usePmShippingCount", "use_pm_shipping_count", reader)
          }()
          mask0 = mask0 and 0x00010000.inv()
        }

        17 -> {
          isUseShippingOff = booleanAdapter.fromJson(reader) ?: {
            throw Util.unexpectedNull("isUseShippingOff", "use_pm_shipping_off", reader)
          }()
          mask0 = mask0 and 0x00020000.inv()
        }

        18 -> {
          validDays = intAdapter.fromJson(reader) ?: {
            throw Util.unexpectedNull("validDays", "valid_days", reader)
          }()
          mask0 = mask0 and 0x00040000.inv()
        }

        19 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }

        20 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }

        -1 ->
          // Unknown name, skip it.
          {
            // The name must be skipped before its value; skipping the value alone would leave the
            // reader positioned on the name.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xFFE00000 has exactly the low 21 bits clear, which means every key was seen. If only "url"
    // was missing, mask0 would be 0xFFF00000 and this check fails, so the reflective path runs.
    if (mask0 == 0xFFE00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaidMemberInfo(
          amount = amount!!,
          amountFormatted = amountFormatted,
          discount = discount!!,
          goodsNumber = goodsNumber!!,
          isPurchased = isPurchased!!,
          isSelect = isSelect!!,
          off = off!!,
          saveAmount = saveAmount!!,
          saveAmountFormatted = saveAmountFormatted,
          saveShippingAmount = saveShippingAmount,
          shippingAmount = shippingAmount,
          shippingAmountFormatted = shippingAmountFormatted,
          totalShippingAmountFormatted = totalShippingAmountFormatted,
          shippingTimes = shippingTimes!!,
          goodsPrice = goodsPrice,
          goodsPriceFormatted = goodsPriceFormatted,
          usePmShippingCount = usePmShippingCount!!,
          isUseShippingOff = isUseShippingOff!!,
          validDays = validDays!!,
          endDate = endDate,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PaidMemberInfo> = this.constructorRef ?:
          PaidMemberInfo::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
              String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              DynamicURL::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Cached so later calls skip getDeclaredConstructor; the parameter list must match
            // PaidMemberInfo's primary constructor exactly, plus the trailing Int mask and the
            // marker type.
            this.constructorRef = it
          }
      // After the 21 values come mask0, whose still-set bits tell the synthetic constructor which
      // parameters to replace with defaults, and null for the DefaultConstructorMarker slot.
      return localConstructor.newInstance(amount, amountFormatted, discount, goodsNumber, isPurchased, isSelect, off, saveAmount,
          saveAmountFormatted, saveShippingAmount, shippingAmount, shippingAmountFormatted, totalShippingAmountFormatted, shippingTimes, goodsPrice, goodsPriceFormatted,
          usePmShippingCount, isUseShippingOff, validDays, endDate, url, mask0, null)
    }
  }

  /**
   * Writes every property under the same key fromJson reads, so a written object reads back with
   * all bits cleared and takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: PaidMemberInfo?) {
    // Wrapping this adapter with nullSafe() is the way to write a null PaidMemberInfo instead of
    // getting this exception.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("amount_formatted")
    nullableStringAdapter.toJson(writer, value_.amountFormatted)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("goods_number")
    intAdapter.toJson(writer, value_.goodsNumber)
    writer.name("is_purchased")
    booleanAdapter.toJson(writer, value_.isPurchased)
    writer.name("is_select")
    booleanAdapter.toJson(writer, value_.isSelect)
    writer.name("off")
    intAdapter.toJson(writer, value_.off)
    writer.name("save_amount")
    doubleAdapter.toJson(writer, value_.saveAmount)
    writer.name("save_amount_formatted")
    nullableStringAdapter.toJson(writer, value_.saveAmountFormatted)
    writer.name("save_shipping_amount")
    nullableIntAdapter.toJson(writer, value_.saveShippingAmount)
    writer.name("shipping_amount")
    nullableStringAdapter.toJson(writer, value_.shippingAmount)
    writer.name("shipping_amount_formatted")
    nullableStringAdapter.toJson(writer, value_.shippingAmountFormatted)
    writer.name("total_shipping_amount_formatted")
    nullableStringAdapter.toJson(writer, value_.totalShippingAmountFormatted)
    writer.name("shipping_times")
    intAdapter.toJson(writer, value_.shippingTimes)
    // goodsPrice and goodsPriceFormatted go out under the paid_member_price keys, matching option
    // indexes 14 and 15.
    writer.name("paid_member_price")
    nullableStringAdapter.toJson(writer, value_.goodsPrice)
    writer.name("paid_member_price_formatted")
    nullableStringAdapter.toJson(writer, value_.goodsPriceFormatted)
    writer.name("use_pm_shipping_count")
    intAdapter.toJson(writer, value_.usePmShippingCount)
    writer.name("use_pm_shipping_off")
    booleanAdapter.toJson(writer, value_.isUseShippingOff)
    writer.name("valid_days")
    intAdapter.toJson(writer, value_.validDays)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
