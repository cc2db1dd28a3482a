/*
 * Reads and writes SizeColorList as a JSON object through Moshi, handing the three size keys to
 * one shared nullable Size adapter and the colour key to a SizeColorFilterInfo adapter. Reading
 * records in a bit mask which keys appeared. It then builds the object with the plain constructor
 * when all four keys were present, or otherwise with the reflective default-arguments constructor,
 * which is cached after its first lookup. Writing emits all four keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeColorListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SizeColorList>() {

    /**
     * The order here fixes the indices that selectName returns, so it must match the branches in
     * fromJson: 0 is size, 1 is top_es, 2 is bottom_es and 3 is color.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "top_es",
            "bottom_es", "color")
    private val nullableSizeAdapter: JsonAdapter<Size?> =
            moshi.adapter(Size::class.java, emptySet(), "size")

    private val nullableSizeColorFilterInfoAdapter: JsonAdapter<SizeColorFilterInfo?> =
            moshi.adapter(SizeColorFilterInfo::class.java, emptySet(), "color")

    /**
     * Holds the cached synthetic constructor; it is volatile so other threads see it, and a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SizeColorList>? = null

    /**
     * The capacity of 35 is exactly the length of the resulting string.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SizeColorList").append(')') }

    override fun fromJson(reader: JsonReader): SizeColorList {
        var size: Size? = null
        var topEs: Size? = null
        var bottomEs: Size? = null
        var color: SizeColorFilterInfo? = null
        // Starts with all bits set, and each key read clears its own bit, so a bit still set means
        // that field was absent and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    size = this.nullableSizeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    topEs = this.nullableSizeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    bottomEs = this.nullableSizeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    color = this.nullableSizeColorFilterInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with the low four bits cleared, meaning every key was present, so the
        // plain constructor is enough.
        if (mask0 == 0xfffffff0.toInt()) {
            return SizeColorList(
                size = size,
                topPlusSizeSpec = topEs,
                bottomPlusSizeSpec = bottomEs,
                color = color
            )
        } else {
            // For example, when only size and color are present the mask is 0xfffffff6, and bits 1
            // and 2 tell the Kotlin default-arguments constructor to use defaults for both
            // plus-size specs.
            val localConstructor: Constructor<SizeColorList> = this.constructorRef ?:
                    SizeColorList::class.java.getDeclaredConstructor(Size::class.java,
                    Size::class.java, Size::class.java, SizeColorFilterInfo::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                /* size = */ size,
                /* topPlusSizeSpec = */ topEs,
                /* bottomPlusSizeSpec = */ bottomEs,
                /* color = */ color,
                /* mask1 = */ mask0,
                /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SizeColorList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        this.nullableSizeAdapter.toJson(writer, value_.size)
        writer.name("top_es")
        this.nullableSizeAdapter.toJson(writer, value_.topPlusSizeSpec)
        writer.name("bottom_es")
        this.nullableSizeAdapter.toJson(writer, value_.bottomPlusSizeSpec)
        writer.name("color")
        this.nullableSizeColorFilterInfoAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
