/*
 * Holds one tax row of an order detail, made of a label, a value and its formatted text,
 * before-GST label and text, and a tax tip. isShow decides visibility from the numeric value, and
 * equality covers all six fields.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailTaxItem(
    @Json(name = "label") val label: String?=null,
    @Json(name = "value") val value: String?=null,
    @Json(name = "value_formated") val valueFormated: String?=null,
    @Json(name = "before_GST_label") val beforeGstLabel: String?=null,
    @Json(name = "before_GST_formated")val beforeGstFormatted:String?=null,
    //税费提示
    @Json(name = "gst_tax_tip")val tip:String?=null
){
    /**
     * A null or unparsable value becomes 0.0, so only a strictly positive number such as "2.5"
     * returns true.
     */
    fun isShow():Boolean{
        return (value?.toDoubleOrNull() ?: 0.0)>0.0
    }

    /**
     * Uses the same test as isShow, so the before-GST part follows the main value and ignores
     * beforeGstLabel and beforeGstFormatted.
     */
    fun isShowBeforeGst():Boolean{
        return isShow()
    }

    /**
     * Unlike OrderDetailItem, equality here includes the label and every other field.
     */
    override fun equals(other: Any?):Boolean{
        if (this===other)return true
        if (other !is OrderDetailTaxItem)return false
        if(label!=other.label) return false
        if(value!=other.value) return false
        if(valueFormated!=other.valueFormated) return false
        if(beforeGstLabel!=other.beforeGstLabel) return false
        if(beforeGstFormatted!=other.beforeGstFormatted) return false
        if(tip!=other.tip) return false
        return true
    }

    /**
     * Folds the six fields in the same order as equals, multiplying by 31 at each step and
     * counting null as 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode()?:0
        result =31*result + (value?.hashCode()?:0)
        result =31*result + (valueFormated?.hashCode()?:0)
        result =31*result + (beforeGstLabel?.hashCode()?:0)
        result =31*result + (beforeGstFormatted?.hashCode()?:0)
        result =31*result + (tip?.hashCode()?:0)
        return result
    }
}
