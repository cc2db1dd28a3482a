/*
 * Converts GoodsProperty to and from JSON objects using the snake_case keys of its six fields.
 * fromJson matches keys against an options table whose order fixes the branch index, and it reads
 * each value with one of three delegate adapters shared by fields of the same type. It clears one
 * mask bit per key seen. When all six low bits are clear it calls the primary constructor;
 * otherwise it passes the mask to a reflectively found constructor that applies defaults for unset
 * fields. toJson writes all six keys in declaration order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsProperty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_bold", "name", "normal_value",
        "value", "content", "length_info_tips")

    /**
     * Uses the boxed Integer type so that a JSON null reads as null instead of failing; a
     * fractional or non-numeric value still makes this adapter throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "isBold")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Values inside each map are read through Moshi's generic object handling, so JSON numbers
     * there arrive as Double.
     */
    private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java,
                    String::class.java, Any::class.java)), emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<GoodsProperty>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GoodsProperty"})"

    override fun fromJson(reader: JsonReader): GoodsProperty {
        reader.beginObject()
        var isBold: Int? = null
        var name: String? = null
        var normalValue: String? = null
        var value: String? = null
        var content: List<Map<String, Any>>? = null
        var tips: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                isBold = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and (1 shl 0).inv()
            }
            1 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (1 shl 1).inv()
            }
            2 -> {
                normalValue = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (1 shl 2).inv()
            }
            3 -> {
                value = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (1 shl 3).inv()
            }
            4 -> {
                content = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                mask0 = mask0 and (1 shl 4).inv()
            }
            5 -> {
                tips = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and (1 shl 5).inv()
            }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor, otherwise let the synthetic one apply defaults
        if (mask0 == 0xffffffc0.toInt()) {
            return GoodsProperty(
                isBold = isBold,
                name = name,
                normalValue = normalValue,
                value = value,
                content = content,
                tips = tips
            )
        } else {
            // The parameter types must match the six fields plus the int mask and the marker
            // exactly; the result is stored in the volatile field so the lookup normally happens
            // once.
            val localConstructor: Constructor<GoodsProperty> = this.constructorRef ?:
            GoodsProperty::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                isBold,
                name,
                normalValue,
                value,
                content,
                tips,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still named here; whether they are emitted depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("is_bold")
        nullableIntAdapter.toJson(writer, value_.isBold)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("normal_value")
        nullableStringAdapter.toJson(writer, value_.normalValue)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("content")
        nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.content)
        writer.name("length_info_tips")
        nullableStringAdapter.toJson(writer, value_.tips)
        writer.endObject()
    }
}
