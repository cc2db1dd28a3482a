/*
 * Reads and writes AutoCompleteAddress as a JSON object with the keys "description" and
 * "place_id", using one nullable string adapter for both. fromJson records in a bitmask which keys
 * it saw. When a key is missing, it builds the object through Kotlin's defaults constructor,
 * cached after the first lookup, so absent fields take their declared defaults.
 */
package com.yz.address.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AutoCompleteAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoCompleteAddress>() {

    /**
     * selectName returns 0 for "description", 1 for "place_id" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "place_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<AutoCompleteAddress>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AutoCompleteAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): AutoCompleteAddress? {

        return reader.run {
            var description: String? = null
            var placeId: String? = null
            // Starts with all bits set; bit 0 clears when description is read and bit 1 when
            // place_id is read.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        description = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        placeId = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                    }
                    -1 -> {
                        // Unknown keys are skipped along with their values.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A value of -4 means both bits are cleared (-1 and ~1 and ~2), so the plain
            // constructor is enough. With only description present, mask0 is -2, and the set bit 1
            // asks for placeId's default.
            if (mask0 == -4) {
                AutoCompleteAddress(
                    description = description,
                    placeId = placeId
                )
            } else {
                // Concurrent first calls may each look up the constructor, which only repeats the
                // lookup.
                val localConstructor: Constructor<AutoCompleteAddress> = this@AutoCompleteAddressJsonAdapter.constructorRef
                    ?: AutoCompleteAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@AutoCompleteAddressJsonAdapter.constructorRef = it }
                localConstructor.newInstance(description, placeId, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: AutoCompleteAddress?) {
        writer.run {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            name("description")
            nullableStringAdapter.toJson(writer, value_.description)
            name("place_id")
            nullableStringAdapter.toJson(writer, value_.placeId)
            endObject()
        }
    }
}
