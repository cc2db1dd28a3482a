/*
 * Reads and writes UserPriceInfo as a JSON object with seven keys, passing strings, doubles, the
 * int flag and the DynamicURL to value adapters taken from Moshi; one string adapter serves all
 * three string fields. fromJson records in a bit mask which keys arrived. If all seven did, it
 * calls the constructor directly; otherwise it passes the mask to a defaults-filling constructor
 * that is found by reflection once and kept in constructorRef. toJson writes every key in
 * declaration order and rejects a null value.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class UserPriceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPriceInfo>() {
    /**
     * selectName yields these positions 0 to 6, and each position clears the mask bit with the
     * same number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "is_show", "price", "price_formated", "final_price", "final_price_formated", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "label"
    )

    /**
     * This adapter is not nullable, so a JSON null for is_show is rejected during reading instead
     * of being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isShow")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    /**
     * Looked up on the first read that lacks some key; volatile so other threads see the cached
     * constructor, and a concurrent first lookup only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<UserPriceInfo>? = null

     override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserPriceInfo").append(')')
    }

     override fun fromJson(reader: JsonReader): UserPriceInfo {
        var label: String? = null
        // Starts at 0 to match the declared default, but the mask decides whether this value or
        // the default is actually used.
        var isShow: Int? = 0
        var price: Double? = null
        var priceFormated: String? = null
        var finalPrice: Double? = null
        var finalPriceFormated: String? = null
        var url: DynamicURL? = null
        // Bits 0 to 6 start set and are cleared as their keys are read; a set bit tells the
        // defaults constructor to use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isShow = intAdapter.fromJson(reader)
                    // Rejects is_show: null with an error that names both the property and the
                    // JSON key, before the bit is cleared.
                    if (isShow == null) {
                        throw Util.unexpectedNull("isShow", "is_show", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    priceFormated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    finalPrice = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    finalPriceFormated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // True only when all seven low bits are cleared; for example, a body with only label and
        // price clears bits 0 and 2, giving 0xfffffffa, so the else branch makes isShow 0 and
        // leaves the other four fields null.
        if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are provided, call the primary constructor
            @Suppress("UNCHECKED_CAST")
            return UserPriceInfo(
                 label = label,
                 isShow = isShow!!,
                 price = price,
                 priceFromated = priceFormated,
                 finalPrice = finalPrice,
                 finalPriceFromated = finalPriceFormated,
                 url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
            UserPriceInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                DynamicURL::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Argument order must match the constructor lookup above: the seven fields, then the
            // mask, then null for the marker parameter.
            return localConstructor.newInstance(
                 label,
                 isShow,
                 price,
                 priceFormated,
                 finalPrice,
                 finalPriceFormated,
                 url,
                 mask, null
            )
        }
    }

     override fun toJson(writer: JsonWriter, value_: UserPriceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("is_show")
        intAdapter.toJson(writer, value_.isShow)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("price_formated")
        nullableStringAdapter.toJson(writer, value_.priceFromated)
        writer.name("final_price")
        nullableDoubleAdapter.toJson(writer, value_.finalPrice)
        writer.name("final_price_formated")
        nullableStringAdapter.toJson(writer, value_.finalPriceFromated)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
