/*
 * Holds the state behind the account screen: user-center data, paid-member data, recommended,
 * wishlist, recently viewed goods and order counts, each in its own LiveData. loadData first
 * publishes cached values, and refresh or refreshByLoginSuccess then fetch fresh copies through
 * the repository's launch calls. Login is checked against the user held by userProvider, which is
 * resolved lazily through ARouter. The wishlist is one mutable list that the setter and the add
 * and remove helpers all change in place.
 */
package com.yz.account

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.view.isDiff
import com.yz.config.Flavor
import com.yz.goods.bean.GetCollectListResult
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.wishlist.WishlistRepository
import com.yz.router.bean.DynamicURL
import com.yz.router.bean.Order
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo
import com.yz.router.providers.isLogin

class AccountViewModel : BaseViewModel<AccountFragment, AccountRepository>() {
    val userCenterInfoLiveData = MutableLiveData<UserCenterInfo>()
    val paidMemberInfoLiveData = MutableLiveData<PaidMemberInfo>()
    /**
     * Taken lazily from the LiveDataBus channel "user_info". loadUserInfo posts sticky data into
     * it, so observers that subscribe later still get the last user.
     */
    val userInfoLiveData by lazy(LazyThreadSafetyMode.NONE) { LiveDataBus.with<UserInfo>("user_info") }
    val mayLikeGoodsListLiveData = MutableLiveData<List<GoodsInfo>>()
    val wishlistGoodsListLiveData = MutableLiveData<MutableList<GoodsInfo>>()
    val viewedGoodsListLiveData = MutableLiveData<List<GoodsInfo>>()
    val orderCountInfoLiveData = MutableLiveData<Map<String, Order>>()
    /**
     * The ARouter result is cast to UserProvider on first use, so this path must resolve to that
     * type. userInfo and isLogin depend on it.
     */
    private val userProvider by lazy(LazyThreadSafetyMode.NONE) {
        ARouter.getInstance().build("/account/provider")
                .navigation() as UserProvider
    }
    private val wishlistRepository by lazy(LazyThreadSafetyMode.NONE) {
        WishlistRepository()
    }

    // 0 when both goods and their formatted prices are equal, otherwise 1
    val goodsPriceComparator = Comparator<GoodsInfo> { t, other ->
        if (t == other && t?.finalPriceFormated == other?.finalPriceFormated) 0 else 1
    }

    override fun initRepository() {
        repository = AccountRepository()
    }

    /**
     * Recommendations and cached recently viewed goods load for every user. Cached user-center
     * data and the cached wishlist load only when logged in. A null cached user-center value
     * leaves the current one in place.
     */
    override fun loadData() {
        loadRecommendGoodsList()
        if (isLogin()) {
            launch({ repository.loadCachedUserCenterInfo() }, {
                if (it != null) {
                    userCenterInfoLiveData.value = it
                }
            })
            launch({ wishlistRepository.getCachedCollectList() }, { setWishlist(it) })
        }
        launch({ repository.getCachedRecentlyViewedGoodsList() }, { viewedGoodsListLiveData.value = it })
    }

    /*重新获取个人信息*/
    fun refresh() {
        loadUserInfo()
        refreshByLoginSuccess()
    }

    fun refreshByLoginSuccess() {
        loadUserCenterInfo()
        loadPaidMemberInfo()
        if (isLogin()) {
            loadFavoriteGoodsList()
        } else {
            // Clears the wishlist for a logged-out user instead of fetching it.
            wishlistGoodsListLiveData.value = null
        }
        loadRecentlyViewedGoodsList()
        loadOrderCountInfo()
    }

    fun loadUserCenterInfo() {
        launch({ repository.getUserCenterInfo() }, {
            userProvider.setUserCenterInfo(it)
            userCenterInfoLiveData.value = it
        })
    }

    private fun loadPaidMemberInfo() {
        // Returns early, publishing nothing, unless the Flavor check passes for the application.
        if (!Flavor.isRosewe(BaseApplication.getInstance()))
            return
        launch({ repository.getPaidMemberInfo() }, {
            paidMemberInfoLiveData.value = it
        })
    }

    private fun loadUserInfo() {
        launch({ repository.getUserInfo() }, {
            userProvider.setUserInfo(it)
            if (it != null) {
                userInfoLiveData.setStickData(it)
            }
        })
    }

    fun loadRecommendGoodsList() {
        launch({ repository.getRecommendGoodsList() }, {
            mayLikeGoodsListLiveData.value = it
        })
    }

    private fun loadFavoriteGoodsList() {
        launch({ wishlistRepository.getCollectList() }, { setWishlist(it) })
    }

    /**
     * Reuses the current list instance, or a new one when none is set, and refills it from the
     * result. Every item is marked collected, and the list is reassigned so observers fire. For
     * example, 3 old items and a result of 2 leave 2 items, both with isCollect 1. A null or empty
     * result publishes an empty list.
     */
    private fun setWishlist(wishlistResult: GetCollectListResult?) {
        val choiceList = wishlistGoodsListLiveData.value ?: mutableListOf()
        choiceList.clear()
        if (!wishlistResult?.list.isNullOrEmpty()) {
            choiceList.addAll(wishlistResult!!.list!!)
        }
        choiceList.forEach { it.isCollect = 1 }
        wishlistGoodsListLiveData.value = choiceList
    }

    private fun loadRecentlyViewedGoodsList() {
        launch({ repository.getRecentlyViewedGoodsList() }, {
            // Publishes only when isDiff reports a change, which avoids redundant observer
            // updates.
            if (viewedGoodsListLiveData.value.isDiff(it, goodsPriceComparator)) viewedGoodsListLiveData.value = it
        })
    }

    private fun loadOrderCountInfo() {
        // Requires both an attached page context and that context's own isLogin check. Otherwise
        // an empty map is published, so the order getters return null.
        pageView?.context?.let {
            if (it.isLogin()) {
                launch({ repository.getOrderCountInfo() }, {
                    orderCountInfoLiveData.value = it
                })
                return
            }
        }
        orderCountInfoLiveData.value = emptyMap()
    }

    /**
     * A missing user or a userId of 0 or below counts as logged out.
     */
    private fun isLogin() = (userInfo?.userId ?: 0) > 0

    fun getCollectCount() {
        launch({ repository.getCollectCount() }, {
            // Forwards the count only when the map carries a "count" key.
            if (it != null && it.containsKey("count")) {
                pageView?.setCollectCount(it["count"])
            }
        })
    }

    val userInfo get() = userProvider.getUserInfo()

    val couponURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.coupon?.url

    val payPointsURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.payPoints?.url

    val balanceURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.userMoney?.url

    val freePointURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.freePoints?.url

    val giveCouponURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.giveCoupon?.url

    val orderURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.order?.url

    val livechatURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.liveChat?.url

    val messengerURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.messenger?.url

    val inQueryURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.inquiry?.url

    val ticketURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.ticket?.url

    val commentURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.comment?.url

    val dailyCheckInURL: DynamicURL?
        get() = userCenterInfoLiveData.value?.dailyCheckIn?.url

    val paidMemberURL: DynamicURL?
        get() = paidMemberInfoLiveData.value?.url

    //普通订单数量
    val myOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("order")

    //待付款
    val pendingOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("order2")

    //处理中
    val processingOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("order3")

    //已发货
    val shippedOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("order4")

    //售后中
    val afterSalesOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("order5")

    //预定订单数量
    val myPreOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("pre_order")

    //预定待付款
    val pendingPreOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("pre_order2")

    //预定处理中
    val processingPreOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("pre_order3")

    //预定已发货
    val shippedPreOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("pre_order4")

    //预定售后中
    val afterSalesPreOrderCountInfo: Order?
        get() = orderCountInfoLiveData.value?.get("pre_order5")

    //预定空订单
    val emptyPreOrderInfo: Order?
        get() = orderCountInfoLiveData.value?.get("pre_info")

    /**
     * Reads the same "pre_info" entry as emptyPreOrderInfo.
     */
    val preOrderUrl: DynamicURL?
        get() = orderCountInfoLiveData.value?.get("pre_info")?.preOrderUrl

    val preOrderCount get() = myPreOrderCountInfo?.orderCount ?: 0

    val improvePersonalInfoTips get() = userCenterInfoLiveData.value?.profileGift?.tips ?: "Write profile, get $3 coupon and 500 points."

    val dailyCheckInTips get() = userCenterInfoLiveData.value?.dailyCheckIn?.tips

    /**
     * True when the server sends non-empty addPassword tips.
     */
    val isPasswordEmpty get() = !userCenterInfoLiveData.value?.addPassword?.tips.isNullOrEmpty()

    /**
     * Inserts at the front of the current list without reassigning the value, so this call alone
     * does not notify observers.
     */
    fun addGoodsToWishlist(item: GoodsInfo) {
        val choiceList = wishlistGoodsListLiveData.value ?: mutableListOf()
        choiceList.apply {
            add(0, item)
        }
    }

    /**
     * Returns null when the item is absent. If the removed item sat in the first five positions
     * and more than five items remain, it returns the item now at index 5. For example, with 8
     * items, removing index 2 leaves 7, and the item that was at index 6 is returned.
     */
    fun removeWishlistGoods(item: GoodsInfo): GoodsInfo? {
        val choiceList = wishlistGoodsListLiveData.value ?: mutableListOf()
        val index = choiceList.indexOf(item)
        if (index < 0) return null
        choiceList.removeAt(index)
        if (index < 5 && choiceList.size > 5) {
            return choiceList[5]
        }
        return null
    }

    val wishlistSize get() = wishlistGoodsListLiveData.value?.size ?: 0
}
