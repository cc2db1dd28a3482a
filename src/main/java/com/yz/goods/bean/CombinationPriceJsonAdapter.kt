/*
 * Reads and writes CombinationPrice as a JSON object with three optional string keys, using one
 * shared nullable string adapter for all of them. fromJson fills local variables and keeps a bit
 * mask of which keys appeared. If every key was present it calls the plain constructor; otherwise
 * it calls a default-argument constructor, found by reflection and cached in constructorRef.
 * toJson writes the same three keys back in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CombinationPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombinationPrice>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches and mask bits in fromJson, so reordering
     * these names means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("final_price",
        "final_price_formated", "goods_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "finalPrice")

    @Volatile
    private var constructorRef: Constructor<CombinationPrice>? = null

    /**
     * Capacity 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CombinationPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): CombinationPrice {
        var finalPrice: String? = null
        var finalPriceFormatted: String? = null
        var combinationGoodsId: String? = null
        // Every bit starts set, and reading a key clears its bit, so a bit still set afterwards
        // means the key was absent and the constructor default applies. A key sent as null still
        // clears its bit, so null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    finalPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    finalPriceFormatted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    combinationGoodsId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were seen. A body with only
        // goods_id ends at -5, so the default-argument path runs with bits 0 and 1 still set.
        if (mask0 == -8) {
            return CombinationPrice(
                finalPrice = finalPrice,
                finalPriceFormatted = finalPriceFormatted,
                combinationGoodsId = combinationGoodsId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<CombinationPrice>? = constructorRef
            // The volatile field makes one thread's cached lookup visible to others; threads
            // racing here only repeat the same lookup. The trailing Int and marker parameters
            // belong to Kotlin's default-argument constructor.
            if (localConstructor == null) {
                localConstructor = CombinationPrice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                finalPrice,
                finalPriceFormatted,
                combinationGoodsId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CombinationPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("final_price")
        nullableStringAdapter.toJson(writer, value_.finalPrice)
        writer.name("final_price_formated")
        nullableStringAdapter.toJson(writer, value_.finalPriceFormatted)
        writer.name("goods_id")
        nullableStringAdapter.toJson(writer, value_.combinationGoodsId)
        writer.endObject()
    }
}
