/*
 * Converts PaymentInfo to and from JSON through Moshi, mapping the keys label, selected_pay_id and
 * values onto label, selectedPayId and paymentMethodList. fromJson matches keys in any order
 * against the options table and hands each value to a delegate adapter built once from the Moshi
 * instance. It records the keys it saw in a bitmask that decides which constructor builds the
 * result. toJson writes the three keys back in fixed order through the same delegates.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.pay.bean.PaymentMethod
import java.lang.reflect.Constructor

class PaymentInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInfo>() {
  /**
   * selectName returns the position in this list, so the when branches 0, 1 and 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "selected_pay_id",
      "values")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "selectedPayId")

  private val nullableListOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
      emptySet(), "paymentMethodList")

  @Volatile
  private var constructorRef: Constructor<PaymentInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PaymentInfo").append(')') }

  override fun fromJson(reader: JsonReader): PaymentInfo? {
    var label: String? = null
    var selectedPayId: Int? = null
    var paymentMethodList: List<PaymentMethod>? = null
    // Starts with all bits set, and reading a key clears its bit: bit 0 for label, bit 1 for
    // selected_pay_id, bit 2 for values. A JSON null still clears the bit, so null is passed
    // instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
        }
        1 -> {
          selectedPayId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
        }
        2 -> {
          paymentMethodList = nullableListOfPaymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present, so no defaults are needed
    if (mask0 == 0b11111111111111111111111111111000.toInt()) {
      return PaymentInfo(label, selectedPayId, paymentMethodList)
    }
    // Missing properties fall back to their defaults via the synthetic constructor
    var localConstructor = constructorRef
    // Example: JSON with only label leaves mask0 at -2 (…11111110), so bits 1 and 2 stay set for
    // selectedPayId and paymentMethodList. The reflective lookup runs only while constructorRef is
    // empty; later calls reuse the cached constructor.
    if (localConstructor == null) {
      localConstructor = PaymentInfo::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(label, selectedPayId, paymentMethodList, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the three keys is written on every call. A null property is passed to its delegate
    // as a JSON null, which the writer keeps only when it serializes nulls.
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("selected_pay_id")
    nullableIntAdapter.toJson(writer, value_.selectedPayId)
    writer.name("values")
    nullableListOfPaymentMethodAdapter.toJson(writer, value_.paymentMethodList)
    writer.endObject()
  }
}
