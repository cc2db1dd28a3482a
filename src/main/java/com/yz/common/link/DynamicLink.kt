/*
 * Turns a DynamicURL, or a plain web address, into in-app navigation. The companion's open
 * functions build a short-lived DynamicLink, set its title, bar and colour options, then call
 * action or handleWebURL once. action dispatches on pageGroup to ARouter routes, LiveDataBus
 * "navigation" events or the web page. Every web route first goes through LinkMapUtil, which may
 * open a native page instead. formatURL adds app tracking query parameters before a web URL is
 * stored.
 */
package com.yz.common.link

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.application.AppManager
import com.yz.base.bus.LiveDataBus
import com.yz.log.L
import com.yz.network.moshi.toJson
import com.yz.router.bean.DynamicURL

class DynamicLink private constructor(url: String?) {

    /**
     * Set only by the DynamicURL constructor, so action and the handle functions must only run on
     * instances built that way; the string-based open never calls them.
     */
    private lateinit var dynamicURL: DynamicURL
    private var url: String? = url
    private var title: String? = null
    private var linkType: String = "h5"
    private var backgroundColor: Int = -1
    private var hideActionBar: Boolean = false

    private constructor(dynamicURL: DynamicURL, hideBar: Boolean = false) : this(null) {
        this.dynamicURL = dynamicURL
        this.hideActionBar = hideBar
    }

    fun setTitle(title: String) {
        this.title = title
    }

    private fun Uri.getIntQueryParameter(key: String): Int? {
        val param = getQueryParameter(key)
        if (param.isNullOrBlank()) return null
        return param.toIntOrNull()
    }

    private fun handleWebURL() {
        // A true result means a native page was opened, so the web page is skipped; a null url
        // skips the check and still navigates.
        if (url != null && LinkMapUtil.openNativePageByWeb(url!!, title)) return

        ARouter.getInstance()
            .build("/common/web")
            .withString("url", url)
            .withString("title", title)
            .withBoolean("hideActionBar", hideActionBar)
            .withInt("backgroundColor", backgroundColor)
            .navigation()
    }

    /**
     * Unmatched groups reach handleWebURL while url is still null from the secondary constructor.
     */
    private fun action() {
        when (dynamicURL.pageGroup) {
            "h5" -> handleH5()
            "cart" -> handleCart()
            "list" -> handleList()
            "goods" -> handleGoods()
            "article" -> handleArticle()
            "index" -> handleIndex()
            // 订单支付成功，跳转支付结果页
            "respond" -> handleRespond()
            "checkout" -> handleCheck()
            else -> handleWebURL()
        }
    }

    private fun handleRespond() {
        ARouter.getInstance()
            .build("/bag/pay_result")
            .withString("orderId", getOrderId("order_id"))
            .withString("preOrderId", getOrderId("pre_order_id"))
            .navigation()
    }

    /**
     * Missing keys give "0"; a Double such as 123.0 becomes "123" rather than "123.0".
     */
    private fun getOrderId(key: String): String {
        val orderId = dynamicURL.params?.get(key)
        return if (orderId == null) "0"
        else if (orderId is Double) orderId.toInt().toString()
        else orderId.toString()
    }

    // 加购物车，回到购物车页面
    private fun handleCart() {
        LiveDataBus.with("navigation").setData("bag")
    }

    private fun handleIndex() {
        LiveDataBus.with("navigation").setData("home")
    }

    private fun handleArticle() {
    }

    private fun handleCheck() {

    }

    private fun handleH5() {
        // An explicit title from open wins over the params label.
        if (title == null) {
            title = dynamicURL.params?.get("label")?.toString()
        }
        // When present, the DynamicURL flag overrides the hideBar argument; only 1 means hidden.
        if (dynamicURL.hideActionBar != null) {
            hideActionBar = dynamicURL.hideActionBar == 1
        }
        // With no url param, nothing is opened.
        val url = dynamicURL.params?.get("url") ?: return
        this.url = formatURL(url as String)
        handleWebURL()
    }

    private fun handleList() {
        ARouter.getInstance()
            .build("/goods/activity_list")
            .withString("params", dynamicURL.params?.toJson()).navigation()
    }

    private fun handleGoods() {
        // Accepts ids stored as numbers or numeric strings, e.g. "45.0" becomes 45; without a
        // usable id no page opens.
        val id = dynamicURL.params?.get("id")?.toString()?.toDoubleOrNull()?.toInt() ?: return

        // A missing group id is sent as 0.
        val groupGoodsId =
            dynamicURL?.params?.get("group_goods_id")?.toString()?.toDoubleOrNull()?.toInt() ?: 0

        ARouter.getInstance()
            .build("/goods/detail")
            .withInt("goodsId", id)
            .withInt("groupGoodsId", groupGoodsId)
            .navigation()
    }

    companion object {

        private const val TAG = "DynamicLink"

        fun open(
            title: String,
            url: String,
            hideBar: Boolean = false,
            backgroundColor: Int = -1
        ) {
            // The URL is formatted before LinkMapUtil sees it in handleWebURL.
            val dynamicLink = DynamicLink(formatURL(url))
            dynamicLink.hideActionBar = hideBar
            dynamicLink.backgroundColor = backgroundColor
            dynamicLink.title = title
            dynamicLink.handleWebURL()
        }

        fun open(dynamicURL: DynamicURL?, hideBar: Boolean = false, title: String? = null) {
            // Logs the incoming link before the null check, so a null request is logged as "null".
            L.i(TAG, dynamicURL?.toJson() ?: "null")
            if(dynamicURL == null) return

            val dynamicLink = DynamicLink(dynamicURL, hideBar)
            dynamicLink.title = title
            dynamicLink.action()
        }

        fun isCheckoutAgain(dynamicURL: DynamicURL?): Boolean {
            val url = dynamicURL?.params?.get("url")?.toString()
            // A missing url counts as a checkout retry.
            if (url.isNullOrEmpty()) {
                return true
            }

            val uri = Uri.parse(url)
            val act = uri.getQueryParameter("act")
            // Otherwise it is a retry only when the url's act query parameter is
            // "return_checkout_again".
            return "return_checkout_again" == act
        }

        /**
         * 打开原生页面，由OS选择打开应用
         */
        fun openDeepLink(dynamicURL: DynamicURL?) {
            L.i(TAG, dynamicURL?.toJson() ?: "null")
            val dest = dynamicURL?.params?.get("url")?.toString()
            if (dest.isNullOrEmpty()) {
                return
            }

            // The system picks the handling app for ACTION_VIEW; with no top activity nothing
            // starts, and launch failures are only printed.
            try {
                AppManager.topActivity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(dest)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun openNativePageByWeb(link: String): Boolean {
            return LinkMapUtil.openNativePageByWeb(link)
        }

        /**
         * 处理外跳链接
         */
        fun handleExternalLinks(link: String) {
            LinkMapUtil.handleExternalLinks(link)
        }

        fun isH5(url: DynamicURL): Boolean {
            return url.pageGroup == "h5"
        }

        fun formatURL(url: String): String {
            var params = ""
            if (!url.contains("from_source")) {
                params = "from_source=app"
            }

            if (!url.contains("utm_source")) {
                params += "&utm_source=app"
            }

            if (!url.contains("utm_medium")) {
                params += "&utm_medium=app"
            }

            if (!url.contains("utm_campaign")) {
                params += "&utm_campaign=app"
            }
            // All four keys already present leaves the URL unchanged.
            if (params.isEmpty()) {
                return url
            }

            // URLs with a fragment are returned as-is, so parameters are never placed after a "#".
            if (url.contains("#")) {
                return url
            } else if (url.indexOf("?") > 0) {
                params = "$url&$params"
            } else {
                params = "$url?$params"
            }

            return params
        }
    }
}
