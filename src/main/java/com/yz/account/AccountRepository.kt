/*
 * Wraps the account, currency, goods-list and order-count endpoints as coroutine flows. Most
 * methods build a string-keyed parameter map, get an AccountApiInterface proxy from ApiService and
 * make the call inside BaseRepository.loadData, which returns a Flow of ResponseData. Calls given
 * a cacheKey share that cache entry with the synchronous loadCached/save/update helpers and with
 * the two cache-only flow readers near the end. The cache-only readers skip the network: they read
 * the cached value on Dispatchers.IO and emit one ResponseData.
 */
package com.yz.account

import com.yz.account.bean.CookieCurrency
import com.yz.account.bean.Currency
import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GetCollectListResult
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.ResultData
import com.yz.network.moshi.TypeToken
import com.yz.network.utils.DataFormatter
import com.yz.network.utils.SecurityUtil
import com.yz.router.bean.Order
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo
import com.yz.router.providers.LoginType
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccountRepository : BaseRepository() {

    /**
     * Flow form of the email check: the API call runs inside loadData, so the caller collects a
     * ResponseData instead of awaiting a ResultData.
     */
    suspend fun checkEmailRegisteredByFlow(email: String): Flow<ResponseData<Any>> {
        return loadData {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            val map = mapOf(
                "email" to email,
            )
            aai.checkEmailRegistered(map)
        }
    }

    /**
     * Direct form of the same request: it calls the interface right away in the caller's coroutine
     * and returns the raw ResultData with no loadData wrapping.
     */
    suspend fun checkEmailRegistered(email: String): ResultData<Any> {
        val aai = ApiService.getInterface(AccountApiInterface::class)
        val map = mapOf(
            "email" to email,
        )
        val result = aai.checkEmailRegistered(map)
        return result
    }

    /**
     * 用户注册
     * @param username 用户账号
     * @param password 密码
     * @param isAgreement 是否同意协议
     * @param isSubscribe 是否订阅邮件
     */
    suspend fun register(username: String, password: String, isAgreement: Boolean, isSubscribe: Boolean = false): Flow<ResponseData<UserInfo>> {
        // The two flags go through DataFormatter so they are sent as strings, not as Booleans.
        val map = mapOf(
            "username" to username,
            "password" to password,
            "agreement" to DataFormatter.formatBoolToString(isAgreement),
            "is_subscribe" to DataFormatter.formatBoolToString(isSubscribe),
        )
        // The returned UserInfo is tied to KEY_USER_INFO, the same entry used by login,
        // loginWithCode, bindThirdAccount, getUserInfo and loadCachedUserInfo.
        return loadData(isReturnStaleData = true, cacheKey = KEY_USER_INFO) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.register(map)
        }
    }

    /**
     * 系统账号登录
     * @param username 用户邮箱
     * @param password 密码
     */
    suspend fun login(username: String, password: String): Flow<ResponseData<UserInfo>> {
        val map = mapOf(
            "username" to username,
            "password" to password,
        )
        return loadData(isReturnStaleData = true, cacheKey = KEY_USER_INFO) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.login(map)
        }
    }

    /**
     * 系统账号登录
     * @param username 用户邮箱
     * @param code 验证码
     */
    suspend fun loginWithCode(username: String, code: String): Flow<ResponseData<UserInfo>> {
        // The code sent here is not checked locally; an empty or wrong code goes straight to the
        // server.
        val map = mapOf(
            "username" to username,
            "code" to code,
        )
        return loadData(isReturnStaleData = true, cacheKey = KEY_USER_INFO) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.loginWithCode(map)
        }
    }

    /**
     * 发送验证码
     * @param username 用户邮箱
     */
    suspend fun sendSecurityCode(username: String): Flow<ResponseData<Any?>> {
        // No cache key is given, so the response is not kept under any entry in this class.
        val map = mapOf(
            "username" to username,
        )
        return loadData {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.sendSecurityCode(map)
        }
    }


    /**
     * 退出登录
     * @return Flow<ResponseData<Any>>
     */
    suspend fun logout(): Flow<ResponseData<Any?>> {
        // Logging out does not clear KEY_USER_INFO here; updateUserCache is the method in this
        // class that rewrites that entry.
        return loadData {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.logout()
        }
    }

    /**
     * 绑定第三方账号登录
     * @param type LoginType 用户第三方账号类型
     * @param accountID String 第三方账号ID
     * @param account String 需绑定的系统账号
     * @return Flow<ResponseData<UserInfo>>
     */
    suspend fun bindThirdAccount(type: LoginType, accountID: String, account: String): Flow<ResponseData<UserInfo>> {
        // IDs longer than 64 characters are first replaced by their MD5 digest and then encrypted.
        // A 20-character ID is encrypted as is, while a 100-character one is hashed first. An ID
        // of exactly 64 characters is not hashed.
        val aid = if (accountID.length > 64) SecurityUtil.encryptMD5(accountID) else accountID
        val eid = SecurityUtil.encrypt(aid)
        // reg_type carries the value of the LoginType enum, not its name.
        val map = mapOf(
            "reg_type" to type.value,
            "account_id" to eid,
            "account" to account,
        )
        return loadData(isReturnStaleData = true, cacheKey = KEY_USER_INFO) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.bindThirdAccount(map)
        }
    }


    /**
     * 第三方登录添加密码
     * @param userId 用户ID
     * @param password 密码
     * @param isSendBenefits 是否订阅优惠券
     * @return Flow<ResponseData<Any>>
     */
    suspend fun addPassword(userId: Int, password: String, isSendBenefits: Boolean = false): Flow<ResponseData<Any?>> {
        // The map values mix strings and a Boolean, so its value type is inferred as Any. Unlike
        // register, is_send_benefits is put in as a Boolean rather than through DataFormatter.
        val map = mapOf(
            "user_id" to userId.toString(),
            "password" to password,
            "is_send_benefits" to isSendBenefits,
        )
        return loadData {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.addPassword(map)
        }
    }


    /**
     * 发送忘记密码邮件
     * @param email String
     * @return Flow<ResponseData<Any>>
     */
    suspend fun sendForgotPasswordEmail(email: String): Flow<ResponseData<Any?>> {
        // The email is passed as a single argument rather than in a parameter map.
        return loadData {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.sendForgotPasswordEmail(email)
        }
    }


    /**
     * 个人中心获取用户信息
     * @return Flow<ResponseData<UserCenterInfo>>
     */
    suspend fun getUserCenterInfo(): Flow<ResponseData<UserCenterInfo>> {
        // Cached under KEY_USER_CENTER_INFO, which loadCachedUserCenterInfo reads back without a
        // network call.
        return loadData(isReturnStaleData = true, cacheKey = KEY_USER_CENTER_INFO) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getUserCenterInfo()
        }
    }

    /**
     * 查询付费会员信息
     * @return Flow<ResponseData<PaidMemberInfo>>
     */
    suspend fun getPaidMemberInfo(): Flow<ResponseData<PaidMemberInfo>> {
        // Cached under KEY_PAID_MEMBER_INFO. No method in this class reads that entry back
        // directly.
        return loadData(isReturnStaleData = true, cacheKey = KEY_PAID_MEMBER_INFO) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getPaidMemberInfo()
        }
    }

    /**
     * 获取用户信息
     * @return Flow<ResponseData<UserInfo>>
     */
    suspend fun getUserInfo(): Flow<ResponseData<UserInfo>> {
        return loadData(isReturnStaleData = true, cacheKey = KEY_USER_INFO) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getUserInfo()
        }
    }


    /**
     * 获取优惠卷提示信息
     */
    suspend fun getCouponTipMessage(): Flow<ResponseData<Map<String, String>>> {
        // The empty parentheses call loadData with its defaults, the same as the lambda-only calls
        // elsewhere.
        return loadData() {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getCouponTipMessage()
        }
    }

    /**
     * 更新用户国家
     */
    suspend fun updateUserCountry(country: Int): Flow<ResponseData<CookieCurrency>> {
        // Returns a CookieCurrency like updateUserCurrency, but passes no cache key, so
        // KEY_CURRENCY is not written through this path.
        return loadData() {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.updateUserCountry(country)
        }
    }

    /**
     * 更新用户CookieCurrency
     */
    suspend fun updateUserCurrency(country: Int? = null, currency: String? = null): Flow<ResponseData<CookieCurrency>> {
        // country and currency both default to null, so callers can send either one, both or
        // neither. The result is tied to KEY_CURRENCY, shared with loadCachedCurrency and
        // saveCachedCurrency.
        return loadData(isReturnStaleData = true, cacheKey = KEY_CURRENCY) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.updateUserCurrency(country, currency)
        }
    }

    /**
     * 读取缓存中的用户CookieCurrency
     */
    fun loadCachedCurrency(): CookieCurrency? {
        // Synchronous read of the KEY_CURRENCY entry. The nullable return type lets callers handle
        // a missing entry.
        return loadFromCache(KEY_CURRENCY, CookieCurrency::class.java)
    }

    /**
     * 保存用户CookieCurrency到缓存中
     */
    fun saveCachedCurrency(currency: CookieCurrency) {
        // Writes the same entry that updateUserCurrency's cache key names, so a later
        // loadCachedCurrency returns this object.
        cacheData(KEY_CURRENCY, currency)
    }

    /**
     * 获取所有支持的货币类型
     * @return Flow<ResponseData<List<Currency>>>
     */
    suspend fun getCurrencyList(): Flow<ResponseData<List<Currency>>> {
        return loadData() {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getCurrencyList()
        }
    }

    /**
     * 获取系统推荐商品
     */
    suspend fun getRecommendGoodsList(): Flow<ResponseData<List<GoodsInfo>>> {
        return loadData {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getRecommendGoodsList()
        }
    }

    /**
     * 获取最近浏览的商品
     */
    suspend fun getRecentlyViewedGoodsList(): Flow<ResponseData<List<GoodsInfo>>> {
        // Tied to KEY_RECENTLY_VIEWED, which getCachedRecentlyViewedGoodsList reads back.
        return loadData(isReturnStaleData = true, cacheKey = KEY_RECENTLY_VIEWED) {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getRecentlyViewedGoodsList()
        }
    }

    /**
     * 获取用户收藏列表
     */
    suspend fun getCollectList(): Flow<ResponseData<GetCollectListResult?>> {
        // The only method here that uses GoodsApiInterface instead of AccountApiInterface.
        return loadData {
            val gai = ApiService.getInterface(GoodsApiInterface::class)
            gai.getCollectList()
        }
    }

    /**
     * 读取缓存中的用户信息
     */
    fun loadCachedUserInfo(): UserInfo? {
        // Reads the entry that the login, register, bind and getUserInfo flows are keyed to.
        return loadFromCache(KEY_USER_INFO, UserInfo::class.java)
    }

    /**
     * 更新用户信息缓存
     */
    fun updateUserCache(info:UserInfo?){
        // Accepts null and passes it straight to cacheData under KEY_USER_INFO, so the next
        // loadCachedUserInfo reflects this call.
        cacheData(KEY_USER_INFO, info)
    }

    /**
     * 获取用户收藏数量
     */
    suspend fun getCollectCount(): Flow<ResponseData<Map<String, Any>>> {
        return loadData() {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getCollectCount()
        }
    }

    /**
     * 获取Paypal支付网址
     */
    suspend fun getPaypalURL(): Flow<ResponseData<String>> {
        // The URL comes back as a plain String inside the ResponseData and is not cached.
        return loadData() {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getPaypalURL()
        }
    }

    /**
     * 订单数量信息
     */
    suspend fun getOrderCountInfo(): Flow<ResponseData<Map<String, Order>>> {
        return loadData() {
            val aai = ApiService.getInterface(AccountApiInterface::class)
            aai.getOrderCountInfo()
        }
    }


    /**
     * 加载缓存的用户中心数据
     */
    suspend fun loadCachedUserCenterInfo(): Flow<ResponseData<UserCenterInfo>> {
        // Builds a single-emission flow from the cache alone. The response object is created
        // before the read, so one is emitted even when reading fails.
        return flow {
            val responseData = ResponseData<UserCenterInfo>()
            // dataSource is set to 2 before the cache read, so it stays 2 even when data remains
            // unset.
            responseData.dataSource = 2
            try {
                // The anonymous TypeToken subclass keeps its generic argument in its superclass
                // signature. Reading the first actual type argument gives the full UserInfo-center
                // type to pass to loadFromCache.
                val type = (object : TypeToken<UserCenterInfo>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                responseData.data = loadFromCache<UserCenterInfo>(KEY_USER_CENTER_INFO, type, -1)
            } catch (e: Exception) {
                // A failed read or cast is only printed, and the flow still emits the response
                // with data unset.
                e.printStackTrace()
            }
            // flowOn moves the cache read and this emit onto the IO dispatcher, while collection
            // stays in the caller's context.
            emit(responseData)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 加载缓存的最近浏览的商品
     */
    suspend fun getCachedRecentlyViewedGoodsList(): Flow<ResponseData<List<GoodsInfo>>> {
        return flow {
            val responseData = ResponseData<List<GoodsInfo>>()
            responseData.dataSource = 2
            try {
                // The same reflection trick matters more here: a Class object cannot express
                // List<GoodsInfo>, but the captured ParameterizedType keeps the GoodsInfo element
                // type.
                val type = (object : TypeToken<List<GoodsInfo>>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                responseData.data = loadFromCache<List<GoodsInfo>>(KEY_RECENTLY_VIEWED, type, -1)
            } catch (e: Exception) {
                // As in the user-center reader, errors are swallowed and a response with
                // dataSource 2 and no data is still emitted.
                e.printStackTrace()
            }
            emit(responseData)
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Each key names one cache entry shared by the network methods that pass it as cacheKey and
     * the local load/save helpers above. Renaming a key orphans data already stored under the old
     * name.
     */
    companion object {
        /**
         * 缓存在本地的用户货币信息key
         */
        private const val KEY_CURRENCY = "currency"

        /**
         * 缓存在本地的用户信息key
         */
        private const val KEY_USER_INFO = "userInfo"

        /**
         * 缓存在本地的个人中心key
         */
        private const val KEY_USER_CENTER_INFO = "user_center_info"

        /**
         * 缓存在本地的付费会员信息key
         */
        private const val KEY_PAID_MEMBER_INFO = "paid_member_info"

        /**
         * 缓存在本地的最近浏览记录key
         */
        private const val KEY_RECENTLY_VIEWED = "recently_viewed"

    }


}
