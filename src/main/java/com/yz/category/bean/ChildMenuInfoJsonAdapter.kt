/*
 * Converts ChildMenuInfo to and from JSON with Moshi, mapping each snake_case key to its property
 * through a shared Options table and per-type delegate adapters. fromJson reads keys in any order,
 * skips unknown ones, rejects nulls for the four int flags, and records in a bitmask which
 * defaulted fields appeared. When every defaulted field was present it calls the constructor
 * directly; otherwise it calls Kotlin's synthetic defaults constructor through reflection, caching
 * it after the first lookup. toJson writes all twelve keys in declaration order.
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

/**
 * ChildMenuInfo 类型的适配器
 */
class ChildMenuInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChildMenuInfo>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_img", "list", "is_new",
        "mm_new_image", "is_hot", "mm_hot_image", "is_color", "is_festival", "mm_festL_image",
        "mm_festR_image", "mm_festT_image", "url")

    // 可为 null 的字符串字段
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bannerImg")

    // list 字段是一个 SecondMenuInfo 模型集合
    private val nullableListOfSecondMenuInfoAdapter: JsonAdapter<List<SecondMenuInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SecondMenuInfo::class.java), emptySet(), "childMenuList")

    // int 字段不可为 null
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isNew")

    // url 不是必须的, 所以不使用 nonNull()
    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChildMenuInfo").append(')') }

    override fun fromJson(reader: JsonReader): ChildMenuInfo {
        var bannerImg: String? = null

        var childMenuList: List<SecondMenuInfo>? = null

        // Flags start at 0, matching the constructor defaults, and are nullable only so the
        // adapter result can be checked before use.
        var isNew: Int? = 0

        var newImageURL: String? = null

        var isHot: Int? = 0

        var hotImageURL: String? = null

        var isRedColor: Int? = 0

        var isFestival: Int? = 0

        var festLeftImageURL: String? = null

        var festRightImageURL: String? = null

        var festTopImageURL: String? = null

        var url: DynamicURL? = null

        // Bits 2 to 10 each belong to one defaulted parameter, isNew through festTopImageURL; all
        // bits start set and a bit is cleared when its key is read. Bits 0, 1 and 11 belong to
        // bannerImg, childMenuList and url, which have no defaults, and are never cleared.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bannerImg = nullableStringAdapter.fromJson(reader)
                1 -> childMenuList = nullableListOfSecondMenuInfoAdapter.fromJson(reader)
                2 -> {
                    isNew = intAdapter.fromJson(reader)
                    // A present but null is_new is rejected rather than replaced by the default 0.
                    if (isNew == null) throw Util.unexpectedNull("isNew", "is_new", reader)
                    // 0xfffffffb has only bit 2 clear, so this marks isNew as supplied; the later
                    // branches clear bits 3 to 10 the same way.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    newImageURL = nullableStringAdapter.fromJson(reader)
                    // 清除 newImageURL 的默认值标记位
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isHot = intAdapter.fromJson(reader)
                    if (isHot == null) throw Util.unexpectedNull("isHot", "is_hot", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    hotImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isRedColor = intAdapter.fromJson(reader)
                    if (isRedColor == null) throw Util.unexpectedNull("isRedColor", "is_color", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    isFestival = intAdapter.fromJson(reader)
                    if (isFestival == null) throw Util.unexpectedNull("isFestival", "is_festival", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    festLeftImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    festRightImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    festTopImageURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                // url clears no bit because it has no default, and a missing key simply leaves it
                // null.
                11 -> url = nullableDynamicURLAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffff803 is the starting mask with bits 2 through 10 cleared, so this holds only when
        // all nine defaulted keys were read. For example, JSON lacking only is_hot leaves bit 4
        // set, giving 0xfffff813, and takes the reflective path.
        return if (mask == 0xfffff803.toInt()) {
            ChildMenuInfo(
                bannerImg = bannerImg,
                childMenuList = childMenuList,
                isNew = isNew!!,
                newImageURL = newImageURL,
                isHot = isHot!!,
                hotImageURL = hotImageURL,
                isRedColor = isRedColor!!,
                isFestival = isFestival!!,
                festLeftImageURL = festLeftImageURL,
                festRightImageURL = festRightImageURL,
                festTopImageURL = festTopImageURL,
                url = url
            )
        } else {
            // The lookup needs the twelve property types followed by an int mask and the
            // DefaultConstructorMarker, which is the signature Kotlin emits for a constructor with
            // default arguments.
            if (constructorRef == null) {
                constructorRef = ChildMenuInfo::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // Bits still set in mask make the constructor use the declared defaults for those
            // parameters instead of the passed values; the trailing null fills the marker
            // parameter.
            constructorRef!!.newInstance(
                bannerImg,
                childMenuList,
                isNew,
                newImageURL,
                isHot,
                hotImageURL,
                isRedColor,
                isFestival,
                festLeftImageURL,
                festRightImageURL,
                festTopImageURL,
                url,
                mask,
                null
                )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ChildMenuInfo>? = null

    override fun toJson(writer: JsonWriter, value_: ChildMenuInfo?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each value is handed to its delegate adapter, so null strings, a null list and a null
        // url go to the nullable adapters rather than being skipped here.
        writer.beginObject()
        writer.name("banner_img")
        nullableStringAdapter.toJson(writer, value_.bannerImg)
        writer.name("list")
        nullableListOfSecondMenuInfoAdapter.toJson(writer, value_.childMenuList)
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
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

}
