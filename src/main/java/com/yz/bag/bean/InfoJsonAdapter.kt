/*
 * Reads and writes Info as a JSON object of nine keys, such as hb_ids and value_format, through
 * Moshi. Every property is nullable, so fromJson never rejects a JSON null; it stores each
 * recognised value in a local and clears that key's bit in a mask. When all nine keys appeared it
 * calls the primary constructor directly. Otherwise it passes the mask to Kotlin's
 * default-argument constructor, found by reflection once and kept in constructorRef. toJson emits
 * the nine keys in the same order as options.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {

    /**
     * A key's position in this list is both its selectName result and its mask bit, amount as 0
     * through value_format as 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "amount_format", "hb_id", "hb_sn", "hb_ids", "single_value", "single_value_format", "value", "value_format")
    /**
     * javaObjectType gives the boxed Double so a null can be held; the last argument only names
     * the property in error messages.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amountFormatted")
    /**
     * Shared by hbId and value, both Int?, each decoded from one JSON number into a boxed Integer.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "hbId")
    /**
     * The element type is the boxed Integer, matching the List<Int?> property.
     */
    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "hbIds")

    /**
     * Caches the default-argument constructor; it is volatile so a constructor found by one thread
     * is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Info>? = null

    override fun toString(): String {
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Info").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Info {
        var result0: Double? = null
        var result1: String? = null
        var result2: Int? = null
        var result3: String? = null
        var result4: List<Int?>? = null
        var result5: String? = null
        var result6: String? = null
        var result7: Int? = null
        var result8: String? = null
        // Bits 0 to 8 track the nine keys; all start set and each key read clears its bit, so
        // reading all nine leaves -512.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their whole values, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is stored as null and still counts as present, clearing bit
                    // 0.
                    result0 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    result4 = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // value shares the Int adapter with hb_id but clears its own bit 7.
                    result7 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    result8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // Every property was present: no defaults needed, use the primary constructor
        if (mask0 == -512) {
            return Info(result0, result1, result2, result3, result4, result5, result6, result7, result8)
        }
        // The volatile field is read once so the null check and the call see the same reference.
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // Nullable Double and Int parameters are looked up as boxed classes, while the mask is
            // the primitive int followed by the marker type, matching the default-argument
            // constructor's signature.
            val constructor = Info::class.java.getDeclaredConstructor(Double::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // Example: JSON {"hb_id": 7} clears only bit 2, so the mask is -5 and the other eight
            // parameters take their declared defaults, which Info gives as null.
            constructor.newInstance(result0, result1, result2, result3, result4, result5, result6, result7, result8, mask0, null)
        } else {
            // Later calls skip the reflective lookup and reuse the cached constructor.
            localConstructor.newInstance(result0, result1, result2, result3, result4, result5, result6, result7, result8, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Info?) {
        if (value_ == null) {
            // Only a non-null Info is accepted; callers that need to write null must wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each of the nine properties is handed to its adapter in options order, null values
        // included, so the written keys match what fromJson reads.
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("amount_format")
        nullableStringAdapter.toJson(writer, value_.amountFormatted)
        writer.name("hb_id")
        nullableIntAdapter.toJson(writer, value_.hbId)
        writer.name("hb_sn")
        nullableStringAdapter.toJson(writer, value_.hbSn)
        writer.name("hb_ids")
        nullableListOfNullableIntAdapter.toJson(writer, value_.hbIds)
        writer.name("single_value")
        nullableStringAdapter.toJson(writer, value_.singleValue)
        writer.name("single_value_format")
        nullableStringAdapter.toJson(writer, value_.singleValueFormatted)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.name("value_format")
        nullableStringAdapter.toJson(writer, value_.valueFormatted)
        writer.endObject()
    }
}
