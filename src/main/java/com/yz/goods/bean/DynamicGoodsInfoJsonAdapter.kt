/*
 * Converts DynamicGoodsInfo to and from a JSON object through Moshi, handing each property's value
 * to a child adapter obtained once from the Moshi instance at construction. Reading matches each
 * key against a fixed name table and records which of the 18 properties appeared in a bit mask. It
 * then builds the object with the primary constructor, or, when something was missing, with
 * Kotlin's synthetic defaults constructor found by reflection and cached. Writing emits all 18
 * names in table order. Several JSON names differ from the property they fill, such as app_price
 * for appOnlyDiscount and sign_goods_price for pointsSwapInfo.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.PaidMemberInfo
import java.lang.reflect.Constructor

/**
 * JSON adapter for [DynamicGoodsInfo], mapping its properties to the snake_case field names.
 */
class DynamicGoodsInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicGoodsInfo>() {

    /**
     * selectName returns a key's position in this table, so index i drives branch i in fromJson
     * and clears mask bit 1 shl i; for example gmt_end_time at index 17 clears 0x20000. Reordering
     * entries without matching the branches would route values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "comment",
        "presale_info",
        "count_down_info",
        "coupon_info",
        "is_collect",
        "multiple_info",
        "price_info",
        "review_info",
        "shipping_fee_policy_info",
        "shipping_info",
        "app_price",
        "combo_deals",
        "goods_promotion_icon",
        "vip_user_price",
        "new_user_price",
        "sign_goods_price",
        "paid_member_info",
        "gmt_end_time",
    )

    private val nullableCommentAdapter = moshi.adapter<Comment?>(Comment::class.java, emptySet(), "comment")
    private val nullablePresaleInfoAdapter = moshi.adapter<PresaleInfo?>(PresaleInfo::class.java, emptySet(), "presaleInfo")
    /**
     * One list adapter serves both count_down_info and review_info, and
     * nullableUserPriceInfoAdapter likewise serves both vip_user_price and new_user_price; list
     * elements come back typed only as Any?.
     */
    private val nullableListOfNullableAnyAdapter = moshi.adapter<List<Any?>?>(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "countDownInfo",
    )
    private val nullableCouponInfoAdapter = moshi.adapter<CouponInfo?>(CouponInfo::class.java, emptySet(), "couponInfo")
    /**
     * Non-null adapters for the two primitive properties; a JSON null for is_collect or
     * gmt_end_time is rejected in fromJson rather than stored.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isCollect")
    private val nullableMultipleInfoAdapter = moshi.adapter<MultipleInfo?>(MultipleInfo::class.java, emptySet(), "multipleInfo")
    private val nullablePriceInfoAdapter = moshi.adapter<PriceInfo?>(PriceInfo::class.java, emptySet(), "priceInfo")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "shippingFeePolicyInfo")
    private val nullableShippingInfoAdapter = moshi.adapter<ShippingInfo?>(ShippingInfo::class.java, emptySet(), "shippingInfo")
    private val nullableAppOnlyDiscountInfoAdapter = moshi.adapter<AppOnlyDiscountInfo?>(AppOnlyDiscountInfo::class.java, emptySet(), "appOnlyDiscount")
    private val nullableCombinedPriceAdapter = moshi.adapter<CombinedPrice?>(CombinedPrice::class.java, emptySet(), "combinedPrice")
    private val nullableGoodsActivityInfoAdapter = moshi.adapter<GoodsActivityInfo?>(GoodsActivityInfo::class.java, emptySet(), "goodsActivityInfo")
    private val nullableUserPriceInfoAdapter = moshi.adapter<UserPriceInfo?>(UserPriceInfo::class.java, emptySet(), "vipUserPrice")
    private val nullablePointsSwapInfoAdapter = moshi.adapter<PointsSwapInfo?>(PointsSwapInfo::class.java, emptySet(), "pointsSwapInfo")
    private val nullablePaidMemberInfoAdapter = moshi.adapter<PaidMemberInfo?>(PaidMemberInfo::class.java, emptySet(), "paidMemberInfo")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "flashSaleEndTime")

    /**
     * Holds the reflective defaults constructor after its first lookup; volatile so other threads
     * see the stored reference, and two threads racing may each look it up once, with either
     * result kept.
     */
    @Volatile
    private var constructorRef: Constructor<DynamicGoodsInfo>? = null

    /**
     * Capacity 38 is exactly the length of GeneratedJsonAdapter(DynamicGoodsInfo): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DynamicGoodsInfo").append(')')
    }

    @Suppress("ComplexMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): DynamicGoodsInfo {
        // False and 0L are placeholders only: the primitive slots of the reflective constructor
        // can't take null, and the mask tells it to replace these with the declared defaults when
        // the keys are absent.
        var isCollect: Boolean? = false
        var flashSaleEndTime: Long? = 0L
        // Each bit still set marks a property that was absent and takes its default value.
        var mask = -1
        var comment: Comment? = null
        var presaleInfo: PresaleInfo? = null
        var countDownInfo: List<Any?>? = null
        var couponInfo: CouponInfo? = null
        var multipleInfo: MultipleInfo? = null
        var priceInfo: PriceInfo? = null
        var reviewInfo: List<Any?>? = null
        var shippingFeePolicyInfo: String? = null
        var shippingInfo: ShippingInfo? = null
        var appOnlyDiscount: AppOnlyDiscountInfo? = null
        var combinedPrice: CombinedPrice? = null
        var goodsActivityInfo: GoodsActivityInfo? = null
        var vipUserPrice: UserPriceInfo? = null
        var newUserPrice: UserPriceInfo? = null
        var pointsSwapInfo: PointsSwapInfo? = null
        var paidMemberInfo: PaidMemberInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again and its later value wins; the mask bit is
            // simply cleared twice.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                // For nullable properties an explicit JSON null still clears the bit, so null is
                // passed on instead of the property's default.
                0 -> { comment = nullableCommentAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { presaleInfo = nullablePresaleInfoAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { countDownInfo = nullableListOfNullableAnyAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { couponInfo = nullableCouponInfoAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> {
                    isCollect = booleanAdapter.fromJson(reader)
                    // Util.unexpectedNull builds a JsonDataException naming the property, the JSON
                    // key and the reader's path.
                    if (isCollect == null) throw Util.unexpectedNull("isCollect", "is_collect", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> { multipleInfo = nullableMultipleInfoAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { priceInfo = nullablePriceInfoAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { reviewInfo = nullableListOfNullableAnyAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { shippingFeePolicyInfo = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { shippingInfo = nullableShippingInfoAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { appOnlyDiscount = nullableAppOnlyDiscountInfoAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { combinedPrice = nullableCombinedPriceAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { goodsActivityInfo = nullableGoodsActivityInfoAdapter.fromJson(reader); mask = mask and 0x1000.inv() }
                13 -> { vipUserPrice = nullableUserPriceInfoAdapter.fromJson(reader); mask = mask and 0x2000.inv() }
                14 -> { newUserPrice = nullableUserPriceInfoAdapter.fromJson(reader); mask = mask and 0x4000.inv() }
                15 -> { pointsSwapInfo = nullablePointsSwapInfoAdapter.fromJson(reader); mask = mask and 0x8000.inv() }
                16 -> { paidMemberInfo = nullablePaidMemberInfoAdapter.fromJson(reader); mask = mask and 0x10000.inv() }
                17 -> {
                    flashSaleEndTime = longAdapter.fromJson(reader)
                    if (flashSaleEndTime == null) throw Util.unexpectedNull("flashSaleEndTime", "gmt_end_time", reader)
                    mask = mask and 0x20000.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()

        // All 18 properties were present, so the primary constructor can be used directly.
        if (mask == 0xfffc0000.toInt()) {
            return DynamicGoodsInfo(
                comment = comment,
                presaleInfo = presaleInfo,
                countDownInfo = countDownInfo,
                couponInfo = couponInfo,
                isCollect = isCollect!!,
                multipleInfo = multipleInfo,
                priceInfo = priceInfo,
                reviewInfo = reviewInfo,
                shippingFeePolicyInfo = shippingFeePolicyInfo,
                shippingInfo = shippingInfo,
                appOnlyDiscount = appOnlyDiscount,
                combinedPrice = combinedPrice,
                goodsActivityInfo = goodsActivityInfo,
                vipUserPrice = vipUserPrice,
                newUserPrice = newUserPrice,
                pointsSwapInfo = pointsSwapInfo,
                paidMemberInfo = paidMemberInfo,
                flashSaleEndTime = flashSaleEndTime!!,
            )
        }
        // The synthetic constructor takes the 18 properties, then the Int mask and a
        // DefaultConstructorMarker; its parameter types must match the declared ones exactly or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<DynamicGoodsInfo> =
            constructorRef ?: DynamicGoodsInfo::class.java.getDeclaredConstructor(
                Comment::class.java,
                PresaleInfo::class.java,
                List::class.java,
                CouponInfo::class.java,
                Boolean::class.javaPrimitiveType,
                MultipleInfo::class.java,
                PriceInfo::class.java,
                List::class.java,
                String::class.java,
                ShippingInfo::class.java,
                AppOnlyDiscountInfo::class.java,
                CombinedPrice::class.java,
                GoodsActivityInfo::class.java,
                UserPriceInfo::class.java,
                UserPriceInfo::class.java,
                PointsSwapInfo::class.java,
                PaidMemberInfo::class.java,
                Long::class.javaPrimitiveType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Passing mask lets the constructor substitute each flagged parameter with its declared
        // default, and the trailing null fills the marker slot. Boxed isCollect and
        // flashSaleEndTime are unboxed into the primitive parameters.
        return localConstructor.newInstance(
            comment,
            presaleInfo,
            countDownInfo,
            couponInfo,
            isCollect,
            multipleInfo,
            priceInfo,
            reviewInfo,
            shippingFeePolicyInfo,
            shippingInfo,
            appOnlyDiscount,
            combinedPrice,
            goodsActivityInfo,
            vipUserPrice,
            newUserPrice,
            pointsSwapInfo,
            paidMemberInfo,
            flashSaleEndTime,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicGoodsInfo?) {
        // A null object can't be written by this adapter; callers that need null support wrap it
        // with nullSafe(), which writes a JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON key in table order; whether null-valued pairs
        // actually appear is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("comment")
        nullableCommentAdapter.toJson(writer, value_.comment)
        writer.name("presale_info")
        nullablePresaleInfoAdapter.toJson(writer, value_.presaleInfo)
        writer.name("count_down_info")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.countDownInfo)
        writer.name("coupon_info")
        nullableCouponInfoAdapter.toJson(writer, value_.couponInfo)
        writer.name("is_collect")
        booleanAdapter.toJson(writer, value_.isCollect)
        writer.name("multiple_info")
        nullableMultipleInfoAdapter.toJson(writer, value_.multipleInfo)
        writer.name("price_info")
        nullablePriceInfoAdapter.toJson(writer, value_.priceInfo)
        writer.name("review_info")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.reviewInfo)
        writer.name("shipping_fee_policy_info")
        nullableStringAdapter.toJson(writer, value_.shippingFeePolicyInfo)
        writer.name("shipping_info")
        nullableShippingInfoAdapter.toJson(writer, value_.shippingInfo)
        writer.name("app_price")
        nullableAppOnlyDiscountInfoAdapter.toJson(writer, value_.appOnlyDiscount)
        writer.name("combo_deals")
        nullableCombinedPriceAdapter.toJson(writer, value_.combinedPrice)
        writer.name("goods_promotion_icon")
        nullableGoodsActivityInfoAdapter.toJson(writer, value_.goodsActivityInfo)
        writer.name("vip_user_price")
        nullableUserPriceInfoAdapter.toJson(writer, value_.vipUserPrice)
        writer.name("new_user_price")
        nullableUserPriceInfoAdapter.toJson(writer, value_.newUserPrice)
        writer.name("sign_goods_price")
        nullablePointsSwapInfoAdapter.toJson(writer, value_.pointsSwapInfo)
        writer.name("paid_member_info")
        nullablePaidMemberInfoAdapter.toJson(writer, value_.paidMemberInfo)
        writer.name("gmt_end_time")
        longAdapter.toJson(writer, value_.flashSaleEndTime)
        writer.endObject()
    }
}
