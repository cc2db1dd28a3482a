/*
 * Converts PayInfo to and from a JSON object with eight keys, reading the first seven as nullable
 * strings and data as a map from string to any value. Reading records each key it sees by clearing
 * one bit of a mask. When all eight keys appear, it calls the PayInfo constructor directly.
 * Otherwise it calls the Kotlin synthetic defaults constructor through reflection and caches it,
 * so absent properties fall back to null. Writing emits all eight keys in a fixed order.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class PayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PayInfo>() {
    /**
     * selectName returns the index of the matched entry, so Bin with a capital B maps to branch 1;
     * matching is exact, so a lowercase bin returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "Bin", "lastFour",
            "logo", "tokenReference", "worldpaySessionId", "cvv", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    /**
     * Because the map's value type is Any, Moshi yields its standard types for nested values, such
     * as Double for numbers and Map or List for objects and arrays.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "paymentComponentData")

    /**
     * Filled on the first fromJson call that misses a key, then reused; a race between threads
     * only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PayInfo>? = null

    /**
     * 29 is the exact length of GeneratedJsonAdapter(PayInfo).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PayInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PayInfo {
        var brand: String? = null
        var bin: String? = null
        var lastFour: String? = null
        var logo: String? = null
        var tokenReference: String? = null
        var worldpaySessionId: String? = null
        var cvv: String? = null
        var paymentComponentData: Map<String, Any>? = null
        // Bits 0 to 7 follow the options order. A duplicate key overwrites the earlier value and
        // leaves its bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    bin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    lastFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    tokenReference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    worldpaySessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    cvv = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    paymentComponentData = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 has only the low eight bits cleared, meaning every key appeared, even if its
        // value was null. If cvv and data are absent, bits 6 and 7 stay set, the mask is
        // 0xffffffc0, and the reflective path runs.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor
            PayInfo(
                    brand = brand,
                    bin = bin,
                    lastFour = lastFour,
                    logo = logo,
                    tokenReference = tokenReference,
                    worldpaySessionId = worldpaySessionId,
                    cvv = cvv,
                    paymentComponentData = paymentComponentData
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PayInfo> = this.constructorRef ?:
                    PayInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            Map::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // The argument types must match the synthetic constructor exactly: the eight
            // properties, then the Int mask, then the marker passed as null.
            localConstructor.newInstance(
                    brand,
                    bin,
                    lastFour,
                    logo,
                    tokenReference,
                    worldpaySessionId,
                    cvv,
                    paymentComponentData,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null PayInfo is rejected here; callers who need to write null wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("Bin")
        nullableStringAdapter.toJson(writer, value_.bin)
        writer.name("lastFour")
        nullableStringAdapter.toJson(writer, value_.lastFour)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("tokenReference")
        nullableStringAdapter.toJson(writer, value_.tokenReference)
        writer.name("worldpaySessionId")
        nullableStringAdapter.toJson(writer, value_.worldpaySessionId)
        writer.name("cvv")
        nullableStringAdapter.toJson(writer, value_.cvv)
        writer.name("data")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.paymentComponentData)
        writer.endObject()
    }
}
