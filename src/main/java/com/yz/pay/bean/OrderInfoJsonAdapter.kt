/*
 * Moshi adapter mapping order_id and pre_order_id to OrderInfo's two Int properties. fromJson
 * clears bit 0 or bit 1 of a mask as each key is read. With both keys present it calls the
 * constructor directly; otherwise a cached, reflected default-arguments constructor applies the
 * defaults for the missing keys. toJson writes both keys unconditionally.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("order_id", "pre_order_id")

    /**
     * One primitive-int adapter serves both properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "orderId")

    @Volatile
    private var constructorRef: Constructor<OrderInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OrderInfo"})"
    }

    override fun fromJson(reader: JsonReader): OrderInfo {
        var orderId: Int? = 0
        var preOrderId: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    orderId = this.intAdapter.fromJson(reader)
                    // A null result aborts the read with an error naming the property and the key;
                    // the default is not used as a fallback.
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                    } else {
                        mask0 = mask0 and -2
                    }
                }
                1 -> {
                    preOrderId = this.intAdapter.fromJson(reader)
                    if (preOrderId == null) {
                        throw Util.unexpectedNull("preOrderId", "pre_order_id", reader)
                    } else {
                        mask0 = mask0 and -3
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen. If only order_id
        // arrived, mask0 is -3, bit 1 stays set and preOrderId takes its default of 0.
        if (mask0 == -4) {
            return OrderInfo(
                orderId!!, preOrderId!!
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types are the two Int properties, the int mask and the marker
                // class; the constructor is looked up once and cached in the volatile field.
                constructorRef = OrderInfo::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            }
            return constructorRef.newInstance(
                orderId,
                preOrderId,
                mask0,
                /*DefaultConstructorMarker=*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        this.intAdapter.toJson(writer, value_.orderId)
        writer.name("pre_order_id")
        this.intAdapter.toJson(writer, value_.preOrderId)
        writer.endObject()
    }
}
