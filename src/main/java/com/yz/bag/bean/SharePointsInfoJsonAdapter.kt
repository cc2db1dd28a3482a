/*
 * Converts between a JSON object with label, tips and url keys and a SharePointsInfo, following
 * Moshi's generated-adapter pattern. fromJson records which keys appeared in a bit mask. When all
 * three appeared it calls the plain constructor; otherwise it calls the defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all three keys every time.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class SharePointsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SharePointsInfo>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for label, 1 for tips and 2
     * for url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
      "tips",
      "url")

    /**
     * This one adapter serves both label and tips.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<SharePointsInfo>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("SharePointsInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SharePointsInfo {
        reader.beginObject()
        var label: String? = null
        var tips: String? = null
        var url: DynamicURL? = null
        // Starts with every bit set, and bits 0, 1 and 2 are cleared when label, tips or url is
        // read, so a bit still set marks a parameter that must take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed on instead of
                    // the default.
                    label = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    tips = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    url = this.nullableDynamicURLAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was present. For
        // example, reading only label leaves 0xfffffffe, so the reflective path passes that mask
        // and tips and url take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SharePointsInfo(
                label,
                tips,
                url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SharePointsInfo> =
              this.constructorRef ?: SharePointsInfo::class.java.getDeclaredConstructor(
                  String::class.java,
                  String::class.java,
                  DynamicURL::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
            return localConstructor.newInstance(label,
                tips,
                url,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SharePointsInfo?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)

        writer.name("tips")
        this.nullableStringAdapter.toJson(writer, value_.tips)

        writer.name("url")
        this.nullableDynamicURLAdapter.toJson(writer, value_.url)

        writer.endObject()
    }
}
