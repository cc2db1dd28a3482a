/*
 * Reads and writes TabMenu as a JSON object with the keys "id" and "name", using Moshi's own Int
 * and nullable String adapters for the values. fromJson records in a bitmask which keys it met.
 * When both are present it calls the TabMenu constructor directly. When a key is missing it calls,
 * through reflection, the Kotlin constructor that fills defaults, and caches that constructor for
 * later calls.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TabMenuJsonAdapter(moshi: Moshi) : JsonAdapter<TabMenu>() {
    /**
     * The order here sets the indexes: selectName returns 0 for "id" and 1 for "name", which match
     * the branches of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Volatile so a constructor found on one thread is seen by the others; if two threads race,
     * each looks up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TabMenu>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TabMenu").append(')')
    }

    override fun fromJson(reader: JsonReader): TabMenu {
        var id: Int? = 0
        var name: String? = null
        // Starts with all bits set; reading "id" clears bit 0 and reading "name" clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws, while an absent id keeps its default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared, -1 and ~1 and ~2 = 0xfffffffc, means every key was present and no
        // default is needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return TabMenu(
                id = id as Int,
                name = name
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TabMenu> = this.constructorRef
                ?: TabMenu::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set pick defaults: {"name":"Sale"} leaves bit 0 set, so id becomes 0.
            return localConstructor.newInstance(
                id,
                name,
                mask0, /*DefaultConstructorMarker*/ null
            )
        }
    }

    /**
     * Always writes both keys in this order; a null TabMenu throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TabMenu?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
