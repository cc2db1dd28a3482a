/*
 * Converts SizeInfo objects to and from JSON objects with ten snake_case keys, using Moshi.
 * Reading walks the object once, matches each key against the options table, decodes strings with
 * a nullable string adapter and integers with an int adapter, and clears one mask bit per key
 * seen. When every key was present the primary constructor is called. Otherwise the mask goes to
 * the Kotlin default-arguments constructor, found by reflection and cached in constructorRef, so
 * missing keys take SizeInfo's declared defaults. Writing emits all ten keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SizeInfo>() {
    /**
     * A name's index here is both its case number in fromJson and the mask bit it clears, so
     * reordering or inserting names must shift both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("format_label", "full_label", "is_disabled",
            "label", "price", "spec_id", "attr_id", "value", "stock_number", "stock_number_label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "formatLabel")

    /**
     * Shared by all four integer fields; fromJson never stores a null from it, rejecting one with
     * unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "isDisabled")

    @Volatile
    private var constructorRef: Constructor<SizeInfo>? = null

    /**
     * Capacity 30 is exact: 21 characters of prefix, 8 for SizeInfo and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SizeInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SizeInfo {
        // The int locals start at 0 only as placeholders; when a key is missing its bit stays set
        // and the constructor applies SizeInfo's own default instead.
        var formatLabel: String? = null
        var fullLabel: String? = null
        var isDisabled: Int? = 0
        var label: String? = null
        var price: String? = null
        var specId: Int? = 0
        var attrId: Int? = 0
        var value: String? = null
        var stockNumber: Int? = 0
        var stockNumberLabel: String? = null
        // All bits set means every parameter defaults. A repeated key overwrites the earlier value
        // and clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // formatLabel
                    formatLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // fullLabel
                    fullLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                // An explicit JSON null for an integer key fails the whole parse, whereas a null
                // string is kept and still clears its bit.
                2 -> {
                    // isDisabled
                    isDisabled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled",
                            "is_disabled", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    // label
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    // price
                    price = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    // specId
                    specId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specId", "spec_id", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    // attrId
                    attrId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attrId", "attr_id", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    // value
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    // stockNumber
                    stockNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockNumber",
                            "stock_number", reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    // stockNumberLabel
                    stockNumberLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly the low ten bits clear, so this holds only when all ten keys
        // appeared; a missing price leaves bit 4 set, giving 0xfffffc10, and takes the else path.
        if (mask == 0xfffffc00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SizeInfo(
                formatLabel = formatLabel,
                fullLabel = fullLabel,
                isDisabled = isDisabled!!,
                label = label,
                price = price,
                specId = specId!!,
                attrId = attrId!!,
                value = value,
                stockNumber = stockNumber!!,
                stockNumberLabel = stockNumberLabel
            )
        } else {
            // This constructor takes the ten fields, then the mask, where each set bit makes that
            // parameter use its default, then a marker passed as null.
            val localConstructor: Constructor<SizeInfo> = this.constructorRef ?:
                    SizeInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                formatLabel,
                fullLabel,
                isDisabled,
                label,
                price,
                specId,
                attrId,
                value,
                stockNumber,
                stockNumberLabel,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SizeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls and default values are written too; whether null-valued pairs appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("format_label")
        nullableStringAdapter.toJson(writer, value_.formatLabel)
        writer.name("full_label")
        nullableStringAdapter.toJson(writer, value_.fullLabel)
        writer.name("is_disabled")
        intAdapter.toJson(writer, value_.isDisabled)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("spec_id")
        intAdapter.toJson(writer, value_.specId)
        writer.name("attr_id")
        intAdapter.toJson(writer, value_.attrId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("stock_number")
        intAdapter.toJson(writer, value_.stockNumber)
        writer.name("stock_number_label")
        nullableStringAdapter.toJson(writer, value_.stockNumberLabel)
        writer.endObject()
    }
}
