/*
 * Holds the navigation constants: route strings for activities, fragments, service providers and
 * dialogs, plus two bit flags for the extras value. PATHS_NEED_LOGIN lists the routes that require
 * a signed-in user. PATHS_CHECK_PERMISSION maps routes to required permissions and is created
 * empty. isCheckLogin and isCheckPermission test one flag each in an extras int, so both checks
 * can be requested at once by OR-ing the flags.
 */
package com.yz.router

import android.Manifest
import android.os.Build

object RoutePath {

    /**
     * For path.
     */
    const val PATH = "path"

    /**
     * A key name, like PATH, and not a route; route values below all take the "/group/name" form.
     */
    const val TARGET_PATH = "target_path"

    /**
     * For activities.
     */
    const val ACTIVITY_MAIN = "/main/main"
    const val ACTIVITY_MAIN_AD = "/main/ad"
    const val ACTIVITY_MAIN_WELCOME = "/main/welcome"

    //账号设置
    const val ACTIVITY_SETTING = "/account/setting"
    //修改密码
    const val ACTIVITY_CHANGE_PASSWORD = "/account/password"
    //联系我们
    const val ACTIVITY_CONTACT_US = "/account/contact"
    //货币
    const val ACTIVITY_CURRENCY = "/account/currency"
    //profile
    const val ACTIVITY_PROFILE = "/account/profile"
    const val ACTIVITY_LOGIN_GUIDE = "/account/login_guide"

    //地址管理
    const val ACTIVITY_ADDRESS_LIST = "/address/list"
    const val ACTIVITY_ADD_ADDRESS = "/address/add"
    const val ACTIVITY_ADDRESS_SELECT = "/address/select"
    /**
     * Uses its own "/pay" prefix although it is listed among the address routes.
     */
    const val ACTIVITY_PAY_SELECT = "/pay/select"
    const val ACTIVITY_COUNTRY = "/address/country"

    const val ACTIVITY_SEARCH = "/search/search"
    const val ACTIVITY_SEARCH_RESULT = "/search/result"

    //商品明细
    const val ACTIVITY_GOODS_DETAIL = "/goods/detail"

    const val ACTIVITY_WISHLIST = "/goods/wishlist"
    const val ACTIVITY_GOODS_SHARE = "/goods/share"
    const val ACTIVITY_VIDEO = "/goods/video"

    const val ACTIVITY_BAG = "/bag/activity"

    const val ACTIVITY_WEB = "/common/web"
    /**
     * Shares nothing with ACTIVITY_WEB's "/common/web" apart from both being web-related pages;
     * each has its own route.
     */
    const val ACTIVITY_ROTITA_H5 = "/h5/rotita"


    const val ACTIVITY_RECENTLY_VIEWED = "/goods/viewed"
    const val ACTIVITY_CHECKOUT = "/bag/checkout"
    const val ACTIVITY_CHECKOUT_COUPON = "/bag/checkout_coupon"
    //优惠券选择
    const val ACTIVITY_COUPON = "/bag/coupon"

    /**
     * Differs from FRAGMENT_GOODS_LIST's "/goods/fragment_list", so the activity and fragment for
     * a goods list each have their own route.
     */
    const val ACTIVITY_GOODS_LIST = "/goods/activity_list"

    //订单明细
    const val ACTIVITY_ORDER_DETAIL = "/order/detail"
    //支付结果
    const val ACTIVITY_PAY_RESULT = "/bag/pay_result"


    /**
     * For fragments.
     */
    const val FRAGMENT_HOME = "/home/home"
    const val FRAGMENT_CATEGORY = "/category/category"
    const val FRAGMENT_ACCOUNT = "/account/account"
    const val FRAGMENT_BAG = "/bag/bag"

    const val FRAGMENT_LOGIN = "/account/login"
    const val FRAGMENT_REGISTER = "/account/register"

    const val FRAGMENT_NEW_IN = "/goods/newin"

    /**
     * Kept distinct from ACTIVITY_SEARCH_RESULT's "/search/result", so the search result activity
     * and fragment do not share a route.
     */
    const val FRAGMENT_SEARCH_RESULT = "/search/result_fragment"

    const val FRAGMENT_HOME_GOODS_LIST = "/home/goods_list"

    /**
     * 分类父页面
     */
    const val FRAGMENT_CATEGORY_PAGE = "/category/page"

    const val FRAGMENT_GOODS_LIST = "/goods/fragment_list"


    /**
     * For service providers.
     */
    const val PROVIDER_CONTEXT = "/base/provider"
    /**
     * Provider routes reuse the module prefixes of the pages ("/account", "/goods", "/category",
     * "/main") with a "provider" name.
     */
    const val PROVIDER_USER = "/account/provider"
    const val PROVIDER_GOODS = "/goods/provider"
    const val PROVIDER_CATEGORY = "/category/provider"
    const val PROVIDER_MAIN = "/main/provider"

    const val DIALOG_FRAGMENT_LOGIN_GUIDE = "/account/dialog_login_guide"
    const val DIALOG_GOODS_CHOOSE = "/goods/choose_dialog"

    /**
     * 需要验证是否登录
     */
    const val EXTRA_CHECK_LOGIN = 0x01.toInt()

    /**
     * 需要检查权限
     */
    const val EXTRA_CHECK_PERMISSION = 0x02.toInt()

    /**
     * 需要登录才能进入的页面
     */
    @JvmStatic
    val PATHS_NEED_LOGIN: List<String> = listOf(
        ACTIVITY_CHANGE_PASSWORD,
        ACTIVITY_CONTACT_US,
        ACTIVITY_PROFILE,
        ACTIVITY_WISHLIST,
        ACTIVITY_ADDRESS_LIST
    )

    //需要检查权限的页面
    @JvmStatic
    val PATHS_CHECK_PERMISSION: Map<String, Array<String>> = mapOf<String, Array<String>>()


    /**
     * 是否验证权限
     */
    @JvmStatic
    fun isCheckPermission(extra: Int): Boolean {
        // True when bit 0x02 is set, whatever the other bits are: extra 3 gives 3 and 2 = 2, so
        // true; extra 1 gives 0, so false.
        return (extra and EXTRA_CHECK_PERMISSION) > 0
    }

    /**
     * 是否验证登录
     */
    @JvmStatic
    fun isCheckLogin(extra: Int): Boolean {
        // Tests bit 0x01 only: extra 3 gives true, extra 2 gives false.
        return (extra and EXTRA_CHECK_LOGIN) > 0
    }

    /**
     * Picks the location permissions to request from the running SDK level.
     */
    @JvmStatic
    private fun getLocationPermissions(): Array<String> {
        return when {
            // From Android 10 (Q), background location is its own permission, so it is returned
            // next to fine location.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
            else -> {
                // Below Q, only fine location is returned.
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

}
