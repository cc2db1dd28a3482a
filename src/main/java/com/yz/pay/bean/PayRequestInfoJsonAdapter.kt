/*
 * Converts PayRequestInfo to and from JSON with Moshi, delegating each field to a per-type adapter
 * built once from the given Moshi instance. fromJson matches keys against a fixed option list,
 * reads each known value and records which keys appeared in a bitmask. If all six keys appeared,
 * it calls the primary constructor; otherwise it passes the mask to Kotlin's synthetic defaults
 * constructor, which is looked up by reflection once and cached. toJson always writes the same six
 * keys in one fixed order.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayRequestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PayRequestInfo>() {

    /**
     * The position of each key here is the index that selectName returns, so the order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pay_id",
        "order_id",
        "pre_order_id",
        "token",
        "billingAddress",
        "paymentInfo"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "payId")

    /**
     * This adapter is shared by both order_id and pre_order_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableBillingAddressAdapter: JsonAdapter<BillingAddress?> =
        moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

    private val nullablePayInfoAdapter: JsonAdapter<PayInfo?> =
        moshi.adapter(PayInfo::class.java, emptySet(), "paymentInfo")

    /**
     * The cached defaults constructor is volatile so other threads see it once it is set.
     * Concurrent first calls may each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<PayRequestInfo>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("PayRequestInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PayRequestInfo {
        var payId: Int? = null
        // When order_id is absent, this 0 is not used: its mask bit stays set, so the constructor
        // applies the class's own default.
        var orderId: Int? = 0
        var preOrderId: Int? = 0
        var token: String? = null
        var billingAddress: BillingAddress? = null
        var paymentInfo: PayInfo? = null
        // Each read property clears its bit; -64 means all six were present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept and the default is not applied.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    orderId = intAdapter.fromJson(reader)
                    if (orderId == null) {
                        // An explicit null for this non-null field fails instead of falling back
                        // to the default.
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    preOrderId = intAdapter.fromJson(reader)
                    if (preOrderId == null) {
                        throw Util.unexpectedNull("preOrderId", "pre_order_id", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    billingAddress = nullableBillingAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paymentInfo = nullablePayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only pay_id and order_id appear, mask0 = -1 & ~1 & ~2 = -4, which is not
        // -64, so the reflective branch runs.
        return if (mask0 == -64) {
            PayRequestInfo(
                payId,
                orderId!!,
                preOrderId!!,
                token,
                billingAddress,
                paymentInfo,
            )
        } else {
            // The signature is the six fields plus an int mask and a marker, which is the shape of
            // Kotlin's synthetic defaults constructor. payId uses the boxed Integer type because
            // it is nullable.
            val localConstructor: Constructor<PayRequestInfo> = this.constructorRef ?:
                PayRequestInfo::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    BillingAddress::class.java,
                    PayInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask0 tells the constructor to replace that argument with its
            // declared default.
            localConstructor.newInstance(
                payId,
                orderId,
                preOrderId,
                token,
                billingAddress,
                paymentInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PayRequestInfo?) {
        // Null values are rejected here; wrapping with nullSafe() handles them before this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in declaration order, including nullable fields, and the names
        // match the options read by fromJson.
        writer.beginObject()
        writer.name("pay_id")
        nullableIntAdapter.toJson(writer, value_.payId)
        writer.name("order_id")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("pre_order_id")
        intAdapter.toJson(writer, value_.preOrderId)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("billingAddress")
        nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("paymentInfo")
        nullablePayInfoAdapter.toJson(writer, value_.paymentInfo)
        writer.endObject()
    }
}
