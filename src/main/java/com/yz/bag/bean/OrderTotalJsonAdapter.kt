/*
 * Reads and writes OrderTotal for Moshi, with one nullable-string adapter serving all three keys.
 * fromJson clears a mask bit for each key it sees. It uses the plain constructor when all three
 * keys were seen; otherwise it uses a reflected defaults constructor cached in constructorRef.
 * toJson writes the three keys in a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderTotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderTotal>() {
    /**
     * The indices 0 to 2 that selectName returns match label, value and value_formated in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value",
        "value_formated")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "label")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OrderTotal").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderTotal {
        var label: String? = null
        var value: String? = null
        var valueFormated: String? = null
        // Each bit still set marks a field absent from the JSON, so its default value applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Bits 0, 1 and 2 are cleared for label, value and value_formated in turn.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    valueFormated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the low three bits are clear. For example, JSON with only label and
        // value leaves the mask at 0xfffffffc, so the defaults constructor fills valueFormated.
        return if (mask == 0xfffffff8.toInt()) {
            OrderTotal(
                label = label,
                value = value,
                valueFormated = valueFormated
            )
        } else {
            // The signature is the three strings, the int mask and the marker type; it is resolved
            // once per adapter instance.
            val localConstructor: Constructor<OrderTotal> = this.constructorRef ?: OrderTotal::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                label,
                value,
                valueFormated,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderTotal?
    ) {
        if (value_ == null) {
            // A null argument is refused; wrapping with nullSafe() writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("value_formated")
        nullableStringAdapter.toJson(writer, value_.valueFormated)
        writer.endObject()
    }

    /**
     * Volatile so that a cached constructor published by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<OrderTotal>? = null
}
