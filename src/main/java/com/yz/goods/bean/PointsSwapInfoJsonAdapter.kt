/*
 * Converts PointsSwapInfo to and from JSON with Moshi. fromJson matches up to seven keys in any
 * order, fills locals through per-type delegates and clears one mask bit per key seen. The nested
 * es_goods_price object is read by an adapter for the same type, so it can nest further. A
 * complete object goes to the primary constructor, and a partial one goes to the cached synthetic
 * defaults constructor, which fills absent fields with the data class defaults. toJson writes all
 * seven keys in options order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.io.IOException
import java.lang.reflect.Constructor

class PointsSwapInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PointsSwapInfo>() {
    /**
     * Option index n matches when branch n and mask bit 1 shl n, so the three must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_show", "goods_id", "point",
            "price", "price_formated", "url", "es_goods_price")

    /**
     * One Int adapter is reused for is_show, goods_id and point.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "isShow")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
            "swapPrice")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "swapPriceFormatted")

    private val urlAdapter: JsonAdapter<DynamicURL?> = moshi.adapter<DynamicURL?>(DynamicURL::class.java, emptySet(),
            "url")

    /**
     * This requests an adapter for PointsSwapInfo itself, so each nested es_goods_price object is
     * parsed and written by the same rules, including its own nested object.
     */
    private val pointsSwapInfoAdapter: JsonAdapter<PointsSwapInfo?> = moshi.adapter<PointsSwapInfo?>(PointsSwapInfo::class.java, emptySet(), "esPointsSwapInfo")

    /**
     * The defaults constructor is cached after the first lookup; volatile makes the cached value
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PointsSwapInfo>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PointsSwapInfo {
        var isShow: Int? = 0
        var goodsId: Int? = 0
        var points: Int? = 0
        var swapPrice: Double? = null
        var swapPriceFormatted: String? = null
        var url: DynamicURL? = null
        var esPointsSwapInfo: PointsSwapInfo? = null
        // Every bit starts set; each key read clears its bit, and the bits left set mark
        // parameters that need defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isShow = intAdapter.fromJson(reader)
                    // An explicit null for any of the three Int keys throws; only an absent key
                    // falls back to the default 0.
                    if (isShow == null) {
                        throw Util.unexpectedNull("isShow", "is_show", reader)
                    }
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    goodsId = intAdapter.fromJson(reader)
                    if (goodsId == null) {
                        throw Util.unexpectedNull("goodsId", "goods_id", reader)
                    }
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    points = intAdapter.fromJson(reader)
                    if (points == null) {
                        throw Util.unexpectedNull("points", "point", reader)
                    }
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    // A null price, formatted price, url or nested object is kept as null, and the
                    // bit is still cleared.
                    swapPrice = doubleAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    swapPriceFormatted = stringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    url = urlAdapter.fromJson(reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    esPointsSwapInfo = pointsSwapInfoAdapter.fromJson(reader)
                    mask = mask and 0x0040.inv()
                }
            }
        }
        reader.endObject()
        // -128 is ~0x7F, all seven low bits cleared. For example, {"goods_id":5,"price":9.9} gives
        // -1 and ~0x2 and ~0x8 = -11, so the reflective path runs and isShow, points,
        // swapPriceFormatted, url and esPointsSwapInfo take 0, 0, null, null and null.
        if (mask == -128) {
            // Every field was read, so the primary constructor can be used directly
            return PointsSwapInfo(isShow!!, goodsId!!, points!!,
                    swapPrice, swapPriceFormatted, url, esPointsSwapInfo)
        } else {
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<PointsSwapInfo>
            if (localConstructorRef == null) {
                // The seven parameter types, then the Int mask, then the marker must match the
                // synthetic signature exactly, or the lookup throws NoSuchMethodException.
                constructor = PointsSwapInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Double::class.javaObjectType, String::class.java, DynamicURL::class.java, PointsSwapInfo::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }
            val args = arrayOfNulls<Any?>(9)
            args[0] = isShow
            args[1] = goodsId
            args[2] = points
            args[3] = swapPrice
            args[4] = swapPriceFormatted
            args[5] = url
            args[6] = esPointsSwapInfo
            // The mask goes in after the seven values so the constructor can replace each
            // parameter whose bit is still set.
            args[7] = mask
            // The trailing marker slot only distinguishes the synthetic signature and is passed
            // null.
            args[8] = null
            return constructor.newInstance(*args)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PointsSwapInfo?) {
        if (value_ == null) {
            // Nulls must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_show")
        intAdapter.toJson(writer, value_.isShow)
        writer.name("goods_id")
        intAdapter.toJson(writer, value_.goodsId)
        writer.name("point")
        intAdapter.toJson(writer, value_.points)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.swapPrice)
        writer.name("price_formated")
        stringAdapter.toJson(writer, value_.swapPriceFormatted)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("es_goods_price")
        // The nested offer is written through the same-type adapter, so its own es_goods_price
        // nests in turn.
        pointsSwapInfoAdapter.toJson(writer,value_.esPointsSwapInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is the exact length of GeneratedJsonAdapter(PointsSwapInfo): 21 + 14 + 1
        // characters.
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("PointsSwapInfo").append(')').toString()
    }
}
