/*
 * Holds the user-center sections parsed from JSON by Moshi, each property tied to its JSON key.
 * Messenger and the three notify items may be absent and then stay null. A computed flag combines
 * the profile gift tips with the login state from the account provider.
 */
package com.yz.router.bean

import com.alibaba.android.arouter.launcher.ARouter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.providers.IUserProvider

/**
 * With the generated adapter, a missing key for any non-null property fails parsing, while the
 * nullable ones default to null.
 */
@JsonClass(generateAdapter = true)
data class UserCenterInfo(
    @Json(name = "add_ticket")
    val addTicket: AddTicket,
    @Json(name = "comment")
    val comment: Comment,
    @Json(name = "coupon")
    val coupon: Coupon,
    @Json(name = "faq")
    val faq: Faq,
    @Json(name = "forgot_password")
    val forgotPassword: ForgotPassword,
    @Json(name = "free_points")
    val freePoints: FreePoints,
    @Json(name = "give_coupon")
    val giveCoupon: GiveCoupon,
    @Json(name = "inquiry")
    val inquiry: Inquiry,
    @Json(name = "live_chat")
    val liveChat: LiveChat,
    @Json(name = "order")
    val order: Order,
    @Json(name = "pay_points")
    val payPoints: PayPoints,
    @Json(name = "privacy_policy")
    val privacyPolicy: PrivacyPolicy,
    @Json(name = "send_email")
    val sendEmail: SendEmail,
    @Json(name = "messenger")
    val messenger: Messenger? = null,
    @Json(name = "ticket")
    val ticket: Ticket,
    @Json(name = "user_money")
    val userMoney: UserMoney,
    @Json(name = "profile_gift")
    val profileGift: NotifyItemInfo? = null,
    @Json(name = "daily_check_in")
    val dailyCheckIn: NotifyItemInfo? = null,
    @Json(name = "add_password")
    val addPassword: NotifyItemInfo? = null
) {
    /**
     * This is re-evaluated on every read. Because of short-circuiting, null or empty tips return
     * false without looking up the provider, so the login check only runs when there are tips to
     * show.
     */
    val isShowPersonalInfoNotify get() = !profileGift?.tips.isNullOrEmpty() && ARouter.getInstance().build("/account/provider").navigation().run { this as IUserProvider }.isLogin()
}
