/*
 * Converts Params to and from a JSON object with the keys actionMethod, order_id, pre_loading_is
 * and pre_order_id, holding one string and three nullable ints. Reading marks each key it sees in
 * a bit mask. If all four keys appear, it calls the Params constructor directly. Otherwise it
 * calls the Kotlin synthetic defaults constructor through reflection, caching it after first use,
 * so absent properties take their defaults. Writing emits all four keys in a fixed order.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionMethod", "order_id",
            "pre_loading_is", "pre_order_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "actionMethod")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "orderId")

    @Volatile
    private var constructorRef: Constructor<Params>? = null

    /**
     * 28 is the exact length of GeneratedJsonAdapter(Params).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Params").append(')')
    }

    override fun fromJson(reader: JsonReader): Params {
        var actionMethod: String? = null
        var orderId: Int? = null
        var preLoadingIs: Int? = null
        var preOrderId: Int? = null
        // Bits 0 to 3 follow the options order and are cleared as keys are read; an explicit JSON
        // null still clears its bit, so the property gets null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    preLoadingIs = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    preOrderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. With only order_id present, the mask
        // ends as 0xfffffffd and the reflective path runs, so the other three properties take
        // their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor
            Params(
                    actionMethod = actionMethod,
                    orderId = orderId,
                    preLoadingIs = preLoadingIs,
                    preOrderId = preOrderId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Params> = this.constructorRef ?:
                    Params::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // The mask and the null fill the synthetic constructor's trailing Int parameter and
            // marker parameter.
            localConstructor.newInstance(
                    actionMethod,
                    orderId,
                    preLoadingIs,
                    preOrderId,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null properties are still passed to the writer, which may leave them out depending on its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Params?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionMethod")
        nullableStringAdapter.toJson(writer, value_.actionMethod)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("pre_loading_is")
        nullableIntAdapter.toJson(writer, value_.preLoadingIs)
        writer.name("pre_order_id")
        nullableIntAdapter.toJson(writer, value_.preOrderId)
        writer.endObject()
    }
}
