/*
 * Carries currency settings for one country (codes, ids, exchange rate, free amount and symbol),
 * with every field nullable and mutable and read from snake_case JSON keys. It can be passed
 * between Android components through a Parcel. writeToParcel flattens the fields in a fixed order,
 * and the nested Creator rebuilds them in that same order, so the two must always be changed
 * together. equals and hashCode cover all ten fields, and toString produces JSON.
 */
package com.yz.account.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.network.moshi.toJson

@JsonClass(generateAdapter = true)
data class CookieCurrency(
    /**
     * 国家
     */
    @Json(name = "country")
    var country: String? = null,

    /**
     * 国家码
     */
    @Json(name = "country_code")
    var countryCode: String? = null,

    /**
     * 国家id
     */
    @Json(name = "country_id")
    var countryId: String? = null,

    /**
     * 货币代码
     */
    @Json(name = "currency")
    var currency: String? = null,

    /**
     * 货币id
     */
    @Json(name = "currency_id")
    var currencyId: Int? = null,

    /**
     * 货币key
     */
    @Json(name = "currency_key")
    var currencyKey: Int? = null,

    /**
     * ecomm
     */
    @Json(name = "ecomm_currency")
    var ecommCurrency: String? = null,

    /**
     * 币种免费金额
     */
    @Json(name = "free_amount")
    var freeAmount: Int? = null,

    /**
     * 汇率
     */
    @Json(name = "rate")
    var rate: Double? = null,

    /**
     * 货币符号
     */
    @Json(name = "symbol_left")
    var symbolLeft: String? = null
) : Parcelable {

    /**
     * Delegates to the imported toJson extension, so logging an instance prints its JSON form
     * rather than the data class default.
     */
    override fun toString(): String {
        return this.toJson()
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all ten fields one by one. Two instances whose fields are all null are therefore
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CookieCurrency) {
            return false
        }
        if (this.country != other.country) {
            return false
        }
        if (this.countryCode != other.countryCode) {
            return false
        }
        if (this.countryId != other.countryId) {
            return false
        }
        if (this.currency != other.currency) {
            return false
        }
        if (this.currencyId != other.currencyId) {
            return false
        }
        if (this.currencyKey != other.currencyKey) {
            return false
        }
        if (this.ecommCurrency != other.ecommCurrency) {
            return false
        }
        if (this.freeAmount != other.freeAmount) {
            return false
        }
        if (this.rate != other.rate) {
            return false
        }
        if (this.symbolLeft != other.symbolLeft) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode extension on a nullable receiver returns 0 when country is null, which
        // matches the ?: 0 used for every later field.
        var result = country.hashCode()
        result = 31 * result + ( countryCode?.hashCode() ?: 0 )
        result = 31 * result + ( countryId?.hashCode() ?: 0 )
        result = 31 * result + ( currency?.hashCode() ?: 0 )
        result = 31 * result + ( currencyId?.hashCode() ?: 0 )
        result = 31 * result + ( currencyKey?.hashCode() ?: 0 )
        result = 31 * result + ( ecommCurrency?.hashCode() ?: 0 )
        result = 31 * result + ( freeAmount?.hashCode() ?: 0 )
        result = 31 * result + ( rate?.hashCode() ?: 0 )
        result = 31 * result + ( symbolLeft?.hashCode() ?: 0 )
        return result
    }

    /**
     * Strings go in directly because Parcel.writeString accepts null. Each nullable number is
     * written with a leading marker: 0 for null alone, or 1 followed by the value. For example,
     * currencyId 5 writes 1 then 5, while a null currencyId writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(countryId)
        parcel.writeString(currency)
        if (currencyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencyId!!)
        }
        if (currencyKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencyKey!!)
        }
        parcel.writeString(ecommCurrency)
        if (freeAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeAmount!!)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate!!)
        }
        parcel.writeString(symbolLeft)
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Any mismatch shifts every
     * later read and corrupts the object.
     */
    class Creator : Parcelable.Creator<CookieCurrency> {
        override fun createFromParcel(parcel: Parcel): CookieCurrency {
            // Named arguments are evaluated in the order written, so each marker readInt runs
            // before its value read. A marker of 0 consumes nothing further, which keeps the
            // following reads aligned.
            val cookieCurrency = CookieCurrency(
                country = parcel.readString(),
                countryCode = parcel.readString(),
                countryId = parcel.readString(),
                currency = parcel.readString(),
                currencyId = if (parcel.readInt() == 0) null else parcel.readInt(),
                currencyKey = if(parcel.readInt() == 0) null else parcel.readInt(),
                ecommCurrency = parcel.readString(),
                freeAmount = if(parcel.readInt() == 0) null else parcel.readInt(),
                rate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                symbolLeft = parcel.readString()
            )
            return cookieCurrency
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<CookieCurrency?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CookieCurrency> = Creator()
    }

}
