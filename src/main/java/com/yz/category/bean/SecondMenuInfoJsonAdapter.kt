/*
 * Reads and writes SecondMenuInfo as JSON by hand in the shape of a Moshi-generated adapter.
 * fromJson walks the object once, stores each known key in a local variable and records in a bit
 * mask which constructor parameters were present. If all twelve were present it calls the
 * constructor directly. Otherwise it calls the synthetic defaults constructor by reflection, which
 * it looks up once and caches. After either path it copies backgroundResId and isHeader onto the
 * result, because these are body properties. toJson writes every property back out under the same
 * keys.
 */
package com.yz.category.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class SecondMenuInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SecondMenuInfo>() {

    /**
     * The order matters: selectName returns the index in this list, and the when branches in
     * fromJson depend on those indexes. Indexes 0 to 11 match the constructor parameters in
     * declaration order, and 12 and 13 are the two body properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "top",
        "url",
        "is_new",
        "mm_new_image",
        "is_hot",
        "mm_hot_image",
        "is_color",
        "is_festival",
        "mm_festL_image",
        "mm_festR_image",
        "mm_festT_image",
        "children_list",
        "backgroundResId",
        "isHeader"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),"topName")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java,emptySet(),"url")

    /**
     * One int adapter is shared by the four flags and backgroundResId. A null read through it is
     * turned into an unexpectedNull error that names both the property and the JSON key.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!,emptySet(),"isNew")

    /**
     * Built from a parameterized List<MenuInfo> type, so Moshi resolves the element adapter for
     * MenuInfo.
     */
    private val nullableListOfMenuInfoAdapter: JsonAdapter<List<MenuInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MenuInfo::class.java
            ), emptySet(), "childMenuInfo"
        )


    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isHeader")

    /**
     * Unknown keys are skipped, and absent keys leave their local variable unchanged. A null value
     * for an Int or Boolean property throws instead of being defaulted.
     */
    override fun fromJson(reader: JsonReader): SecondMenuInfo? {
        var topName: String? = null
        var url: DynamicURL? = null
        var isNew: Int? = 0
        var newImageURL: String? = null
        var isHot: Int? = 0
        var hotImageURL: String? = null
        var isRedColor: Int? = 0
        var isFestival: Int? = 0
        var festLeftImageURL: String? = null
        var festRightImageURL: String? = null
        var festTopImageURL: String? = null
        var childMenuInfo: List<MenuInfo>? = null
        var backgroundResId: Int? = null
        var isHeader: Boolean? = null
        // Bit i stands for constructor parameter i and is cleared when that key is read. For
        // example, reading only "top" and "is_new" clears 0x1 and 0x4, which leaves 0xFFFFFFFA, or
        // -6.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, and the -1 branch handles
            // it.
            when (reader.selectName(options)){
                0 -> {topName = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0x1.inv()
                    }
                1 -> {url = nullableDynamicURLAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {isNew = intAdapter.fromJson(reader)
                    if (isNew == null) {
                        throw Util.unexpectedNull("isNew", "is_new", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {newImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {isHot = intAdapter.fromJson(reader)
                    if (isHot == null) {
                        throw Util.unexpectedNull("isHot", "is_hot", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                        hotImageURL = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0x20.inv()
                    }
                6 -> {
                    isRedColor = intAdapter.fromJson(reader)
                    if (isRedColor == null) {
                        throw Util.unexpectedNull("isRedColor", "is_color", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                        isFestival = intAdapter.fromJson(reader)
                        if (isFestival == null) {
                            throw Util.unexpectedNull("isFestival", "is_festival", reader)
                        }
                        mask = mask and 0x80.inv()
                    }
                8 -> {
                        festLeftImageURL = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0x100.inv()
                    }
                9 -> {
                        festRightImageURL = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0x200.inv()
                    }
                10 -> {
                    festTopImageURL = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0x400.inv()
                    }
                11 -> {
                    childMenuInfo = nullableListOfMenuInfoAdapter.fromJson(reader)
                        mask = mask and 0x800.inv()
                    }
                // Keys 12 and 13 do not touch the mask because they are not constructor
                // parameters. They are applied to the finished object instead.
                12 -> {
                        backgroundResId = intAdapter.fromJson(reader)
                        if (backgroundResId == null) {
                            throw Util.unexpectedNull("backgroundResId", "backgroundResId", reader)
                        }
                    }
                13 -> {
                        isHeader = booleanAdapter.fromJson(reader)
                        if (isHeader == null) {
                            throw Util.unexpectedNull("isHeader", "isHeader", reader)
                        }
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so the reader is positioned
                    // at the next key.
                    reader.skipValue()
                }
                else -> {
                    }
            }
        }
        reader.endObject()
        // -0x1000 is 0xFFFFF000, where all twelve low bits are cleared, so every constructor key
        // was present. If "children_list" is missing, for example, bit 0x800 stays set, the mask
        // is -0x800, and the reflective path runs.
        if (mask == -0x1000) {
            // All constructor parameters were read from JSON, so use the constructor directly.
            return SecondMenuInfo(
                topName = topName,
                url = url,
                isNew = isNew!!,
                newImageURL = newImageURL,
                isHot = isHot!!,
                hotImageURL = hotImageURL,
                isRedColor = isRedColor!!,
                isFestival = isFestival!!,
                festLeftImageURL = festLeftImageURL,
                festRightImageURL = festRightImageURL,
                festTopImageURL = festTopImageURL,
                childMenuInfo = childMenuInfo
            ).apply {
                // When a body key was absent, the elvis keeps the object's own initial value (0 or
                // false).
                this.backgroundResId = backgroundResId ?: this.backgroundResId
                this.isHeader = isHeader ?: this.isHeader
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SecondMenuInfo> = this.constructorRef ?:
            SecondMenuInfo::class.java.getDeclaredConstructor(
                String::class.java,
                DynamicURL::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                // Caches the constructor so the reflective lookup happens only on the first call
                // that needs it. Concurrent first calls may each look it up, and each stores an
                // equivalent constructor.
                this@SecondMenuInfoJsonAdapter.constructorRef = this
            }
            // The mask goes in as the extra int argument, and the synthetic constructor replaces
            // every parameter whose bit is still set with its declared default. The 0 placeholders
            // in the flag variables are therefore ignored for absent keys. The final null fills
            // the marker parameter.
            return localConstructor.newInstance(
                topName,
                url,
                isNew,
                newImageURL,
                isHot,
                hotImageURL,
                isRedColor,
                isFestival,
                festLeftImageURL,
                festRightImageURL,
                festTopImageURL,
                childMenuInfo,
                mask,
                null).apply {
                    // Same overlay as on the direct path, so both paths treat the body properties
                    // alike.
                    this.backgroundResId = backgroundResId ?: this.backgroundResId
                    this.isHeader = isHeader ?: this.isHeader
            }
        }
    }

    /**
     * Writes all fourteen keys, including null for absent nullable fields, so reading this output
     * back takes the direct constructor path. A null value throws, which is why callers with
     * nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SecondMenuInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top")
        nullableStringAdapter.toJson(writer, value_.topName)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.name("is_new")
        intAdapter.toJson(writer, value_.isNew)
        writer.name("mm_new_image")
        nullableStringAdapter.toJson(writer, value_.newImageURL)
        writer.name("is_hot")
        intAdapter.toJson(writer, value_.isHot)
        writer.name("mm_hot_image")
        nullableStringAdapter.toJson(writer, value_.hotImageURL)
        writer.name("is_color")
        intAdapter.toJson(writer, value_.isRedColor)
        writer.name("is_festival")
        intAdapter.toJson(writer, value_.isFestival)
        writer.name("mm_festL_image")
        nullableStringAdapter.toJson(writer, value_.festLeftImageURL)
        writer.name("mm_festR_image")
        nullableStringAdapter.toJson(writer, value_.festRightImageURL)
        writer.name("mm_festT_image")
        nullableStringAdapter.toJson(writer, value_.festTopImageURL)
        writer.name("children_list")
        nullableListOfMenuInfoAdapter.toJson(writer, value_.childMenuInfo)
        writer.name("backgroundResId")
        intAdapter.toJson(writer, value_.backgroundResId)
        writer.name("isHeader")
        booleanAdapter.toJson(writer, value_.isHeader)
        writer.endObject()
    }

    /**
     * The capacity of 36 is only an initial buffer size for the fixed text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SecondMenuInfo").append(')')
    }

    /**
     * Volatile makes a constructor cached by one thread visible to the others without locking.
     */
    @Volatile
    private var constructorRef: Constructor<SecondMenuInfo>? = null
}
