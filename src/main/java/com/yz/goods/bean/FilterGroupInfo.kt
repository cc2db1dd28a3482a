/*
 * Models one Moshi-decoded filter group whose items and name arrive either as list/label or as
 * attr_list/filter_attr_name. The computed properties merge those pairs and derive selections from
 * each FilterInfo's isSelected flag.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterGroupInfo(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "list")
    var list: List<FilterInfo>? = null,
    @Json(name = "attr_list")
    val attrList: List<FilterInfo>? = null,
    @Json(name = "attr_type")
    var attrType: String? = null,
    @Json(name = "filter_attr_name")
    val filterAttrName: String? = null,
    @Json(name = "price_min")
    val priceMin: Float? = null,
    @Json(name = "price_max")
    val priceMax: Float? = null,
    @Json(name = "currency")
    val currency: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; the JSON adapter
     * sets it after construction.
     */
    var isOpen: Boolean = false 
    /**
     * A non-null list wins even when it is empty; attrList is read only when list is null.
     */
    val filterList: List<FilterInfo>?
        get() = list ?: attrList
    val filterName: String?
        get() = label ?: filterAttrName
    val isCategory: Boolean
        get() = type == "category"
    // "selected_cid" comes from the URL params as a Double; missing values count as 0
    val selectedCategoryIds: String?
        get() = selectedFilterList?.joinToString(",") { filter ->
            ((filter.url?.params?.get("selected_cid") ?: 0.0) as Double).toInt().toString()
        }
    /**
     * Missing attrValue adds an empty segment, e.g. selected values a, null, b give "a..b".
     */
    val selectedAttrs: String?
        get() = selectedFilterList?.joinToString(".") { filter ->
            filter.attrValue ?: ""
        }
    val selectedFilterList: List<FilterInfo>?
        get() = filterList?.filter { it.isSelected }
    /**
     * Null when nothing is selected or when both source lists are null.
     */
    val singleSelectedFilter: FilterInfo?
        get() = filterList?.firstOrNull {
            it.isSelected
        }
}
