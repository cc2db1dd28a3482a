/*
 * Converts ModelInfo to and from JSON with Moshi, mapping thirteen snake_case keys onto the
 * class's nullable String properties. fromJson walks an object key by key, matching names through
 * options and reading every value with one shared String? adapter, while a bitmask records which
 * keys appeared. When all thirteen appeared it calls the constructor directly; otherwise it calls
 * ModelInfo's default-argument constructor through reflection, cached in constructorRef, so absent
 * keys take their declared defaults. toJson writes all thirteen keys in the same order as options.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 商品详情-模特信息
 */
@kotlin.Suppress("unused")
internal class ModelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ModelInfo>() {
    /**
     * The capacity 31 equals the length of the text built here, GeneratedJsonAdapter(ModelInfo),
     * so the builder never has to grow.
     */
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ModelInfo").append(')')
        }

    /**
     * The position of each name is the index selectName returns, and fromJson uses that index both
     * as its when branch and as the bit it clears in mask0, so reordering or adding names must
     * change all three places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "fitting_size",
            "fitting_size1", "fitting_size2", "fitting_size3", "in_vheight", "in_vhips",
            "in_vreal_bust", "in_vwaistline", "vheight", "vhips", "vreal_bust", "vwaistline")


    /**
     * A single adapter is shared by all thirteen fields, since each one has type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<ModelInfo>? = null

    public override fun fromJson(reader: JsonReader): ModelInfo {
        var avatar: String? = null
        var fittingSize: String? = null
        var fittingSize1: String? = null
        var fittingSize2: String? = null
        var fittingSize3: String? = null
        var inVheight: String? = null
        var inVhips: String? = null
        var inVrealBust: String? = null
        var inVwaistline: String? = null
        var vheight: String? = null
        var vhips: String? = null
        var vrealBust: String? = null
        var vwaistline: String? = null
        // Starts with every bit set; bit n is cleared when the key at options index n is read, so
        // a bit still set marks a key absent from the JSON. An explicit JSON null still clears its
        // bit, and a repeated key overwrites the earlier value while its bit stays cleared.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    fittingSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    fittingSize1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    fittingSize2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    fittingSize3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    inVheight = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    inVhips = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    inVrealBust = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    inVwaistline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    vheight = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    vhips = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    vrealBust = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    vwaistline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }


            }
        }
        reader.endObject()
        // Clearing bits 0 to 12 of -1 leaves -8192, which means every key was present and no
        // default is needed. For example, JSON holding only avatar gives mask0 = -1 and ~1 = -2,
        // so it takes the reflective path below.
        if (mask0 == -8192) {

            @Suppress("UNCHECKED_CAST")
            return ModelInfo(
                avatar = avatar,
                fittingSize = fittingSize,
                fittingSize1 = fittingSize1,
                fittingSize2 = fittingSize2,
                fittingSize3 = fittingSize3,
                inVheight = inVheight,
                inVhips = inVhips,
                inVrealBust = inVrealBust,
                inVwaistline = inVwaistline,
                vheight = vheight,
                vhips = vhips,
                vrealBust = vrealBust,
                vwaistline = vwaistline,
            )
        }

        // The looked-up constructor takes the thirteen values, then the mask, whose set bits make
        // ModelInfo use its declared default, null for every field, instead of the passed value,
        // then a marker argument that is passed as null.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor =
                ModelInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        }
        return constructor.newInstance(avatar, fittingSize, fittingSize1, fittingSize2, fittingSize3,
                inVheight, inVhips, inVrealBust, inVwaistline, vheight, vhips, vrealBust, vwaistline,
                mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: ModelInfo?) {
        // A null ModelInfo is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All thirteen keys are handed to the writer in options order, and null fields go through
        // the same nullable adapter as the rest.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("fitting_size")
        nullableStringAdapter.toJson(writer, value.fittingSize)

        writer.name("fitting_size1")
        nullableStringAdapter.toJson(writer, value.fittingSize1)

        writer.name("fitting_size2")
        nullableStringAdapter.toJson(writer, value.fittingSize2)

        writer.name("fitting_size3")
        nullableStringAdapter.toJson(writer, value.fittingSize3)

        writer.name("in_vheight")
        nullableStringAdapter.toJson(writer, value.inVheight)

        writer.name("in_vhips")
        nullableStringAdapter.toJson(writer, value.inVhips)

        writer.name("in_vreal_bust")
        nullableStringAdapter.toJson(writer, value.inVrealBust)

        writer.name("in_vwaistline")
        nullableStringAdapter.toJson(writer, value.inVwaistline)

        writer.name("vheight")
        nullableStringAdapter.toJson(writer, value.vheight)

        writer.name("vhips")
        nullableStringAdapter.toJson(writer, value.vhips)

        writer.name("vreal_bust")
        nullableStringAdapter.toJson(writer, value.vrealBust)

        writer.name("vwaistline")
        nullableStringAdapter.toJson(writer, value.vwaistline)

        writer.endObject()
    }
}
