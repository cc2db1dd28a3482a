/*
 * Converts GoodsSuitsList to and from a JSON object with the keys goods_ids, mix_match_msg,
 * position_type and values, using a Moshi adapter for each value type. While reading, a bit mask
 * records which keys appeared. When all four keys are present, the object is built directly. When
 * any key is absent, a cached reflective constructor is used so that the class's own defaults fill
 * the gaps. Writing emits the four keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsSuitsListJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsSuitsList>() {
    /**
     * Caches the default-argument constructor, which is looked up on the first read that misses a
     * key. Concurrent first calls may each look it up and store it, and every stored result is the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsSuitsList>? = null

    /**
     * The order of these keys fixes the index that selectName returns: 0 for goods_ids, 1 for
     * mix_match_msg, 2 for position_type and 3 for values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("goods_ids", "mix_match_msg", "position_type", "values")

    /**
     * Both goods_ids and mix_match_msg use this adapter, and a JSON null yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goodsIds")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "positionType")

    private val nullableListOfGoodsDetailDataAdapter:
        JsonAdapter<List<GoodsDetailData>?> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            GoodsDetailData::class.java
        ),
            emptySet(),
            "values")

    /**
     * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GoodsSuitsList").append(')')
    }

    override fun fromJson(reader: JsonReader): GoodsSuitsList {
        var goodsIds: String? = null
        var mixMatchMsg: String? = null
        var positionType: Int? = 0
        var values: List<GoodsDetailData>? = null
        // All bits start set, and reading each key clears its own bit (goods_ids 0x01,
        // mix_match_msg 0x02, position_type 0x04, values 0x08). A bit that stays set marks a
        // property that should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goodsIds = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    mixMatchMsg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    // The property is a plain Int, so a JSON null here is rejected with an
                    // exception that names both the property and the JSON key.
                    positionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "positionType",
                        "position_type",
                        reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    values = nullableListOfGoodsDetailDataAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The primary constructor is used only when all four low bits are cleared, meaning every
        // key was present. For example, with only goods_ids and values present the mask is
        // 0xfffffff6, so the else branch runs.
        return if (mask == 0xfffffff0.toInt()) {
            GoodsSuitsList(
                goodsIds = goodsIds,
                mixMatchMsg = mixMatchMsg,
                positionType = positionType!!,
                values = values
            )
        } else {
            // The parameter list mirrors Kotlin's synthetic default constructor: the four
            // properties, an int whose set bits request defaults, and a marker argument.
            val localConstructor: Constructor<GoodsSuitsList> = constructorRef ?:
            GoodsSuitsList::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
            // Passing the mask lets the constructor apply defaults for every key that stayed
            // absent. An explicit JSON null still clears its bit, so that property stays null
            // instead of taking its default.
            localConstructor.newInstance(
                goodsIds,
                mixMatchMsg,
                positionType,
                values,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsSuitsList?) {
        // A null object cannot be written here, so callers that need to write null wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options. Whether null-valued keys appear in the
        // output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("goods_ids")
        nullableStringAdapter.toJson(writer, value_.goodsIds)
        writer.name("mix_match_msg")
        nullableStringAdapter.toJson(writer, value_.mixMatchMsg)
        writer.name("position_type")
        intAdapter.toJson(writer, value_.positionType)
        writer.name("values")
        nullableListOfGoodsDetailDataAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
