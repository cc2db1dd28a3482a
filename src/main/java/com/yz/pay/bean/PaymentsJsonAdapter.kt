/*
 * Converts Payments to and from a JSON object with Moshi, handing each of its four fields to an
 * adapter for that field's type. fromJson clears a mask bit for each key it reads. With all four
 * keys present it calls the constructor; otherwise it sends the mask through a cached reflective
 * default-argument constructor, so absent fields take their declared null defaults. toJson writes
 * the four keys in order.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentsJsonAdapter(moshi: Moshi) : JsonAdapter<Payments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactionInfo", "lastEvent",
      "paymentResponse", "threeds2")

  private val nullableTransactionInfoAdapter: JsonAdapter<TransactionInfo?> =
      moshi.adapter(TransactionInfo::class.java, emptySet(), "transactionInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastEvent")

  /**
   * Builds a List of Object, so each element arrives as whatever Moshi's Object adapter produces
   * for that JSON value, such as maps, lists, strings or doubles.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "paymentResponse")

  private val nullableThreeds2Adapter: JsonAdapter<Threeds2?> =
      moshi.adapter(Threeds2::class.java, emptySet(), "threeds2")

  @Volatile
  private var constructorRef: Constructor<Payments>? = null

  override fun fromJson(reader: JsonReader): Payments? {
    var mask0 = -1
    var transactionInfo: TransactionInfo? = null
    var lastEvent: String? = null
    var paymentResponse: List<Any?>? = null
    var threeds2: Threeds2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transactionInfo = nullableTransactionInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          lastEvent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          paymentResponse = nullableListOfNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          threeds2 = nullableThreeds2Adapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low four bits track keys, so 0xFFFFFFF0 means all four were read. An object holding
    // only lastEvent leaves 0xFFFFFFFD, and the reflective constructor fills the other three with
    // null.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters default value
      @Suppress("UNCHECKED_CAST")
      return Payments(
          transactionInfo = transactionInfo,
          lastEvent = lastEvent,
          paymentResponse = paymentResponse,
          threeds2 = threeds2
      )
    }
    // The argument types must follow Payments' parameter order, with a primitive int for the mask
    // and the marker type last; the lookup is cached after its first use.
    val localConstructor: Constructor<Payments> = this.constructorRef ?:
        Payments::class.java.getDeclaredConstructor(TransactionInfo::class.java, String::class.java,
        List::class.java, Threeds2::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        transactionInfo,
        lastEvent,
        paymentResponse,
        threeds2,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Payments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still get their key; the writer's serializeNulls setting decides whether the
    // null is emitted.
    writer.beginObject()
    writer.name("transactionInfo")
    nullableTransactionInfoAdapter.toJson(writer, value_.transactionInfo)
    writer.name("lastEvent")
    nullableStringAdapter.toJson(writer, value_.lastEvent)
    writer.name("paymentResponse")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.paymentResponse)
    writer.name("threeds2")
    nullableThreeds2Adapter.toJson(writer, value_.threeds2)
    writer.endObject()
  }

  /**
   * The capacity of 30 is the exact result length: 21 for the prefix, 8 for Payments and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Payments").append(')') }
}
