/*
 * Converts CheckoutInfo to and from JSON objects through Moshi. fromJson matches each key against
 * the options table, hands the value to the delegate adapter for that field's type, and clears
 * that key's bit in a mask. Once the object ends, it calls the plain constructor if all fourteen
 * keys were seen, and otherwise a reflective constructor that receives the mask so absent fields
 * get their defaults. toJson writes the same fourteen names in a fixed order. The delegate
 * adapters are built once from the Moshi instance, and constructorRef caches the reflective
 * constructor across calls.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

internal class CheckoutInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutInfo>() {
  /**
   * selectName returns a key's position in this list, which must match both the when branch index
   * and the mask bit (1 shl index). Reordering it would send values into the wrong fields. The
   * JSON key "goodsInfo" fills goodsListInfo, and "total" fills baseInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("check_flash_result", "success",
      "checkout_type", "consigneeInfo", "goodsInfo", "paymentInfo", "shippingInfo", "title",
      "require_address", "message", "resultCode", "total", "userToken", "url")

  private val nullableCheckFlashResultAdapter: JsonAdapter<CheckFlashResult?> =
      moshi.adapter(CheckFlashResult::class.java, emptySet(), "checkFlashResult")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "success")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "checkoutType")

  private val nullableConsigneeInfoAdapter: JsonAdapter<ConsigneeInfo?> =
      moshi.adapter(ConsigneeInfo::class.java, emptySet(), "consigneeInfo")

  private val nullableGoodsListInfoAdapter: JsonAdapter<GoodsListInfo?> =
      moshi.adapter(GoodsListInfo::class.java, emptySet(), "goodsListInfo")

  private val nullablePaymentInfoAdapter: JsonAdapter<PaymentInfo?> =
      moshi.adapter(PaymentInfo::class.java, emptySet(), "paymentInfo")

  private val nullableShippingInfoAdapter: JsonAdapter<ShippingInfo?> =
      moshi.adapter(ShippingInfo::class.java, emptySet(), "shippingInfo")

  /**
   * One String adapter serves title, message and userToken.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The non-null Int adapter serves both require_address and resultCode, so a JSON null for either
   * becomes an exception in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "requireAddress")

  private val nullableBagBaseInfoAdapter: JsonAdapter<BagBaseInfo?> =
      moshi.adapter(BagBaseInfo::class.java, emptySet(), "baseInfo")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  /**
   * Filled lazily on the first incomplete object. Two threads may both look the constructor up,
   * but each stores the same declared constructor, so the race only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CheckoutInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): CheckoutInfo {
    var checkFlashResult: CheckFlashResult? = null
    var success: Boolean? = null
    var checkoutType: Int? = null
    var consigneeInfo: ConsigneeInfo? = null
    var goodsListInfo: GoodsListInfo? = null
    var paymentInfo: PaymentInfo? = null
    var shippingInfo: ShippingInfo? = null
    var title: String? = null
    // requireAddress and resultCode start at 0 rather than null because the reflective constructor
    // takes them as primitive ints. When a key is absent, the 0 is only a placeholder that the
    // mask tells the constructor to replace.
    var requireAddress: Int? = 0
    var message: String? = null
    var resultCode: Int? = 0
    var baseInfo: BagBaseInfo? = null
    var userToken: String? = null
    var url: DynamicURL? = null
    // All bits start set, and each key read clears its own bit. For example, JSON holding only
    // "success" and "title" clears bits 1 and 7, giving -1 and 0x82.inv(), which is not the
    // all-seen value, so the reflective path is taken.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop both the name and its whole value, even a nested
          // object.
          reader.skipValue()
        }
        0 -> {
          checkFlashResult = nullableCheckFlashResultAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          checkoutType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          consigneeInfo = nullableConsigneeInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          goodsListInfo = nullableGoodsListInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          paymentInfo = nullablePaymentInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          shippingInfo = nullableShippingInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          // An explicit null is rejected with an error naming both the property and the JSON key.
          // An absent key simply leaves the bit set.
          requireAddress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "requireAddress", "require_address", reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
              "resultCode", reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          baseInfo = nullableBagBaseInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          userToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low fourteen bits cleared, which means every key appeared. The !!
    // on the two ints cannot fail here, because a null for either would already have thrown.
    if (mask0 == 0xffffc000.toInt()) {
      return CheckoutInfo(
        checkFlashResult,
        success,
        checkoutType,
        consigneeInfo,
        goodsListInfo,
        paymentInfo,
        shippingInfo,
        title,
        requireAddress!!,
        message,
        resultCode!!,
        baseInfo,
        userToken,
        url
      )
    } else {
      // The parameter list must mirror CheckoutInfo's declared constructor: the fourteen fields in
      // order, then an Int mask and the marker type. If the class gains or reorders a property,
      // this lookup fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CheckoutInfo> = this.constructorRef ?:
      CheckoutInfo::class.java.getDeclaredConstructor(CheckFlashResult::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, ConsigneeInfo::class.java,
          GoodsListInfo::class.java, PaymentInfo::class.java, ShippingInfo::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, BagBaseInfo::class.java, String::class.java,
          DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Parameters whose bits are still set in mask0 take CheckoutInfo's declared defaults. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          checkFlashResult,
          success,
          checkoutType,
          consigneeInfo,
          goodsListInfo,
          paymentInfo,
          shippingInfo,
          title,
          requireAddress,
          message,
          resultCode,
          baseInfo,
          userToken,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutInfo?) {
    // A null value is refused here; wrapping the adapter with nullSafe() handles null before this
    // method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same spelling as the options table, so fromJson can read the output
    // back. Whether null fields appear in the output is up to the writer's settings.
    writer.beginObject()
    writer.name("check_flash_result")
    nullableCheckFlashResultAdapter.toJson(writer, value_.checkFlashResult)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("checkout_type")
    nullableIntAdapter.toJson(writer, value_.checkoutType)
    writer.name("consigneeInfo")
    nullableConsigneeInfoAdapter.toJson(writer, value_.consigneeInfo)
    writer.name("goodsInfo")
    nullableGoodsListInfoAdapter.toJson(writer, value_.goodsListInfo)
    writer.name("paymentInfo")
    nullablePaymentInfoAdapter.toJson(writer, value_.paymentInfo)
    writer.name("shippingInfo")
    nullableShippingInfoAdapter.toJson(writer, value_.shippingInfo)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("require_address")
    intAdapter.toJson(writer, value_.requireAddress)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("resultCode")
    intAdapter.toJson(writer, value_.resultCode)
    // The baseInfo property goes out under the key "total", matching index 11 on the read side.
    writer.name("total")
    nullableBagBaseInfoAdapter.toJson(writer, value_.baseInfo)
    writer.name("userToken")
    nullableStringAdapter.toJson(writer, value_.userToken)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
