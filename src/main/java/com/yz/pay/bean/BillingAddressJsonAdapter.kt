/*
 * Converts between JSON objects and BillingAddress values with Moshi, mapping 29 snake_case keys
 * to constructor parameters. fromJson reads keys in any order through the options table, keeps
 * each value in a local and clears one bit of a mask per key it sees; toJson writes every property
 * back under the same keys. When every key was present the primary constructor is called directly.
 * Otherwise a reflected Kotlin default-arguments constructor is looked up once, cached and given
 * the mask, so missing parameters take their declared defaults. The options order, the when branch
 * indexes and the mask bits must stay aligned.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the three delegate adapters below; the adapter keeps
 * no other reference to it.
 */
class BillingAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingAddress>() {
    /**
     * selectName returns a key's position in this list, so position i here is branch i in fromJson
     * and bit i of the mask; inserting or reordering a key shifts every later branch. Some keys
     * map to differently named properties: consignee to firstName, country, province and city to
     * the Int IDs, sign_building to cityName and address to addressLine1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_id",
        "best_time", "card_id", "consignee", "last_name", "country", "country_code",
        "country_name", "email", "district", "phone_prefix", "province", "mobile",
        "province_name", "city", "sign_building", "address", "address_line2", "address_name",
        "tax_id", "tel", "zipcode", "billing_address_id", "currency_code", "order_amount",
        "order_amount_USD", "order_id", "state_code", "state_name")

    /**
     * Primitive-int adapter shared by addressId, countryID, provinceID, cityID and orderId; the
     * last argument is a property name passed to Moshi, not a JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "addressId")

    /**
     * Shared by all 22 String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bestTime")

    /**
     * Boxed Integer adapter for the two nullable Int properties, district and billingAddressId, so
     * a JSON null can be read into them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "district")

    @Volatile
    private var constructorRef: Constructor<BillingAddress>? = null

    /**
     * Identifies the adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"BillingAddress"})"
    }

    /**
     * Reads one JSON object. Locals for the five non-null Ints start at 0 and the rest start at
     * null. A starting value never becomes a property value: either every key was read, or the
     * key's mask bit is still set and the constructor substitutes the default. A key present twice
     * is read twice and the later value wins.
     */
    override fun fromJson(reader: JsonReader): BillingAddress {
        var addressId: Int? = 0
        var bestTime: String? = null
        var cardId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var countryID: Int? = 0
        var countryCode: String? = null
        var countryName: String? = null
        var email: String? = null
        var district: Int? = null
        var phonePrefix: String? = null
        var provinceID: Int? = 0
        var mobile: String? = null
        var provinceName: String? = null
        var cityID: Int? = 0
        var cityName: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressName: String? = null
        var taxId: String? = null
        var tel: String? = null
        var zipcode: String? = null
        var billingAddressId: Int? = null
        var currencyCode: String? = null
        var orderAmount: String? = null
        var orderAmountUSD: String? = null
        var orderId: Int? = 0
        var stateCode: String? = null
        var stateName: String? = null
        // All 32 bits are set at the start. Each branch clears bit i for key i (-2 is ~1, -3 is
        // ~2, -5 is ~4 and so on), so a bit still set afterwards marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give a result outside 0..28 and fall to the else branch.
            when (reader.selectName(this.options)) {
                0 -> {
                    addressId = this.intAdapter.fromJson(reader)
                    // A null result aborts the whole read with an error naming both the property
                    // and the JSON key, instead of letting the default apply.
                    if (addressId == null) {
                        throw Util.unexpectedNull("addressId", "address_id", reader)
                    } else {
                        mask0 = mask0 and -2
                    }
                }
                1 -> {
                    // Nullable fields clear their bit even when the value is JSON null, so an
                    // explicit null replaces the property's default while an omitted key keeps it.
                    bestTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    cardId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    firstName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    lastName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    countryID = this.intAdapter.fromJson(reader)
                    if (countryID == null) {
                        throw Util.unexpectedNull("countryID", "country", reader)
                    } else {
                        // -33 is ~32, bit 5, matching "country" at position 5 in options.
                        mask0 = mask0 and -33
                    }
                }
                6 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    countryName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    // -513 is ~512, bit 9; district accepts null through the boxed adapter.
                    district = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    phonePrefix = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    provinceID = this.intAdapter.fromJson(reader)
                    if (provinceID == null) {
                        throw Util.unexpectedNull("provinceID", "province", reader)
                    } else {
                        mask0 = mask0 and -2049
                    }
                }
                12 -> {
                    mobile = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    provinceName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    cityID = this.intAdapter.fromJson(reader)
                    if (cityID == null) {
                        throw Util.unexpectedNull("cityID", "city", reader)
                    } else {
                        mask0 = mask0 and -16385
                    }
                }
                15 -> {
                    cityName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    addressLine1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    addressLine2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    addressName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    taxId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    tel = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    zipcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    billingAddressId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    currencyCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    orderAmount = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    orderAmountUSD = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    orderId = this.intAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                    } else {
                        mask0 = mask0 and -67108865
                    }
                }
                27 -> {
                    stateCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    stateName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }
                else -> {
                    // Consumes both the unknown name and its whole value, including nested objects
                    // or arrays, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -536870912 is -1 with bits 0..28 cleared (-2^29), which happens only when all 29 keys
        // were read, so no defaults are needed. For example, if only address_id is missing, bit 0
        // stays set, mask0 is -536870911 and the reflective path runs instead.
        if (mask0 == -536870912) {
            // These !! cannot throw: the five locals start at 0 and are only overwritten with
            // checked non-null values.
            return BillingAddress(
                addressId!!, bestTime,
                cardId, firstName, lastName, countryID!!,
                countryCode, countryName, email,
                district, phonePrefix, provinceID!!,
                mobile, provinceName, cityID!!,
                cityName, addressLine1, addressLine2,
                addressName, taxId, tel,
                zipcode, billingAddressId, currencyCode,
                orderAmount, orderAmountUSD, orderId!!,
                stateCode, stateName
            )
        } else {
            // The volatile field is copied into a local so the null check and the call below see
            // the same reference.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types must match BillingAddress's default-arguments constructor
                // exactly. They are the 29 property types in declaration order, then the int mask,
                // then the marker class. Int::class.java is primitive int, and java.lang.Integer
                // is the boxed type for district and billingAddressId. A mismatch fails with
                // NoSuchMethodException at runtime.
                constructorRef = BillingAddress::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            }
            // Passes every local plus mask0. Parameters whose bit is still set receive their
            // declared default, so the placeholder 0 or null passed for them is ignored. The
            // trailing null fills the marker slot.
            return constructorRef.newInstance(
                addressId,
                bestTime,
                cardId,
                firstName,
                lastName,
                countryID,
                countryCode,
                countryName,
                email,
                district,
                phonePrefix,
                provinceID,
                mobile,
                provinceName,
                cityID,
                cityName,
                addressLine1,
                addressLine2,
                addressName,
                taxId,
                tel,
                zipcode,
                billingAddressId,
                currencyCode,
                orderAmount,
                orderAmountUSD,
                orderId,
                stateCode,
                stateName,
                mask0,
                /*DefaultConstructorMarker=*/null
            )
        }
    }

    /**
     * Writes all 29 keys in options order; this property-to-key mapping must mirror fromJson for
     * values to round-trip. A null value is rejected rather than written; wrapping the adapter
     * with nullSafe() allows it.
     */
    override fun toJson(writer: JsonWriter, value_: BillingAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_id")
        // Non-null Ints go through the primitive adapter; district and billingAddressId below use
        // the nullable one.
        this.intAdapter.toJson(writer, value_.addressId)
        writer.name("best_time")
        this.nullableStringAdapter.toJson(writer, value_.bestTime)
        writer.name("card_id")
        this.nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("consignee")
        // firstName is written under consignee, matching option 3.
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("country")
        this.intAdapter.toJson(writer, value_.countryID)
        writer.name("country_code")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("country_name")
        this.nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("district")
        this.nullableIntAdapter.toJson(writer, value_.district)
        writer.name("phone_prefix")
        this.nullableStringAdapter.toJson(writer, value_.phonePrefix)
        writer.name("province")
        this.intAdapter.toJson(writer, value_.provinceID)
        writer.name("mobile")
        this.nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("province_name")
        this.nullableStringAdapter.toJson(writer, value_.provinceName)
        writer.name("city")
        this.intAdapter.toJson(writer, value_.cityID)
        writer.name("sign_building")
        // cityName goes out as sign_building, while cityID above goes out as city.
        this.nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("address_line2")
        this.nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("address_name")
        this.nullableStringAdapter.toJson(writer, value_.addressName)
        writer.name("tax_id")
        this.nullableStringAdapter.toJson(writer, value_.taxId)
        writer.name("tel")
        this.nullableStringAdapter.toJson(writer, value_.tel)
        writer.name("zipcode")
        this.nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("billing_address_id")
        this.nullableIntAdapter.toJson(writer, value_.billingAddressId)
        writer.name("currency_code")
        this.nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("order_amount")
        this.nullableStringAdapter.toJson(writer, value_.orderAmount)
        writer.name("order_amount_USD")
        this.nullableStringAdapter.toJson(writer, value_.orderAmountUSD)
        writer.name("order_id")
        this.intAdapter.toJson(writer, value_.orderId)
        writer.name("state_code")
        this.nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("state_name")
        this.nullableStringAdapter.toJson(writer, value_.stateName)
        writer.endObject()
    }
}
