/*
 * Converts GoodsActivityInfo to and from JSON, mapping the data key to activityContent. fromJson
 * records in a bit mask which of the two keys it saw. When a key is missing, it builds through a
 * cached defaults constructor, so a missing type takes its default of 2. toJson always writes both
 * keys.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsActivityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsActivityInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "activityContent")

    /**
     * Reads a non-nullable Int, so a JSON null for type is rejected in fromJson instead of stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<GoodsActivityInfo>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GoodsActivityInfo").append(')') }

    override fun fromJson(reader: JsonReader): GoodsActivityInfo {
        // If the type key never arrives, this 0 is not used: its mask bit stays set and the
        // constructor substitutes 2.
        var type = 0
        var activityContent: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activityContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A null result raises the exception built by Util.unexpectedNull, naming the
                    // type property and JSON key.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch needs both low bits cleared, meaning both keys appeared. Example:
        // {"data":"x"} clears only bit 1, leaving 0xfffffffe, so the defaults constructor runs and
        // type becomes 2.
        return if (mask0 == 0xfffffffc.toInt()) {
            GoodsActivityInfo(
                activityContent = activityContent,
                type = type
            )
        } else {
            // Its parameters are content, type, the mask and a marker; the marker is passed as
            // null.
            val localConstructor: Constructor<GoodsActivityInfo> = this.constructorRef ?:
                    GoodsActivityInfo::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                activityContent,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsActivityInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.activityContent)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
