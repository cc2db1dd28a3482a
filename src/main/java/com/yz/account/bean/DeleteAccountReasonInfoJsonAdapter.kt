/*
 * Converts DeleteAccountReasonInfo to and from a JSON object with a single index key, delegating
 * the nested value to Moshi's adapter for Index. fromJson tracks in one mask bit whether the key
 * appeared, then uses either the plain constructor or a cached reflective one that applies the
 * default.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAccountReasonInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteAccountReasonInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("index")

    private val nullableIndexAdapter: JsonAdapter<Index?> = moshi.adapter(Index::class.java,
            emptySet(), "index")

    @Volatile
    private var constructorRef: Constructor<DeleteAccountReasonInfo>? = null

    /**
     * Capacity 45 matches the resulting text: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DeleteAccountReasonInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): DeleteAccountReasonInfo {
        var index: Index? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    index = nullableIndexAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared: the index key was present, even if it held null. When the
        // key is absent, mask0 stays -1 and the reflective branch lets the constructor use the
        // class's default null.
        return if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            DeleteAccountReasonInfo(
                index = index
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DeleteAccountReasonInfo> = this.constructorRef ?:
                    DeleteAccountReasonInfo::class.java.getDeclaredConstructor(Index::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments are the value, the mask flagging index for its default, and null for
            // the marker parameter.
            localConstructor.newInstance(
                index,
                mask0,
                null
            )
        }
    }

    /**
     * A null object throws instead of being written as JSON null; callers who need that must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DeleteAccountReasonInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        nullableIndexAdapter.toJson(writer, value_.index)
        writer.endObject()
    }
}
