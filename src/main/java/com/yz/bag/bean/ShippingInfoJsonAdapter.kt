/*
 * Converts ShippingInfo to and from JSON with Moshi, handing each of the five properties to a
 * nested adapter built from the given Moshi instance. fromJson reads keys in any order and records
 * in a bit mask which ones appeared. It then builds the object directly, or through Kotlin's
 * default-argument constructor so that absent properties take their defaults. toJson writes all
 * five keys in a fixed order, and the keys selected_shipping_id and values map to
 * selectedShippingId and shippingMethodList.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingInfo>() {
    /**
     * Index order must match the when branches in fromJson, from 0 for label to 4 for values;
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "taxIdInfo",
            "cardIdInfo", "selected_shipping_id", "values")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableTaxIdInfoAdapter: JsonAdapter<TaxIdInfo?> =
            moshi.adapter(TaxIdInfo::class.java, emptySet(), "taxIdInfo")

    private val nullableCardIdInfoAdapter: JsonAdapter<CardIdInfo?> =
            moshi.adapter(CardIdInfo::class.java, emptySet(), "cardIdInfo")

    /**
     * Uses the boxed Integer type so a JSON null reads as a Kotlin null instead of failing as a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "selectedShippingId")

    private val nullableListOfShippingMethodAdapter:
            JsonAdapter<List<ShippingMethod>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ShippingMethod::class.java), emptySet(), "shippingMethodList")

    /**
     * Caches the reflective constructor lookup across calls; volatile so a value stored by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ShippingInfo>? = null

    /**
     * 34 is the exact length of GeneratedJsonAdapter(ShippingInfo): 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShippingInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ShippingInfo {
        var label: String? = null
        var taxIdInfo: TaxIdInfo? = null
        var cardIdInfo: CardIdInfo? = null
        var selectedShippingId: Int? = null
        var shippingMethodList: List<ShippingMethod>? = null
        // Starts with all bits set, and each key read clears its bit, from bit 0 for label to bit
        // 4 for values. An explicit JSON null still clears the bit, so null is passed instead of
        // the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    taxIdInfo = nullableTaxIdInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    cardIdInfo = nullableCardIdInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    selectedShippingId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    shippingMethodList = nullableListOfShippingMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, so every key was present. Example: only
        // label and values present leaves 0xffffffee, so the reflective path runs and the other
        // three properties take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return ShippingInfo(
                    label = label,
                    taxIdInfo = taxIdInfo,
                    cardIdInfo = cardIdInfo,
                    selectedShippingId = selectedShippingId,
                    shippingMethodList = shippingMethodList
                    )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShippingInfo> = this.constructorRef ?:
                    ShippingInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    TaxIdInfo::class.java,
                    CardIdInfo::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            // Arguments are the five values, the mask whose set bits select defaults, and a null
            // marker; values at masked positions are ignored.
            return localConstructor.newInstance(
                    label,
                    taxIdInfo,
                    cardIdInfo,
                    selectedShippingId,
                    shippingMethodList,
                    mask0,
                null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShippingInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each key is written even for a null property; the writer's serializeNulls setting
        // decides whether a null pair appears.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("taxIdInfo")
        nullableTaxIdInfoAdapter.toJson(writer, value.taxIdInfo)

        writer.name("cardIdInfo")
        nullableCardIdInfoAdapter.toJson(writer, value.cardIdInfo)

        writer.name("selected_shipping_id")
        nullableIntAdapter.toJson(writer, value.selectedShippingId)

        writer.name("values")
        nullableListOfShippingMethodAdapter.toJson(writer, value.shippingMethodList)

        writer.endObject()
    }
}
