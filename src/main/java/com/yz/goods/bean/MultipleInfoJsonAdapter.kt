/*
 * Converts MultipleInfo to and from JSON with Moshi. fromJson reads the five keys in any order
 * through per-type delegate adapters and clears one bit of a mask for each key it sees. If all
 * five keys appear, it calls the primary constructor. Otherwise it calls the synthetic defaults
 * constructor by reflection, cached in constructorRef, so absent keys take their Kotlin defaults.
 * toJson writes all five keys in one fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.io.IOException
import java.lang.reflect.Constructor

class MultipleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleInfo>() {
    /**
     * Option indexes 0 to 4 match the when branches in fromJson and the mask bits 0x1 to 0x10, so
     * reordering here means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_show", "multiple_name",
            "show_priority_tags", "url", "show_price_guarantee")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "isShow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "multipleName")

    private val urlAdapter: JsonAdapter<DynamicURL?> = moshi.adapter<DynamicURL?>(DynamicURL::class.java, emptySet(),
            "url")

    /**
     * The defaults constructor is looked up once and then reused; volatile lets other threads see
     * the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<MultipleInfo>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MultipleInfo {
        var isShow: Int? = 0
        var multipleName: String? = null
        var showPriorityTags: Int? = 0
        var url: DynamicURL? = null
        var showPriceGuarantee: Int? = 0
        // Starts with every bit set; a bit still set after the loop means that parameter was
        // absent and must take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for an Int key throws instead of falling back to the default;
                    // only an absent key gets the default.
                    isShow = intAdapter.fromJson(reader)
                    if (isShow == null) {
                        throw Util.unexpectedNull("isShow", "is_show", reader)
                    }
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    // Null is accepted here and for url, and is passed on as null rather than
                    // replaced by the default.
                    multipleName = stringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    showPriorityTags = intAdapter.fromJson(reader)
                    if (showPriorityTags == null) {
                        throw Util.unexpectedNull("showPriorityTags", "show_priority_tags", reader)
                    }
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    url = urlAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    showPriceGuarantee = intAdapter.fromJson(reader)
                    if (showPriceGuarantee == null) {
                        throw Util.unexpectedNull("showPriceGuarantee", "show_price_guarantee", reader)
                    }
                    mask = mask and 0x0010.inv()
                }
            }
        }
        reader.endObject()
        // -32 is ~0x1F, all five low bits cleared. For example, if only is_show and url are
        // present, the mask is -1 and ~0x1 and ~0x8 = -10, so the reflective path runs.
        if (mask == -32) {
            // Every field was read, so the primary constructor can be used directly
            return MultipleInfo(isShow!!, multipleName, showPriorityTags!!,
                    url, showPriceGuarantee!!)
        } else {
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<MultipleInfo>
            if (localConstructorRef == null) {
                // The parameter types, then the Int mask, then the marker must match the declared
                // synthetic signature exactly, or getDeclaredConstructor throws
                // NoSuchMethodException.
                constructor = MultipleInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, DynamicURL::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }
            val args = arrayOfNulls<Any?>(7)
            args[0] = isShow
            args[1] = multipleName
            args[2] = showPriorityTags
            args[3] = url
            args[4] = showPriceGuarantee
            // Set bits choose the defaulted parameters: with -10, bits 0x2, 0x4 and 0x10 remain,
            // so multiple_name, show_priority_tags and show_price_guarantee are defaulted.
            args[5] = mask
            args[6] = null
            return constructor.newInstance(*args)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MultipleInfo?) {
        // Nulls must be handled by wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_show")
        intAdapter.toJson(writer, value_.isShow)
        writer.name("multiple_name")
        stringAdapter.toJson(writer, value_.multipleName)
        writer.name("show_priority_tags")
        intAdapter.toJson(writer, value_.showPriorityTags)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("show_price_guarantee")
        intAdapter.toJson(writer, value_.showPriceGuarantee)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact length of GeneratedJsonAdapter(MultipleInfo): 21 + 12 + 1
        // characters.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("MultipleInfo").append(')').toString()
    }
}
