/*
 * Reads and writes PaymentResult as a JSON object with Moshi, handing each field to an adapter for
 * its type that is taken from the Moshi instance at construction. fromJson walks the object's keys
 * and clears one bit of a mask for each key it reads. When every key appeared, it calls the
 * constructor directly; otherwise it passes the mask to PaymentResult's default-argument
 * constructor, which is found by reflection and cached. toJson writes all nine keys in a fixed
 * order.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentResultJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResult>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson; the key pay_id fills payId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventCode", "orderCode",
      "gateway", "message", "orderInfo", "pay_id", "payments", "resultCode", "urlInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eventCode")

  private val nullableOrderInfoAdapter: JsonAdapter<OrderInfo?> =
      moshi.adapter(OrderInfo::class.java, emptySet(), "orderInfo")

  /**
   * Shared by payId and resultCode; javaObjectType requests boxed Integer, so a JSON null decodes
   * to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "payId")

  private val nullablePaymentsAdapter: JsonAdapter<Payments?> =
      moshi.adapter(Payments::class.java, emptySet(), "payments")

  private val nullableUrlInfoAdapter: JsonAdapter<UrlInfo?> =
      moshi.adapter(UrlInfo::class.java, emptySet(), "urlInfo")

  @Volatile
  private var constructorRef: Constructor<PaymentResult>? = null

  override fun fromJson(reader: JsonReader): PaymentResult? {
    // All bits start set. Bit i is cleared when the key at options index i is read, even if its
    // value is null, so a bit still set means the constructor default is used.
    var mask0 = -1
    var eventCode: String? = null
    var orderCode: String? = null
    var gateway: String? = null
    var message: String? = null
    var orderInfo: OrderInfo? = null
    var payId: Int? = null
    var payments: Payments? = null
    var resultCode: Int? = null
    var urlInfo: UrlInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          orderCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          gateway = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          orderInfo = nullableOrderInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          payId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          payments = nullablePaymentsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          resultCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          urlInfo = nullableUrlInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low nine bits are all clear only when all nine keys were read. An object with just
    // eventCode and resultCode leaves 0xFFFFFF7E, so the reflective path runs and the other seven
    // fields take their defaults.
    if (mask0 == 0xFFFFFE00.toInt()) {
      // All parameters default value
      @Suppress("UNCHECKED_CAST")
      return PaymentResult(
          eventCode = eventCode,
          orderCode = orderCode,
          gateway = gateway,
          message = message,
          orderInfo = orderInfo,
          payId = payId,
          payments = payments,
          resultCode = resultCode,
          urlInfo = urlInfo
      )
    }
    // The types must follow PaymentResult's parameter order, with boxed Integer for the nullable
    // Ints, then a primitive int mask and the marker type; the trailing null fills the marker
    // slot.
    val localConstructor: Constructor<PaymentResult> = this.constructorRef ?:
        PaymentResult::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, OrderInfo::class.java, Int::class.javaObjectType,
        Payments::class.java, Int::class.javaObjectType, UrlInfo::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        eventCode,
        orderCode,
        gateway,
        message,
        orderInfo,
        payId,
        payments,
        resultCode,
        urlInfo,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its field is null; the writer's serializeNulls setting
    // decides whether that null reaches the output.
    writer.beginObject()
    writer.name("eventCode")
    nullableStringAdapter.toJson(writer, value_.eventCode)
    writer.name("orderCode")
    nullableStringAdapter.toJson(writer, value_.orderCode)
    writer.name("gateway")
    nullableStringAdapter.toJson(writer, value_.gateway)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("orderInfo")
    nullableOrderInfoAdapter.toJson(writer, value_.orderInfo)
    writer.name("pay_id")
    nullableIntAdapter.toJson(writer, value_.payId)
    writer.name("payments")
    nullablePaymentsAdapter.toJson(writer, value_.payments)
    writer.name("resultCode")
    nullableIntAdapter.toJson(writer, value_.resultCode)
    writer.name("urlInfo")
    nullableUrlInfoAdapter.toJson(writer, value_.urlInfo)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact result length: 21 characters for the prefix, 13 for
   * PaymentResult and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaymentResult").append(')') }
}
