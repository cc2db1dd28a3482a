/*
 * Turns a link into app navigation through ARouter: links on the shop's mobile host are matched
 * against native screens, and anything else opens in an in-app web page. Both entry points parse
 * the URI, read the "act" query parameter, ignore "get_app" and then try the page checks in a
 * fixed order: order detail, favorites, bag, user center, home, goods detail and goods list. The
 * first check that returns true ends the search. handleExternalLinks also records UTM parameters
 * and always falls back to the web route. openNativePageByWeb also tries PDFs and returns false
 * when nothing matched. Goods-list titles come from the query, from preset defaults or from the
 * last path segment, after formatTitle.
 */
package com.yz.common.link

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.analytics.UTMParameterManager
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.common.permission.LivePermissions
import com.yz.common.permission.PermissionResult
import com.yz.config.Flavor
import com.yz.network.utils.Base64
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LinkMapUtil {
    /**
     * Compared without regard to case, and any subdomain of it also counts as the shop in
     * isH5MobileAddress.
     */
    private const val HOST = "shop.example"
    /**
     * The page names below are matched as case-insensitive suffixes of the URI path.
     */
    private const val FAVORITE_PAGE = "my-favorites.html"
    private const val BAG_PAGE = "flow.php"
    private const val USER_PAGE = "user.php"

    /**
     * Matches a segment such as "-g123-set45.html": the first number is the goods id and the
     * optional second number is the group id.
     */
    private const val GOODS_PATTERN = "-g[0-9]+(-set[0-9]+)?\\.html"
    /**
     * These are searched anywhere in the full link, not anchored to the path, and in list order,
     * so the first pattern that matches decides the default title index.
     */
    private val GOODS_LIST_PATTERNS = listOf(
        "-c[0-9]+\\.html",
        "-vc-[0-9]+-[0-9]+.*\\.html",
        "pre-sale.*\\.html",
        "swimwear-suits.*\\.html",
        "flash-sale.*\\.html",
        "new_list.*\\.html",
        "whats_new\\.html",
        "price-guarantee.*\\.html",
        "paid-member.*\\.html"
    )

    // Default titles, matched to GOODS_LIST_PATTERNS by index
    private val GOODS_LIST_TITLE = listOf(
        null, null, "PRE-ORDER",
        "Swimwear Suits", "Flash Sale", "New In", "NEW IN", "Price Guarantee",
        "${formatTitle(Flavor.getSimpleFlavorName(BaseApplication.instance))} Club"
    )

    /**
     * Returns nothing and always ends by opening some screen. Only a native match returns early;
     * any other link, including one from a non-shop host, reaches the web route.
     */
    fun handleExternalLinks(link: String) {
        val linkUri = Uri.parse(link)
        val action = linkUri.getQueryParameter("act")
        if ("get_app" == action) {
            return
        }
        // Runs before the host check, so UTM values are saved for every link except "get_app"
        // ones.
        saveUtmParameters(linkUri)
        if (isH5MobileAddress(linkUri)) {
            if ("order_detail" == action) {
                if (openOrderDetailNativePage(linkUri)) {
                    return
                }
            }
            // Read once and passed to each check, which uses its class name to choose between
            // switching a tab in place and launching a new screen.
            var topActivity = AppManager.getTopActivity()
            if (openFavoriteNativePage(linkUri, topActivity, action)) {
                return
            }
            if (openBagNativePage(linkUri, topActivity, action)) {
                return
            }
            if (openUserCenterNativePage(linkUri, topActivity, action)) {
                return
            }
            // With no activity on top, the main screen is launched first and matching goes on, so
            // a later native route or the web page opens above it.
            if (topActivity == null) {
                ARouter.getInstance().build("/main/main").navigation()
            }
            if (openHomeNativePage(linkUri, topActivity)) {
                return
            }
            if (openGoodsDetailNativePage(link)) {
                return
            }
            if (openGoodsListNativePage(link)) {
                return
            }
        }
        // Fallback route: the action bar is hidden when the path contains the user page name
        // anywhere, not just at its end.
        ARouter.getInstance().build("/common/web")
            .withString("url", DynamicLink.formatURL(link))
            .withBoolean("hideActionBar", linkUri.path?.contains(USER_PAGE) == true)
            .navigation()
    }

    /**
     * Same check order as handleExternalLinks but without saving UTM values or launching the main
     * screen. The caller's title reaches the goods-list and PDF handlers, and false tells the
     * caller that nothing native was opened.
     */
    fun openNativePageByWeb(link: String, title: String? = null): Boolean {
        val linkUri = Uri.parse(link)
        val action = linkUri.getQueryParameter("act")
        if ("get_app" == action) {
            return false
        }
        if (!isH5MobileAddress(linkUri)) {
            return false
        }
        if ("order_detail" == action) {
            if (openOrderDetailNativePage(linkUri)) {
                return true
            }
        }
        var topActivity = AppManager.getTopActivity()
        if (openFavoriteNativePage(linkUri, topActivity, action)) {
            return true
        }
        if (openBagNativePage(linkUri, topActivity, action)) {
            return true
        }
        if (openUserCenterNativePage(linkUri, topActivity, action)) {
            return true
        }
        if (openHomeNativePage(linkUri, topActivity)) {
            return true
        }
        if (openGoodsDetailNativePage(link)) {
            return true
        }
        if (openGoodsListNativePage(link, title)) {
            return true
        }
        if (openAndDownloadPdfDocument(link, linkUri, title)) {
            return true
        }
        return false
    }

    /**
     * Only active when Flavor.isModlily is true. Otherwise, or when the id is missing, unparsable
     * or not positive, it returns false and the caller goes on to the next check.
     */
    private fun openOrderDetailNativePage(linkUri: Uri): Boolean {
        if (Flavor.isModlily(BaseApplication.instance)) {
            var orderId = linkUri.getQueryParameter("order_id") ?: return false
            // The order id may be plain or Base64 encoded
            val id = try {
                // Plain digits are tried first. If that fails, the value is Base64-decoded as
                // UTF-8 text and then parsed.
                orderId.toInt()
            } catch (e: Exception) {
                try {
                    String(Base64.decode(orderId), Charsets.UTF_8).toInt()
                } catch (e: Exception) {
                    return false
                }
            }
            if (id > 0) {
                ARouter.getInstance().build("/order/detail").withInt("orderId", id).navigation()
                return true
            }
        }
        return false
    }

    private fun openAndDownloadPdfDocument(link: String, linkUri: Uri, title: String?): Boolean {
        if (linkUri.path?.endsWith(".pdf", true) == true) {
            // With no visible activity the PDF is not handled, and false is returned.
            var topActivity = AppManager.getTopActivity() ?: return false
            val fileName = linkUri.lastPathSegment
            // observe needs a lifecycle owner, so the storage permission request is only made from
            // an AppCompatActivity.
            if (topActivity is AppCompatActivity) {
                LivePermissions(topActivity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observe(topActivity, Observer {
                        // The download only starts after a grant, but the viewer below opens for
                        // any permission result.
                        if (it is PermissionResult.Grant) {
                            downloadPdfDocument(link, fileName)
                        }
                        // The PDF is shown through Google's document viewer, with the link
                        // appended to its query as given.
                        ARouter.getInstance().build("/common/web")
                            .withString("title", title)
                            .withBoolean("isDirectBack", true)
                            .withString("url", "https://docs.google.com/viewer?url=" + link)
                            .navigation()
                    })
            } else {
                ARouter.getInstance().build("/common/web")
                    .withString("title", title)
                    .withBoolean("isDirectBack", true)
                    .withString("url", "https://docs.google.com/viewer?url=" + link)
                    .navigation()
            }
            return true
        }
        return false
    }

    private fun downloadPdfDocument(link: String, fileName: String?) {
        // Runs on a fresh IO scope that no screen's lifecycle owns. Any failure while building or
        // enqueuing the request is only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val downloadManager = BaseApplication.instance
                    .applicationContext
                    .getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                val request = DownloadManager.Request(Uri.parse(link))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                // Nothing is enqueued when the system service is not a DownloadManager.
                downloadManager?.enqueue(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * pageType takes priority: "goods_list" always routes, and any other non-empty pageType
     * returns false without trying the URL patterns.
     */
    private fun openGoodsListNativePage(link: String, title: String? = null): Boolean {
        val linkUri = Uri.parse(link)
        val pageType = linkUri.getQueryParameter("pageType")
        if (navigationToGoodsListNativePage(linkUri, pageType)) {
            return true
        }
        if (!pageType.isNullOrEmpty()) {
            return false
        }
        // The first matching pattern wins. An explicit title overrides the derived one.
        GOODS_LIST_PATTERNS.forEachIndexed { index, regex ->
            if (Regex(regex).find(link) != null) {
                ARouter.getInstance().build("/goods/activity_list")
                    .withString("link", link)
                    .withString("title", title ?: tryGetLinkTitle(link, regex, GOODS_LIST_TITLE[index]))
                    .navigation()
                return true
            }
        }
        return false
    }

    /**
     * Title from the last path segment: text from the first "--" is cut and hyphens become spaces.
     * For example, "summer-dresses--x" becomes "summer dresses", and formatTitle turns that into
     * "Summer Dresses". An empty result is passed on as null.
     */
    private fun navigationToGoodsListNativePage(linkUri: Uri, pageType: String?): Boolean {
        if ("goods_list" == pageType) {
            val link = linkUri.toString()
            val lastPath = linkUri.lastPathSegment
            val title = lastPath?.replace(Regex("--.*"), "")
                ?.replace("-", " ")
                ?.let {
                    if (it.isEmpty()) {
                        return@let null
                    }
                    return@let it
                }
            ARouter.getInstance().build("/goods/activity_list")
                .withString("link", link)
                .withString("title", formatTitle(title))
                .navigation()
            return true
        }
        return false
    }

    /**
     * Precedence: a non-empty "title" query parameter, then the preset default, then the last path
     * segment with the matched pattern removed. For example, "mens-shoes-c12.html" with
     * "-c[0-9]+\.html" gives "mens shoes", which is formatted as "Mens Shoes". Any exception
     * yields null.
     */
    private fun tryGetLinkTitle(link: String, regex: String, title: String?): String? {
        try {
            val linkUri = Uri.parse(link)
            val linkTitle = linkUri.getQueryParameter("title")?.let {
                if (it.isEmpty()) {
                    return@let null
                }
                return@let it
            }
            if (linkTitle != null) {
                return linkTitle
            }
            if (title.isNullOrEmpty()) {
                val lastPath = linkUri.lastPathSegment ?: return null
                val linkTitle = lastPath.replace(Regex("--.*"), "")
                    .replace(Regex(regex), "")
                    .replace("-", " ")
                    .let {
                        if (it.isEmpty()) {
                            // A non-local return: an empty derived title makes the whole function
                            // return null.
                            return null
                        }
                        return@let it
                    }
                return formatTitle(linkTitle)
            }
            return title
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Words are only capitalized when the title has no A-Z letter anywhere. "new in" becomes "New
     * In", while "New in" is returned unchanged. Null or empty input is returned as it is.
     */
    private fun formatTitle(title: String?): String? {
        if (title.isNullOrEmpty()) {
            return title
        }
        // Capitalize each word only when the title has no capital letters at all
        val capitalLetters = Regex("[A-Z]+")
        if (!capitalLetters.containsMatchIn(title)) {
            return title.split(" ").joinToString(" ") {
                when {
                    // A one-character word is uppercased whatever it is. Longer words change only
                    // when their first character is a-z, so words such as "2pcs" stay as they are.
                    it.length == 1 -> it.uppercase(Locale.ROOT)
                    it.length > 1 && it[0] in 'a'..'z' ->
                        it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
                    else -> it
                }
            }
        }
        return title
    }

    /**
     * The first match in the whole link is taken. For "-g123-set45.html" the digit runs are 123
     * and 45. An id that doesn't fit an Int is sent as 0.
     */
    private fun openGoodsDetailNativePage(link: String): Boolean {
        val ids = Regex(GOODS_PATTERN).find(link)?.value
        if (!ids.isNullOrEmpty()) {
            val matchList = Regex("[0-9]+").findAll(ids)
            // The pattern requires digits after "-g", so a first number is always present when
            // there is a match.
            val goodsId = matchList.elementAtOrNull(0) ?: return true
            val groupGoodsId = matchList.elementAtOrNull(1)

            ARouter.getInstance().build("/goods/detail")
                .withInt("goodsId", goodsId.value.toIntOrNull() ?: 0)
                .withInt("groupGoodsId", groupGoodsId?.value?.toIntOrNull() ?: 0)
                .navigation()
            return true
        }
        return false
    }

    /**
     * If the main screen is already on top, it switches tab through the "navigation" bus key.
     * Otherwise it launches the main screen with that tab as the default page. The same scheme is
     * used for account and bag.
     */
    private fun openHomeNativePage(linkUri: Uri, topActivity: Activity?): Boolean {
        if (isHomePage(linkUri)) {
            if (topActivity?.javaClass?.simpleName == "MainActivity") {
                LiveDataBus.with("navigation").setData("home")
            } else {
                ARouter.getInstance().build("/main/main").withString("defaultPage", "home").navigation()
            }
            return true
        }
        return false
    }

    private fun openUserCenterNativePage(linkUri: Uri, topActivity: Activity?, action: String?): Boolean {
        if (isUserCenterPage(linkUri, action)) {
            if (topActivity?.javaClass?.simpleName == "MainActivity") {
                LiveDataBus.with("navigation").setData("account")
            } else {
                ARouter.getInstance().build("/main/main").withString("defaultPage", "account").navigation()
            }
            return true
        }
        return false
    }

    private fun openBagNativePage(linkUri: Uri, topActivity: Activity?, action: String?): Boolean {
        if (isBagPage(linkUri, action)) {
            if (topActivity?.javaClass?.simpleName == "MainActivity") {
                LiveDataBus.with("navigation").setData("bag")
            } else {
                // Outside the main screen the bag opens as its own activity rather than as a
                // main-screen tab.
                ARouter.getInstance().build("/bag/activity").navigation()
            }
            return true
        }
        return false
    }

    /**
     * Returns true even when the wishlist is already on top and nothing is opened, so the link
     * counts as handled.
     */
    private fun openFavoriteNativePage(linkUri: Uri, topActivity: Activity?, action: String?): Boolean {
        if (isFavoritePage(linkUri, action)) {
            if (topActivity?.javaClass?.simpleName != "WishlistActivity") {
                ARouter.getInstance()
                    .build("/goods/wishlist")
                    .navigation(topActivity as Context?)
            }
            return true
        }
        return false
    }

    /**
     * An app_-prefixed parameter wins over the standard utm_ one, and missing values are saved as
     * null.
     */
    private fun saveUtmParameters(uri: Uri) {
        var app_utm_source = uri.getQueryParameter("app_utm_source") ?: uri.getQueryParameter("utm_source")
        var app_utm_medium = uri.getQueryParameter("app_utm_medium") ?: uri.getQueryParameter("utm_medium")
        var app_utm_campaign = uri.getQueryParameter("app_utm_campaign") ?: uri.getQueryParameter("utm_campaign")
        UTMParameterManager.getInstance().save(app_utm_source, app_utm_medium, app_utm_campaign)
    }

    /**
     * A user page with act "collection_list" counts as favorites. Because this is checked before
     * the user center, such links never reach the account tab.
     */
    private fun isFavoritePage(linkUri: Uri, action: String?): Boolean {
        return linkUri.path?.endsWith(FAVORITE_PAGE, true) == true ||
                (linkUri.path?.endsWith(USER_PAGE, true) == true && "collection_list" == action)
    }

    /**
     * Bag links with any other action do not match here and end up in the web page.
     */
    private fun isBagPage(linkUri: Uri, action: String?): Boolean {
        return linkUri.path?.endsWith(BAG_PAGE, true) == true &&
                (action.isNullOrEmpty() || "cart" == action)
    }

    private fun isUserCenterPage(linkUri: Uri, action: String?): Boolean {
        return linkUri.path?.endsWith(USER_PAGE, true) == true &&
                (action.isNullOrEmpty() || "default" == action)
    }

    /**
     * A null or empty path, a trailing slash or index.html all mean home. Because this runs before
     * the goods checks, any path ending in "/" opens home.
     */
    private fun isHomePage(linkUri: Uri): Boolean {
        var path = linkUri.path ?: return true
        return path.isEmpty() ||
                path.endsWith("/") ||
                path.endsWith("index.html", true)
    }

    /**
     * A host-less URI is never treated as the shop. The host must equal the mobile host, equal
     * HOST or end with "." plus HOST, all compared case-insensitively except the first.
     */
    private fun isH5MobileAddress(linkUri: Uri): Boolean {
        var host = linkUri.host ?: return false
        return Uri.parse("https://m.shop.example/").host == host ||
                host.equals(HOST, true) ||
                host.endsWith(".$HOST", true)
    }
}
