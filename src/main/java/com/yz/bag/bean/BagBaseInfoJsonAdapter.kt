/*
 * Converts a bag's base-info JSON to BagBaseInfo objects and back, using Moshi. Each JSON key is
 * matched against a fixed options table. A key's position there decides both which delegate
 * adapter parses its value and which bit of two presence masks is cleared. Once the object is
 * read, the primary constructor is called directly when every key was seen. Otherwise a synthetic
 * constructor, found by reflection, uses the masks to fill Kotlin defaults for the missing
 * properties. Writing emits every property in the same key order, each through the adapter that
 * reads it.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import com.yz.router.bean.PaidMemberInfo
import java.lang.reflect.Constructor

// Moshi adapter for BagBaseInfo
class BagBaseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BagBaseInfo>() {
    /**
     * Key order here is the contract for fromJson. selectName returns a key's position, so index n
     * is handled by branch n and clears bit n of mask0 when n is below 32, or bit n - 32 of mask1.
     * Inserting or reordering a key means renumbering the branches, the mask bits, the
     * full-presence check after endObject and the constructor parameter order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apply_label",
        "remove_label", "cart_save_amount", "cart_save_amount_formated", "all_save_amount",
        "all_save_amount_formated", "fee_upgrade_info", "is_big_order", "big_order_tips",
        "order_total", "cart_order_total", "presale_shipping", "pre_rec_ids", "nor_rec_ids",
        "items_total", "paid_member_info", "app_only_coupon", "paid_member_amount",
        "shipping_cost_total", "shipping_insurance", "shipping_coupon", "cart_discount",
        "first_order", "vip_save_price_bonus", "first_order_bonus", "tax_info", "use_balance",
        "use_MixMatch", "use_coupon", "use_multiple", "use_points", "validCoupons",
        "integral_info", "surplus_info", "will_get_integral_info")

    /**
     * The third argument is only a name Moshi uses in error text if the lookup fails. This one
     * String adapter serves all five string keys, not just apply_label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "applyLabel")

    /**
     * Shared by cart_save_amount and all_save_amount, both of which hold non-nullable doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "cartSaveAmount")

    private val nullableFeeUpgradeInfoAdapter: JsonAdapter<FeeUpgradeInfo?> =
        moshi.adapter(FeeUpgradeInfo::class.java, emptySet(), "feeUpgradeInfo")

    /**
     * Only is_big_order uses this Int adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "isBigOrder")

    /**
     * Shared by order_total and cart_order_total.
     */
    private val nullableOrderTotalAdapter: JsonAdapter<OrderTotal?> =
        moshi.adapter(OrderTotal::class.java, emptySet(), "orderTotal")

    private val nullablePresaleShippingAdapter: JsonAdapter<PresaleShipping?> =
        moshi.adapter(PresaleShipping::class.java, emptySet(), "presaleShipping")

    /**
     * Shared by pre_rec_ids and nor_rec_ids. With Any as the element type, elements come back as
     * Moshi's standard JSON values, so numeric ids arrive as Double rather than Int or Long.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "preRecIds")

    /**
     * One OrderDetailItem adapter is reused for fourteen keys, from items_total through
     * use_points. Each key is still distinguished only by its branch index in fromJson.
     */
    private val nullableOrderDetailItemAdapter: JsonAdapter<OrderDetailItem?> =
        moshi.adapter(OrderDetailItem::class.java, emptySet(), "itemsTotal")

    private val nullablePaidMemberInfoAdapter: JsonAdapter<PaidMemberInfo?> =
        moshi.adapter(PaidMemberInfo::class.java, emptySet(), "paidMemberInfo")

    private val nullableShippingInsuranceAdapter: JsonAdapter<ShippingInsurance?> =
        moshi.adapter(ShippingInsurance::class.java, emptySet(), "shippingInsurance")

    /**
     * Bound to the tax_info key, while the local and the property are named gstTax.
     */
    private val nullableOrderDetailTaxItemAdapter: JsonAdapter<OrderDetailTaxItem?> =
        moshi.adapter(OrderDetailTaxItem::class.java, emptySet(), "gstTax")

    private val nullableValidCouponsAdapter: JsonAdapter<ValidCoupons?> =
        moshi.adapter(ValidCoupons::class.java, emptySet(), "validCoupons")

    private val nullableIntegralInfoAdapter: JsonAdapter<IntegralInfo?> =
        moshi.adapter(IntegralInfo::class.java, emptySet(), "integralInfo")

    private val nullableSurplusInfoAdapter: JsonAdapter<SurplusInfo?> =
        moshi.adapter(SurplusInfo::class.java, emptySet(), "surplusInfo")

    private val nullableWillGetIntegralInfoAdapter: JsonAdapter<WillGetIntegralInfo?> =
        moshi.adapter(WillGetIntegralInfo::class.java, emptySet(), "willGetIntegralInfo")

    /**
     * Cache for the synthetic defaults constructor, filled on the first read that lacks a key.
     * Volatile makes a constructor stored by one thread visible to others. Concurrent first reads
     * may each look it up and store it, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BagBaseInfo>? = null

    /**
     * Capacity 33 is exactly the length of the resulting text, GeneratedJsonAdapter(BagBaseInfo).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BagBaseInfo").append(')') }

    /**
     * Reads one JSON object into BagBaseInfo in a single pass. Every key lands in a local that
     * starts as null, 0.0 or 0, and clears its presence bit. Placeholders for keys that never
     * arrive are not used as values, because the masks make the defaults constructor substitute
     * the class's own defaults instead.
     */
    override fun fromJson(reader: JsonReader): BagBaseInfo {
        var applyLabel: String? = null;var removeLabel: String? = null;var cartSaveAmount = 0.0;var cartSaveAmountFormated: String? = null;var cartSaveAmount2: Double = 0.0;var cartSaveAmountFormated2: String? = null;var feeUpgradeInfo: FeeUpgradeInfo? = null;var isBigOrder: Int = 0;var bigOrderMessage : String? = null;var orderTotal: OrderTotal? = null;var cartOrderTotal: OrderTotal? = null;var presaleShipping: PresaleShipping? =
            null;var preRecIds: List<Any>? = null;var norRecIds: List<Any>? = null;var itemsTotal: OrderDetailItem? = null;var paidMemberInfo: PaidMemberInfo? =
            null;var appOnlyCoupon: OrderDetailItem? = null;var paidMemberAmount: OrderDetailItem? = null;var shippingCostTotal: OrderDetailItem? = null;var shippingInsurance: ShippingInsurance? = null;var shippingCoupon: OrderDetailItem? = null
        // Both masks start as -1, with every bit set, meaning every property is still absent. A
        // bit is cleared only when its key is read, even if the value read is null. So an explicit
        // JSON null for a nullable property overrides its default, while a missing key does not.
        var cartDiscount: OrderDetailItem? = null;var firstOrder: OrderDetailItem? = null;var vipSavePriceBonus: OrderDetailItem? = null;var firstOrderBonus: OrderDetailItem? = null;var gstTax: OrderDetailTaxItem? = null;var useBalance:
                OrderDetailItem? = null;var useMixMatch: OrderDetailItem? = null;var useCoupon: OrderDetailItem? =
            null;var useMultiple: OrderDetailItem? = null;var usePoints: OrderDetailItem? =
            null;var validCoupons: ValidCoupons? = null;var integralInfo: IntegralInfo? = null;var surplusInfo: SurplusInfo? = null;var willGetIntegralInfo: WillGetIntegralInfo? = null;var mask0: Int = -1;var mask1: Int =
            -1
        // A duplicate key simply overwrites its local with the later value, and clearing its bit
        // again changes nothing.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. That branch skips the name and its
            // value, so unknown fields are ignored instead of causing a failure.
            when (reader.selectName(options)) {
                0 -> { applyLabel = nullableStringAdapter.fromJson(reader);mask0 = mask0 and 0x1.inv() }
                1 -> { removeLabel = nullableStringAdapter.fromJson(reader);mask0 = mask0 and 0x2.inv() }
                // Here a null result throws a JsonDataException naming both the property and the
                // JSON key, rather than storing a placeholder. all_save_amount and is_big_order
                // follow the same rule.
                2 -> {
                    cartSaveAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartSaveAmount", "cart_save_amount", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> { cartSaveAmountFormated = nullableStringAdapter.fromJson(reader);mask0 = mask0 and 0x8.inv() }
                4 -> {
                    cartSaveAmount2 = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartSaveAmount2", "all_save_amount", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    cartSaveAmountFormated2 =nullableStringAdapter.fromJson(reader);mask0 = mask0 and 0x20.inv()}
                6 -> { feeUpgradeInfo = nullableFeeUpgradeInfoAdapter.fromJson(reader);mask0 = mask0 and 0x40.inv()}
                7 -> {
                    isBigOrder = intAdapter.fromJson(reader)?: throw Util.unexpectedNull("isBigOrder", "is_big_order", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> { bigOrderMessage = nullableStringAdapter.fromJson(reader);mask0 = mask0 and 0x100.inv() }
                9 -> { orderTotal = nullableOrderTotalAdapter.fromJson(reader);mask0 = mask0 and 0x200.inv() }
                10 -> { cartOrderTotal = nullableOrderTotalAdapter.fromJson(reader);mask0 = mask0 and 0x400.inv() }
                11 -> { presaleShipping = nullablePresaleShippingAdapter.fromJson(reader);mask0 = mask0 and 0x800.inv() }
                12 -> { preRecIds = nullableListOfAnyAdapter.fromJson(reader);mask0 = mask0 and 0x1000.inv()}
                13 -> { norRecIds = nullableListOfAnyAdapter.fromJson(reader);mask0 = mask0 and 0x2000.inv()}
                14 -> { itemsTotal = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x4000.inv() }
                15 -> { paidMemberInfo = nullablePaidMemberInfoAdapter.fromJson(reader);mask0 = mask0 and 0x8000.inv() }
                16 -> { appOnlyCoupon = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x10000.inv() }
                17 -> { paidMemberAmount = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x20000.inv() }
                18 -> {
                    shippingCostTotal = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x40000.inv()
                }

                19 -> { shippingInsurance = nullableShippingInsuranceAdapter.fromJson(reader);mask0 = mask0 and 0x80000.inv() }
                20 -> {
                    shippingCoupon = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    cartDiscount = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    firstOrder = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    vipSavePriceBonus = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    firstOrderBonus = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x1000000.inv()
                }

                25 -> { gstTax = nullableOrderDetailTaxItemAdapter.fromJson(reader);mask0 = mask0 and 0x2000000.inv() }
                26 -> {
                    useBalance = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    useMixMatch = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    useCoupon = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    useMultiple = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    usePoints = nullableOrderDetailItemAdapter.fromJson(reader);mask0 = mask0 and 0x40000000.inv()
                }

                // Index 31 is the sign bit, so it is cleared with 0x7FFFFFFF, which equals
                // 0x80000000.inv(). With all 32 of these keys seen, mask0 ends at 0.
                31 -> { validCoupons = nullableValidCouponsAdapter.fromJson(reader);mask0 = mask0 and 0x7FFFFFFF}
                // Keys past the first 32 use mask1, restarting at bit 0 for index 32.
                32 -> { integralInfo = nullableIntegralInfoAdapter.fromJson(reader);mask1 = mask1 and 0x1.inv() }
                33 -> { surplusInfo = nullableSurplusInfoAdapter.fromJson(reader);mask1 = mask1 and 0x2.inv() }
                34 -> {
                    willGetIntegralInfo = nullableWillGetIntegralInfoAdapter.fromJson(reader);mask1 = mask1 and 0x4.inv()
                }

                -1 -> { reader.skipName();reader.skipValue() }
            }
        }
        reader.endObject()
        // The fast path runs when every key was present: mask0 has every bit cleared, and mask1
        // has only its low three bits cleared, giving 0xFFFFFFF8, because its upper 29 bits never
        // map to a key. Example: a body with only apply_label and is_big_order leaves mask0 at
        // 0xFFFFFF7E and mask1 at -1, so control takes the else branch.
        if (mask0 == 0x0 && mask1 == 0xFFFFFFF8.toInt()) {
            return BagBaseInfo(applyLabel,removeLabel, cartSaveAmount,cartSaveAmountFormated,
                cartSaveAmount2,cartSaveAmountFormated2,feeUpgradeInfo,
                isBigOrder,bigOrderMessage,orderTotal,cartOrderTotal,
                presaleShipping,preRecIds,norRecIds, itemsTotal,paidMemberInfo,appOnlyCoupon,
                paidMemberAmount,shippingCostTotal,shippingInsurance,shippingCoupon, cartDiscount,
                firstOrder,vipSavePriceBonus,firstOrderBonus, gstTax,useBalance,useMixMatch,
                useCoupon,useMultiple,usePoints,validCoupons, integralInfo,surplusInfo,willGetIntegralInfo)
        } else {
            // Any missing key goes through the synthetic constructor Kotlin emits for default
            // parameters. It takes the 35 values, then the two masks, then a
            // DefaultConstructorMarker slot.
            var mrRef: Constructor<BagBaseInfo>? = constructorRef
            if (mrRef == null) {
                // The parameter list must match BagBaseInfo's primary constructor in order and
                // type, with primitives for the double and int fields, followed by two Int masks
                // and the marker class. A mismatch throws NoSuchMethodException the first time a
                // key is missing.
                mrRef = BagBaseInfo::class.java.getDeclaredConstructor( String::class.java, String::class.java, Double::class.javaPrimitiveType, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java, FeeUpgradeInfo::class.java, Int::class.javaPrimitiveType, String::class.java,
                    OrderTotal::class.java, OrderTotal::class.java, PresaleShipping::class.java, List::class.java, List::class.java,
                    OrderDetailItem::class.java, PaidMemberInfo::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java,
                    ShippingInsurance::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java,
                    OrderDetailItem::class.java,OrderDetailItem::class.java, OrderDetailTaxItem::class.java, OrderDetailItem::class.java,
                    OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java,
                    ValidCoupons::class.java, IntegralInfo::class.java, SurplusInfo::class.java,
                    WillGetIntegralInfo::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = mrRef
            }
            // Set mask bits tell the constructor which parameters to replace with their declared
            // defaults, so the 0.0 or 0 placeholders for missing numeric keys are discarded. The
            // trailing null fills the marker parameter. An exception thrown inside the constructor
            // arrives wrapped in InvocationTargetException, as with any reflective call.
            return mrRef!!.newInstance(applyLabel, removeLabel,cartSaveAmount,cartSaveAmountFormated,
                cartSaveAmount2,cartSaveAmountFormated2,feeUpgradeInfo, isBigOrder,bigOrderMessage,orderTotal,cartOrderTotal,
                presaleShipping,preRecIds,norRecIds, itemsTotal,paidMemberInfo,appOnlyCoupon,
                paidMemberAmount,shippingCostTotal,shippingInsurance,shippingCoupon, cartDiscount,firstOrder,vipSavePriceBonus, firstOrderBonus, gstTax,useBalance,useMixMatch,useCoupon,useMultiple,usePoints,validCoupons,integralInfo,surplusInfo,willGetIntegralInfo, mask0, mask1,null)
        }
    }

    /**
     * Writes all 35 keys in options order, each through the adapter used to read it. Nullable
     * properties are passed as they are, so whether a key with a null value appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BagBaseInfo?) {
        // Only a null root object is rejected. Null properties inside it are written through their
        // nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apply_label")
        nullableStringAdapter.toJson(writer, value_.applyLabel)
        writer.name("remove_label")
        nullableStringAdapter.toJson(writer, value_.removeLabel)
        writer.name("cart_save_amount")
        doubleAdapter.toJson(writer, value_.cartSaveAmount)
        writer.name("cart_save_amount_formated")
        nullableStringAdapter.toJson(writer, value_.cartSaveAmountFormated)
        writer.name("all_save_amount")
        doubleAdapter.toJson(writer, value_.cartSaveAmount2)
        writer.name("all_save_amount_formated")
        nullableStringAdapter.toJson(writer, value_.cartSaveAmountFormated2)
        writer.name("fee_upgrade_info")
        nullableFeeUpgradeInfoAdapter.toJson(writer, value_.feeUpgradeInfo)
        writer.name("is_big_order")
        intAdapter.toJson(writer, value_.isBigOrder)
        writer.name("big_order_tips")
        nullableStringAdapter.toJson(writer, value_.bigOrderMessage)
        writer.name("order_total")
        nullableOrderTotalAdapter.toJson(writer, value_.orderTotal)
        writer.name("cart_order_total")
        nullableOrderTotalAdapter.toJson(writer, value_.cartOrderTotal)
        writer.name("presale_shipping")
        nullablePresaleShippingAdapter.toJson(writer, value_.presaleShipping)
        writer.name("pre_rec_ids")
        nullableListOfAnyAdapter.toJson(writer, value_.preRecIds)
        writer.name("nor_rec_ids")
        nullableListOfAnyAdapter.toJson(writer, value_.norRecIds)
        writer.name("items_total")
        nullableOrderDetailItemAdapter.toJson(writer, value_.itemsTotal)
        writer.name("paid_member_info")
        nullablePaidMemberInfoAdapter.toJson(writer, value_.paidMemberInfo)
        writer.name("app_only_coupon")
        nullableOrderDetailItemAdapter.toJson(writer, value_.appOnlyCoupon)
        writer.name("paid_member_amount")
        nullableOrderDetailItemAdapter.toJson(writer, value_.paidMemberAmount)
        writer.name("shipping_cost_total")
        nullableOrderDetailItemAdapter.toJson(writer, value_.shippingCostTotal)
        writer.name("shipping_insurance")
        nullableShippingInsuranceAdapter.toJson(writer, value_.shippingInsurance)
        writer.name("shipping_coupon")
        nullableOrderDetailItemAdapter.toJson(writer, value_.shippingCoupon)
        // Some write-side property names differ from the fromJson locals. cart_discount comes from
        // discount, vip_save_price_bonus from vipSavePrice, first_order_bonus from
        // firstOrderPrice, and use_multiple from useMultipleCoupon. On the read side, constructor
        // position alone ties each key to its property.
        writer.name("cart_discount")
        nullableOrderDetailItemAdapter.toJson(writer, value_.discount)
        writer.name("first_order")
        nullableOrderDetailItemAdapter.toJson(writer, value_.firstOrder)
        writer.name("vip_save_price_bonus")
        nullableOrderDetailItemAdapter.toJson(writer, value_.vipSavePrice)
        writer.name("first_order_bonus")
        nullableOrderDetailItemAdapter.toJson(writer, value_.firstOrderPrice)
        // tax_info writes gstTax, the same property its read branch fills.
        writer.name("tax_info")
        nullableOrderDetailTaxItemAdapter.toJson(writer, value_.gstTax)
        writer.name("use_balance")
        nullableOrderDetailItemAdapter.toJson(writer, value_.useBalance)
        writer.name("use_MixMatch")
        nullableOrderDetailItemAdapter.toJson(writer, value_.useMixMatch)
        writer.name("use_coupon")
        nullableOrderDetailItemAdapter.toJson(writer, value_.useCoupon)
        writer.name("use_multiple")
        nullableOrderDetailItemAdapter.toJson(writer, value_.useMultipleCoupon)
        writer.name("use_points")
        nullableOrderDetailItemAdapter.toJson(writer, value_.usePoints)
        writer.name("validCoupons")
        nullableValidCouponsAdapter.toJson(writer, value_.validCoupons)
        writer.name("integral_info")
        nullableIntegralInfoAdapter.toJson(writer, value_.integralInfo)
        writer.name("surplus_info")
        nullableSurplusInfoAdapter.toJson(writer, value_.surplusInfo)
        writer.name("will_get_integral_info")
        nullableWillGetIntegralInfoAdapter.toJson(writer, value_.willGetIntegralInfo)
        // Closing the object finishes this one value. The writer itself is neither flushed nor
        // closed here.
        writer.endObject()
    }
}
