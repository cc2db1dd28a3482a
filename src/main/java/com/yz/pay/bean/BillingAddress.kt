/*
 * Holds a billing address that Moshi reads from and writes to JSON, along with read-only order,
 * currency and state fields. It is linked to a shipping Address in three ways: equalsAddress
 * checks whether the two match, copyFromShippingAddress overwrites this object's address fields in
 * place, and deepCopy builds a new instance. All three work on the same 21 address fields, and
 * deepCopy also carries billingAddressId. The val fields, such as the order totals and state data,
 * keep their constructed values.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.Address

@JsonClass(generateAdapter = true)
data class BillingAddress(
    @Json(name = "address_id") var addressId: Int = 0,
    @Json(name = "best_time") val bestTime: String? = null,
    @Json(name = "card_id") var cardId: String? = null,
    @Json(name = "consignee") var firstName: String? = null,
    @Json(name = "last_name") var lastName: String? = null,
    @Json(name = "country") var countryID: Int = 0,
    @Json(name = "country_code") var countryCode: String? = null,
    @Json(name = "country_name") var countryName: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "district") var district: Int? = null,
    @Json(name = "phone_prefix") var phonePrefix: String? = null,
    @Json(name = "province") var provinceID: Int = 0,
    @Json(name = "mobile") var mobile: String? = null,
    @Json(name = "province_name") var provinceName: String? = null,
    @Json(name = "city") var cityID: Int = 0,
    @Json(name = "sign_building") var cityName: String? = null,
    @Json(name = "address") var addressLine1: String? = null,
    @Json(name = "address_line2") var addressLine2: String? = null,
    @Json(name = "address_name") var addressName: String? = null,
    @Json(name = "tax_id") var taxId: String? = null,
    @Json(name = "tel") var tel: String? = null,
    @Json(name = "zipcode") var zipcode: String? = null,
    @Json(name = "billing_address_id") val billingAddressId: Int? = null,
    @Json(name = "currency_code") val currencyCode: String? = null,
    @Json(name = "order_amount") val orderAmount: String? = null,
    @Json(name = "order_amount_USD") val orderAmountUSD: String? = null,
    @Json(name = "order_id") val orderId: Int = 0,
    @Json(name = "state_code") val stateCode: String? = null,
    @Json(name = "state_name") val stateName: String? = null
) : Cloneable {

    // Returns Any, so callers cast the result back to BillingAddress. Implementing Cloneable lets
    // the inherited Object.clone copy the fields instead of throwing CloneNotSupportedException.
    public override fun clone(): Any {
        return super.clone() // Shallow copy is enough: all fields are immutable values
    }

    // Compares only the fields shared with a shipping address
    fun equalsAddress(other: Address?): Boolean {
        // A null Address never matches.
        if (other == null)
            return false

        // Returns false at the first differing field. Nullable fields compare by value, so two
        // nulls count as equal. Fields outside the 21 checked here, such as billingAddressId,
        // bestTime and the order fields, never affect the result, unlike the data class equals,
        // which compares every constructor property.
        if (addressId != other.addressId)
            return false
        if (cardId != other.cardId)
            return false
        if (firstName != other.firstName)
            return false
        if (lastName != other.lastName)
            return false
        if (countryID != other.countryID)
            return false
        if (countryCode != other.countryCode)
            return false
        if (countryName != other.countryName)
            return false
        if (email != other.email)
            return false
        if (district != other.district)
            return false
        if (phonePrefix != other.phonePrefix)
            return false
        if (provinceID != other.provinceID)
            return false
        if (mobile != other.mobile)
            return false
        if (provinceName != other.provinceName)
            return false
        if (cityID != other.cityID)
            return false
        if (cityName != other.cityName)
            return false
        if (addressLine1 != other.addressLine1)
            return false
        if (addressLine2 != other.addressLine2)
            return false
        if (addressName != other.addressName)
            return false
        if (taxId != other.taxId)
            return false
        if (tel != other.tel)
            return false
        if (zipcode != other.zipcode)
            return false
        return true
    }

    // Builds a fresh instance from the 21 address fields and billingAddressId. bestTime,
    // currencyCode, the order fields and the state fields are not passed, so the copy holds their
    // defaults: null, or 0 for orderId.
    fun deepCopy(): BillingAddress = BillingAddress(
        addressId = addressId,
        billingAddressId = billingAddressId,
        cardId = cardId,
        firstName = firstName,
        lastName = lastName,
        countryID = countryID,
        countryCode = countryCode,
        countryName = countryName,
        email = email,
        district = district,
        phonePrefix = phonePrefix,
        provinceID = provinceID,
        mobile = mobile,
        provinceName = provinceName,
        cityID = cityID,
        cityName = cityName,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        addressName = addressName,
        taxId = taxId,
        tel = tel,
        zipcode = zipcode
    )

    // Overwrites in place exactly the 21 fields that equalsAddress compares, so the data class
    // equals and hashCode of this object may change. billingAddressId and the val order, currency
    // and state fields keep their values.
    fun copyFromShippingAddress(address: Address) {
        this.addressId = address.addressId
        this.cardId = address.cardId
        this.firstName = address.firstName
        this.lastName = address.lastName
        this.countryID = address.countryID
        this.countryCode = address.countryCode
        this.countryName = address.countryName
        this.email = address.email
        this.district = address.district
        this.phonePrefix = address.phonePrefix
        this.provinceID = address.provinceID
        this.mobile = address.mobile
        this.provinceName = address.provinceName
        this.cityID = address.cityID
        this.cityName = address.cityName
        this.addressLine1 = address.addressLine1
        this.addressLine2 = address.addressLine2
        this.addressName = address.addressName
        this.tel = address.tel
        this.taxId = address.taxId
        this.zipcode = address.zipcode
    }
}
