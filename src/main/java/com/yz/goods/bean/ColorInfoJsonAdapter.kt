/*
 * Converts ColorInfo to and from a JSON object with one key, passing the value through Moshi's
 * String adapter. fromJson records whether that key appeared in a one-bit mask. If it did, the
 * plain constructor is used; otherwise a default-arguments constructor, found by reflection and
 * cached, fills in ColorInfo's declared default.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ColorInfo using the keys value. Any other key is skipped.
 */
class ColorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColorInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<ColorInfo>? = null

    /**
     * Capacity 31 is the result's exact length: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ColorInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ColorInfo {
        var value: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // -1 with bit 0 cleared is -2, the value tested below. An explicit JSON null
                    // also clears the bit.
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return ColorInfo(
                value = value
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ColorInfo>? = constructorRef
            if (localConstructor == null) {
                localConstructor = ColorInfo::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The mask is still -1 here, so value is replaced by the parameter's default, null.
            // The last argument fills the marker parameter.
            return localConstructor.newInstance(
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ColorInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
