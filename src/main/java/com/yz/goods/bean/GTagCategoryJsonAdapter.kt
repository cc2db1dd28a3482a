/*
 * Converts between JSON objects and GTagCategory. The JSON keys differ from the property names,
 * such as Pagecategory for pageCategory. Reading records each key that appeared in a bit mask and
 * leaves the rest at their defaults. If every key was present, the direct constructor is used;
 * otherwise a cached, reflected synthetic constructor receives the mask. Writing always emits all
 * five keys.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GTagCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GTagCategory>() {
    /**
     * Matching is exact and case-sensitive, so a lowercase pagecategory key would fall into the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "Pagecategory",
            "Pagegroup1", "Pagegroup2", "Pagegroup3")

    /**
     * A single nullable String adapter handles all five properties, since each may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<GTagCategory>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GTagCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): GTagCategory {
        var label: String? = null
        var pageCategory: String? = null
        var pageGroup1: String? = null
        var pageGroup2: String? = null
        var pageGroup3: String? = null
        // Each present key clears one bit, from bit 0 for label through bit 4 for Pagegroup3, even
        // when the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000001.inv().toInt()
                }
                1 -> {
                    pageCategory = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000002.inv().toInt()
                }
                2 -> {
                    pageGroup1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000004.inv().toInt()
                }
                3 -> {
                    pageGroup2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000008.inv().toInt()
                }
                4 -> {
                    pageGroup3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000010.inv().toInt()
                }
            }
        }
        reader.endObject()
        // All five keys present leaves 0xffffffe0, the value -1 with bits 0 to 4 cleared. With
        // only label and Pagecategory present, bits 2 to 4 stay set, the mask is 0xfffffffc, and
        // the synthetic constructor defaults the three page groups.
        return if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GTagCategory(
                    label = label,
                    pageCategory = pageCategory,
                    pageGroup1 = pageGroup1,
                    pageGroup2 = pageGroup2,
                    pageGroup3 = pageGroup3
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("NAME_SHADOWING")
            val localConstructorRef: Constructor<GTagCategory> = this.constructorRef ?:
            (GTagCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor lookup runs once and is then reused; two threads racing here may
                // each store an equivalent constructor.
                this.constructorRef = it })
            // The arguments are the five strings, then the mask, then null in the marker slot that
            // the synthetic constructor signature requires.
            val result = localConstructorRef.newInstance(
                    label,
                    pageCategory,
                    pageGroup1,
                    pageGroup2,
                    pageGroup3,
                    mask,
                    null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value: GTagCategory?) {
        // A null value throws; callers writing nullable values need the nullSafe wrapper.
        value?.let { value_ ->
            writer.beginObject()
            writer.name("label")
            nullableStringAdapter.toJson(writer, value_.label)
            writer.name("Pagecategory")
            nullableStringAdapter.toJson(writer, value_.pageCategory)
            writer.name("Pagegroup1")
            nullableStringAdapter.toJson(writer, value_.pageGroup1)
            writer.name("Pagegroup2")
            nullableStringAdapter.toJson(writer, value_.pageGroup2)
            writer.name("Pagegroup3")
            nullableStringAdapter.toJson(writer, value_.pageGroup3)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
