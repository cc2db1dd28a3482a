/*
 * Converts Amount to and from JSON with Moshi, using one nullable string adapter for both string
 * fields and a nullable Int adapter for value. fromJson clears one bit per field it reads, so
 * afterwards the mask says which fields were absent. That mask decides between the primary
 * constructor and a cached reflective constructor that fills defaults. toJson writes the three
 * fields in a fixed order.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmountJsonAdapter(moshi: Moshi) : JsonAdapter<Amount>() {

    /**
     * selectName returns the index of a matched name here (0, 1 or 2) and -1 for any unknown name,
     * which is then skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "usd_value", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "currency")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Amount>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Amount").append(')')
    }

    override fun fromJson(reader: JsonReader): Amount {
        var currency: String? = null
        var usdValue: String? = null
        var value: Int? = null
        // Bit 0 is currency, bit 1 usdValue and bit 2 value; a set bit means that parameter keeps
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    usdValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three fields read, -1 with bits 0 to 2 cleared gives 0xfffffff8; for example,
        // input holding only currency leaves 0xfffffffe, so the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return Amount(
                currency = currency,
                usdValue = usdValue,
                value = value
            )
        } else {
            // Looked up once and stored in the volatile field; the mask tells this constructor
            // which parameters to default, and the trailing null fills the marker slot.
            val localConstructor: Constructor<Amount> = this.constructorRef ?:
                    Amount::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    java.lang.Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                currency,
                usdValue,
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Amount?) {
        // A null value is refused here, so callers writing nullable Amounts need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("usd_value")
        nullableStringAdapter.toJson(writer, value_.usdValue)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
