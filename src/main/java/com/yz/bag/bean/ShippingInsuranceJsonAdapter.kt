/*
 * Converts ShippingInsurance to and from JSON with Moshi; six String properties share one nested
 * adapter and selected uses a boxed Int adapter. fromJson accepts keys in any order and records
 * which of the seven appeared in a bit mask. It then calls the primary constructor when all seven
 * were present, or else the default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes all seven keys in options order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ShippingInsurance 的 Moshi JSON 适配器。
 */
class ShippingInsuranceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShippingInsurance>() {
    /* JSON 中的字段名 */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "insure_fee_amount_formated",
            "label",
            "selected",
            "tips_msg",
            "shipping_insurance_message",
            "value",
            "value_formated")

    /* 各字段类型对应的适配器 */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
                    "insureFeeAmountFormated")

    /**
     * Boxed Integer so a JSON null for selected reads as a Kotlin null rather than failing as a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "selected")

    /**
     * Holds the reflective constructor after the first object built with missing keys; volatile so
     * a stored value is visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShippingInsurance>? = null

    /**
     * 39 is the exact length of GeneratedJsonAdapter(ShippingInsurance): 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ShippingInsurance").append(')')
    }

    override fun fromJson(reader: JsonReader): ShippingInsurance {
        var insureFeeAmountFormated: String? = null
        var label: String? = null
        var selected: Int? = null
        var tipsMsg: String? = null
        var shippingInsuranceMessage: String? = null
        var value_: String? = null
        var valueFormated: String? = null
        // All bits start set, and each branch clears the bit of its options index, from 0x1 for
        // insure_fee_amount_formated to 0x40 for value_formated. A duplicate key overwrites the
        // earlier value and leaves its bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped with their value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    insureFeeAmountFormated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    selected = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    tipsMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    shippingInsuranceMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    valueFormated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the seven low bits cleared, so every key was seen. Example: JSON
        // with only label and value gives -1 & ~0x2 & ~0x20 = 0xffffffdd, which takes the
        // reflective path so the other five properties get their null defaults.
        if (mask0 == 0xffffff80.toInt()) {
            return ShippingInsurance(
                    insureFeeAmountFormated = insureFeeAmountFormated,
                    label = label,
                    selected = selected,
                    tipsMsg = tipsMsg,
                    shippingInsuranceMessage = shippingInsuranceMessage,
                    value = value_,
                    valueFormated = valueFormated
                    )
        } else {
            // The parameter types mirror the default-argument constructor: the seven properties,
            // an int mask, then the marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShippingInsurance> = this.constructorRef ?:
            ShippingInsurance::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                this.constructorRef = it
            }
            // Set mask bits make the constructor substitute defaults, so the nulls passed for
            // absent keys are ignored; the final null fills the marker slot.
            return localConstructor.newInstance(
                    insureFeeAmountFormated,
                    label,
                    selected,
                    tipsMsg,
                    shippingInsuranceMessage,
                    value_,
                    valueFormated,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShippingInsurance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes keys in the same order as options; a null property still has its name written,
        // and the writer's serializeNulls setting decides whether the pair appears.
        writer.beginObject()
        writer.name("insure_fee_amount_formated")
        nullableStringAdapter.toJson(writer, value.insureFeeAmountFormated)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("selected")
        nullableIntAdapter.toJson(writer, value.selected)

        writer.name("tips_msg")
        nullableStringAdapter.toJson(writer, value.tipsMsg)

        writer.name("shipping_insurance_message")
        nullableStringAdapter.toJson(writer, value.shippingInsuranceMessage)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.name("value_formated")
        nullableStringAdapter.toJson(writer, value.valueFormated)

        writer.endObject()
    }
}
