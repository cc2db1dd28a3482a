/*
 * Reads and writes PaymentMethodsResponse as a JSON object whose only field is paymentMethods.
 * fromJson skips unknown keys, decodes paymentMethods through a list-of-maps delegate, and records
 * in one mask bit whether the key appeared. It calls the primary constructor when the key was
 * present and the cached defaults constructor otherwise.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentMethodsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMethodsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethods")

  /**
   * Because the map values are typed Any, Moshi's object adapter decodes them into maps, lists,
   * strings, Doubles, booleans or null.
   */
  private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(),
      "paymentMethods")

  @Volatile
  private var constructorRef: Constructor<PaymentMethodsResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PaymentMethodsResponse").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
    var paymentMethods: List<Map<String, Any?>>? = null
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
          paymentMethods = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only after the key has been read. An object without it, such as {},
    // keeps -1 and goes through the defaults constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentMethodsResponse(
          paymentMethods = paymentMethods
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentMethodsResponse> = this.constructorRef ?:
          PaymentMethodsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it } 
      // The arguments are the value, the mask and a null marker. Because bit 0 is still set, the
      // constructor ignores the null passed for paymentMethods and applies the declared default,
      // which is null.
      return localConstructor.newInstance(
          paymentMethods,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethods")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.paymentMethods)
    writer.endObject()
  }
}
