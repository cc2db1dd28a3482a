/*
 * Converts Size objects to and from JSON with keys goods_id, extend_type, values, extend and
 * color. fromJson records each key it reads by clearing a bit in a five-bit mask. If all five keys
 * were present the primary constructor runs; otherwise the cached default-arguments constructor
 * receives the mask, so absent fields keep Size's defaults. Nested lists, colors and another Size
 * are delegated to adapters obtained from the same Moshi instance, and toJson writes every key in
 * options order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeJsonAdapter(moshi: Moshi) : JsonAdapter<Size>() {
    /**
     * The position of each name fixes its case number and mask bit, from 0x1 for goods_id to 0x10
     * for color.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goods_id", "extend_type", "values", "extend",
            "color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "goodsId")

    private val nullableListOfSizeColorFilterInfoAdapter: JsonAdapter<List<SizeColorFilterInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SizeColorFilterInfo::class.java),
            emptySet(), "values")

    /**
     * The extend field holds another Size, decoded by the Size adapter Moshi returns, so an extend
     * object can itself contain an extend.
     */
    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(), "extend")

    private val nullableSizeColorFilterInfoAdapter: JsonAdapter<SizeColorFilterInfo?> =
            moshi.adapter(SizeColorFilterInfo::class.java, emptySet(), "color")

    @Volatile
    private var constructorRef: Constructor<Size>? = null

    /**
     * Capacity 26 is the exact length: 21 for the prefix, 4 for Size and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Size").append(')')
    }

    override fun fromJson(reader: JsonReader): Size {
        // These zeros are placeholders; a missing integer key leaves its mask bit set, and the
        // constructor then uses Size's declared default.
        var goodsId: Int? = 0
        var extendType: Int? = 0
        var values: List<SizeColorFilterInfo>? = null
        var extend: Size? = null
        var color: SizeColorFilterInfo? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // goodsId
                    goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId", "goods_id",
                            reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // extendType
                    extendType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extendType",
                            "extend_type", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // values
                    values = nullableListOfSizeColorFilterInfoAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // extend
                    extend = nullableSizeAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // color
                    color = nullableSizeColorFilterInfoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 clears only the five low bits, one per key; JSON without color leaves 0x10
        // set, giving 0xfffffff0, and goes to the reflective path.
        if (mask == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Size(
                goodsId = goodsId!!,
                extendType = extendType!!,
                values = values,
                extend = extend,
                color = color
            )
        } else {
            // The constructor's parameters are the five fields, the mask whose set bits select
            // defaults, and a marker argument passed as null.
            val localConstructor: Constructor<Size> = this.constructorRef ?:
                    Size::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        List::class.java, Size::class.java, SizeColorFilterInfo::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                goodsId,
                extendType,
                values,
                extend,
                color,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Size?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null values, extend or color is passed to its nullable adapter rather than skipped
        // here.
        writer.beginObject()
        writer.name("goods_id")
        intAdapter.toJson(writer, value_.goodsId)
        writer.name("extend_type")
        intAdapter.toJson(writer, value_.extendType)
        writer.name("values")
        nullableListOfSizeColorFilterInfoAdapter.toJson(writer, value_.values)
        writer.name("extend")
        nullableSizeAdapter.toJson(writer, value_.extend)
        writer.name("color")
        nullableSizeColorFilterInfoAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
