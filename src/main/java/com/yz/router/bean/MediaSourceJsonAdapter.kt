/*
 * Converts MediaSource objects to and from JSON for Moshi, mapping each JSON key to a property.
 * fromJson reads keys in any order into locals and keeps a bitmask of which defaulted constructor
 * parameters were present. It then builds the object either with the plain constructor or with
 * Kotlin's synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef. isExposed and promotionName are not constructor arguments, so they are assigned
 * after construction. toJson writes the same keys back in a fixed order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaSourceJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSource>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson, so the when
     * branches must change whenever a name is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media_name", "media_source",
        "media_source_webp", "url", "media_type", "ad_id", "sort_order", "img_width", "img_height",
        "desc", "content", "btn_text", "preview_image_url", "is_countdown", "countdown_time",
        "countdown_letter", "countdown_number", "isExposed", "promotionName")

    /**
     * Shared by every nullable String property, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mediaName")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter(DynamicURL::class.java,
        emptySet(), "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "mediaType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "countdownTimeSeconds")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isExposed")

    @Volatile
    private var constructorRef: Constructor<MediaSource>? = null

    override fun toString(): String {
        // Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
        // class name and 1 for the closing parenthesis.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("MediaSource").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): MediaSource? {
        var mediaName: String? = null
        var mediaSource: String? = null
        var mediaSourceWebp: String? = null
        var url: DynamicURL? = null
        // Zero is only a placeholder: when the key is missing its mask bit stays set, and the
        // defaults constructor uses the class default instead of this value.
        var mediaType: Int? = 0
        var adId: Int? = 0
        var sortOrder: Int? = 0
        var imageWidth: Int? = 0
        var imageHeight: Int? = 0
        var title: String? = null
        var content: String? = null
        var buttonText: String? = null
        var previewImageURL: String? = null
        var isCountdown: Int? = 0
        var countdownTimeSeconds: Long? = 0L
        var titleColor: String? = null
        var numberColor: String? = null
        // Stays null when the key is absent, so the assignment after construction can keep the
        // object's own value.
        var isExposed: Boolean? = null
        var promotionName: String? = null
        // Bits cleared for constructor parameters that were present in the JSON
        var mask0 = -1
        // Tells an absent promotionName key apart from one that is explicitly null, since both
        // leave the local null.
        var promotionNameFlag = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any key that
            // is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // The first three string keys clear no mask bit, so a missing one reaches the
                    // constructor as null.
                    mediaName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    mediaSource = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    mediaSourceWebp = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    // Clears bit 3 because url is the fourth parameter; a JSON null still counts
                    // as present, so null is passed rather than the default.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    val mediaTypeTemp = intAdapter.fromJson(reader)
                    // A JSON null for a primitive property fails the whole read and reports both
                    // the Kotlin and the JSON name; it does not fall back to the default.
                    mediaType = mediaTypeTemp ?: throw Util.unexpectedNull("mediaType",
                        "media_type", reader)

                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    val adIdTemp = intAdapter.fromJson(reader)
                    adId = adIdTemp ?: throw Util.unexpectedNull("adId", "ad_id", reader)

                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    val sortOrderTemp = intAdapter.fromJson(reader)
                    sortOrder = sortOrderTemp ?: throw Util.unexpectedNull("sortOrder",
                        "sort_order", reader)

                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    val imageWidthTemp = intAdapter.fromJson(reader)
                    imageWidth = imageWidthTemp ?: throw Util.unexpectedNull("imageWidth",
                        "img_width", reader)

                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    val imageHeightTemp = intAdapter.fromJson(reader)
                    imageHeight = imageHeightTemp ?: throw Util.unexpectedNull("imageHeight",
                        "img_height", reader)

                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    // The desc key fills the title property.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    previewImageURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    val isCountdownTemp = intAdapter.fromJson(reader)
                    isCountdown = isCountdownTemp ?: throw Util.unexpectedNull("isCountdown",
                        "is_countdown", reader)

                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    val countdownTimeSecondsTemp = longAdapter.fromJson(reader)
                    countdownTimeSeconds = countdownTimeSecondsTemp ?: throw Util.unexpectedNull(
                        "countdownTimeSeconds", "countdown_time", reader)

                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    // countdown_letter fills titleColor, and countdown_number below fills
                    // numberColor.
                    titleColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    numberColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    val isExposedTemp = booleanAdapter.fromJson(reader)
                    isExposed = isExposedTemp ?: throw Util.unexpectedNull("isExposed",
                        "isExposed", reader)
                }
                18 -> {
                    promotionName = nullableStringAdapter.fromJson(reader)
                    promotionNameFlag = true
                }
                -1 -> {
                    // Consumes both the unknown name and its whole value, including any nested
                    // object or array, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFE0007 has only bits 3 to 16 cleared, which means every defaulted parameter was
        // present and the plain constructor can run. For example, JSON with only url and
        // media_type leaves the mask at 0xFFFFFFE7, so this takes the reflective branch and adId
        // through numberColor get their defaults.
        val result = if (mask0 == 0xFFFE0007.toInt()) {
            // These !! calls cannot fail, because those locals start at 0 and are only ever
            // reassigned to non-null values.
            MediaSource(mediaName, mediaSource, mediaSourceWebp, url, mediaType!!, adId!!, sortOrder!!,
                imageWidth!!, imageHeight!!, title, content, buttonText, previewImageURL,
                isCountdown!!, countdownTimeSeconds!!, titleColor, numberColor)
        } else {
            // The parameter list must match MediaSource's primary constructor, followed by an Int
            // for the mask and the DefaultConstructorMarker; otherwise getDeclaredConstructor
            // throws.
            val constructor = constructorRef ?: MediaSource::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

                .also {
                    constructorRef = it
                }
            // The mask tells the synthetic constructor which parameters to replace with their
            // defaults, and the marker argument is null.
            constructor.newInstance(mediaName, mediaSource, mediaSourceWebp, url, mediaType, adId, sortOrder,
                imageWidth, imageHeight, title, content, buttonText, previewImageURL, isCountdown,
                countdownTimeSeconds, titleColor, numberColor, mask0, null)
        }

        // isExposed is set after construction and keeps the object's initial value when the key
        // was absent.
        result.isExposed = isExposed ?: result.isExposed

        // Unlike isExposed, an explicit null here overwrites the property; only a missing key
        // leaves it unchanged.
        if (promotionNameFlag) {
            result.promotionName = promotionName
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: MediaSource?) {
        // Writes non-null values only; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key on each call, in the same order as options, using the same adapter that
        // reads that key.
        writer.beginObject()
        writer.name("media_name")
        nullableStringAdapter.toJson(writer, value_.mediaName)

        writer.name("media_source")
        nullableStringAdapter.toJson(writer, value_.mediaSource)

        writer.name("media_source_webp")
        nullableStringAdapter.toJson(writer, value_.mediaSourceWebp)

        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)

        writer.name("media_type")
        intAdapter.toJson(writer, value_.mediaType)

        writer.name("ad_id")
        intAdapter.toJson(writer, value_.adId)

        writer.name("sort_order")
        intAdapter.toJson(writer, value_.sortOrder)

        writer.name("img_width")
        intAdapter.toJson(writer, value_.imageWidth)

        writer.name("img_height")
        intAdapter.toJson(writer, value_.imageHeight)

        writer.name("desc")
        // title goes back out under desc, mirroring fromJson.
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)

        writer.name("btn_text")
        nullableStringAdapter.toJson(writer, value_.buttonText)

        writer.name("preview_image_url")
        nullableStringAdapter.toJson(writer, value_.previewImageURL)

        writer.name("is_countdown")
        intAdapter.toJson(writer, value_.isCountdown)

        writer.name("countdown_time")
        longAdapter.toJson(writer, value_.countdownTimeSeconds)

        writer.name("countdown_letter")
        nullableStringAdapter.toJson(writer, value_.titleColor)

        writer.name("countdown_number")
        nullableStringAdapter.toJson(writer, value_.numberColor)

        writer.name("isExposed")
        booleanAdapter.toJson(writer, value_.isExposed)

        writer.name("promotionName")
        nullableStringAdapter.toJson(writer, value_.promotionName)
        writer.endObject()
    }
}
