/*
 * Reads and writes SurplusInfo as a JSON object whose ten keys are listed in options, sharing four
 * value adapters from the supplied Moshi among properties of matching type. fromJson fills local
 * variables and clears one mask bit for each key it finds. If every key appeared, it builds the
 * object through the primary constructor; otherwise it uses the Kotlin defaults constructor,
 * looked up reflectively once and cached in constructorRef. toJson writes all ten keys in options
 * order. Any change to SurplusInfo's constructor must be mirrored in options, the when branches,
 * the mask constants, the reflective parameter list and both argument lists.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SurplusInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurplusInfo>() {
    /**
     * selectName returns a position in this list, and branch n in fromJson clears bit 1 shl n. The
     * order here, the branches and the constructor parameter order must therefore stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "account_balance_formated",
            "account_balance_number",
            "account_balance_usd",
            "allow_use",
            "max_num",
            "message",
            "selected",
            "used_surplus",
            "used_surplus_formated",
            "used_surplus_number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "accountBalanceFormated")

    /**
     * The boxed Double type accepts JSON null for the two nullable balance numbers. The primitive
     * adapters below serve allowUse and selected, where a null value ends in an exception rather
     * than a stored value.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "accountBalanceNumber")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "allowUse")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "selected")

    @Volatile
    private var constructorRef: Constructor<SurplusInfo>? = null

    override fun toString(): String =
            buildString(33) {
                append("GeneratedJsonAdapter(").append("SurplusInfo").append(')')
            }
    override fun fromJson(reader: JsonReader): SurplusInfo {
        var accountBalanceFormated: String? = null
        var accountBalanceNumber: Double? = null
        var accountBalanceUsd: Double? = null
        // allowUse and selected start at the same 0.0 and 0 that the class declares, so even when
        // the key is absent, the reflective call unboxes a non-null value into the primitive
        // parameter.
        var allowUse: Double? = 0.0
        var maxNum: String? = null
        var message: String? = null
        var selected: Int? = 0
        var usedSurplus: String? = null
        var usedSurplusFormated: String? = null
        var usedSurplusNumber: String? = null
        // Starts with all bits set. The ten keys use bits 0x1 through 0x200, so a complete object
        // leaves -1 and ~0x3FF, which is -1024, the value tested after endObject.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountBalanceFormated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    accountBalanceNumber = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    accountBalanceUsd = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    allowUse = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowUse", "allow_use", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    maxNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    selected = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    usedSurplus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    usedSurplusFormated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    usedSurplusNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -1024) {
            return SurplusInfo(
                    accountBalanceFormated = accountBalanceFormated,
                    accountBalanceNumber = accountBalanceNumber,
                    accountBalanceUsd = accountBalanceUsd,
                    allowUse = allowUse!!,
                    maxNum = maxNum,
                    message = message,
                    selected = selected!!,
                    usedSurplus = usedSurplus,
                    usedSurplusFormated = usedSurplusFormated,
                    usedSurplusNumber = usedSurplusNumber)
        }
        // 有字段缺失时，通过带默认值的合成构造函数创建
        val localConstructor: Constructor<SurplusInfo> = this.constructorRef
                ?: SurplusInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits select declared defaults. If only message and selected arrive, bits 0x20 and
        // 0x40 are cleared and mask0 is -97, so the other eight parameters take their defaults of
        // null or 0.0. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                accountBalanceFormated,
                accountBalanceNumber,
                accountBalanceUsd,
                allowUse,
                maxNum,
                message,
                selected,
                usedSurplus,
                usedSurplusFormated,
                usedSurplusNumber,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: SurplusInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_balance_formated")
        // Every key is written even when its value is null; whether a null pair actually appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.accountBalanceFormated)
        writer.name("account_balance_number")
        nullableDoubleAdapter.toJson(writer, value_.accountBalanceNumber)
        writer.name("account_balance_usd")
        nullableDoubleAdapter.toJson(writer, value_.accountBalanceUsd)
        writer.name("allow_use")
        doubleAdapter.toJson(writer, value_.allowUse)
        writer.name("max_num")
        nullableStringAdapter.toJson(writer, value_.maxNum)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("selected")
        intAdapter.toJson(writer, value_.selected)
        writer.name("used_surplus")
        nullableStringAdapter.toJson(writer, value_.usedSurplus)
        writer.name("used_surplus_formated")
        nullableStringAdapter.toJson(writer, value_.usedSurplusFormated)
        writer.name("used_surplus_number")
        nullableStringAdapter.toJson(writer, value_.usedSurplusNumber)
        writer.endObject()
    }
}
