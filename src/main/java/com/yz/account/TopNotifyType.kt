/*
 * Integer codes for the top notification types, numbered 0 to 3.
 */
package com.yz.account

object TopNotifyType {

    const val GET_POINTS = 0 //领取积分

    const val IMPROVE_PERSONAL_INFORMATION = 1 //完善个人信息

    const val DAILY_CHECK_IN = 2 //每日签到

    const val ADD_PASSWORD = 3 //补充密码

}
