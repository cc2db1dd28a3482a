package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * 退货/换货返回数据
 */
@JsonClass(generateAdapter = true)
data class ReturnExchangeInfo(
    @Json(name = "message") val msg: String? = null, //错误消息
    @Json(name = "invoice_no") val invoiceNO: String? = null,//发货单号
    @Json(name = "label") val label: String? = null, //发货标签码
    @Json(name = "download_label_url")val downloadLabelUrl:String? =null,//下载电子面单文件
    @Json(name = "status") val status: Int = 0,//商品当前的退换货状态
    @Json(name = "return_id") val returnId: Int = 0,//退换货id
    @Json(name = "button_label") val buttonLabel: String? = null,//按钮的文字标签
    @Json(name = "url") val url: DynamicURL? = null
)
