/*
 * Reads and writes PaymentLogo as JSON through Moshi, with one string adapter for both keys.
 * fromJson clears a mask bit for each key it finds. When both keys are present it calls the plain
 * constructor. Otherwise a cached default-argument constructor fills the missing values with their
 * declared null defaults. toJson always writes both keys.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentLogoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentLogo>() {
    @Volatile
    private var constructorRef: Constructor<PaymentLogo>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("img", "name")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "img")

    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(")
            .append("PaymentLogo").append(')').toString()

    override fun fromJson(reader: JsonReader): PaymentLogo {
        var img: String? = null
        var name: String? = null
        // Bit 0 tracks img and bit 1 tracks name; a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. With only img present the mask is -2, and with only
        // name it is -3, so the reflective path runs.
        @Suppress("UNCHECKED_CAST") return if (mask0 == -4) {
            PaymentLogo(img, name)
        } else {
            // Looked up once and then reused. The mask int follows the two strings, and the marker
            // argument is passed as null.
            val localConstructor: Constructor<PaymentLogo> = this.constructorRef ?:
                    PaymentLogo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(img, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentLogo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
