/*
 * Converts Currency objects to and from JSON. code and currencies_id are required and non-null,
 * and symbol_left and title are optional. selected is not a constructor parameter, so fromJson
 * sets it on the finished object. A bit mask over the two optional keys chooses between the plain
 * constructor and a cached reflective one that applies defaults. toJson writes all five keys,
 * selected included, so a round trip keeps it.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Currency>() {

    /**
     * selected is listed so its value is read, although Currency receives it after construction
     * rather than as a parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "currencies_id",
            "symbol_left", "title", "selected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "currenciesId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "symbolLeft")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<Currency>? = null

    /**
     * Capacity 30 matches the resulting text: 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Currency").append(')')
        }

    override fun fromJson(reader: JsonReader): Currency {
        var code: String? = null
        var currenciesId: Int? = null
        var symbolLeft: String? = null
        var title: String? = null
        var selected: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required key fails at once with unexpectedNull; a key
                // that is absent is caught only after endObject, by missingProperty.
                0 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> currenciesId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currenciesId", "currencies_id", reader)
                2 -> {
                    symbolLeft = nullableStringAdapter.fromJson(reader)
                    // Only the optional keys clear bits (4 for position 2, 8 for position 3); the
                    // required keys and selected never touch the mask.
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared, meaning both optional keys were present. Example:
        // an object holding only code and currencies_id keeps mask0 at -1 and takes the reflective
        // branch, where symbolLeft and title get their null defaults.
        return if (mask0 == -13) {
            // All parameters with defaults are set, invoke the constructor directly
            Currency(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                currenciesId = currenciesId ?: throw Util.missingProperty("currenciesId",
                        "currencies_id", reader),
                symbolLeft = symbolLeft,
                title = title
            ).apply {
                // This keeps the property's initial false when the key was absent instead of
                // overwriting it.
                this.selected = selected ?: this.selected
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Currency> = this.constructorRef ?:
                    Currency::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The required values are checked here as well because this path bypasses the
            // named-argument call; reflection unboxes the Integer to match the primitive int
            // parameter in the lookup.
            localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                currenciesId ?: throw Util.missingProperty("currenciesId", "currencies_id",
                        reader),
                symbolLeft,
                title,
                mask0,
                null
            ).apply {
                this.selected = selected ?: this.selected
            }
        }
    }

    /**
     * code, currencies_id and selected are always non-null here; whether null symbol_left or title
     * entries are emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("currencies_id")
        intAdapter.toJson(writer, value_.currenciesId)
        writer.name("symbol_left")
        nullableStringAdapter.toJson(writer, value_.symbolLeft)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
