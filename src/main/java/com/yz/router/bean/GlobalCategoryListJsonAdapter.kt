/*
 * Converts GlobalCategoryList to and from a JSON object whose list member maps strings to string
 * arrays. Reading records in a bit mask whether list appeared. When it did, the value goes
 * straight to the primary constructor. When it did not, a reflectively found constructor that
 * takes the mask lets the property fall back to its declared default. Writing always emits list.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class GlobalCategoryListJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalCategoryList>() {
    /**
     * Cached constructor, looked up on the first read that lacks list. Volatile makes a write from
     * one thread visible to others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GlobalCategoryList>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * Built from a parameterized Map<String, String[]> type, so Moshi resolves the key, array and
     * element adapters.
     */
    private val nullableMapOfStringNullableArrayOfStringAdapter: JsonAdapter<Map<String, Array<String>>?> =
            moshi.adapter<Map<String, Array<String>>?>(Types.newParameterizedType(Map::class.java,
                    String::class.java, Types.arrayOf(String::class.java)), emptySet(),
                    "map")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GlobalCategoryList").append(')')
    }

    override fun fromJson(reader: JsonReader): GlobalCategoryList {
        var map: Map<String, Array<String>>? = null
        // Every bit set means every property starts as absent; bit 0 belongs to list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the other fields in this package, a JSON null is accepted here and
                    // still counts as present.
                    map = nullableMapOfStringNullableArrayOfStringAdapter.fromJson(reader)
                    // Marks "list" as present
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with list present, -1 and 1.inv() is -1 and -2, which gives -2, so the primary
        // constructor runs; with list absent, mask0 stays -1.
        if (mask0 == -2) {
            return GlobalCategoryList(
                    map = map
            )
        }
        // Absent properties take their defaults through the synthetic default constructor
        val localConstructor: Constructor<GlobalCategoryList> = this.constructorRef
                ?: GlobalCategoryList::class.java.getDeclaredConstructor(Map::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the map, the mask whose set bit 0 requests the
        // default, and null for the marker parameter.
        return localConstructor.newInstance(map, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GlobalCategoryList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when map is null, leaving that case to the nullable map adapter.
        writer.name("list")
        nullableMapOfStringNullableArrayOfStringAdapter.toJson(writer, value_.map)
        writer.endObject()
    }
}
