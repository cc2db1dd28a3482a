/*
 * Converts CookieCurrency objects to and from JSON objects with ten snake_case keys, each mapped
 * to a nullable string, int or double property through three shared Moshi adapters fetched once in
 * the constructor. fromJson reads keys in any order into locals and records in a bit mask which
 * keys were seen. It then builds the object with the plain constructor when every key appeared;
 * otherwise it uses a cached reflective constructor that fills the absent ones from defaults.
 * toJson writes all ten keys back in a fixed order.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CookieCurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CookieCurrency>() {

    /**
     * The position of each name here is the number selectName returns, and that number fixes both
     * the when branch below and the mask bit (1 shl position) cleared for the key, so adding or
     * reordering names means updating all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "country_code",
            "country_id", "currency", "currency_id", "currency_key", "ecomm_currency", "free_amount",
            "rate", "symbol_left")

    /**
     * One adapter serves all six string-valued keys, so country_code, country_id and the rest
     * reuse it despite the country label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "country")

    /**
     * The boxed Integer type lets a JSON null read as null instead of failing; it is shared by
     * currency_id, currency_key and free_amount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "currencyId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "rate")

    @Volatile
    private var constructorRef: Constructor<CookieCurrency>? = null

    /**
     * Capacity 36 is exactly the length of the resulting text: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CookieCurrency").append(')')
        }

    override fun fromJson(reader: JsonReader): CookieCurrency {
        var country: String? = null
        var countryCode: String? = null
        var countryId: String? = null
        var currency: String? = null
        var currencyId: Int? = null
        var currencyKey: Int? = null
        var ecommCurrency: String? = null
        var freeAmount: Int? = null
        var rate: Double? = null
        var symbolLeft: String? = null
        // All 32 bits start set, and each recognised key clears bit n for option position n, so a
        // set bit among the low ten marks a parameter whose key never appeared. An explicit JSON
        // null still clears the bit, so null then replaces any default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys have both name and value consumed, so the reader stays
                    // positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the local and clears the same bit again, so the
                    // last value wins.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    countryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    currencyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    currencyKey = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    ecommCurrency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    freeAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    symbolLeft = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 to 9 cleared, reached only when all ten keys appeared. Example:
        // an object with only country and rate leaves -1 & ~1 & ~256 = -258, so the reflective
        // branch runs with bits 1 to 7 and bit 9 still set.
        return if (mask0 == -1024) {
            // All parameters with defaults are set, invoke the constructor directly
            CookieCurrency(
                country = country,
                countryCode = countryCode,
                countryId = countryId,
                currency = currency,
                currencyId = currencyId,
                currencyKey = currencyKey,
                ecommCurrency = ecommCurrency,
                freeAmount = freeAmount,
                rate = rate,
                symbolLeft = symbolLeft
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CookieCurrency> = this.constructorRef ?:
                    CookieCurrency::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the ten values, then the mask telling the
            // synthetic constructor which of them to replace with defaults, then null for the
            // marker parameter.
            localConstructor.newInstance(
                country,
                countryCode,
                countryId,
                currency,
                currencyId,
                currencyKey,
                ecommCurrency,
                freeAmount,
                rate,
                symbolLeft,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written even when its value is null; whether those null entries appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CookieCurrency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("currency_id")
        nullableIntAdapter.toJson(writer, value_.currencyId)
        writer.name("currency_key")
        nullableIntAdapter.toJson(writer, value_.currencyKey)
        writer.name("ecomm_currency")
        nullableStringAdapter.toJson(writer, value_.ecommCurrency)
        writer.name("free_amount")
        nullableIntAdapter.toJson(writer, value_.freeAmount)
        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value_.rate)
        writer.name("symbol_left")
        nullableStringAdapter.toJson(writer, value_.symbolLeft)
        writer.endObject()
    }
}
