/*
 * Converts ShippingMethod to and from JSON by matching its fourteen keys in one fixed order.
 * fromJson reads each known key through one of three shared delegate adapters and records in a
 * bitmask which keys appeared. It then builds the object either directly or through Kotlin's
 * default-argument constructor, found by reflection and cached. toJson writes every property back
 * under the same names. The options list, the mask bits and the constructor argument order must
 * stay in step with the data class.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi supplies the delegate adapters at construction; the only other state is the cached
 * constructor.
 */
class ShippingMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethod>() {
    /**
     * selectName returns a key's index in this list, so index i is when branch i and mask bit i
     * below; reordering only this list would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_date",
            "delivery_message", "delivery_week", "selected", "shipping_code", "shipping_fee",
            "shipping_fee_formated", "receive_shipping_fee", "receive_shipping_fee_formated",
            "label", "pre_shipping_id", "pre_shipping_name", "shipping_id", "shipping_name")

    /**
     * Shared by all eleven String properties; a JSON null reads as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryDate")

    /**
     * Serves the two non-null Int properties, selected and shippingId; a JSON null comes back as
     * null, which fromJson turns into an error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "selected")

    /**
     * javaObjectType requests the boxed Integer, so preShippingId can be read or written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "preShippingId")

    /**
     * Yields "GeneratedJsonAdapter(ShippingMethod)"; 36 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShippingMethod").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ShippingMethod>? = null

    /**
     * Locals start at the data class defaults, so absent keys need no special handling, while a
     * JSON null for selected or shipping_id throws.
     */
    override fun fromJson(reader: JsonReader): ShippingMethod? {
        reader.beginObject()
        var deliveryDate: String? = null
        var deliveryMessage: String? = null
        var deliveryWeek: String? = null
        var selected: Int = 0
        var shippingCode: String? = null
        var shippingFee: String? = null
        var shippingFeeFormated: String? = null
        var originalShippingFee: String? = null
        var originalShippingFeeFormated: String? = null
        var label: String? = null
        var preShippingId: Int? = null
        var preShippingName: String? = null
        var shippingId: Int = 0
        var shippingName: String? = null
        // All 32 bits start set, and reading key i clears bit i, so any of the low 14 bits still
        // set marks an absent key whose constructor default must apply.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown keys
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deliveryDate = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFE is every bit but bit 0; a key present with JSON null still clears
                    // its bit, so the null is kept.
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    deliveryMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    deliveryWeek = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFBL.toInt()
                }
                3 -> {
                    selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selected",
                        "selected",
                        reader
                    )
                    mask = mask and 0xFFFFFFF7L.toInt()
                }
                4 -> {
                    shippingCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEFL.toInt()
                }
                5 -> {
                    shippingFee = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDFL.toInt()
                }
                6 -> {
                    shippingFeeFormated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBFL.toInt()
                }
                7 -> {
                    originalShippingFee = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7FL.toInt()
                }
                8 -> {
                    originalShippingFeeFormated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFFL.toInt()
                }
                9 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFFL.toInt()
                }
                10 -> {
                    preShippingId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFFL.toInt()
                }
                11 -> {
                    preShippingName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FFL.toInt()
                }
                12 -> {
                    shippingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shippingId",
                        "shipping_id",
                        reader
                    )
                    mask = mask and 0xFFFFEFFFL.toInt()
                }
                13 -> {
                    shippingName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFFL.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFC000 has only the low 14 bits clear, which happens only when all fourteen keys
        // appeared, so the plain constructor receives every value.
        if (mask == 0xFFFFC000L.toInt()) {
            return ShippingMethod(
                deliveryDate = deliveryDate,
                deliveryMessage = deliveryMessage,
                deliveryWeek = deliveryWeek,
                selected = selected,
                shippingCode = shippingCode,
                shippingFee = shippingFee,
                shippingFeeFormated = shippingFeeFormated,
                originalShippingFee = originalShippingFee,
                originalShippingFeeFormated = originalShippingFeeFormated,
                label = label,
                preShippingId = preShippingId,
                preShippingName = preShippingName,
                shippingId = shippingId,
                shippingName = shippingName
            )
        } else {
            // Example: {"shipping_id":5} leaves mask 0xFFFFEFFF, so this branch runs; the thirteen
            // set bits take their defaults and shippingId gets 5.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's synthetic defaults constructor takes the 14 properties in declaration
                // order, then the Int mask and a marker type; each primitive or boxed type must
                // match the data class.
                constructorRef =
                        ShippingMethod::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                                String::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Int::class.javaObjectType, String::class.java,
                                Int::class.javaPrimitiveType, String::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef;
            }
            // The trailing null fills the marker slot, and a parameter whose mask bit is set gets
            // its default instead of the value passed.
            return constructorRef.newInstance(
                deliveryDate, deliveryMessage, deliveryWeek, selected,
                shippingCode, shippingFee, shippingFeeFormated, originalShippingFee,
                originalShippingFeeFormated, label, preShippingId, preShippingName,
                shippingId, shippingName, mask, null
            )
        }
    }

    /**
     * Writes all fourteen keys every time, handing nullable values to the delegates as they are; a
     * null ShippingMethod is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingMethod?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("delivery_date")
        nullableStringAdapter.toJson(writer, value_.deliveryDate)
        writer.name("delivery_message")
        nullableStringAdapter.toJson(writer, value_.deliveryMessage)
        writer.name("delivery_week")
        nullableStringAdapter.toJson(writer, value_.deliveryWeek)
        writer.name("selected")
        intAdapter.toJson(writer, value_.selected)
        writer.name("shipping_code")
        nullableStringAdapter.toJson(writer, value_.shippingCode)
        writer.name("shipping_fee")
        nullableStringAdapter.toJson(writer, value_.shippingFee)
        writer.name("shipping_fee_formated")
        nullableStringAdapter.toJson(writer, value_.shippingFeeFormated)
        writer.name("receive_shipping_fee")
        nullableStringAdapter.toJson(writer, value_.originalShippingFee)
        writer.name("receive_shipping_fee_formated")
        nullableStringAdapter.toJson(writer, value_.originalShippingFeeFormated)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("pre_shipping_id")
        nullableIntAdapter.toJson(writer, value_.preShippingId)
        writer.name("pre_shipping_name")
        nullableStringAdapter.toJson(writer, value_.preShippingName)
        writer.name("shipping_id")
        intAdapter.toJson(writer, value_.shippingId)
        writer.name("shipping_name")
        nullableStringAdapter.toJson(writer, value_.shippingName)
        writer.endObject()
    }
}
