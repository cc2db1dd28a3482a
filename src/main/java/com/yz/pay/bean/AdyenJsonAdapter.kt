/*
 * Converts Adyen to and from JSON with Moshi, handing the action value to a nullable string
 * adapter. fromJson walks the object and records in a bitmask whether action was seen, then picks
 * a constructor from that mask. toJson rejects a null Adyen and writes the action field.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdyenJsonAdapter(moshi: Moshi) : JsonAdapter<Adyen>() {

    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<Adyen>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Adyen").append(')')
    }

    override fun fromJson(reader: JsonReader): Adyen {
        var action: String? = null
        // All bits start set, meaning every parameter takes its default; reading action clears bit
        // 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only if action appeared, even as JSON null, so the plain
        // constructor can be used.
        if (mask0 == 0xfffffffe.toInt()) {
            return Adyen(
                action = action
            )
        } else {
            // If action was absent the mask stays -1, so this looked-up constructor takes the mask
            // and a marker and lets Kotlin apply the declared default; it is cached in the
            // volatile field, so a race only repeats the lookup.
            val localConstructor: Constructor<Adyen> = this.constructorRef ?:
                    Adyen::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                action,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Adyen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
