/*
 * Converts CategoryInfo objects to and from JSON for Moshi, mapping keys such as "mm_new_image"
 * and "children_list" onto the Kotlin properties. fromJson reads the object once, dispatches each
 * key by its index in options to a shared delegate adapter, and clears bits in a mask for the
 * defaultable properties it sees. If every tracked property was present, it calls the CategoryInfo
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, found by reflection
 * and cached in constructorRef, so the class's own defaults fill the gaps. Both paths assign
 * isChecked after construction, and toJson writes all eighteen keys back in the same order as
 * options.
 */
package com.yz.category.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

/**
 * JSON解析适配器
 */
class CategoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInfo>() {
    /**
     * selectName returns the position of the matched name in this list, so the when branches in
     * fromJson depend on this order; inserting or reordering a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_img",
        "link",
        "mid",
        "name",
        "params",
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

        "have_children",
        "children_list",
        "isChecked"
    )


    /**
     * One instance serves every nullable String field, not just categoryImg; the last argument
     * only labels the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "categoryImg"
    )

    /**
     * Used only for mid. A JSON null still comes back as null, and fromJson turns that into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "mid"
    )

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter(
        DynamicURL::class.java,
        emptySet(), "url"
    )

    /**
     * Shared by is_new, is_hot, is_color and is_festival; a JSON null from it is rejected in
     * fromJson rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "isNew"
    )

    /**
     * Shared by have_children and isChecked, both of which reject an explicit null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "haveChildren"
    )

    private val nullableChildMenuInfoAdapter: JsonAdapter<ChildMenuInfo?> = moshi.adapter(
        ChildMenuInfo::class.java,
        emptySet(), "childMenuInfo"
    )

    /**
     * Caches the reflective constructor lookup. Concurrent first calls may each look it up and
     * store it; any stored value is used afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryInfo>? = null


    /**
     * Locals stay null until their key is read. The Int and Boolean locals start at 0 and false so
     * that, on the reflective path, absent primitives still have a value that newInstance can
     * unbox; their mask bit then makes the constructor use its declared default.
     */
    override fun fromJson(reader: JsonReader): CategoryInfo {
        var categoryImg: String? = null

        var link: String? = null

        var mid: String? = null

        var name: String? = null

        var params: String? = null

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

        var haveChildren: Boolean? = false

        var childMenuInfo: ChildMenuInfo? = null

        var isChecked: Boolean? = null

        reader.beginObject()
        // Starts with every bit set; a set bit means "not seen, use the constructor default". Each
        // tracked key clears its bit: mid clears 0x4, and is_new through have_children clear 0x40
        // up to 0x8000.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys give -1. Duplicate keys are read again, and the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the reader would treat
                    // that value as the next name.
                    reader.skipValue()
                }
                0 -> {
                    categoryImg = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    link = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    mid = stringAdapter.fromJson(reader)
                    // Throws a JsonDataException naming both the property and the JSON key, so a
                    // null mid never reaches the constructor.
                    mid ?: throw Util.unexpectedNull("mid", "mid", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    params = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                }
                6 -> {
                    // A present key with a JSON null fails the parse, while an absent key falls
                    // back to the default. Nullable image URLs, by contrast, accept null and still
                    // clear their bit.
                    isNew = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNew",
                        "is_new",
                        reader
                    )
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    newImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    isHot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHot",
                        "is_hot",
                        reader
                    )
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    hotImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    isRedColor = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRedColor", "is_color", reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    isFestival = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFestival", "is_festival", reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    festLeftImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    festRightImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
                14 -> {
                    festTopImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }
                15 -> {
                    haveChildren = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("haveChildren", "have_children", reader)
                    mask = mask and 0x00008000.inv()
                }
                16 -> {
                    childMenuInfo = nullableChildMenuInfoAdapter.fromJson(reader)
                }
                17 -> {
                    // isChecked has no mask bit because it is not a constructor argument; it is
                    // only applied after construction.
                    isChecked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
                }
            }
        }
        // The mask is compared with 0xffff003b, which has bits 2 and 6–15 cleared. For example, a
        // payload without "is_hot" leaves 0x100 set, giving 0xffff013b, so it takes the reflective
        // branch.
        reader.endObject()
        // All defaultable fields were present: use the primary constructor
        return if (mask == 0xffff003b.toInt()) {
            // Every tracked field was read, so the non-null assertions on the primitives and mid
            // hold here.
            val info = CategoryInfo(
                categoryImg = categoryImg,
                link = link,
                mid = mid!!,
                name = name,
                params = params,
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
                haveChildren = haveChildren!!,
                childMenuInfo = childMenuInfo
            )
            // The parsed value is used only if the key appeared; otherwise the object's own
            // initial isChecked is kept.
            info.isChecked = isChecked ?: info.isChecked
            info
        } else {
            var localConstructor: Constructor<CategoryInfo>?
            localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the constructor's seventeen properties, then the Int
                // mask, then the marker type. It must change whenever CategoryInfo's constructor
                // changes, or the lookup throws NoSuchMethodException.
                localConstructor = CategoryInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,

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

                    Boolean::class.javaPrimitiveType,
                    ChildMenuInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The mask is passed as the extra Int. Each parameter whose bit is still set receives
            // CategoryInfo's default instead of the value given here, and the trailing null fills
            // the marker slot.
            val info = localConstructor!!.newInstance(
                categoryImg,
                link,
                mid,
                name,
                params,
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
                haveChildren,
                childMenuInfo,
                mask,
                null
            )
            // Same rule as the direct path: an absent isChecked keeps the constructed value.
            info.isChecked = isChecked ?: info.isChecked
            info
        }
    }


    /**
     * Writes keys in options order, passing nullable properties through the nullable adapters so
     * nulls are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
        // This adapter does not accept null itself; callers that need null support must use the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_img")
        nullableStringAdapter.toJson(writer, value_.categoryImg)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("mid")
        stringAdapter.toJson(writer, value_.mid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value_.params)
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
        writer.name("have_children")
        booleanAdapter.toJson(writer, value_.haveChildren)
        writer.name("children_list")
        nullableChildMenuInfoAdapter.toJson(writer, value_.childMenuInfo)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 34 matches the length of "GeneratedJsonAdapter(CategoryInfo)", so the
        // builder never grows.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CategoryInfo").append(')')
        }
    }
}
