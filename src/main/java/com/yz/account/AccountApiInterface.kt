/*
 * Declares the account service as Retrofit suspend functions, so each call must run inside a
 * coroutine and returns a ResultData holding the decoded payload. Parameters travel three ways: as
 * query strings, as a map sent for the request body, or as form fields in updatePassword, the only
 * method marked @FormUrlEncoded. The endpoints cover profile, currency and country settings, login
 * and registration, logout, account deletion, and the recommended and recently viewed goods lists.
 */
package com.yz.account

import com.yz.account.bean.CookieCurrency
import com.yz.account.bean.Currency
import com.yz.account.bean.DeleteAccountReasonInfo
import com.yz.account.bean.SettingUserInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.router.bean.Order
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApiInterface : ApiInterface {

    /**
     * 获取登录用户信息
     */
    @GET("users/get_user_info")
    suspend fun getUserInfo(): ResultData<UserInfo>

    /**
     * 获取设置页面用户信息
     */
    @GET("users/get_userinfo_setting")
    suspend fun getSettingUserInfo(): ResultData<SettingUserInfo>


    /**
     * No body or query parameters are declared for this POST, and the result is decoded into
     * PaidMemberInfo.
     */
    @POST("users/get_pm_info")
    suspend fun getPaidMemberInfo(): ResultData<PaidMemberInfo>

    /**
     * 获取用户订单信息
     */
    @POST("users/get_user_order_info")
    suspend fun getOrderCountInfo(): ResultData<Map<String, Order>>

    /**
     * 获取注册tips信息
     */
    @POST("users/get_user_register_info")
    suspend fun getCouponTipMessage(): ResultData<Map<String, String>>

    /**
     * 更新用户信息
     */
    @POST("users/update_userinfo")
    suspend fun updateUserInfo(
        @Query("sex") sex: Int?,
        @Query("birthday") birthdayStr: String?,
        @Query("country") country: Int?,
        @Query("preferences") preferencesStr: String,
        @Query("style_preferences") stylePreferences: String,
        @Query("show_profile_gift") showProfileGift: Int
    ): ResultData<Any?>

    /**
     * 获取会员中心信息
     */
    @GET("users/get_usercenter_info")
    suspend fun getUserCenterInfo(): ResultData<UserCenterInfo>

    /**
     * 获取所有收藏数
     */
    @POST("collect/get_collect_count")
    suspend fun getCollectCount(): ResultData<Map<String, Any>>

    /**
     * 获取币种信息
     */
    @GET("users/get_currency")
    suspend fun getCurrencyList(): ResultData<List<Currency>>

    /**
     * 设置用户币种以及国别
     */
    @GET("users/set_user_currency")
    suspend fun updateUserCurrency(
        @Query("country") country: Int?,
        @Query("currency") currency: String?
    ): ResultData<CookieCurrency>

    /**
     * 设置用户币种以及国别
     */
    @GET("users/update_user_country")
    suspend fun updateUserCountry(
        @Query("country") country: Int
    ): ResultData<CookieCurrency>

    /***************************************** 登录部分 **************************************/

    /**
     * 通过邮箱和密码登录
     */
    @POST("users/login")
    suspend fun login(@Body params: Map<String, String>): ResultData<UserInfo>

    /**
     * 验证码登录
     */
    @POST("users/verify_code")
    suspend fun loginWithCode(@Body params: Map<String, String?>): ResultData<UserInfo>

    /**
     * Registration sends its fields as a string map body and returns UserInfo, the same result
     * type as login and loginWithCode.
     */
    @POST("users/register")
    suspend fun register(@Body params: Map<String, String>): ResultData<UserInfo>

    /**
     * The payload is typed Any rather than a bean, so callers work from the ResultData wrapper
     * itself.
     */
    @POST("users/check_email")
    suspend fun checkEmailRegistered(@Body params: Map<String, String>): ResultData<Any>

    @POST("users/add_password")
    suspend fun addPassword(@Body params: Map<String, @JvmSuppressWildcards Any>): ResultData<Any?>

    /**
     * The map keys are not fixed here, so callers build the whole body, and the payload type may
     * be null.
     */
    @POST("users/send_security_code")
    suspend fun sendSecurityCode(@Body params: Map<String, String>): ResultData<Any?>

    /**
     * Accepts mixed value types like addPassword and, like login, returns UserInfo.
     */
    @POST("users/bind_third_account")
    suspend fun bindThirdAccount(@Body params: Map<String, @JvmSuppressWildcards Any>): ResultData<UserInfo>

    /**
     * Unlike the other login-section calls, the email is sent as a query parameter on a POST
     * instead of in a body.
     */
    @POST("users/send_pemail")
    suspend fun sendForgotPasswordEmail(@Query("email") email: String): ResultData<Any?>

    /**
     * 退出登录
     */
    @POST("users/logout")
    suspend fun logout(): ResultData<Any?>

    /**
     * 删除账号
     */
    @POST("users/remove_account")
    suspend fun deleteAccount(
        @Body params: Map<String, String?>
    ): ResultData<Map<String, Any?>>

    /**
     * 申请删除账号，获取删除账号的原因列表
     */
    @POST("users/apply_remove_account")
    suspend fun getDeleteAccountReason(): ResultData<DeleteAccountReasonInfo>

    /**
     * 获取paypalURL
     */
    @POST("users/get_pp_url")
    suspend fun getPaypalURL(): ResultData<String>

    /**
     * 重置密码
     */
    @POST("users/update_password")
    @FormUrlEncoded
    suspend fun updatePassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
        @Field("confirm_password") confirmPassword: String,
    ): ResultData<Any?>

    /**
     * 修改生日
     */
    @POST("users/change_birthday")
    suspend fun updateUserBirthday(
        @Body params: Map<String, String>
    ): ResultData<Any?>

    /**
     * The default body maps type to 2, while getRecentlyViewedGoodsList posts to the same path
     * with type 3, so the type value alone selects which list comes back.
     */
    @POST("users/get_recommend_gooods")
    suspend fun getRecommendGoodsList(
        @Body params: Map<String, Int> = mapOf("type" to 2)
    ): ResultData<List<GoodsInfo>>

    /**
     * Passing an explicit map replaces the whole default, so it must carry type 3 to keep this
     * method's meaning.
     */
    @POST("users/get_recommend_gooods")
    suspend fun getRecentlyViewedGoodsList(
        @Body params: Map<String, Int> = mapOf("type" to 3)
    ): ResultData<List<GoodsInfo>>
}
