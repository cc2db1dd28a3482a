/*
 * Converts FreeGiftData to and from JSON by hand. Parsing reads each known key through a shared
 * sub-adapter and records which keys appeared in a bitmask. If all five keys are present, the
 * data-class constructor is called directly. Otherwise the mask goes to the Kotlin
 * default-arguments constructor, which fills in defaults for the missing fields. Writing always
 * emits the same five keys in one fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Both list fields share one list adapter, and both count fields share one Int adapter, so each
 * sub-adapter is resolved from the Moshi instance only once.
 */
class FreeGiftDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeGiftData>() {
    /**
     * The index of each name here is the value selectName returns and the bit number cleared in
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("free_gifts",
        "surprise_gifts",
        "selected_surprise_goods_number",
        "surprise_price_goods_number",
        "is_get_free")

    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
            moshi.adapter<List<GoodsInfo>?>(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
                    emptySet(), "freeGifts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "exchangedGoodsNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isGetFree")

    /**
     * This starts null, is filled by a reflective lookup on the first parse with missing keys, and
     * is reused on later parses.
     */
    @Volatile
    private var constructorRef: Constructor<FreeGiftData>? = null

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(FreeGiftData)": 21 characters,
     * plus 12, plus 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FreeGiftData").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FreeGiftData {
        // These initial values are only placeholders. When a key is absent, its bit stays set, and
        // the constructor replaces the value with the declared default.
        var freeGifts: List<GoodsInfo>? = null
        var surpriseGifts: List<GoodsInfo>? = null
        var exchangedGoodsNumber: Int = 0
        var maxExchangeGoodsNumber: Int = 0
        var isGetFree: Boolean = false

        // Every bit starts at 1, and each key that is read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A return of -1 means the key is not in options, so both its name and its value are
            // skipped and unknown keys are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit, so the field becomes null rather than
                    // the empty-list default.
                    freeGifts = this.nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    surpriseGifts = this.nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(1).inv()
                }
                2 -> {
                    // An explicit null for a primitive field raises an exception naming both the
                    // property and the JSON key.
                    exchangedGoodsNumber = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "exchangedGoodsNumber", "selected_surprise_goods_number", reader)
                    mask0 = mask0 and 1.shl(2).inv()
                }
                3 -> {
                    maxExchangeGoodsNumber = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "maxExchangeGoodsNumber", "surprise_price_goods_number", reader)
                    mask0 = mask0 and 1.shl(3).inv()
                }
                4 -> {
                    isGetFree = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isGetFree", "is_get_free", reader)
                    mask0 = mask0 and 1.shl(4).inv()
                }
            }
        }
        reader.endObject()
        // All five fields were present, so no defaults are needed
        if (mask0 == -32) {
            return FreeGiftData(
                freeGifts = freeGifts,
                surpriseGifts = surpriseGifts,
                exchangedGoodsNumber = exchangedGoodsNumber,
                maxExchangeGoodsNumber = maxExchangeGoodsNumber,
                isGetFree = isGetFree
            )
        } else {
            // The synthetic constructor takes the five fields, then the Int mask, then the marker.
            // If only "is_get_free" is missing, mask0 is -32 | 16 = -16, and bit 4 makes isGetFree
            // default to false.
            val localConstructor: Constructor<FreeGiftData>? = this.constructorRef ?: FreeGiftData::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor!!.newInstance(
                freeGifts,
                surpriseGifts,
                exchangedGoodsNumber,
                maxExchangeGoodsNumber,
                isGetFree,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FreeGiftData?) {
        if (value == null) {
            // Null input is rejected; callers must wrap the adapter with nullSafe() to write a
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("free_gifts")
        this.nullableListOfGoodsInfoAdapter.toJson(writer, value.freeGifts)
        writer.name("surprise_gifts")
        this.nullableListOfGoodsInfoAdapter.toJson(writer, value.surpriseGifts)
        writer.name("selected_surprise_goods_number")
        this.intAdapter.toJson(writer, value.exchangedGoodsNumber)
        writer.name("surprise_price_goods_number")
        this.intAdapter.toJson(writer, value.maxExchangeGoodsNumber)
        writer.name("is_get_free")
        this.booleanAdapter.toJson(writer, value.isGetFree)
        writer.endObject()
    }
}
