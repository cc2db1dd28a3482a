/*
 * Converts HotWord to and from JSON objects keyed url, keywords and is_hot, handing each value to
 * a per-field adapter obtained from the Moshi instance at construction. Reading walks the object
 * once, storing each recognized value in a local and clearing that field's bit in a mask. The mask
 * then decides between the plain constructor and a reflective one that fills in Kotlin defaults
 * for absent fields. Writing emits all three keys in a fixed order.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class HotWordJsonAdapter(moshi: Moshi) : JsonAdapter<HotWord>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for url, 1 for keywords, 2 for
     * is_hot.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "keywords", "is_hot")
    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "keywords")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isHot")

    /**
     * Caches the reflective defaults constructor after its first lookup; it is volatile so other
     * threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HotWord>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("HotWord").append(')')
    }

    override fun fromJson(reader: JsonReader): HotWord {
        var url: DynamicURL? = null
        var keywords: String? = null
        var isHot: Int? = 0
        // Bit i stays set until the key at options index i has been read; starting at -1 means
        // every bit is set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value; clearing an already cleared bit
                    // changes nothing.
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    keywords = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // A JSON null for is_hot is rejected with a data exception naming both the
                    // property and the JSON key, because the field is a non-null Int.
                    isHot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHot",
                        "is_hot",
                        reader
                    )

                    mask0 = mask0 and 4.inv()
                }

            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys appeared.
        // Example: only url and keywords present gives mask 0xfffffffc, so the else branch runs
        // and isHot gets its default 0.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters except the defaults are provided, it's fine to invoke the
            // primary constructor directly.
            @Suppress("UNCHECKED_CAST")
            return HotWord(
                url = url,
                keywords = keywords,
                isHot = isHot!!
            )
        } else {
            // The extra Int parameter is the defaults mask: Kotlin's synthetic constructor uses
            // the declared default for each parameter whose bit is set and the passed value
            // otherwise, with null for the trailing marker.
            @Suppress("RESTRICTED_API")
            val localConstructor: Constructor<HotWord> =
                this.constructorRef ?: HotWord::class.java.getDeclaredConstructor(
                    DynamicURL::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                url,
                keywords,
                isHot,
                mask0,
                null
            )
        }
    }

    /**
     * A null HotWord throws instead of being written as JSON null; nullable values need a
     * null-safe wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: HotWord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order, whether or not the field values are null.
        writer.beginObject()
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("is_hot")
        intAdapter.toJson(writer, value_.isHot)
        writer.endObject()
    }
}
