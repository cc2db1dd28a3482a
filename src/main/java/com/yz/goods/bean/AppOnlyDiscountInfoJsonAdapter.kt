/*
 * Reads and writes AppOnlyDiscountInfo as a JSON object with the keys discount, label and url,
 * passing each value to a Moshi adapter for its type. fromJson clears one mask bit per key it
 * sees. The mask then picks the plain constructor or a reflective defaults constructor, which is
 * looked up once and cached in constructorRef.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

internal class AppOnlyDiscountInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AppOnlyDiscountInfo>() {
    /**
     * The index order here is what selectName returns, so branches 0, 1 and 2 in fromJson map to
     * discount, label and url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount",
            "label",
            "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "discount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "label")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
            moshi.adapter<DynamicURL?>(DynamicURL::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<AppOnlyDiscountInfo>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AppOnlyDiscountInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AppOnlyDiscountInfo {
        var discount: Int? = 0
        var label: String? = null
        var url: DynamicURL? = null
        // All bits start set; bits 0x01, 0x02 and 0x04 are cleared when discount, label or url is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for discount throws rather than keeping the default of 0, while
                    // label and url accept null.
                    discount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                            "discount", reader)
                    mask0 = mask0 and (0x01.inv())
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02.inv())
                }
                2 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, so every key appeared and no default is
        // needed.
        return if (mask0 == -8) {
            AppOnlyDiscountInfo(
                discount = discount as Int,
                label = label,
                url = url
            )
        } else {
            // Otherwise the set bits tell the defaults constructor which parameters to fill
            // itself: if only discount is present, mask0 is -2, so label and url take their
            // declared defaults.
            val localConstructor = constructorRef
                    ?: AppOnlyDiscountInfo::class.java.getDeclaredConstructor(Int::class.java,
                            String::class.java, DynamicURL::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(discount, label, url, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppOnlyDiscountInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("discount")
        intAdapter.toJson(writer, value_.discount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
