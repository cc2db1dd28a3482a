/*
 * Reads and writes RecommendedItems as a JSON object keyed goods_ids, label, link and values, with
 * one Moshi-supplied adapter per value type; goods_ids and label share the string adapter.
 * fromJson records which of the four keys appeared in a bit mask. When all of them did, it calls
 * the primary constructor; otherwise it calls the reflective defaults constructor, cached after
 * its first lookup. toJson writes the four keys in that same order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedItems>() {
    /**
     * Indices 0 to 3 here map to the when branches and to mask bits 1, 2, 4 and 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goods_ids", "label", "link", "values")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "goodsIds")

    /**
     * Typed as Any, so link decodes to Moshi's plain structures, such as maps, lists, strings,
     * numbers or booleans, whatever the JSON holds.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "link")

    private val nullableListOfGoodsDetailDataAdapter: JsonAdapter<List<GoodsDetailData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GoodsDetailData::class.java),
            emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<RecommendedItems>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RecommendedItems").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedItems {
        var goodsIds: String? = null
        var label: String? = null
        var link: Any? = null
        var values: List<GoodsDetailData>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values; a repeated known
            // key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    goodsIds = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000001.inv()
                }
                1 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000002.inv()
                }
                2 -> {
                    link = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000004.inv()
                }
                3 -> {
                    values = this.nullableListOfGoodsDetailDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 1 to 8 are all cleared. Example: {"label":"x","values":[]} clears
        // bits 2 and 8, leaving 0xfffffff5, so the else branch runs and goodsIds and link take
        // their declared null defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return RecommendedItems(
                goodsIds = goodsIds,
                label = label,
                link = link,
                values = values,
            )
        } else {
            val localConstructor: Constructor<RecommendedItems>? = this.constructorRef
            // MutableList::class.java is java.util.List, the JVM type of the values parameter; the
            // trailing Int and marker complete the defaults constructor's signature, and mask0
            // selects which parameters are defaulted.
            return (localConstructor ?: RecommendedItems::class.java.getDeclaredConstructor(String::class.java, String::class.java, Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(goodsIds,
                label,
                link,
                values,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goods_ids")
        this.nullableStringAdapter.toJson(writer, value_.goodsIds)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.name("link")
        this.nullableAnyAdapter.toJson(writer, value_.link)
        writer.name("values")
        this.nullableListOfGoodsDetailDataAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
