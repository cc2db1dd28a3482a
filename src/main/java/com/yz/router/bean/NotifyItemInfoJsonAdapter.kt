/*
 * Reads and writes NotifyItemInfo as a JSON object with the keys "url" and "tips" through Moshi.
 * fromJson matches each key against options and passes its value to a nullable adapter taken from
 * the Moshi instance. Each key seen clears one bit of a mask. The mask then decides between the
 * plain constructor and a cached reflective constructor that applies declared defaults. toJson
 * writes both keys back in the same order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotifyItemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NotifyItemInfo>() {
    /**
     * Position in this list is the index selectName returns, so branch 0 in fromJson is "url" and
     * branch 1 is "tips".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "tips")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tips")

    /**
     * Filled lazily in fromJson. It is volatile so a constructor cached by one thread is seen by
     * others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotifyItemInfo>? = null

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("NotifyItemInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): NotifyItemInfo {
        reader.beginObject()
        var url: DynamicURL? = null
        var tips: String? = null
        // All bits start set, with bit 1 for url and bit 2 for tips. A bit is cleared once its key
        // appears, even when the value is a JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    tips = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 has bits 1 and 2 cleared. If only "tips" is read, mask0 is 0xfffffffb, this
        // test fails, and url takes its default through the constructor below.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with reflection defaults are assigned.
            return NotifyItemInfo(
                url = url,
                tips = tips
            )
        }
        // The leading Int parameter has no JSON name and always keeps its default.
        val localConstructor: Constructor<NotifyItemInfo> = this.constructorRef ?:
        NotifyItemInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, DynamicURL::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Bits still set in mask0 tell this constructor which parameters get their defaults, and
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            0,
            url,
            tips,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotifyItemInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.name("tips")
        nullableStringAdapter.toJson(writer, value_.tips)
        writer.endObject()
    }
}
