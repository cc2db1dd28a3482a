/*
 * Reads and writes MixMatchInfo as a JSON object with the keys label, status and save_message.
 * While reading, a bit mask tracks which keys are present. When all three appear, the object is
 * built directly. Otherwise a cached reflective constructor receives the mask, so absent
 * properties take their declared defaults: status 0 and null strings. Writing emits the three keys
 * in that order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MixMatchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MixMatchInfo>() {
    /**
     * The constructor is looked up once, on the first read that misses a key, and is reused by
     * later reads.
     */
    @Volatile
    private var constructorRef: Constructor<MixMatchInfo>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "status", "save_message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    /**
     * 34 is the exact length: 21 prefix characters, 12 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MixMatchInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): MixMatchInfo {
        var label: String? = null
        var status: Int? = 0
        var saveMessage: String? = null
        // Reading label, status and save_message clears bits 0x01, 0x02 and 0x04 respectively.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    // status maps to a non-null Int, so a JSON null fails here instead of falling
                    // back to 0.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status",
                        reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    saveMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits are cleared. For example, the JSON {"status":2} leaves
        // the mask at 0xfffffffd, so the reflective path builds the object with label and
        // saveMessage at their defaults.
        return if (mask == 0xfffffff8.toInt()) {
            MixMatchInfo(
                label = label,
                status = status!!,
                saveMessage = saveMessage
            )
        } else {
            // The parameters are label, status, save message, the default mask and the marker. The
            // marker is passed as null below.
            val localConstructor: Constructor<MixMatchInfo> = constructorRef ?:
            MixMatchInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
            localConstructor.newInstance(
                label,
                status,
                saveMessage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MixMatchInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("save_message")
        nullableStringAdapter.toJson(writer, value_.saveMessage)
        writer.endObject()
    }
}
