/*
 * Reads and writes ValidCoupons as a JSON object through Moshi, passing each field to a shared
 * adapter for its type. fromJson notes which of the eleven constructor fields appeared by clearing
 * one bit each in mask0. If all eleven appeared it calls the constructor directly. Otherwise it
 * calls the cached default-argument constructor through reflection so absent fields take their
 * declared defaults. isOnlyPreOrderGoods is set on the built object afterwards, and toJson writes
 * all twelve keys in a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidCouponsJsonAdapter(moshi:Moshi) : JsonAdapter<ValidCoupons>() {
    @Volatile
    private var constructorRef: Constructor<ValidCoupons>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches and the bit each one clears; "shipping_list" feeds shippingCouponInfo.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hb_id",
            "hb_sn", "multiple_id", "label", "list", "shipping_list", "message", "selected",
            "tips_msg", "value", "yhq_info", "isOnlyPreOrderGoods"
        )
    /**
     * Shared by hb_id, multiple_id and selected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "hbId")
    /**
     * Shared by hb_sn, label, message, tips_msg, value and yhq_info.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hbSn")
    /**
     * The List type is built with its CouponInfo element type because a plain class literal cannot
     * carry the type argument.
     */
    private val nullableListOfCouponInfoAdapter: JsonAdapter<List<CouponInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CouponInfo::class.java), emptySet(), "list")
    private val nullableShippingCouponInfoAdapter: JsonAdapter<ShippingCouponInfo?> =
        moshi.adapter(ShippingCouponInfo::class.java, emptySet(), "shippingCouponInfo")
    /**
     * Returns a non-null Boolean; the null case is turned into an error where isOnlyPreOrderGoods
     * is read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isOnlyPreOrderGoods")

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(ValidCoupons)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ValidCoupons").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidCoupons {
        reader.beginObject()
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        // A null here can mean either an absent key or an explicit JSON null; only mask0 tells
        // them apart.
        var hbId: Int? = null
        var hbSn: String? = null
        var multipleId: Int? = null
        var label: String? = null
        var list: List<CouponInfo>? = null
        var shippingCouponInfo: ShippingCouponInfo? = null
        var message: String? = null
        var selected: Int? = null
        var tipsMsg: String? = null
        var value: String? = null
        var yhqInfo: String? = null
        var isOnlyPreOrderGoods: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hbId = nullableIntAdapter.fromJson(reader)
                    // Example: reading hb_id turns -1 into ...11111110, so bit 0 means "hbId was
                    // supplied".
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    hbSn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    multipleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    list = nullableListOfCouponInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    shippingCouponInfo = nullableShippingCouponInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    selected = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    tipsMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    yhqInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                // This field has no mask bit because it is not a constructor argument; a JSON null
                // raises a data error instead of being stored.
                11 -> isOnlyPreOrderGoods = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isOnlyPreOrderGoods",
                            "isOnlyPreOrderGoods", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // read the wrong token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x7ff has the low eleven bits clear, so this holds only when every constructor field
        // appeared; with only "label" missing mask0 is ~0x7f7 and the reflective path runs.
        val result: ValidCoupons = if (mask0 == 0x7ff.inv()) {
            ValidCoupons(
                hbId = hbId,
                hbSn = hbSn,
                multipleId = multipleId,
                label = label,
                list = list,
                shippingCouponInfo = shippingCouponInfo,
                message = message,
                selected = selected,
                tipsMsg = tipsMsg,
                value = value,
                yhqInfo = yhqInfo
            )
        } else {
            // Missing fields fall back to the constructor defaults.
            val localConstructor: Constructor<ValidCoupons> = this.constructorRef
                ?: ValidCoupons::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, List::class.java, ShippingCouponInfo::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument order matches the looked-up signature: eleven values, then mask0, whose
            // set bits tell Kotlin to use the defaults, then a null marker; the nulls passed for
            // absent fields are ignored.
            localConstructor.newInstance(
                hbId, hbSn, multipleId, label, list, shippingCouponInfo, message, selected,
                tipsMsg, value, yhqInfo, mask0, null
            )
        }
        return result.apply {
            // If the key was absent, the value the object got at construction is kept.
            this.isOnlyPreOrderGoods = isOnlyPreOrderGoods ?: this.isOnlyPreOrderGoods
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: ValidCoupons?) {
        // Null objects are rejected; wrapping with nullSafe() lets Moshi write null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("hb_id")
        nullableIntAdapter.toJson(writer, value_.hbId)
        writer.name("hb_sn")
        nullableStringAdapter.toJson(writer, value_.hbSn)
        writer.name("multiple_id")
        nullableIntAdapter.toJson(writer, value_.multipleId)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("list")
        nullableListOfCouponInfoAdapter.toJson(writer, value_.list)
        writer.name("shipping_list")
        nullableShippingCouponInfoAdapter.toJson(writer, value_.shippingCouponInfo)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("selected")
        nullableIntAdapter.toJson(writer, value_.selected)
        writer.name("tips_msg")
        nullableStringAdapter.toJson(writer, value_.tipsMsg)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("yhq_info")
        nullableStringAdapter.toJson(writer, value_.yhqInfo)
        writer.name("isOnlyPreOrderGoods")
        booleanAdapter.toJson(writer, value_.isOnlyPreOrderGoods)
        writer.endObject()
    }
}
