/*
 * Converts between JSON objects and FlashInfo in both directions. Reading walks the object key by
 * key, keeps each recognised value in a local and records in a bit mask which of the five keys
 * appeared. When all five appeared, the normal constructor is called. Otherwise a reflected
 * synthetic constructor receives the mask, so absent properties take the data class defaults.
 * Writing always emits all five keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlashInfo>() {
    /**
     * Positions here are the indices that selectName returns, so they must stay in step with the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goods_number",
            "left_number", "left_number_label", "order_number", "width")

    /**
     * One Int adapter serves all three integer properties; the name argument is only used in error
     * reporting.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "goodsNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "leftNumberLabel")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "width")

    /**
     * Filled lazily on the first partial object and reused afterwards; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<FlashInfo>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FlashInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): FlashInfo {
        // Locals start from the same values as the constructor defaults; the mask, not these
        // values, decides which constructor runs.
        var goodsNumber: Int? = 0
        var leftNumber: Int? = 0
        var leftNumberLabel: String? = null
        var orderNumber: Int? = 0
        var width: Double? = 0.0
        // Starts with all 32 bits set; each key read clears its own bit, from bit 0 for
        // goods_number up to bit 4 for width.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra server fields
                    // are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null Int throws rather than falling back to
                    // the default.
                    goodsNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsNumber",
                            "goods_number", reader)
                    mask = mask and 0x0000000000000001.inv().toInt()
                }
                1 -> {
                    leftNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftNumber",
                            "left_number", reader)
                    mask = mask and 0x0000000000000002.inv().toInt()
                }
                2 -> {
                    // A null label is accepted as is, unlike the numeric fields.
                    leftNumberLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000004.inv().toInt()
                }
                3 -> {
                    orderNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
                            "order_number", reader)
                    mask = mask and 0x0000000000000008.inv().toInt()
                }
                4 -> {
                    width = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "width", reader)
                    mask = mask and 0x0000000000000010.inv().toInt()
                }
            }
        }
        reader.endObject()
        // With all five keys present, bits 0 to 4 are cleared and -1 becomes 0xffffffe0. If only
        // width is missing, bit 4 stays set, the mask is 0xfffffff0 and the else branch runs, so
        // the default width of 0.0 is applied by the class.
        return if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FlashInfo(
                    goodsNumber = goodsNumber!!,
                    leftNumber = leftNumber!!,
                    leftNumberLabel = leftNumberLabel,
                    orderNumber = orderNumber!!,
                    width = width!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("NAME_SHADOWING")
            val localConstructorRef: Constructor<FlashInfo> = this.constructorRef ?:
            (FlashInfo::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                    String::class.java, Int::class.java, Double::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Two threads may each look up the constructor; whichever stores last wins and
                // both objects are equivalent.
                this.constructorRef = it })
            // The parameter list is the five properties, then the Int mask whose set bits name
            // parameters to default, then the marker slot, passed as null.
            val result = localConstructorRef.newInstance(
                    goodsNumber,
                    leftNumber,
                    leftNumberLabel,
                    orderNumber,
                    width,
                    mask,
                    null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value: FlashInfo?) {
        // A null value is rejected; writing null needs the nullSafe wrapper named in the message.
        value?.let { value_ ->
            writer.beginObject()
            writer.name("goods_number")
            intAdapter.toJson(writer, value_.goodsNumber)
            writer.name("left_number")
            intAdapter.toJson(writer, value_.leftNumber)
            writer.name("left_number_label")
            nullableStringAdapter.toJson(writer, value_.leftNumberLabel)
            writer.name("order_number")
            intAdapter.toJson(writer, value_.orderNumber)
            writer.name("width")
            doubleAdapter.toJson(writer, value_.width)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
