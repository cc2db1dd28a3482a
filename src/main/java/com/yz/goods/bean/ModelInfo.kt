package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 商品详情-模特信息
 */
@JsonClass(generateAdapter = true)
data class ModelInfo(
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "fitting_size") val fittingSize: String? = null,
    @Json(name = "fitting_size1") val fittingSize1: String? = null,
    @Json(name = "fitting_size2") val fittingSize2: String? = null,
    @Json(name = "fitting_size3") val fittingSize3: String? = null,
    @Json(name = "in_vheight") val inVheight: String? = null,
    @Json(name = "in_vhips") val inVhips: String? = null,
    @Json(name = "in_vreal_bust") val inVrealBust: String? = null,
    @Json(name = "in_vwaistline") val inVwaistline: String? = null,
    @Json(name = "vheight") val vheight: String? = null,
    @Json(name = "vhips") val vhips: String? = null,
    @Json(name = "vreal_bust") val vrealBust: String? = null,
    @Json(name = "vwaistline") val vwaistline: String? = null
)
