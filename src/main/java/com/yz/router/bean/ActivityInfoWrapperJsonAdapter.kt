/*
 * Converts ActivityInfoWrapper to and from a JSON object whose only read key is "activity",
 * handing that value to Moshi's ActivityInfo adapter. fromJson records in a bit mask whether the
 * key appeared, and from that mask chooses either the plain constructor or the one that applies
 * defaults. It caches the reflected constructor in a volatile field after its first lookup.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityInfoWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityInfoWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activity")
    private val nullableActivityInfoAdapter: JsonAdapter<ActivityInfo?> =
        moshi.adapter(ActivityInfo::class.java, emptySet(), "activity")

    @Volatile
    private var constructorRef: Constructor<ActivityInfoWrapper>? = null

    override fun fromJson(reader: JsonReader): ActivityInfoWrapper {
        // Bit 0 stays set while "activity" is unseen, and the synthetic constructor reads a set
        // bit as "use the default".
        var mask0: Int = -1
        var activity: ActivityInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activity = nullableActivityInfoAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, which marks an explicit value, even
                    // a JSON null, as read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped along with their values, so reading goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: use the primary constructor; otherwise let the synthetic one apply defaults
        return if (mask0 == 0xfffffffe.toInt()) {
            ActivityInfoWrapper(activity)
        } else {
            val constructor = constructorRef ?: ActivityInfoWrapper::class.java.getDeclaredConstructor(
                ActivityInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Here the mask is still -1, so Kotlin fills activity with its default, and the
            // trailing null fills the marker slot.
            constructor.newInstance(activity, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityInfoWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("activity")
        nullableActivityInfoAdapter.toJson(writer, value_.activity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityInfoWrapper)"
}
