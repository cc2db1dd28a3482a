/*
 * Converts Page to and from JSON using the page, size and total keys, with one Int adapter shared
 * by all three. fromJson clears a mask bit for each key it reads. With all three present it calls
 * the primary constructor; otherwise it uses the defaults constructor, found by reflection and
 * cached after first use, so absent keys keep Page's defaults of 0, 10 and Int.MAX_VALUE.
 * totalPage has no JSON key in either direction and always comes from Page's default expression.
 */
package com.yz.network.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
    /**
     * Option indexes 0, 1 and 2 select the when branches below; any other key returns -1 and is
     * skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageIndex")

    @Volatile
    private var constructorRef: Constructor<Page>? = null
    override fun toString(): String = "GeneratedJsonAdapter(Page)"

    override fun fromJson(reader: JsonReader): Page {
        var pageIndex: Int? = 0
        var pageSize: Int? = 0
        var total: Int? = 0
        // Bits 0, 1 and 2 track page, size and total; bit 3 is never cleared, so totalPage always
        // takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any of the three keys throws rather than falling
                    // back to a default.
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
                        "page",
                        reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "size",
                        reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total",
                        reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 clears only bits 0 to 2, so this path needs all three keys; for example, page
        // 2, size 10 and total 25 gives totalPage 3. Otherwise, input such as page 1 with size 20
        // leaves mask at -4, so total defaults to Int.MAX_VALUE and totalPage becomes 107374183.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with reflection-readable defaults are present, take the fast path.
            return Page(
                pageIndex = pageIndex
                    ?: throw Util.missingProperty("pageIndex", "page", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "size", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader)
            )
        } else {
            // Reflectively read the parameters with defaults.
            val localConstructor: Constructor<Page> = this.constructorRef ?: Page::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The fourth 0 is a placeholder for totalPage; its set mask bit makes the constructor
            // compute it, e.g. size 10 with total missing gives 214748365.
            val localPage =
                localConstructor.newInstance(pageIndex, pageSize, total, 0, mask, null)
            return localPage
        }
    }

    override fun toJson(writer: JsonWriter, value_: Page?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // totalPage is not written, so a round trip recomputes it, rounding up.
        writer.name("page")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("size")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
