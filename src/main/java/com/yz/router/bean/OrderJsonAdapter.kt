/*
 * Reads and writes Order as a JSON object with five keys through Moshi, where "enjoy" and "no_pre"
 * carry emptyMessage and emptyTitle. fromJson walks the object once and hands each value to a
 * nullable Int, DynamicURL or String adapter from the Moshi instance. It clears one mask bit per
 * key seen. When all five keys were seen it calls the Order constructor directly; otherwise a
 * cached reflective constructor applies the declared defaults for the missing ones. toJson writes
 * all five keys in the same order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson
     * rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_count", "url",
            "pre_order_url", "enjoy", "no_pre")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "orderCount")

    /**
     * One adapter instance serves both url and pre_order_url, and nullableStringAdapter likewise
     * serves both string fields.
     */
    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
            moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "emptyMessage")

    @Volatile
    private var constructorRef: Constructor<Order>? = null

    override fun toString(): String =
            buildString(27) {
                append("GeneratedJsonAdapter(").append("Order").append(')')
            }

    override fun fromJson(reader: JsonReader): Order {
        reader.beginObject()
        // orderCount starts null even though Order defaults it to 0. That default is applied only
        // through the mask path below, so an absent key yields 0 while an explicit JSON null
        // yields null.
        var orderCount: Int? = null
        var url: DynamicURL? = null
        var preOrderUrl: DynamicURL? = null
        var emptyMessage: String? = null
        var emptyTitle: String? = null
        // Bits 0 to 4 follow the option indices, and a key clears its bit even when its value is
        // null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    preOrderUrl = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    emptyMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    emptyTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has bits 0 to 4 cleared, meaning all five keys appeared. With only "url"
        // present, mask0 is 0xfffffffd and the reflective constructor runs instead.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with reflection defaults are assigned.
            return Order(
                    orderCount = orderCount,
                    url = url,
                    preOrderUrl = preOrderUrl,
                    emptyMessage = emptyMessage,
                    emptyTitle = emptyTitle
            )
        }
        // The boxed Int matches the nullable orderCount parameter, while the primitive Int after
        // the two strings is the mask slot.
        val localConstructor: Constructor<Order> = this.constructorRef ?:
        Order::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                DynamicURL::class.java, DynamicURL::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
                orderCount,
                url,
                preOrderUrl,
                emptyMessage,
                emptyTitle,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Order?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_count")
        nullableIntAdapter.toJson(writer, value_.orderCount)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.name("pre_order_url")
        nullableDynamicURLAdapter.toJson(writer, value_.preOrderUrl)
        writer.name("enjoy")
        nullableStringAdapter.toJson(writer, value_.emptyMessage)
        writer.name("no_pre")
        nullableStringAdapter.toJson(writer, value_.emptyTitle)
        writer.endObject()
    }
}
