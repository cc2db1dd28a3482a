/*
 * Converts PresaleInfo to and from JSON through Moshi. fromJson matches each name by its index in
 * options and tracks in a bit mask which of the six constructor parameters appeared. It then
 * builds the object through the primary constructor or a cached defaults constructor, and sets
 * endTimeStamp afterwards because it is not a constructor parameter. toJson writes all seven
 * names, reading endTimeStamp through its getter. As a result, a time derived on one side is
 * carried into the next read.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresaleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresaleInfo>() {
    /**
     * Order matters: selectName returns the index in this list, and the when branches in fromJson
     * match on it, so index 6 is endTimeStamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("left_num", "percent_number",
            "presale_status", "promote_end_date", "sale_num", "success_number", "endTimeStamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "leftNum")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "promoteEndDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "successNumber")

    @Volatile
    private var constructorRef: Constructor<PresaleInfo>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PresaleInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PresaleInfo {
        var leftNum: Int = 0
        var percentNumber: Int = 0
        var presaleStatus: Int = 0
        var promoteEndDate: Long = 0
        var saleNum: Int = 0
        var successNumber: String? = null
        var endTimeStamp: Long? = null
        // All bits start set. Each constructor parameter found clears its own bit, from 0x1 for
        // left_num up to 0x20 for success_number, so a bit that is still set means that parameter
        // takes its Kotlin default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null field throws rather than falling back to the
                    // default; only success_number accepts null.
                    leftNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftNum",
                            "left_num", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    percentNumber = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("percentNumber", "percent_number", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    presaleStatus = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("presaleStatus", "presale_status", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    promoteEndDate = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("promoteEndDate", "promote_end_date", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    saleNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleNum",
                            "sale_num", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    successNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                // endTimeStamp is not a constructor parameter, so it leaves mask untouched and is
                // applied after construction.
                6 -> {
                    val endTimeStampNonNull: Long? = longAdapter.fromJson(reader)
                    if (endTimeStampNonNull == null) {
                        throw Util.unexpectedNull("endTimeStamp", "endTimeStamp", reader)
                    } else {
                        endTimeStamp = endTimeStampNonNull
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six constructor parameters present: call the primary constructor directly
        val result: PresaleInfo = if (mask == 0xffffffc0.toInt()) {
            PresaleInfo(
                leftNum = leftNum,
                percentNumber = percentNumber,
                presaleStatus = presaleStatus,
                promoteEndDate = promoteEndDate,
                saleNum = saleNum,
                successNumber = successNumber
            )
        } else {
            // At least one bit is still set here. Example: only left_num and sale_num present
            // gives -1 & ~0x1 & ~0x10 = 0xffffffee, so percent_number, presale_status,
            // promote_end_date and success_number take their defaults.
            val localConstructor: Constructor<PresaleInfo>? = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic defaults constructor takes the six values, then the mask as
                // an int, then a marker argument, which the call below passes as null.
                val constructor =
                    PresaleInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
                constructor
            } else {
                localConstructor
            }.newInstance(leftNum, percentNumber, presaleStatus, promoteEndDate, saleNum, successNumber,
                    mask, null)
        }
        // When the JSON had no endTimeStamp, reading result.endTimeStamp runs the getter, which
        // derives and caches the value from promoteEndDate and the current time; the assignment
        // then stores that same value.
        result.endTimeStamp = endTimeStamp ?: result.endTimeStamp
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PresaleInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("left_num")
        intAdapter.toJson(writer, value_.leftNum)

        writer.name("percent_number")
        intAdapter.toJson(writer, value_.percentNumber)

        writer.name("presale_status")
        intAdapter.toJson(writer, value_.presaleStatus)

        writer.name("promote_end_date")
        longAdapter.toJson(writer, value_.promoteEndDate)

        writer.name("sale_num")
        intAdapter.toJson(writer, value_.saleNum)

        writer.name("success_number")
        nullableStringAdapter.toJson(writer, value_.successNumber)

        // Reading endTimeStamp here fixes it if it was unset, so serialising an object pins the
        // derived time that a later fromJson would otherwise recompute from a new clock reading.
        writer.name("endTimeStamp")
        longAdapter.toJson(writer, value_.endTimeStamp)

        writer.endObject()
    }
}
