/*
 * Converts SizeVarietyInfo to and from JSON keys selected, size_id and val. fromJson clears one
 * mask bit per key read. With all three present it calls the primary constructor; otherwise it
 * calls the cached default-arguments constructor with the mask so that absent keys get the class
 * defaults 0, 0 and null. toJson writes all three keys in order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeVarietyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SizeVarietyInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("selected", "size_id", "val")

    /**
     * A null read through this adapter is never stored; fromJson rejects it with unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "selected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "valX")

    @Volatile
    private var constructorRef: Constructor<SizeVarietyInfo>? = null

    /**
     * Capacity 37 is exact: 21 for the prefix, 15 for SizeVarietyInfo and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SizeVarietyInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SizeVarietyInfo {
        // Placeholders only; an absent key's bit stays set and the constructor substitutes the
        // declared default.
        var selected: Int? = 0
        var sizeId: Int? = 0
        var valX: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // selected
                    selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // sizeId
                    sizeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeId", "size_id", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    // valX
                    valX = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0.inv() shl 3 is 0xfffffff8, the low three bits clear. For {"size_id":5} the mask is
        // 0xfffffffd, with bits 0 and 2 set, so the else branch yields selected 0, sizeId 5, valX
        // null.
        if (mask == (0.inv() shl 3)) {
            return SizeVarietyInfo(
                selected = selected!!,
                sizeId = sizeId!!,
                valX = valX
            )
        } else {
            // The constructor takes the three fields, the mask whose set bits pick defaults, and a
            // marker passed as null; it is looked up once and then reused.
            val localConstructor: Constructor<SizeVarietyInfo> = this.constructorRef ?:
                    SizeVarietyInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                selected,
                sizeId,
                valX,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SizeVarietyInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected")
        intAdapter.toJson(writer, value_.selected)
        writer.name("size_id")
        intAdapter.toJson(writer, value_.sizeId)
        writer.name("val")
        nullableStringAdapter.toJson(writer, value_.valX)
        writer.endObject()
    }
}
