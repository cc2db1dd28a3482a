/*
 * Holds a postal address that Moshi decodes from JSON through a generated adapter and that Android
 * passes between components as a Parcelable. Equality treats null and empty strings as the same
 * value and compares province and city text only in the cases that the numeric IDs pick out, and
 * hashCode follows the same rules so equal addresses hash alike. toString joins the filled-in
 * parts into one comma-separated line. The constructor's parameter order, the deepCopy call,
 * writeToParcel and CREATOR.createFromParcel all use one field sequence, and all four must change
 * together.
 */
package com.yz.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
        @Json(name = "address_id")
        val addressId: Int = 0,
        @Json(name = "best_time")
        val bestTime: String? = null,
        @Json(name = "card_id")
        var cardId: String? = null,
        @Json(name = "consignee")
        var firstName: String? = null,
        @Json(name = "last_name")
        var lastName: String? = null,
        @Json(name = "country")
        var countryID: Int = 0,
        @Json(name = "country_code")
        var countryCode: String? = null,
        @Json(name = "country_name")
        var countryName: String? = null,
        @Json(name = "email")
        var email: String? = null,

        @Json(name = "district")
        val district: Int? = null,

        @Json(name = "phone_prefix")
        val phonePrefix: String? = null,
        //省份 id 如果 id <=0 则填充 mobile
        @Json(name = "province")
        var provinceID: Int = 0,
        //省份名称
        @Json(name = "mobile")
        var mobile: String? = null,
        //省份名称
        @Json(name = "province_name")
        var provinceName: String? = null,
        @Json(name = "city")
        val cityID: Int = 0,
        @Json(name = "sign_building")
        var cityName: String? = null,
        @Json(name = "address")
        var addressLine1: String? = null,
        @Json(name = "address_line2")
        var addressLine2: String? = null,
        @Json(name = "address_name")
        val addressName: String? = null,
        @Json(name = "tax_id")
        var taxId: String? = null,
        @Json(name = "tel")
        var tel: String? = null,

        @Json(name = "zipcode")
        var zipcode: String? = null,
        @Json(name = "country_info")
        var countryInfo: String? = null,
        @Json(name = "buyer_accepts_marketing")
        var buyerAcceptsMarketing: Int = 0,
        @Json(name = "is_default")
        var isDefault: Int = 0,
) : Parcelable {

        // bestTime, addressName and isDefault are never compared, so two addresses that differ
        // only in those fields are equal. Strings go through isNotEquals, so cardId null and
        // cardId "" match.
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Address

                if (addressId != other.addressId) return false
                if (isNotEquals(cardId, other.cardId)) return false
                if (isNotEquals(firstName, other.firstName)) return false
                if (isNotEquals(lastName, other.lastName)) return false
                if (countryID != other.countryID) return false
                if (isNotEquals(countryCode, other.countryCode)) return false
                if (isNotEquals(countryName, other.countryName)) return false
                if (isNotEquals(email, other.email)) return false
                if (district != other.district) return false
                if (isNotEquals(phonePrefix, other.phonePrefix)) return false
                if (provinceID != other.provinceID) return false
                // provinceID was already matched on the line above, so both sides take the same
                // branch. A positive ID compares provinceName, and an ID of 0 or less compares
                // mobile instead.
                if (provinceID > 0 && isNotEquals(provinceName, other.provinceName)) return false
                if (provinceID <=0 && isNotEquals(mobile, other.mobile)) return false
                if (cityID != other.cityID) return false
                // When cityID is 0 or less, cityName takes no part in equality.
                if (cityID > 0 && isNotEquals(cityName, other.cityName)) return false
                if (isNotEquals(addressLine1, other.addressLine1)) return false
                if (isNotEquals(addressLine2, other.addressLine2)) return false
                if (isNotEquals(taxId, other.taxId)) return false
                if (isNotEquals(tel, other.tel)) return false
                if (isNotEquals(zipcode, other.zipcode)) return false
                if (isNotEquals(countryInfo, other.countryInfo)) return false
                return buyerAcceptsMarketing == other.buyerAcceptsMarketing
        }

        // Both null or empty in any mix, such as (null, "") or ("", ""), counts as equal.
        // Otherwise plain equality decides, so (null, "a") is false and ("a", "a") is true.
        private fun isEquals(s1: String?, s2: String?): Boolean {
                return if ((s1 == null || s1.isEmpty()) && (s2 == null || s2.isEmpty())) true else s1 == s2
        }

        private fun isNotEquals(s1: String?, s2: String?): Boolean {
                return !isEquals(s1, s2)
        }

        // Covers exactly the fields equals compares, with the same branches. Null maps to 0 and
        // "".hashCode() is also 0, so a null/empty pair that isEquals accepts gives the same hash.
        override fun hashCode(): Int {
                var result = addressId
                result = 31 * result + (cardId?.hashCode() ?: 0)
                result = 31 * result + (firstName?.hashCode() ?: 0)
                result = 31 * result + (lastName?.hashCode() ?: 0)
                result = 31 * result + countryID
                result = 31 * result + (countryCode?.hashCode() ?: 0)
                result = 31 * result + (countryName?.hashCode() ?: 0)
                result = 31 * result + (email?.hashCode() ?: 0)
                result = 31 * result + (district ?: 0)
                result = 31 * result + (phonePrefix?.hashCode() ?: 0)
                result = 31 * result + provinceID
                // Only one of mobile or provinceName adds to the hash, chosen by provinceID the
                // way equals chooses. The other slot adds 0, which keeps the field position
                // stable.
                result = 31 * result + (if (provinceID <= 0) (mobile?.hashCode() ?: 0) else 0)
                result = 31 * result + (if (provinceID > 0) (provinceName?.hashCode() ?: 0) else 0)
                result = 31 * result + cityID
                result = 31 * result + (if (cityID > 0) (cityName?.hashCode() ?: 0) else 0)
                result = 31 * result + (addressLine1?.hashCode() ?: 0)
                result = 31 * result + (addressLine2?.hashCode() ?: 0)
                result = 31 * result + (taxId?.hashCode() ?: 0)
                result = 31 * result + (tel?.hashCode() ?: 0)
                result = 31 * result + (zipcode?.hashCode() ?: 0)
                result = 31 * result + (countryInfo?.hashCode() ?: 0)
                result = 31 * result + buyerAcceptsMarketing
                return result
        }

        // For example, addressLine1 "1 Main St", cityName "Springfield", mobile null, provinceName
        // "IL", zipcode "62701", countryName "US", firstName "Ann" and lastName "Lee" give "1 Main
        // St, Springfield, IL, 62701, US, Ann Lee". Empty optional parts are skipped along with
        // their comma.
        override fun toString(): String {
                var address = addressLine1 ?: ""
                if (!addressLine2.isNullOrEmpty()) {
                        address += ", $addressLine2"
                }
                if (!cityName.isNullOrEmpty()) {
                        address += ", $cityName"
                }
                // mobile wins over provinceName whenever it is non-null. An empty but non-null
                // mobile therefore adds nothing, even if provinceName is set.
                if (!(mobile ?: provinceName).isNullOrEmpty()) {
                        address += ", ${mobile ?: provinceName}"
                }
                if (!zipcode.isNullOrEmpty()) {
                        address += ", $zipcode"
                }
                address += ", $countryName"
                address += ", $firstName $lastName"
                return address
        }

        // Arguments are positional in constructor order, and many neighbours share a type.
        // Reordering constructor parameters without updating this call would silently swap values,
        // for example cityName and addressLine1.
        fun deepCopy(): Address {
                return Address(addressId, bestTime, cardId, firstName, lastName, countryID, countryCode, countryName,
                        email, district, phonePrefix, provinceID, mobile, provinceName, cityID, cityName, addressLine1,
                        addressLine2, addressName, taxId, tel, zipcode, countryInfo, buyerAcceptsMarketing, isDefault)
        }

        // Android looks up a static field named CREATOR, which this named companion provides. It
        // rebuilds an Address by reading values in the order writeToParcel wrote them.
        companion object CREATOR : Parcelable.Creator<Address> {
                override fun createFromParcel(parcel: Parcel): Address {
                        // Kotlin evaluates arguments left to right, so each read consumes the next
                        // parcel slot. For district, a flag of 0 yields null without a further
                        // read, and any other flag reads the following int as the value.
                        return Address(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                                parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                                parcel.readString(), parcel.readInt(), parcel.readInt())
                }

                /**
                 * Android uses this to size arrays when a parcel holds an Address array. The slots
                 * start as null.
                 */
                override fun newArray(size: Int): Array<Address?> {
                        return arrayOfNulls(size)
                }
        }

        // No file descriptors are written, so no content flags are reported.
        override fun describeContents(): Int {
                return 0
        }

        // The write order must mirror the read order in createFromParcel exactly. One missing or
        // extra write shifts every later field, so district's flag would land in the wrong slot.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(addressId)
                parcel.writeString(bestTime)
                parcel.writeString(cardId)
                parcel.writeString(firstName)
                parcel.writeString(lastName)
                parcel.writeInt(countryID)
                parcel.writeString(countryCode)
                parcel.writeString(countryName)
                parcel.writeString(email)
                // A presence flag precedes the district value; null writes the flag only
                val district = district
                // Copying into a local lets the null check smart-cast district to Int for
                // writeInt.
                if (district == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(district)
                }
                parcel.writeString(phonePrefix)
                parcel.writeInt(provinceID)
                parcel.writeString(mobile)
                parcel.writeString(provinceName)
                parcel.writeInt(cityID)
                parcel.writeString(cityName)
                parcel.writeString(addressLine1)
                parcel.writeString(addressLine2)
                parcel.writeString(addressName)
                parcel.writeString(taxId)
                parcel.writeString(tel)
                parcel.writeString(zipcode)
                parcel.writeString(countryInfo)
                // These two ints are read by the final two readInt calls, as buyerAcceptsMarketing
                // and then isDefault.
                parcel.writeInt(buyerAcceptsMarketing)
                parcel.writeInt(isDefault)
        }
}
