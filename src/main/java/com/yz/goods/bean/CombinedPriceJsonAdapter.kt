/*
 * Converts CombinedPrice to and from a JSON object with the keys show_combo_deals and info. The
 * boolean goes through a Moshi Boolean adapter, and the nested object through whatever
 * CombinedPriceInfo adapter the same Moshi instance supplies. fromJson tracks present keys in a
 * bit mask, as the other adapters do. With both keys it uses the plain constructor; otherwise it
 * uses the cached default-argument constructor, so a missing key falls back to the class defaults.
 * toJson always writes both keys.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CombinedPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombinedPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("show_combo_deals",
        "info")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isShow")

    private val nullableCombinedPriceInfoAdapter: JsonAdapter<CombinedPriceInfo?> =
        moshi.adapter(CombinedPriceInfo::class.java, emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<CombinedPrice>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CombinedPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): CombinedPrice {
        // This false is only a placeholder. When the key is absent, the mask bit stays set and the
        // constructor's declared default is used instead.
        var isShow: Boolean = false
        var info: CombinedPriceInfo? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the nullable fields, an explicit null here is rejected with an
                    // exception naming both the property and the JSON key, instead of falling back
                    // to false.
                    isShow = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isShow", "show_combo_deals", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    info = nullableCombinedPriceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were seen. A body with only info gives -2, which routes through the
        // default-argument constructor with bit 0 set, so isShow gets its default.
        if (mask0 == -4) {
            return CombinedPrice(
                isShow = isShow,
                info = info
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<CombinedPrice>? = constructorRef
            if (localConstructor == null) {
                // Boolean is looked up as the primitive type because a non-null Kotlin Boolean
                // parameter is a JVM primitive boolean.
                localConstructor = CombinedPrice::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    CombinedPriceInfo::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                isShow,
                info,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CombinedPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_combo_deals")
        // isShow is written even when false, so the key is always present in the output.
        booleanAdapter.toJson(writer, value_.isShow)
        writer.name("info")
        nullableCombinedPriceInfoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
