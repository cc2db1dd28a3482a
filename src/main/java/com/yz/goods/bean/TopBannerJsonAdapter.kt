/*
 * Converts TopBanner to and from a JSON object with the keys mobile_banner_img and url, handing
 * each value to a nullable adapter obtained from Moshi. While reading, it records in a bit mask
 * which keys appeared. If both did, it calls the plain constructor; otherwise it uses a
 * constructor found by reflection that fills in defaults for the mask's set bits, and caches that
 * constructor across calls. Writing emits both keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class TopBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopBanner>() {
    /**
     * selectName returns the index in this list: 0 for mobile_banner_img and 1 for url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile_banner_img", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "mobileBannerImg"
    )

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<TopBanner>? = null

     override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TopBanner").append(')')
    }

     override fun fromJson(reader: JsonReader): TopBanner {
        var mobileBannerImg: String? = null
        var url: DynamicURL? = null
        // All bits start set, and reading a key clears its bit, so a bit still set later means the
        // default is used; a key given as JSON null still clears its bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, and a repeated known
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mobileBannerImg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, a body with only url leaves mask at 0xfffffffd, with bit 0 still set, so
        // mobileBannerImg takes its default.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided, call the primary constructor
            @Suppress("UNCHECKED_CAST")
            return TopBanner(
                 mobileBannerImg = mobileBannerImg,
                 url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
            TopBanner::class.java.getDeclaredConstructor(
                String::class.java,
                DynamicURL::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                 mobileBannerImg,
                 url,
                 mask, null
            )
        }
    }

     override fun toJson(writer: JsonWriter, value_: TopBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile_banner_img")
        nullableStringAdapter.toJson(writer, value_.mobileBannerImg)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
