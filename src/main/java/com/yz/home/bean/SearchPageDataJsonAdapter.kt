/*
 * Converts SearchPageData to and from a JSON object with keys default_search and
 * autoSuggestPopularList. The list is delegated to a Moshi adapter for List<HotWord>, which uses
 * the HotWord adapter for each element. fromJson records which keys it has seen in a bitmask. When
 * both keys appear it calls the direct constructor; otherwise it calls a cached reflective
 * constructor that applies the null defaults. toJson writes both keys.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPageData>() {
    /**
     * Index 0 maps to default_search and 1 to autoSuggestPopularList; the second key is camel case
     * in the JSON itself.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "default_search",
        "autoSuggestPopularList"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "defaultSearch")
    /**
     * Built from a parameterized List<HotWord> type so the element type reaches Moshi at runtime.
     */
    private val nullableListOfHotWordAdapter: JsonAdapter<List<HotWord>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HotWord::class.java),
            emptySet(), "autoSuggestPopularList"
        )

    @Volatile
    private var constructorRef: Constructor<SearchPageData>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchPageData").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchPageData {
        var defaultSearch: String? = null
        var autoSuggestPopularList: List<HotWord>? = null
        // Starts with every bit set; bit 0 clears when default_search is read, bit 1 when
        // autoSuggestPopularList is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    defaultSearch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A JSON null here leaves the list null but still marks the key as present.
                    autoSuggestPopularList = nullableListOfHotWordAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. Example:
        // {"default_search":"x"} leaves the mask at 0xfffffffe, so the reflective path runs and
        // the list takes its default null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters except the defaults are provided, it's fine to invoke the
            // primary constructor directly.
            @Suppress("UNCHECKED_CAST")
            return SearchPageData(
                defaultSearch = defaultSearch,
                autoSuggestPopularList = autoSuggestPopularList
            )
        } else {
            // The lookup runs once and is cached in constructorRef; its parameters are the two
            // fields plus the Int defaults mask and the marker type.
            @Suppress("RESTRICTED_API")
            val localConstructor: Constructor<SearchPageData> =
                this.constructorRef ?: SearchPageData::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                defaultSearch,
                autoSuggestPopularList,
                mask0, /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * A null SearchPageData throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchPageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_search")
        nullableStringAdapter.toJson(writer, value_.defaultSearch)
        writer.name("autoSuggestPopularList")
        nullableListOfHotWordAdapter.toJson(writer, value_.autoSuggestPopularList)
        writer.endObject()
    }
}
