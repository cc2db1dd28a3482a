/*
 * Converts OrderInfo to and from JSON for Moshi. The constructor builds one delegate adapter per
 * value type, and fromJson hands each recognised key's value to the matching delegate. fromJson
 * also records in a bit mask which keys appeared. When all six appeared, it calls the plain
 * constructor; otherwise it calls the defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all six keys in a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class OrderInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderInfo>() {
    /**
     * The order of these keys fixes the indices that selectName returns: order_id is 0 and items
     * is 5, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "order_sn", "coupon_tip",
        "url", "gtag_info", "items")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "orderId")

    /**
     * Shared by order_sn and coupon_tip, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "orderSn")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
            moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    /**
     * Values are typed as Any, so nested JSON comes back as Moshi's generic maps, lists, strings,
     * numbers and booleans.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Any::class.java), emptySet(), "gTagInfo")

    private val nullableListOfMapOfStringNullableAnyAdapter: JsonAdapter<List<Map<String, Any?>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
                    emptySet(), "items")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderInfo {
        var orderId: Int? = null
        var orderSn: String? = null
        var couponTip: String? = null
        var url: DynamicURL? = null
        var gTagInfo: Map<String, Any?>? = null
        var items: List<Map<String, Any?>>? = null
        // Each bit still set marks a field absent from the JSON, so its default value applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options.
            when (reader.selectName(options)) {
                0 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0; the later branches clear bits 1 to 5 in key order. A repeated
                    // key overwrites the earlier value and clears the same bit again.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    orderSn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    couponTip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    gTagInfo = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    items = nullableListOfMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has its low six bits clear, meaning every key was present. For example, if
        // items is missing the mask ends as 0xffffffe0 and the else branch runs.
        return if (mask == 0xffffffc0.toInt()) {
            OrderInfo(
                orderId = orderId,
                orderSn = orderSn,
                couponTip = couponTip,
                url = url,
                gTagInfo = gTagInfo,
                items = items
            )
        } else {
            // The defaults constructor takes the six values, then the mask and a marker, and
            // applies the declared default for each parameter whose mask bit is still set.
            val localConstructor: Constructor<OrderInfo> = this.constructorRef ?: OrderInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,String::class.java,String::class.java,DynamicURL::class.java,Map::class.java,List::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                orderId,
                orderSn,
                couponTip,
                url,
                gTagInfo,
                items,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderInfo?
    ) {
        // A null top-level value is rejected here; callers that need to write null wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        // Null properties still go to the delegate; whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("order_sn")
        nullableStringAdapter.toJson(writer, value_.orderSn)
        writer.name("coupon_tip")
        nullableStringAdapter.toJson(writer, value_.couponTip)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.name("gtag_info")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.gTagInfo)
        writer.name("items")
        nullableListOfMapOfStringNullableAnyAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race only repeats
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderInfo>? = null
}
