/*
 * Converts CombinedPriceInfo to and from a JSON object with the keys combo_name and url. The name
 * goes through a nullable string adapter and the link through a DynamicURL adapter, both taken
 * from the same Moshi instance. fromJson records in a bit mask which keys were present, then picks
 * the plain constructor or the cached default-argument constructor. As a result, an absent
 * combo_name gets the default declared in CombinedPriceInfo, while an explicit null stays null.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class CombinedPriceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombinedPriceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("combo_name",
        "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<CombinedPriceInfo>? = null

    /**
     * Capacity 39 is 21 for the prefix, 17 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CombinedPriceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CombinedPriceInfo {
        var name: String? = null
        var url: DynamicURL? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and both their name and value are skipped; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. A body holding only url ends at -2, which leaves bit
        // 0 set so the name takes its default.
        if (mask0 == -4) {
            return CombinedPriceInfo(
                name = name,
                url = url
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<CombinedPriceInfo>? = constructorRef
            // The lookup is stored in the volatile field so it happens only once in the normal
            // case. The Int mask and marker parameters are the ones Kotlin adds for default
            // arguments.
            if (localConstructor == null) {
                localConstructor = CombinedPriceInfo::class.java.getDeclaredConstructor(String::class.java,
                    DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                name,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CombinedPriceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("combo_name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
