/*
 * Reads and writes PaymentConfiguration as a JSON object through Moshi. Each property goes through
 * an adapter obtained once from the Moshi instance at construction. fromJson matches keys against
 * a fixed option list, decodes each known value and clears one bit of a mask per key seen. The
 * mask then chooses between the plain constructor and a cached default-argument constructor.
 * toJson writes all nine keys in the same order as the option list.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentConfiguration>() {
    /**
     * Default-argument constructor, looked up on the first read that lacks a key. It is volatile
     * so other threads see it once written; concurrent first reads may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentConfiguration>? = null
    /**
     * The position of each name is what selectName returns, so the order must match the branch
     * numbers in fromJson. The key pay_id feeds payId and tokenInfo feeds storePaymentMethod.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resultCode", "message", "amount",
            "billingAddress", "configuration", "orderInfo", "pay_id", "paymentMethodsResponse", "tokenInfo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "resultCode")
    /**
     * Shared by message and paymentMethodsResponse.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")
    private val nullableAmountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java,
            emptySet(), "amount")
    private val nullableBillingAddressAdapter: JsonAdapter<BillingAddress> =
            moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")
    /**
     * Elements typed as Any decode to Moshi's generic maps, lists, strings, numbers or booleans.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Any::class.java), emptySet(),
            "configuration")
    private val nullableOrderInfoAdapter: JsonAdapter<OrderInfo> =
            moshi.adapter(OrderInfo::class.java, emptySet(), "orderInfo")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "payId")
    private val nullableStorePaymentMethodAdapter: JsonAdapter<StorePaymentMethod> =
            moshi.adapter(StorePaymentMethod::class.java, emptySet(), "storePaymentMethod")

    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(")
    .append("PaymentConfiguration").append(')').toString()

    override fun fromJson(reader: JsonReader): PaymentConfiguration {
        var resultCode: Int = 0
        var message: String? = null
        var amount: Amount? = null
        var billingAddress: BillingAddress? = null
        var configuration: List<Any?>? = null
        var orderInfo: OrderInfo? = null
        var payId: Int? = null
        var paymentMethodsResponse: String? = null
        var storePaymentMethod: StorePaymentMethod? = null
        // Starts as all ones, and the key at index n clears bit n. A bit still set tells the
        // default-argument constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: both its name and its value are skipped so the reader stays on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for resultCode raises an exception naming the key and the reader
                    // path instead of keeping 0.
                    resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
                            "resultCode", reader)
                    // "and -2" clears bit 0, so -1 becomes -2. Later branches clear bits 1 through
                    // 8 the same way (-3, -5, … -257).
                    mask0 = mask0 and -2
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    amount = nullableAmountAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    billingAddress = nullableBillingAddressAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    configuration = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    orderInfo = nullableOrderInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    payId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    paymentMethodsResponse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    storePaymentMethod = nullableStorePaymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
            }
        }
        reader.endObject()
        // -512 is all ones except bits 0 to 8, so all nine keys were seen and the primary
        // constructor is called directly. If only amount is missing, bit 2 stays set and the mask
        // is -508.
        @Suppress("UNCHECKED_CAST") return if (mask0 == -512) {
            PaymentConfiguration(resultCode, message, amount, billingAddress, configuration, orderInfo, payId, paymentMethodsResponse, storePaymentMethod)
        } else {
            // Kotlin's synthetic constructor takes the nine values plus the mask int and a marker
            // parameter.
            val localConstructor: Constructor<PaymentConfiguration> = this.constructorRef ?:
            PaymentConfiguration::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Amount::class.java, BillingAddress::class.java, List::class.java,
                    OrderInfo::class.java, Int::class.javaObjectType, String::class.java,
                    StorePaymentMethod::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments whose bits remain set are replaced by their defaults, so the 0 given for
            // an absent resultCode is overridden too. The marker is passed as null.
            localConstructor.newInstance(resultCode, message, amount, billingAddress, configuration,
                    orderInfo, payId, paymentMethodsResponse, storePaymentMethod, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentConfiguration?) {
        // Nullable values need the adapter wrapped with nullSafe, which writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultCode")
        intAdapter.toJson(writer, value_.resultCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("amount")
        nullableAmountAdapter.toJson(writer, value_.amount)
        writer.name("billingAddress")
        nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("configuration")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.configuration)
        writer.name("orderInfo")
        nullableOrderInfoAdapter.toJson(writer, value_.orderInfo)
        writer.name("pay_id")
        nullableIntAdapter.toJson(writer, value_.payId)
        writer.name("paymentMethodsResponse")
        nullableStringAdapter.toJson(writer, value_.paymentMethodsResponse)
        writer.name("tokenInfo")
        nullableStorePaymentMethodAdapter.toJson(writer, value_.storePaymentMethod)
        writer.endObject()
    }
}
