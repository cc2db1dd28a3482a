/*
 * Converts AddToCartResultData to and from JSON with Moshi, delegating each property to an adapter
 * for its type. fromJson walks the object key by key, stores each recognised value and clears that
 * property's bit in mask0. When the object closes, it either calls the primary constructor
 * directly, if every key appeared, or calls Kotlin's defaults-aware constructor, looked up once
 * and cached in constructorRef, passing mask0 so missing properties take their declared defaults.
 * toJson writes all eight keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddToCartResultDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCartResultData>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so the order must stay
     * in step with it; keys must match exactly, including "RecommendInfo" and "totalAmount".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("add_number", "cart_goods",
            "fee_upgrade_info", "number", "RecommendInfo", "total_price", "totalAmount",
            "smart_goods")

    /**
     * Shared by addNumber and number; it yields null for a JSON null, which fromJson turns into an
     * error instead of a default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "addNumber")

    private val nullableCartGoodsAdapter: JsonAdapter<CartGoods?> =
            moshi.adapter(CartGoods::class.java, emptySet(), "cartGoods")

    private val nullableFeeUpgradeInfoAdapter: JsonAdapter<FeeUpgradeInfo?> =
            moshi.adapter(FeeUpgradeInfo::class.java, emptySet(), "feeUpgradeInfo")

    private val nullableRecommendInfoAdapter: JsonAdapter<RecommendInfo?> =
            moshi.adapter(RecommendInfo::class.java, emptySet(), "recommendInfo")

    /**
     * Serves both totalPrice and totalAmount.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "totalPrice")

    /**
     * Element maps keep their values untyped, so callers must inspect each value's runtime type.
     */
    private val nullableListOfMapOfStringNullableAnyAdapter:
            JsonAdapter<List<Map<String, Any?>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(
                    Map::class.java, String::class.java, Any::class.java)), emptySet(),
                    "smartGoods")

    /**
     * Volatile makes a constructor cached by one thread visible to others; threads racing on the
     * first lookup may each resolve it, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AddToCartResultData>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddToCartResultData").append(')')
    }

    override fun fromJson(reader: JsonReader): AddToCartResultData {
        // The Int locals start at 0 rather than null because reflection cannot pass null into a
        // primitive int parameter; when the key is absent, the mask bit makes the constructor
        // ignore this 0 anyway.
        var addNumber: Int? = 0
        var cartGoods: CartGoods? = null
        var feeUpgradeInfo: FeeUpgradeInfo? = null
        var number: Int? = 0
        var recommendInfo: RecommendInfo? = null
        var totalPrice: String? = null
        var totalAmount: String? = null
        var smartGoods: List<Map<String, Any?>>? = null
        // All bits start set, meaning "use the default"; bit i is cleared once property i (in
        // options order) is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for add_number fails parsing with an error naming both
                    // the property and the JSON key.
                    addNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "addNumber", "add_number", reader)
                    // 0x1.inv() is all ones except bit 0, so this clears only addNumber's bit.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cartGoods = nullableCartGoodsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    feeUpgradeInfo = nullableFeeUpgradeInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                            "number", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    recommendInfo = nullableRecommendInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    totalAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    smartGoods = nullableListOfMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown keys are consumed name and value together, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties were present, so no defaults are needed
        if (mask0 == 0xffffff00.toInt()) {
            return AddToCartResultData(
                addNumber = addNumber!!,
                cartGoods = cartGoods,
                feeUpgradeInfo = feeUpgradeInfo,
                number = number!!,
                recommendInfo = recommendInfo,
                totalPrice = totalPrice,
                totalAmount = totalAmount,
                smartGoods = smartGoods
            )
        } else {
            // Example: if total_price is missing, bit 0x20 survives and mask0 is 0xffffff20, so
            // this branch runs. The signature is the eight property types plus an int mask and the
            // default-constructor marker.
            val localConstructor: Constructor<AddToCartResultData> = this.constructorRef
                    ?: AddToCartResultData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    CartGoods::class.java,
                    FeeUpgradeInfo::class.java,
                    Int::class.javaPrimitiveType,
                    RecommendInfo::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor swaps in the declared default for every parameter whose mask bit is
            // set, ignoring the value passed in that slot.
            return localConstructor.newInstance(
                    addNumber,
                    cartGoods,
                    feeUpgradeInfo,
                    number,
                    recommendInfo,
                    totalPrice,
                    totalAmount,
                    smartGoods,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddToCartResultData?) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe() handles
        // nulls before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("add_number")
        intAdapter.toJson(writer, value_.addNumber)
        writer.name("cart_goods")
        nullableCartGoodsAdapter.toJson(writer, value_.cartGoods)
        writer.name("fee_upgrade_info")
        nullableFeeUpgradeInfoAdapter.toJson(writer, value_.feeUpgradeInfo)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("RecommendInfo")
        nullableRecommendInfoAdapter.toJson(writer, value_.recommendInfo)
        writer.name("total_price")
        nullableStringAdapter.toJson(writer, value_.totalPrice)
        writer.name("totalAmount")
        nullableStringAdapter.toJson(writer, value_.totalAmount)
        writer.name("smart_goods")
        nullableListOfMapOfStringNullableAnyAdapter.toJson(writer, value_.smartGoods)
        writer.endObject()
    }

}
