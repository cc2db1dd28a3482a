/*
 * Reads and writes LimitedOfferGoods as a JSON object with the keys is_show, selected,
 * selected_count, productInfo and productInfoList, handing each value to an adapter taken from the
 * Moshi instance. While reading, fromJson clears one mask bit per key it meets, so the mask ends
 * up recording which constructor parameters got no JSON value. When every key was seen, the plain
 * constructor builds the object. Otherwise the Kotlin defaults constructor is found by reflection,
 * cached, and given the mask so absent fields take their declared defaults.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import java.lang.reflect.Constructor

class LimitedOfferGoodsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LimitedOfferGoods>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_show", "selected",
            "selected_count", "productInfo", "productInfoList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "isShow")

    private val nullableGoodsInfoAdapter: JsonAdapter<GoodsInfo?> =
            moshi.adapter(GoodsInfo::class.java, emptySet(), "productInfo")

    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
            emptySet(), "productInfoList")

    /**
     * Filled on the first read that misses a key, then reused; if two threads race, both look up
     * an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LimitedOfferGoods>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LimitedOfferGoods").append(')') }

    override fun fromJson(reader: JsonReader): LimitedOfferGoods {
        var isShow: Int? = 0
        var selected: Int? = 0
        var selectedCount: Int? = 0
        var productInfo: GoodsInfo? = null
        var productInfoList: List<GoodsInfo>? = null
        // All bits start set; bits 0x1 to 0x10 stand for the five parameters in declaration order
        // and each is cleared when its key is read, so a repeated key just overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws a JsonDataException naming both property and key; it
                    // does not fall back to a default.
                    isShow = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isShow", "is_show", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    selected = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    selectedCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selectedCount", "selected_count", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // An explicit null is accepted and still clears the bit, so it overrides
                    // whatever default the class declares.
                    productInfo = nullableGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    productInfoList = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LimitedOfferGoods(
                isShow = isShow!!,
                selected = selected!!,
                selectedCount = selectedCount!!,
                productInfo = productInfo,
                productInfoList = productInfoList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LimitedOfferGoods> =
                constructorRef ?: LimitedOfferGoods::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, GoodsInfo::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            // Example: with only is_show and productInfo present, mask0 is 0xfffffff6, and the set
            // bits 0x2, 0x4 and 0x10 make the constructor use defaults for selected, selectedCount
            // and productInfoList. The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                isShow,
                selected,
                selectedCount,
                productInfo,
                productInfoList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LimitedOfferGoods?) {
        if (value_ == null) {
            // Callers holding a possibly null value must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_show")
        intAdapter.toJson(writer, value_.isShow)
        writer.name("selected")
        intAdapter.toJson(writer, value_.selected)
        writer.name("selected_count")
        intAdapter.toJson(writer, value_.selectedCount)
        writer.name("productInfo")
        nullableGoodsInfoAdapter.toJson(writer, value_.productInfo)
        writer.name("productInfoList")
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.productInfoList)
        writer.endObject()
    }
}
