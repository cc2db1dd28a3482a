/*
 * Reads and writes PaymentMethod as a JSON object with snake_case keys. fromJson makes one pass
 * over the object. It matches each key to an index in options, decodes the value with the string,
 * Int or list delegate, and clears that field's bit in a mask. If all nine fields appeared it
 * calls the primary constructor; otherwise it calls the cached defaults constructor so the missing
 * fields take their declared defaults. toJson writes the same nine keys in a fixed order.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentMethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMethod>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson. Each string must match the incoming key exactly, including
   * sum_amount_formated.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accept_icon_list", "icon_src",
      "pay_code", "pay_desc", "pay_id", "pay_name", "label", "sum_amount_formated", "selected")

  private val nullableListOfPaymentLogoAdapter: JsonAdapter<List<PaymentLogo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentLogo::class.java), emptySet(),
      "paymentLogoList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconSrc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "payId")

  @Volatile
  private var constructorRef: Constructor<PaymentMethod>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaymentMethod").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethod {
    var paymentLogoList: List<PaymentLogo>? = null
    var iconSrc: String? = null
    var payCode: String? = null
    var payDesc: String? = null
    // The 0 values for payId and selected only fill the primitive slots. If the key is absent, its
    // mask bit stays set and the constructor applies its own default instead.
    var payId: Int? = 0
    var payName: String? = null
    var label: String? = null
    var sumAmountFormatted: String? = null
    var selected: Int? = 0
    // Bit n set means the field at options index n has not been seen. The mask starts at -1, with
    // all 32 bits set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paymentLogoList = nullableListOfPaymentLogoAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iconSrc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          payCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          payDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null for pay_id throws instead of falling back to the default. The error names
          // both the property and the key.
          payId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payId", "pay_id",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          payName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sumAmountFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with its low nine bits cleared, which happens only after all nine keys were
    // read. For example, an object with just pay_id and pay_name clears bits 4 and 5, giving
    // 0xffffffcf, so the reflective branch runs.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentMethod(
          paymentLogoList = paymentLogoList,
          iconSrc = iconSrc,
          payCode = payCode,
          payDesc = payDesc,
          payId = payId!!,
          payName = payName,
          label = label,
          sumAmountFormatted = sumAmountFormatted,
          selected = selected!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentMethod> = this.constructorRef ?:
          PaymentMethod::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it } 
      // Arguments go in declaration order, followed by the mask and a null marker. Any value in a
      // slot whose mask bit is set is ignored in favour of the default.
      return localConstructor.newInstance(
          paymentLogoList,
          iconSrc,
          payCode,
          payDesc,
          payId,
          payName,
          label,
          sumAmountFormatted,
          selected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
    // A null value is rejected rather than written as JSON null; wrapping the adapter with
    // nullSafe() handles null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All nine keys are written every time, in options order. A null property goes through the
    // writer's null handling, so whether its key appears depends on serializeNulls.
    writer.name("accept_icon_list")
    nullableListOfPaymentLogoAdapter.toJson(writer, value_.paymentLogoList)
    writer.name("icon_src")
    nullableStringAdapter.toJson(writer, value_.iconSrc)
    writer.name("pay_code")
    nullableStringAdapter.toJson(writer, value_.payCode)
    writer.name("pay_desc")
    nullableStringAdapter.toJson(writer, value_.payDesc)
    writer.name("pay_id")
    intAdapter.toJson(writer, value_.payId)
    writer.name("pay_name")
    nullableStringAdapter.toJson(writer, value_.payName)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("sum_amount_formated")
    nullableStringAdapter.toJson(writer, value_.sumAmountFormatted)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
