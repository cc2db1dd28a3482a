/*
 * Converts GoodsList to and from JSON objects with Moshi, mapping seven JSON keys such as
 * goods_number and shipping_fee onto its properties. fromJson reads the keys in any order into
 * locals and clears one bit of a mask for each key it sees. It then builds the object with the
 * primary constructor, or, when some keys were absent, with Kotlin's default-argument constructor,
 * which it finds by reflection and caches. toJson writes all seven keys in a fixed order.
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

@Suppress("unused")
class GoodsListJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsList>() {

    /**
     * Order here fixes the indices that selectName returns below, count as 0 through values as 6,
     * and each index also picks the mask bit cleared for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "goods_number", "label", "message", "shipping_fee", "shipping_name", "values")
    /**
     * One Int adapter serves both count and goods_number; the last argument only names the
     * property in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * The element type is built as List<GoodsInfo> so the delegated adapter decodes each array
     * item as GoodsInfo.
     */
    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "values")

    /**
     * Holds the default-argument constructor, looked up on the first object that lacks some key
     * and reused afterwards; it is volatile so a lookup done by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsList>? = null

    override fun toString(): String {
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("GoodsList").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GoodsList {
        var result0: Int = 0
        var result1: Int = 0
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: List<GoodsInfo>? = null
        // All bits start set, and a set bit means the key was not seen; with seven keys, seeing
        // every one clears bits 0 to 6 and leaves -128.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values of any shape, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for count is rejected with an error naming both the property and
                    // the key, because the property is a non-null Int; goods_number below follows
                    // the same rule.
                    result0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    // If a key repeats, the later value overwrites the earlier one and the bit is
                    // already clear.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsNumber", "goods_number", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    result6 = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // Every property was present: no defaults needed, use the primary constructor
        if (mask0 == -128) {
            return GoodsList(result0, result1, result2, result3, result4, result5, result6)
        }
        // The volatile field is read once so the null check and the call use the same reference.
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // The parameter list matches Kotlin's default-argument constructor: the seven property
            // types, then an Int bitmask, then the marker type. For example, JSON with every key
            // but label leaves the mask at -124 (bit 2 set), so label gets its declared default
            // while the others take the parsed values.
            val constructor = GoodsList::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // The trailing null fills the marker slot, and the mask tells the constructor which
            // parameters to replace with defaults.
            constructor.newInstance(result0, result1, result2, result3, result4, result5, result6, mask0, null)
        } else {
            localConstructor.newInstance(result0, result1, result2, result3, result4, result5, result6, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsList?) {
        if (value_ == null) {
            // Only a non-null value is accepted; callers that need to write null must wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each property is passed to its adapter, null ones included, under the same key names
        // that options reads.
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("goods_number")
        intAdapter.toJson(writer, value_.goodsNumber)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("shipping_fee")
        nullableStringAdapter.toJson(writer, value_.shippingFee)
        writer.name("shipping_name")
        nullableStringAdapter.toJson(writer, value_.shippingName)
        writer.name("values")
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
