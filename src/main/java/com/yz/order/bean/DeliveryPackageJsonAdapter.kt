/*
 * Converts DeliveryPackage objects to and from JSON objects with Moshi. Construction builds one
 * delegate adapter per value type from the supplied Moshi. fromJson matches each incoming key
 * against a fixed name table, decodes it with the matching delegate and records in a bitmask which
 * of the 13 properties appeared. When every property appeared, the primary constructor is called
 * directly; otherwise a constructor found by reflection receives the mask so that absent
 * properties take their Kotlin defaults. toJson writes the 13 keys back in the same fixed order.
 */
package com.yz.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import java.lang.reflect.Constructor

@Suppress("unused")
class DeliveryPackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryPackage>() {
    /**
     * Key order here fixes the indices selectName returns, so case 0 is delivery_id through case
     * 12 for track_info. Inserting or reordering a key means renumbering the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_id", "delivery_sn",
        "estimated_delivery_time", "id", "number", "print_time", "shipping_time", "show_return_button", "status_desc", "status_label", "delivery_goods", "button_list", "track_info")

    /**
     * The last argument names the property in Moshi's error messages. This one delegate serves
     * every Int? property: deliveryId, printTime, shippingTime and showReturnButton.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "deliveryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deliverySn")

    /**
     * Non-null Int delegate for id and number. fromJson turns a JSON null from it into an
     * exception instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
            emptySet(), "deliveryGoods")

    private val nullableMapOfStringButtonInfoAdapter: JsonAdapter<Map<String, ButtonInfo>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            ButtonInfo::class.java), emptySet(), "buttonList")

    /**
     * Untyped delegate, so track_info accepts any JSON value shape and keeps it in whatever form
     * Moshi builds for untyped data.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType,
        emptySet(), "trackInfo")

    @Volatile
    private var constructorRef: Constructor<DeliveryPackage>? = null

    /**
     * Capacity 37 is exactly the length of GeneratedJsonAdapter(DeliveryPackage): 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeliveryPackage").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryPackage? {
        var deliveryId: Int? = null
        var deliverySn: String? = null
        var deliveryTime: String? = null
        var id: Int = 0
        var number: Int = 0
        var printTime: Int? = null
        var shippingTime: Int? = null
        var showReturnButton: Int? = null
        var statusDesc: String? = null
        var statusLabel: String? = null
        var deliveryGoods: List<GoodsInfo>? = null
        var buttonList: Map<String, ButtonInfo>? = null
        var trackInfo: Any? = null
        // Starts with all bits set, and each branch clears the bit for its key index, so a bit
        // still set later means that property was absent. A key seen twice clears the same bit
        // again, and the later value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                  // delivery_id
                    deliveryId = nullableIntAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0 to match index 0. Each later branch clears the bit
                    // equal to its own index, up to 0xffffefff for bit 12.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                  // delivery_sn
                    deliverySn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                  // estimated_delivery_time
                    deliveryTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                  // id
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                  // number
                    number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "number", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                  // print_time
                    printTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                  // shipping_time
                    shippingTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                  // show_return_button
                    showReturnButton = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                  // status_desc
                    statusDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                  // status_label
                    statusLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                  // delivery_goods
                    deliveryGoods = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                  // button_list
                    buttonList = nullableMapOfStringButtonInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                  // track_info
                    trackInfo = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                  // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all 13 low bits were cleared, that is, when every key appeared.
        // For example, a body with only id and number leaves mask0 = 0xffffffe7, which fails this
        // test and goes to the reflective branch.
        if (mask0 == 0xffffe000.toInt()) {
            return DeliveryPackage(
                deliveryId = deliveryId,
                deliverySn = deliverySn,
                deliveryTime = deliveryTime,
                id = id,
                number = number,
                printTime = printTime,
                shippingTime = shippingTime,
                showReturnButton = showReturnButton,
                statusDesc = statusDesc,
                statusLabel = statusLabel,
                deliveryGoods = deliveryGoods,
                buttonList = buttonList,
                trackInfo = trackInfo
            )
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The parameter list must match the synthetic constructor exactly: the 13 property
                // types (boxed Integer for Int?, primitive int for id and number), then the int
                // mask, then the marker. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructorRef =
                    DeliveryPackage::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.java, Int::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, List::class.java, Map::class.java,
                    Any::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // Kotlin's defaults constructor substitutes each parameter's declared default wherever
            // its mask bit is set, so the values passed for absent keys are ignored. The marker
            // argument is passed as null.
            return localConstructorRef.newInstance(
                deliveryId,
                deliverySn,
                deliveryTime,
                id,
                number,
                printTime,
                shippingTime,
                showReturnButton,
                statusDesc,
                statusLabel,
                deliveryGoods,
                buttonList,
                trackInfo,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all 13 keys unconditionally, in options order, and hands null property values to the
     * nullable delegates as they are. Whether a null-valued key appears in the output depends on
     * the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryPackage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_id")
        nullableIntAdapter.toJson(writer, value_.deliveryId)
        writer.name("delivery_sn")
        nullableStringAdapter.toJson(writer, value_.deliverySn)
        writer.name("estimated_delivery_time")
        nullableStringAdapter.toJson(writer, value_.deliveryTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("print_time")
        nullableIntAdapter.toJson(writer, value_.printTime)
        writer.name("shipping_time")
        nullableIntAdapter.toJson(writer, value_.shippingTime)
        writer.name("show_return_button")
        nullableIntAdapter.toJson(writer, value_.showReturnButton)
        writer.name("status_desc")
        nullableStringAdapter.toJson(writer, value_.statusDesc)
        writer.name("status_label")
        nullableStringAdapter.toJson(writer, value_.statusLabel)
        writer.name("delivery_goods")
        // List and map contents are encoded by the GoodsInfo and ButtonInfo adapters that Moshi
        // resolved at construction.
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.deliveryGoods)
        writer.name("button_list")
        nullableMapOfStringButtonInfoAdapter.toJson(writer, value_.buttonList)
        writer.name("track_info")
        nullableAnyAdapter.toJson(writer, value_.trackInfo)
        writer.endObject()
    }
}
