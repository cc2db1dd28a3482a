/*
 * Converts Address objects to and from JSON with Moshi's streaming reader and writer, mapping 25
 * snake_case keys to the 25 constructor parameters. fromJson reads each key once into a local and
 * clears that parameter's bit in an int mask, skipping unknown keys. If every key was seen, it
 * calls the Address constructor directly. Otherwise it calls Kotlin's synthetic default-argument
 * constructor through reflection, passing the mask so that unseen parameters take their declared
 * defaults. The options list, the when branches, the mask bits and the reflective parameter list
 * all depend on the same index order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Address>() {
    /**
     * The index of each key here is the value selectName returns for it, and it must equal both
     * its when branch and its mask bit. Inserting a key in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_id",
        "best_time",
        "card_id",
        "consignee",
        "last_name",
        "country",
        "country_code",
        "country_name",
        "email",
        "district",
        "phone_prefix",
        "province",
        "mobile",
        "province_name",
        "city",
        "sign_building",
        "address",
        "address_line2",
        "address_name",
        "tax_id",
        "tel",
        "zipcode",
        "country_info",
        "buyer_accepts_marketing",
        "is_default")

    /**
     * This adapter is shared by the six Int properties. The trailing name is what Moshi reports if
     * the adapter lookup fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "addressId")

    /**
     * This adapter is shared by every String? property, so a JSON null becomes a Kotlin null
     * rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bestTime")

    /**
     * Only district uses this boxed Int adapter, so for that key a JSON null is kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "district")

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    /**
     * Capacity 29 is exactly the length of GeneratedJsonAdapter(Address).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }

    /**
     * Expects the reader to be at the start of a JSON object and consumes it through endObject. An
     * explicit null under any of the six Int keys fails through Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): Address {
        // Int locals start at 0, not null, because on the reflective path they go to primitive int
        // parameters, where null cannot be unboxed. The constructor ignores these placeholders
        // while the matching mask bit is set.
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
        var countryInfo: String? = null
        var buyerAcceptsMarketing: Int? = 0
        var isDefault: Int? = 0
        // All 32 bits start set, and bit i is cleared when key i is read. After the loop, any bit
        // still set among 0 to 24 marks a key that never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested content included, must be
                    // consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addressId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addressId", "address_id", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // rather than taking its default. Only an absent key falls back to the
                    // default.
                    bestTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    countryID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryID", "country", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    // district is read through the boxed adapter, so null is accepted here, while
                    // the other Int keys reject it.
                    district = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    phonePrefix = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    provinceID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("provinceID", "province", reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    provinceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    cityID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cityID", "city", reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    taxId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                20 -> {
                    tel = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 20).inv()
                }
                21 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 21).inv()
                }
                22 -> {
                    countryInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 22).inv()
                }
                23 -> {
                    buyerAcceptsMarketing = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buyerAcceptsMarketing",
                            "buyer_accepts_marketing", reader)
                    mask = mask and (1 shl 23).inv()
                }
                24 -> {
                    isDefault = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
                    mask = mask and (1 shl 24).inv()
                }
            }
        }
        reader.endObject()
        // 0xfe000000 has only bits 25 to 31 set, which is what remains when all 25 keys were read,
        // so the !! calls on this branch cannot fail. Example: a body with only address_id and
        // email leaves the mask at 0xfffffefe. The reflective branch then runs with bits 1 to 7
        // and 9 to 24 still set.
        if (mask == 0xfe000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Address(
                addressId = addressId!!,
                bestTime = bestTime,
                cardId = cardId,
                firstName = firstName,
                lastName = lastName,
                countryID = countryID!!,
                countryCode = countryCode,
                countryName = countryName,
                email = email,
                district = district,
                phonePrefix = phonePrefix,
                provinceID = provinceID!!,
                mobile = mobile,
                provinceName = provinceName,
                cityID = cityID!!,
                cityName = cityName,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressName = addressName,
                taxId = taxId,
                tel = tel,
                zipcode = zipcode,
                countryInfo = countryInfo,
                buyerAcceptsMarketing = buyerAcceptsMarketing!!,
                isDefault = isDefault!!
            )
        } else {
            // Some values are missing; the synthetic constructor fills in defaults from the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Address> = this.constructorRef ?:
                    Address::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above lists the 25 parameter types in declaration order, with district as
            // boxed Integer and the other Int parameters as primitive int, then int for the mask
            // and the marker class. The arguments here follow that same order, with null passed
            // for the marker. A repeated key simply overwrites its local.
            return localConstructor.newInstance(
                addressId ,
                bestTime,
                cardId,
                firstName,
                lastName,
                countryID ,
                countryCode,
                countryName,
                email,
                district,
                phonePrefix,
                provinceID ,
                mobile,
                provinceName,
                cityID ,
                cityName,
                addressLine1,
                addressLine2,
                addressName,
                taxId,
                tel,
                zipcode,
                countryInfo,
                buyerAcceptsMarketing,
                isDefault,
                mask,
                null
            )
        }
    }

    /**
     * Writes all 25 keys under the same names fromJson reads, in options order, so the output
     * reads back through fromJson. Whether null values appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_id")
        intAdapter.toJson(writer, value_.addressId)
        writer.name("best_time")
        nullableStringAdapter.toJson(writer, value_.bestTime)
        writer.name("card_id")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("consignee")
        // firstName goes out under consignee, matching read index 3. Renaming only one side breaks
        // round trips.
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("country")
        intAdapter.toJson(writer, value_.countryID)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("country_name")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("district")
        nullableIntAdapter.toJson(writer, value_.district)
        writer.name("phone_prefix")
        nullableStringAdapter.toJson(writer, value_.phonePrefix)
        writer.name("province")
        intAdapter.toJson(writer, value_.provinceID)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("province_name")
        nullableStringAdapter.toJson(writer, value_.provinceName)
        writer.name("city")
        intAdapter.toJson(writer, value_.cityID)
        // cityName pairs with sign_building and addressLine1 with address, the same pairings
        // fromJson uses.
        writer.name("sign_building")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("address_line2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("address_name")
        nullableStringAdapter.toJson(writer, value_.addressName)
        writer.name("tax_id")
        nullableStringAdapter.toJson(writer, value_.taxId)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value_.tel)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("country_info")
        nullableStringAdapter.toJson(writer, value_.countryInfo)
        writer.name("buyer_accepts_marketing")
        intAdapter.toJson(writer, value_.buyerAcceptsMarketing)
        writer.name("is_default")
        intAdapter.toJson(writer, value_.isDefault)
        // No key is written conditionally by this method, so any omission comes only from the
        // writer's null handling.
        writer.endObject()
    }
}
