/*
 * Converts ReceivingDate to and from JSON with Moshi. Keys are matched by index, and each read
 * clears one bit of a mask. The mask then decides between the plain constructor and a cached
 * reflective default-argument constructor. Writing always emits the four keys in table order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceivingDateJsonAdapter(moshi: Moshi) : JsonAdapter<ReceivingDate>() {
    public override fun toString(): String {
        // 35 is the exact result length: 21 for the prefix, 13 for ReceivingDate and 1 for the
        // parenthesis.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("ReceivingDate").append(')')
        return sb.toString()
    }

    /**
     * Positions 0 to 3 map to mask bits 0 to 3 and to the when branches in fromJson; keep them in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_date",
            "end_time",
            "start_date",
            "start_time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "endDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "endTime")

    @Volatile
    private var constructorRef: Constructor<ReceivingDate>? = null

    override fun fromJson(reader: JsonReader): ReceivingDate? = reader.run {
        var endDate: String? = null
        var endTime: Int? = null
        var startDate: String? = null
        var startTime: Int? = null
        // All bits start set; a set bit among the low four marks a key not yet seen. A key sent as
        // JSON null still clears its bit.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    endDate = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endTime = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    startDate = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startTime = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xfffffff0 means all four keys were seen. For example, a payload with only start_date
        // gives -1 AND 0xfffffffb = 0xfffffffb. The reflective constructor then runs with bits 0,
        // 1 and 3 set, so those three parameters take their defaults.
        return@run if (mask0 == 0xfffffff0.toInt()) {
            ReceivingDate(
                    endDate = endDate,
                    endTime = endTime,
                    startDate = startDate,
                    startTime = startTime
            )
        } else {
            // The signature must mirror ReceivingDate's four parameters in order, followed by the
            // int mask and the marker. It is qualified because a plain this would be the reader.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReceivingDate> =
            this@ReceivingDateJsonAdapter.constructorRef ?: ReceivingDate::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ReceivingDateJsonAdapter.constructorRef = it}

            // The trailing null fills the DefaultConstructorMarker slot; mask0 tells the
            // constructor which arguments to replace with defaults.
            localConstructor.newInstance(
                endDate,
                endTime,
                startDate,
                startTime,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() where null is possible.
     */
    override fun toJson(writer: JsonWriter, value: ReceivingDate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("end_time")
        nullableIntAdapter.toJson(writer, value.endTime)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("start_time")
        nullableIntAdapter.toJson(writer, value.startTime)
        writer.endObject()
    }
}
