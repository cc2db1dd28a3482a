/*
 * Holds app-wide constants: string keys for stored settings such as server URL, cookie, version
 * code, last login type and push switch, plus two integer codes.
 */
package com.yz.config

/**
 * 全局常量
 */
object GlobalConstant {

    // 服务器地址
    const val KEY_SERVER_URL = "serverURL"
    const val KEY_COOKIE = "cookie"
    const val KEY_APP_VERSION_CODE = "AppVersionCode"

    /**
     * 记录最后一次登录类型
     */
    const val KEY_LAST_LOGIN_TYPE = "lastLoginType"

    const val KEY_PUSH_ENABLE: String = "isPushEnable"   // 推送开关

    /**
     * 返回地址编辑码
     */
    const val RESULT_CODE_ADDRESS: Int = 123

    /**
     * 需要刷新时，此标识给返回前页面
     */
    const val EXTRA_REFRESH_CODE = 99

}
