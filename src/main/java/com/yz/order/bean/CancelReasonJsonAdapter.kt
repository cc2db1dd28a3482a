/*
 * Converts CancelReason to and from a JSON object with the keys "reason" and "id", handing each
 * value to a Moshi adapter built once in the constructor. While reading, a bit mask records which
 * keys appeared. The mask then decides between the plain constructor and a defaults constructor
 * that is looked up by reflection and cached. Writing always emits both keys.
 */
package com.yz.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelReasonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelReason>() {
    /**
     * The order here fixes the indexes that selectName returns: "reason" is 0 and "id" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "reason")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CancelReason").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CancelReason {
        var reason: String? = null
        var id: Int = 0
        // All bits start set, and each key that is read clears its own bit: bit 0 for reason, bit
        // 1 for id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 ->  {
                    // An explicit JSON null for id throws instead of silently leaving the 0.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                                    reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                -1 -> {
                    // Unknown keys return -1, and both the name and its value are skipped so the
                    // reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields present: use the primary constructor, otherwise fall back to the defaults constructor
        if (mask0 == 0xfffffffc.toInt()) {
            return CancelReason(reason, id)
        } else {
            // For example, when only "reason" is present, mask0 is 0xfffffffe; the set bit 1 makes
            // the synthetic constructor use id's declared default, and the trailing null fills the
            // marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CancelReason> =
                    this.constructorRef ?:
                            CancelReason::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(reason, id, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CancelReason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<CancelReason>? = null
}
