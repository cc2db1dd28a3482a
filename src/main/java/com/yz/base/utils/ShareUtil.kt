/*
 * Opens the system share chooser with a text link. The link is either a url passed in or a product
 * page url built from a product's name and ids.
 */
package com.yz.base.utils

import android.content.Context
import androidx.core.app.ShareCompat
import com.yz.log.L
import java.net.URLEncoder

object ShareUtil {

    private const val TAG = "ShareUtil"

    /**
     * 分享链接
     */
    fun shareUrl(context: Context, url: String, title: String?) {
        L.i(TAG, url)
        // The url is shared as plain text, and the title is shown on the chooser.
        ShareCompat.IntentBuilder(context).setType("text/plain")
            .setChooserTitle(title)
            .setText(url)
            .startChooser()
    }

    /**
     * 分享商品
     */
    fun shareGoods(
        context: Context,
        groupGoodsId: Int,
        goodsId: Int,
        goodsName: String?
    ) {
        // 处理分享项目，url编码
        val urlName: String =
            (goodsName ?: "sampleshop").replace("sampleshop \u00ae", "", true)
                .trim()
                .lowercase()
                .replace(" ", "-").let {
                    // The name defaults to a fixed text when null. It then has a fixed prefix
                    // removed case-insensitively, is trimmed and lowercased, and has its spaces
                    // turned into hyphens. If URL encoding throws, the unencoded text is kept.
                    var tempStr = it
                    try {
                        tempStr = URLEncoder.encode(it, Charsets.UTF_8.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    tempStr
                }
        // With the name "Red Shoes" and goodsId 5, the path ends "red-shoes-g5.html", and a
        // positive groupGoodsId of 3 gives "red-shoes-g5-set3.html".
        val shareBaseUrl = "https://m.shop.example/$urlName"
        // 组合url
        val url = if (groupGoodsId <= 0) {
            "$shareBaseUrl-g$goodsId.html"
        } else {
            "$shareBaseUrl-g$goodsId-set$groupGoodsId.html"
        }
        // The original goodsName, which may be null, becomes the chooser title.
        shareUrl(context, url, goodsName)
    }


}
