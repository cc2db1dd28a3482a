/*
 * Converts CartRecommend to and from a JSON object with three keys, handing each value to an
 * adapter taken from the Moshi instance it is built with. fromJson records in a bit mask which
 * keys appeared. With all three present it calls the plain constructor; otherwise it calls the
 * default-arguments constructor, found by reflection on first need and cached, so absent fields
 * take their declared defaults.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes CartRecommend using the keys label, goods_ids, list. Any other key is skipped.
 */
class CartRecommendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartRecommend>() {
    /**
     * selectName returns the index in this list, so the when branches below depend on this order:
     * 0 is label, 1 is goods_ids and 2 is list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "goods_ids", "list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
        emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<CartRecommend>? = null

    /**
     * Capacity 35 is the exact length of the result: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CartRecommend").append(')')
    }

    override fun fromJson(reader: JsonReader): CartRecommend {
        var label: String? = null
        var goodsIds: String? = null
        var list: List<GoodsInfo>? = null
        // Starts with all bits set, and each key that is read clears its own bit, so a bit still
        // set marks a field that needs its default. With all three keys read, -1 & ~1 & ~2 & ~4 =
        // -8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than its default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    goodsIds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    list = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -8) {
            return CartRecommend(
                label = label,
                goodsIds = goodsIds,
                list = list
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<CartRecommend>? = constructorRef
            if (localConstructor == null) {
                localConstructor = CartRecommend::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // For example, only label present leaves the mask at -2, so goods_ids and list take
            // CartRecommend's declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                label,
                goodsIds,
                list,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartRecommend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field goes to the nested adapter as a JSON null. Whether the key is then written
        // depends on the writer's serializeNulls setting.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("goods_ids")
        nullableStringAdapter.toJson(writer, value_.goodsIds)
        writer.name("list")
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
