/*
 * Converts PageData between JSON and objects, mapping count, page_count, current_params, items and
 * goods_ids to its properties and reading items with an element adapter built from the single type
 * argument. fromJson records in a bit mask which defaulted properties appeared. When all of them
 * did, it calls the constructor directly; otherwise it calls the defaults constructor, found by
 * reflection once and then cached, so absent properties take their declared defaults. toJson
 * writes the five keys in a fixed order.
 */
package com.yz.network.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class PageDataJsonAdapter<T : Any>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<PageData<T>>() {
    init {
        // PageData has one type parameter, so exactly one type argument is required; it becomes
        // the element type of the items adapter.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "page_count", "current_params", "items", "goods_ids")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    private val pageParamsAdapter: JsonAdapter<PageParams> =
        moshi.adapter(PageParams::class.java, emptySet(), "pageParams")

    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                types[0]
            ), emptySet(), "pageData"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goodsIds")

    /**
     * Filled lazily on the first slow-path read; concurrent first reads may each look the
     * constructor up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<PageData<T>>? = null
    override fun toString(): String = "GeneratedJsonAdapter(PageData)"

    override fun fromJson(reader: JsonReader): PageData<T> {
        var total: Int? = 0
        var pageCount: Int? = 0
        var pageParams: PageParams? = null
        var pageData: List<T>? = null
        var goodsIds: String? = null
        // Starts with every bit set, and a bit is cleared when its property is read: bit 0 for
        // count, bit 1 for page_count and bit 4 for goods_ids, matching the constructor parameter
        // positions.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "count",
                        reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    pageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageCount",
                        "page_count",
                        reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // current_params has no default, so an explicit null fails here and an absent
                    // key fails after the loop.
                    pageParams = pageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageParams",
                        "current_params",
                        reader
                    )
                }
                // items is nullable with no default, so both a null value and a missing key leave
                // pageData null and need no mask bit.
                3 -> pageData = nullableListOfTNullableAnyAdapter.fromJson(reader)
                4 -> {
                    goodsIds = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffec has every bit set except 0, 1 and 4, so it matches only when count,
        // page_count and goods_ids all appeared; bits 2 and 3 stay set because those parameters
        // have no defaults.
        if (mask == 0xffffffec.toInt()) {
            // All parameters with reflection-readable defaults are present, take the fast path.
            return PageData(
                total = total ?: throw Util.missingProperty("total", "count", reader),
                pageCount = pageCount ?: throw Util.missingProperty("pageCount",
                    "page_count",
                    reader),
                pageParams = pageParams ?: throw Util.missingProperty("pageParams",
                    "current_params",
                    reader),
                pageData = pageData,
                goodsIds = goodsIds
            )
        } else {
            // Reflectively read the parameters with defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PageData<T>> =
                this.constructorRef ?: (PageData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    PageParams::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<PageData<T>>).also { this.constructorRef = it }
            // Set mask bits make the constructor use defaults. For example, JSON with only
            // current_params and items leaves mask at -1, giving total 0, pageCount 0 and goodsIds
            // null; the trailing null fills the marker parameter.
            val localPageData =
                localConstructor.newInstance(total,
                    pageCount,
                    pageParams
                        ?: throw Util.missingProperty("pageParams", "current_params", reader),
                    pageData,
                    goodsIds,
                    mask,
                    null)
            return localPageData
        }
    }

    override fun toJson(writer: JsonWriter, value_: PageData<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.total)
        writer.name("page_count")
        intAdapter.toJson(writer, value_.pageCount)
        writer.name("current_params")
        pageParamsAdapter.toJson(writer, value_.pageParams)
        writer.name("items")
        nullableListOfTNullableAnyAdapter.toJson(writer, value_.pageData)
        writer.name("goods_ids")
        nullableStringAdapter.toJson(writer, value_.goodsIds)
        writer.endObject()
    }
}
