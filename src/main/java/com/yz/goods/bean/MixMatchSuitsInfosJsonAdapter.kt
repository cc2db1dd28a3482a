/*
 * Reads and writes MixMatchSuitsInfos, whose two nested values are handled by whatever adapters
 * Moshi supplies for GoodsSuitsList and RecommendedItems. While reading, presence is marked in a
 * two-bit mask. That mask decides between the primary constructor and a cached reflective one that
 * applies defaults to absent keys. When writing, each nested value is handed back to the same two
 * adapters.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 满折集合
 */
class MixMatchSuitsInfosJsonAdapter(moshi: Moshi) : JsonAdapter<MixMatchSuitsInfos>() {
    /**
     * This is filled on the first read that misses a key; reads that contain both keys never touch
     * it.
     */
    @Volatile
    private var constructorRef: Constructor<MixMatchSuitsInfos>? = null

    /**
     * The second key is camel-case, unlike the first. selectName compares names literally, so each
     * key must match the JSON exactly.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("goods_suits_list", "recommendedItems")

    /**
     * Parsing of the nested goods_suits_list object is delegated entirely to this adapter.
     */
    private val nullableGoodsSuitsListAdapter: JsonAdapter<GoodsSuitsList?> =
        moshi.adapter(GoodsSuitsList::class.java, emptySet(), "goodsSuitsList")

    private val nullableRecommendedItemsAdapter: JsonAdapter<RecommendedItems?> =
        moshi.adapter(RecommendedItems::class.java, emptySet(), "recommendedItems")

    /**
     * 40 = 21 prefix characters + 18 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MixMatchSuitsInfos").append(')')
    }

    override fun fromJson(reader: JsonReader): MixMatchSuitsInfos {
        var goodsSuitsList: GoodsSuitsList? = null
        var recommendedItems: RecommendedItems? = null
        // Reading goods_suits_list clears 0x01 and reading recommendedItems clears 0x02.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property stays null
                    // rather than taking its default.
                    goodsSuitsList = nullableGoodsSuitsListAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    recommendedItems = nullableRecommendedItemsAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                -1 -> {
                    // Any other key is skipped along with its whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys appeared. For example, an empty object {} leaves the mask at
        // -1, so both properties come from the class defaults via the reflective constructor.
        return if (mask == 0xfffffffc.toInt()) {
            MixMatchSuitsInfos(
                goodsSuitsList = goodsSuitsList,
                recommendedItems = recommendedItems
            )
        } else {
            val localConstructor: Constructor<MixMatchSuitsInfos> = constructorRef ?:
            MixMatchSuitsInfos::class.java.getDeclaredConstructor(
                GoodsSuitsList::class.java,
                RecommendedItems::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
            // The final null fills the marker parameter, and the mask tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(
                goodsSuitsList,
                recommendedItems,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MixMatchSuitsInfos?) {
        // A null object is rejected here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goods_suits_list")
        nullableGoodsSuitsListAdapter.toJson(writer, value_.goodsSuitsList)
        writer.name("recommendedItems")
        nullableRecommendedItemsAdapter.toJson(writer, value_.recommendedItems)
        writer.endObject()
    }
}
