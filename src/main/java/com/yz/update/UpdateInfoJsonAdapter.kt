/*
 * Parses and writes UpdateInfo JSON by hand with Moshi readers and writers. A bit mask records
 * which fields were present, and that mask decides which constructor is called. When both fields
 * are present the primary constructor is used; otherwise a cached default-argument constructor
 * fills in the missing ones.
 */
package com.yz.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 使用Moshi 优化掉 [UpdateInfo]默认的反射解析方式
 */
class UpdateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfo>() {
    /**
     * selectName returns index 0 for is_update and 1 for version, which are the branches handled
     * below.
     */
    private val options = JsonReader.Options.of("is_update", "version")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isForceUpdate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "newVersion")

    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(").append("UpdateInfo").append(')') }

    /**
     * The reflected constructor is cached after the first lookup; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateInfo>? = null


    override fun fromJson(reader: JsonReader): UpdateInfo {
        var isForceUpdate: Boolean? = false
        var newVersion: String? = null
        // All bits start set, meaning every field still takes its default; bit 0 is cleared for
        // is_update and bit 1 for version.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for is_update throws rather than falling back to
                    // false.
                    isForceUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isForceUpdate",
                        "is_update",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    newVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 is ~3: both bits cleared, so both fields were read. Example: only version present
        // gives -1 and ~2 = -3, so the default constructor runs and puts false in isForceUpdate.
        return if (mask == -4) {
            return UpdateInfo(
                isForceUpdate = isForceUpdate!!,
                newVersion = newVersion
            )
        } else {
            // Looks up Kotlin's synthetic constructor (Boolean, String, int mask, marker).
            val localConstructor: Constructor<UpdateInfo> = constructorRef ?: UpdateInfo::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                isForceUpdate,
                newVersion,
                mask,
                null
            )
        }
    }

    /**
     * Both keys are always written; version is written as null when it is absent.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_update")
        booleanAdapter.toJson(writer, value_.isForceUpdate)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.newVersion)
        writer.endObject()
    }
}
