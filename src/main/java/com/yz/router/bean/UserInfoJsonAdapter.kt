/*
 * Reads and writes UserInfo as a JSON object with Moshi, matching each snake_case key to one
 * constructor parameter. fromJson walks the object once. It stores each known value in a local and
 * clears that key's bit in an int mask. Afterwards the mask decides whether the plain constructor
 * or Kotlin's synthetic defaults constructor builds the result. The synthetic one is found by
 * reflection once and cached in constructorRef. The delegate adapters for each value type are
 * resolved from the Moshi instance once, at construction, and both directions reuse them.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfo>() {
    /**
     * selectName returns a key's position in this list. The when branches, the mask bits (bit i
     * for position i) and the synthetic constructor's argument order all depend on this list
     * matching UserInfo's parameter order, so they must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "country",
        "country_code", "currency", "email", "fbid", "password", "pay_points", "preferences",
        "reg_time", "reg_type", "sex", "style_preferences", "user_id", "user_money", "user_name",
        "user_rank", "token")

    /**
     * Shared by every String? property; a JSON null gives null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "birthday")

    /**
     * Non-nullable reader used only for country, so a JSON null there fails instead of falling
     * back to the default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "country")

    /**
     * Boxed Int reader for the Int? properties, so a JSON null maps to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "payPoints")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "regTime")

    /**
     * Filled lazily by the first parse that lacks some key. It is volatile so other threads see
     * the stored constructor. Concurrent first parses may each look it up, and the last store is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    /**
     * The capacity of 30 exactly fits "GeneratedJsonAdapter(UserInfo)": 20 + 1 + 8 + 1 characters.
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("UserInfo").append(')')
        .toString()

    /**
     * The locals start as null (country as 0) and keep those values only when their key never
     * appears. In that case the mask bit stays set and the constructor default wins, so an absent
     * country becomes 1783, not 0. A key that is present with JSON null still clears its bit, so
     * "country_code": null yields null rather than "US".
     */
    override fun fromJson(reader: JsonReader): UserInfo {
        var birthday: String? = null
        var country: Int? = 0
        var countryCode: String? = null
        var currency: String? = null
        var email: String? = null
        var fbid: String? = null
        var password: String? = null
        var payPoints: Int? = null
        var preferences: String? = null
        var regTime: Long? = null
        var regType: Int? = null
        var sex: Int? = null
        var stylePreferences: String? = null
        var userId: Int? = null
        var userMoney: String? = null
        var userName: String? = null
        var userRank: Int? = null
        var token: String? = null
        // Each bit still set marks a field absent from the JSON, which then takes its default value
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        // A repeated key overwrites the earlier value. Its bit is already clear, so the later
        // value is the one used.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    birthday = this.nullableStringAdapter.fromJson(reader)
                    // Each branch clears 1 shl its position, so bit 0 here and, for example,
                    // 131072 (1 shl 17) for token at position 17.
                    mask = mask and 1.inv()
                }

                1 -> {
                    country = this.intAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull(
                            "country", "country",
                            reader
                        )
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    currency = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    fbid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    password = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    payPoints = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    preferences = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    regTime = this.nullableLongAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    regType = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    sex = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    stylePreferences = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    userId = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    userMoney = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    userName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }

                16 -> {
                    userRank = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }

                17 -> {
                    token = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }

                -1 -> {
                    // Keys not in options come back as -1. Both the name and the value are
                    // consumed so the loop stays aligned on the next key; unknown keys are
                    // ignored, not treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing array or object.
        reader.endObject()

        // All 18 fields present: call the primary constructor directly
        if (mask == 0xFFFC0000.toInt()) {
            // 0xFFFC0000 has exactly the low 18 bits cleared, one per key. country!! cannot throw
            // here because a clear country bit means the intAdapter branch ran and already
            // rejected null.
            return UserInfo(
                birthday = birthday,
                country = country!!,
                countryCode = countryCode,
                currency = currency,
                email = email,
                fbid = fbid,
                password = password,
                payPoints = payPoints,
                preferences = preferences,
                regTime = regTime,
                regType = regType,
                sex = sex,
                stylePreferences = stylePreferences,
                userId = userId,
                userMoney = userMoney,
                userName = userName,
                userRank = userRank,
                token = token
            )
        } else {
            // Some fields missing: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<UserInfo> = this.constructorRef ?: UserInfo::class.java
                .getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // Arguments are the 18 values, then the mask, then null for the marker parameter. Each
            // set bit makes Kotlin replace the passed value with that parameter's default. The
            // signature looked up above must list the same types in the same order, with a
            // primitive int for country and for the mask.
            return localConstructor.newInstance(
                birthday,
                country,
                countryCode,
                currency,
                email,
                fbid,
                password,
                payPoints,
                preferences,
                regTime,
                regType,
                sex,
                stylePreferences,
                userId,
                userMoney,
                userName,
                userRank,
                token,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key in the options order. Null properties are still passed to the writer, whose
     * serialize-nulls setting decides whether such a key appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        // Only a null root object is rejected here; null properties inside it are handled by the
        // nullable delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("birthday")
        this.nullableStringAdapter.toJson(writer, value_.birthday)

        writer.name("country")
        this.intAdapter.toJson(writer, value_.country)

        writer.name("country_code")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value_.currency)

        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)

        writer.name("fbid")
        this.nullableStringAdapter.toJson(writer, value_.fbid)

        writer.name("password")
        this.nullableStringAdapter.toJson(writer, value_.password)

        writer.name("pay_points")
        this.nullableIntAdapter.toJson(writer, value_.payPoints)

        writer.name("preferences")
        this.nullableStringAdapter.toJson(writer, value_.preferences)

        writer.name("reg_time")
        this.nullableLongAdapter.toJson(writer, value_.regTime)

        writer.name("reg_type")
        this.nullableIntAdapter.toJson(writer, value_.regType)

        writer.name("sex")
        this.nullableIntAdapter.toJson(writer, value_.sex)

        writer.name("style_preferences")
        this.nullableStringAdapter.toJson(writer, value_.stylePreferences)

        writer.name("user_id")
        this.nullableIntAdapter.toJson(writer, value_.userId)

        writer.name("user_money")
        this.nullableStringAdapter.toJson(writer, value_.userMoney)

        writer.name("user_name")
        this.nullableStringAdapter.toJson(writer, value_.userName)

        writer.name("user_rank")
        this.nullableIntAdapter.toJson(writer, value_.userRank)

        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
