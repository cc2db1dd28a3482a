/*
 * Converts RecommendWord to and from a JSON object with keys id, name and url, handing each value
 * to an adapter taken from the Moshi instance at construction. Reading keeps the fields in locals
 * plus a bit mask of which keys appeared. It then builds the object through the primary
 * constructor, or through the Kotlin defaults constructor, found by reflection and cached, when
 * some key was missing. Writing emits all three keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class RecommendWordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendWord>() {
    /**
     * selectName returns positions in this list, so the when-branch numbers and mask bits in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; until it is set, each
     * partial read looks it up again.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendWord>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RecommendWord").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendWord {
        var id: Int? = 0
        var name: String? = null
        var url: DynamicURL? = null
        // Each bit starts set and is cleared when its key is read: bit 1 for id, 2 for name, 4 for
        // url.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x000000001.inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000002.inv()
                }
                2 -> {
                    url = this.nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000000004.inv()
                }
            }
        }
        reader.endObject()
        // All three bits cleared means every key was present. Example: {"id":5} leaves mask0 at
        // 0xfffffffe, so the else branch runs with name and url still flagged to take their
        // defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return RecommendWord(
                id = id!!,
                name = name,
                url = url,
            )
        } else {
            val localConstructor: Constructor<RecommendWord>? = this.constructorRef
            return (localConstructor ?: RecommendWord::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(id,
                name,
                url,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendWord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        this.nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
