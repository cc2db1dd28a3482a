/*
 * Converts GoodsListWrapper to and from JSON objects with the keys "label" and "list", where
 * "list" maps onto the goodsList property. fromJson accepts keys in any order, passes each value
 * to a delegate adapter and records which keys it saw in a bit mask. That mask decides between the
 * plain constructor and a cached reflective constructor that fills in defaults. toJson writes both
 * keys back in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsListWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsListWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "label")

    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(),
                    "goodsList")

    @Volatile
    private var constructorRef: Constructor<GoodsListWrapper>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GoodsListWrapper"})"

    override fun fromJson(reader: JsonReader): GoodsListWrapper {
        reader.beginObject()
        var label: String? = null
        var goodsList: List<GoodsInfo>? = null
        // Starts with every bit set, and each key read clears its own bit; for example, reading
        // only "label" leaves -2 (0xfffffffe), so bit 1 still marks goodsList as absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    goodsList = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor, otherwise let the synthetic one apply defaults
        if (mask0 == 0xfffffffc.toInt()) {
            return GoodsListWrapper(
                label = label,
                goodsList = goodsList
            )
        } else {
            // The lookup is cached in the volatile field, so reflection usually runs once per
            // adapter; concurrent first calls may each look it up, and either result works.
            val localConstructor: Constructor<GoodsListWrapper> = this.constructorRef ?:
            GoodsListWrapper::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                label,
                goodsList,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are named even when their values are null; whether the nulls appear in the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GoodsListWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("list")
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.goodsList)
        writer.endObject()
    }
}
