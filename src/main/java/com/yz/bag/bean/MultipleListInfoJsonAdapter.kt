/*
 * Converts MultipleListInfo to and from a JSON object with seven keys, passing the ints, the
 * nullable name and the nullable url to adapters taken from the Moshi instance. fromJson tracks in
 * a bit mask which keys appeared. When all of them were present, it uses the ordinary constructor.
 * Otherwise it uses the Kotlin defaults constructor, found by reflection and cached, so absent
 * keys get the class defaults. toJson writes all seven keys in a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class MultipleListInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultipleListInfo>() {
    /**
     * Positions in this list are the indexes selectName returns and must line up with the when
     * branches below; -1 means the key is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mid", "name", "number",
            "off", "is_show_multiple", "show_add", "url")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "mid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
            moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    /**
     * Looked up on the first read that lacks some key and reused afterwards; the volatile field
     * makes the cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MultipleListInfo>? = null

    /**
     * 38 is 21 for "GeneratedJsonAdapter(" plus 16 for "MultipleListInfo" plus 1 for ")".
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MultipleListInfo").append(')') }

    override fun fromJson(reader: JsonReader): MultipleListInfo {
        var mid: Int? = 0
        var name: String? = null
        var number: Int? = 0
        var off: Int? = 0
        // Though the class default is 1, this initial 0 never reaches the object: either the key
        // overwrites it, or its mask bit stays set and the defaults constructor puts in 1.
        var isShowMultiple: Int? = 0
        var isShowAddView: Int? = 0
        var url: DynamicURL? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for an int key throws JsonDataException; only a missing key
                    // leads to the default.
                    mid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // name and url accept null and still clear their bits, so an explicit null
                    // counts as a supplied value.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    number = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("number", "number", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    off = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("off", "off", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isShowMultiple = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isShowMultiple", "is_show_multiple", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isShowAddView = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isShowAddView", "show_add", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits (0x7f) cleared, so every key was present.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MultipleListInfo(
                    mid = mid!!,
                    name = name,
                    number = number!!,
                    off = off!!,
                    isShowMultiple = isShowMultiple!!,
                    isShowAddView = isShowAddView!!,
                    url = url)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MultipleListInfo> = constructorRef ?:
                MultipleListInfo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DynamicURL::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: for {"mid":5} the mask is 0xfffffffe, so number and off become 0, name and
            // url become null, and isShowMultiple and isShowAddView become 1. The mask goes in as
            // the extra int, and the final null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                    mid,
                    name,
                    number,
                    off,
                    isShowMultiple,
                    isShowAddView,
                    url,
                    mask0,
                    null)
        }
    }

    /**
     * Null values must be handled by wrapping this adapter with nullSafe(); otherwise this throws
     * a NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: MultipleListInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mid")
        intAdapter.toJson(writer, value_.mid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("off")
        intAdapter.toJson(writer, value_.off)
        writer.name("is_show_multiple")
        intAdapter.toJson(writer, value_.isShowMultiple)
        writer.name("show_add")
        intAdapter.toJson(writer, value_.isShowAddView)
        writer.name("url")
        // A null url is still passed to the url adapter; whether the key is then written depends
        // on the writer's serializeNulls setting.
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
