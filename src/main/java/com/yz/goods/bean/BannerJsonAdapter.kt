/*
 * Converts Banner to and from a JSON object whose only recognised key is top_banner, passing its
 * value to Moshi's TopBanner adapter. fromJson records in a one-bit mask whether the key was seen
 * and uses it to pick the plain constructor or a cached reflective defaults constructor. toJson
 * always writes the key.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BannerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("top_banner")

    private val nullableTopBannerAdapter: JsonAdapter<TopBanner?> =
            moshi.adapter<TopBanner?>(TopBanner::class.java, emptySet(), "topBanner")

    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): Banner {
        var topBanner: TopBanner? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topBanner = nullableTopBannerAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01.inv())
                }
                -1 -> {
                    // Any other key is skipped along with its value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0x01 was cleared: top_banner was present, even as an explicit null, so its
        // value is passed directly.
        return if (mask0 == -2) {
            Banner(
                topBanner = topBanner
            )
        } else {
            // This branch runs when the key is absent, as in {}: mask0 stays -1, and the defaults
            // constructor supplies topBanner's default. The volatile field caches the lookup, and
            // a race at most repeats it.
            val localConstructor: Constructor<Banner> = this.constructorRef ?:
                    Banner::class.java.getDeclaredConstructor(TopBanner::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                topBanner,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("top_banner")
        nullableTopBannerAdapter.toJson(writer, value_.topBanner)
        writer.endObject()
    }
}
