/*
 * Converts CheckoutPaymentResult to and from JSON with Moshi, mapping each JSON key to a
 * constructor parameter through per-type delegate adapters built once from the supplied Moshi
 * instance. fromJson walks the object, fills one local per key and clears that key's bit in a
 * mask. If every key appeared, it calls the primary constructor. Otherwise a reflectively found
 * defaults constructor, cached in constructorRef, fills the missing parameters with their declared
 * defaults. toJson writes the same 21 keys in the same order, so what it writes can be read back.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsListWrapper
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class CheckoutPaymentResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutPaymentResult>() {
    /**
     * Each name's position is the index selectName returns, and fromJson's when branches depend on
     * it: "eventCode" is 0 and "payCouponInfo" is 20. Inserting or reordering a name shifts every
     * later branch. Several keys differ from the property names, e.g. "PaymentMethod" fills
     * paymentMethod and "date_list" fills shippingDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventCode",
            "message", "order_id", "order_sn", "pre_order_id", "pre_order_sn", "resultCode",
            "success", "pay_code", "label", "consigneeInfo", "PaymentMethod", "ShippingMethod",
            "orderInfo", "preOrderInfo", "date_list", "pre_date_list", "sharePointsInfo",
            "RecommendedInfo", "url", "payCouponInfo")

    /**
     * One adapter serves all five String? properties; the name argument does not tie it to
     * eventCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventCode")

    /**
     * Used for the three non-null Int fields: order_id, pre_order_id and resultCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "orderId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
        emptySet(), "consigneeInfo")

    private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
        moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

    private val nullableShippingMethodAdapter: JsonAdapter<ShippingMethod?> =
        moshi.adapter(ShippingMethod::class.java, emptySet(), "shippingMethod")

    /**
     * Shared by orderInfo and preOrderInfo, just as nullableShippingDateInfoAdapter is shared by
     * date_list and pre_date_list.
     */
    private val nullableOrderInfoAdapter: JsonAdapter<OrderInfo?> =
        moshi.adapter(OrderInfo::class.java, emptySet(), "orderInfo")

    private val nullableShippingDateInfoAdapter: JsonAdapter<ShippingDateInfo?> =
        moshi.adapter(ShippingDateInfo::class.java, emptySet(), "shippingDate")

    private val nullableSharePointsInfoAdapter: JsonAdapter<SharePointsInfo?> =
        moshi.adapter(SharePointsInfo::class.java, emptySet(), "sharePointsInfo")

    private val nullableGoodsListWrapperAdapter: JsonAdapter<GoodsListWrapper?> =
        moshi.adapter(GoodsListWrapper::class.java, emptySet(), "recommendedInfo")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    private val nullableShoppingCouponAdapter: JsonAdapter<ShoppingCoupon?> =
        moshi.adapter(ShoppingCoupon::class.java, emptySet(), "shoppingCoupon")

    @Volatile
    private var constructorRef: Constructor<CheckoutPaymentResult>? = null

    /**
     * Returns "GeneratedJsonAdapter(CheckoutPaymentResult)".
     */
    override fun toString(): String {
        val t = "CheckoutPaymentResult"
        return (StringBuilder(43).append("GeneratedJsonAdapter(").append(t).append(')')).toString()
	}

    override fun fromJson(reader: JsonReader): CheckoutPaymentResult {
        var eventCode: String? = null
        var message: String? = null
        // Non-null fields start at 0 or false so these locals always have a value to pass. When
        // their key is absent, the mask bit makes the constructor use the declared default
        // instead.
        var orderId: Int? = 0
        var orderSn: String? = null
        var preOrderId: Int? = 0
        var preOrderSn: String? = null
        var resultCode: Int? = 0
        var success: Boolean? = false
        var payCode: String? = null
        var label: String? = null
        var consigneeInfo: Address? = null
        var paymentMethod: PaymentMethod? = null
        var shippingMethod: ShippingMethod? = null
        var orderInfo: OrderInfo? = null
        var preOrderInfo: OrderInfo? = null
        var shippingDate: ShippingDateInfo? = null
        var preShippingDate: ShippingDateInfo? = null
        var sharePointsInfo: SharePointsInfo? = null
        var recommendedInfo: GoodsListWrapper? = null
        var url: DynamicURL? = null
        var shoppingCoupon: ShoppingCoupon? = null
        // Bit i stays set until the key at options index i has been read. Each branch ANDs with
        // the complement of its bit, e.g. -5 is ~4, which clears bit 2 for order_id. A key present
        // with JSON null still clears its bit, so an explicit null overrides a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
        	// A repeated key is read again, and its later value replaces the earlier one.
        	when (reader.selectName(options)) {
                0 -> {
                    eventCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    orderId = intAdapter.fromJson(reader)
                    // A null result from the Int adapter is reported through Util.unexpectedNull,
                    // which names both the property and the JSON key.
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                    }
                    mask = mask and -5
                }

                3 -> {
                    orderSn = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    preOrderId = intAdapter.fromJson(reader)
                    if (preOrderId == null) {
                        throw Util.unexpectedNull("preOrderId", "pre_order_id", reader)
                    }
                    mask = mask and -17
                }

                5 -> {
                    preOrderSn = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    resultCode = intAdapter.fromJson(reader)
                    if (resultCode == null) {
                        throw Util.unexpectedNull("resultCode", "resultCode", reader)
                    }
                    mask = mask and -65
                }

                7 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                    mask = mask and -129
                }

                8 -> {
                    payCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -257
                }

                9 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }

                10 -> {
                    consigneeInfo = nullableAddressAdapter.fromJson(reader)
                    mask = mask and -1025
                }

                11 -> {
                    paymentMethod = nullablePaymentMethodAdapter.fromJson(reader)
                    mask = mask and -2049
                }

                12 -> {
                    shippingMethod = nullableShippingMethodAdapter.fromJson(reader)
                    mask = mask and -4097
                }

                13 -> {
                    orderInfo = nullableOrderInfoAdapter.fromJson(reader)
                    mask = mask and -8193
                }

                14 -> {
                    preOrderInfo = nullableOrderInfoAdapter.fromJson(reader)
                    mask = mask and -16385
                }

                15 -> {
                    shippingDate = nullableShippingDateInfoAdapter.fromJson(reader)
                    mask = mask and -32769
                }

                16 -> {
                    preShippingDate = nullableShippingDateInfoAdapter.fromJson(reader)
                    mask = mask and -65537
                }

                17 -> {
                    sharePointsInfo = nullableSharePointsInfoAdapter.fromJson(reader)
                    mask = mask and -131073
                }

                18 -> {
                    recommendedInfo = nullableGoodsListWrapperAdapter.fromJson(reader)
                    mask = mask and -262145
                }

                19 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask = mask and -524289
                }

                20 -> {
                    shoppingCoupon = nullableShoppingCouponAdapter.fromJson(reader)
                    mask = mask and -1048577
                }

                -1 -> {
                    // Keys not in options make selectName return -1; both the name and its value
                    // are skipped, so unknown fields do not disturb reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2097152 is -1 with the low 21 bits cleared, meaning all 21 keys were read. No defaults
        // are needed, and the primary constructor is called directly; the !! checks hold because
        // the branches above rejected null for those fields.
        if (mask == -2097152) {
        	@Suppress("UNCHECKED_CAST")
            return CheckoutPaymentResult(eventCode, message, orderId!!, orderSn, preOrderId!!,
                preOrderSn, resultCode!!, success!!, payCode, label, consigneeInfo, paymentMethod,
                shippingMethod, orderInfo, preOrderInfo, shippingDate, preShippingDate,
                sharePointsInfo, recommendedInfo, url, shoppingCoupon)
        }

        // Reaching here means at least one key was missing. For example, if only order_id is
        // absent, mask is -2097148 (bit 2 still set), and orderId must take its declared default.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
        	// Kotlin's default-argument constructor takes the 21 parameters, then an Int mask and
        	// a DefaultConstructorMarker. The parameter types must match the primary constructor
        	// exactly, with primitive Int and Boolean for the non-null fields, or the lookup
        	// throws NoSuchMethodException.
        	constructorRef = CheckoutPaymentResult::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, Address::class.java,
              PaymentMethod::class.java, ShippingMethod::class.java, OrderInfo::class.java,
              OrderInfo::class.java, ShippingDateInfo::class.java, ShippingDateInfo::class.java,
              SharePointsInfo::class.java, GoodsListWrapper::class.java, DynamicURL::class.java,
              ShoppingCoupon::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

            this.constructorRef = constructorRef
        }
        // Null is passed as the marker argument; the mask tells the constructor which parameters
        // to replace with their defaults.
        val localInstance = constructorRef!!.newInstance(eventCode, message, orderId, orderSn,
            preOrderId, preOrderSn, resultCode, success, payCode, label, consigneeInfo,
            paymentMethod, shippingMethod, orderInfo, preOrderInfo, shippingDate, preShippingDate,
            sharePointsInfo, recommendedInfo, url, shoppingCoupon, mask, null)

        @Suppress("UNCHECKED_CAST")
        return localInstance as CheckoutPaymentResult
    }

    /**
     * A null value is refused rather than written as JSON null; callers who need null output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CheckoutPaymentResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, including null fields; whether those nulls appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("eventCode")
        nullableStringAdapter.toJson(writer, value.eventCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("order_id")
        intAdapter.toJson(writer, value.orderId)
        writer.name("order_sn")
        nullableStringAdapter.toJson(writer, value.orderSn)
        writer.name("pre_order_id")
        intAdapter.toJson(writer, value.preOrderId)
        writer.name("pre_order_sn")
        nullableStringAdapter.toJson(writer, value.preOrderSn)
        writer.name("resultCode")
        intAdapter.toJson(writer, value.resultCode)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("pay_code")
        nullableStringAdapter.toJson(writer, value.payCode)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("consigneeInfo")
        nullableAddressAdapter.toJson(writer, value.consigneeInfo)
        writer.name("PaymentMethod")
        nullablePaymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.name("ShippingMethod")
        nullableShippingMethodAdapter.toJson(writer, value.shippingMethod)
        writer.name("orderInfo")
        nullableOrderInfoAdapter.toJson(writer, value.orderInfo)
        writer.name("preOrderInfo")
        nullableOrderInfoAdapter.toJson(writer, value.preOrderInfo)
        writer.name("date_list")
        nullableShippingDateInfoAdapter.toJson(writer, value.shippingDate)
        writer.name("pre_date_list")
        nullableShippingDateInfoAdapter.toJson(writer, value.preShippingDate)
        writer.name("sharePointsInfo")
        nullableSharePointsInfoAdapter.toJson(writer, value.sharePointsInfo)
        writer.name("RecommendedInfo")
        nullableGoodsListWrapperAdapter.toJson(writer, value.recommendedInfo)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value.url)
        writer.name("payCouponInfo")
        nullableShoppingCouponAdapter.toJson(writer, value.shoppingCoupon)
        writer.endObject()
    }
}
