/*
 * Declares Retrofit suspend endpoints for the home screen: the first-launch version check, cart
 * count, tab menus, ad blocks, flash sale and viewed-goods pages, menu-related goods, search words
 * and links, and login status. Each call returns its payload inside ResultData. Paged calls
 * default to the first page, so callers pass only what differs.
 */
package com.yz.home

import com.yz.goods.bean.GoodsInfo
import com.yz.home.bean.FlashSaleInfo
import com.yz.home.bean.HomeAdData
import com.yz.home.bean.HotWord
import com.yz.home.bean.SearchPageData
import com.yz.home.bean.TabMenu
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.network.page.PageData
import com.yz.router.bean.ActivityInfoWrapper
import com.yz.router.bean.DynamicURL
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApiInterface : ApiInterface {

    /**
     * A POST whose arguments still go in the query string; install_time is sent as 0 when the
     * caller omits it.
     */
    @POST("index/get_version")
    suspend fun getActivityInfo(
        @Query("version") versionCode: Int,
        @Query("install_time") installTimeSeconds: Long = 0L
    ): ResultData<ActivityInfoWrapper>

    @POST("cart/get_cart_count")
    suspend fun getCartCount(): ResultData<Int>

    @GET("index/get_index_menu")
    suspend fun getMenuList(): ResultData<List<TabMenu>>

    @GET("index/get_index_ad")
    suspend fun getHomeData(): ResultData<HomeAdData>

    @GET("index/get_index_flash")
    suspend fun getFlashSaleList(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): ResultData<FlashSaleInfo>

    /**
     * Same paging pair as the flash sale call, but with a default page size of 60 instead of 20.
     */
    @POST("index/get_view_goods")
    suspend fun getRecentlyViewedAndMore(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 60
    ): ResultData<FlashSaleInfo>

    @GET("search/init_search")
    suspend fun requestHotWords(): ResultData<SearchPageData>

    /**
     * The id has no default, so callers must name it after skipping page or size.
     */
    @POST("index/get_index_relate_goods")
    suspend fun getMenuRelateGoodsList(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20,
        @Query("id") id: Int
    ): ResultData<PageData<GoodsInfo>>

    /**
     * Hits the same path as getMenuRelateGoodsList, but sends the values as a request body map
     * instead of query parameters.
     */
    @POST("index/get_index_relate_goods")
    suspend fun postMenuRelateGoodsList(
        @Body body: Map<String, Int>
    ): ResultData<PageData<GoodsInfo>>

    /**
     * include_link is sent as 1 unless the caller overrides it.
     */
    @GET("search/get_search")
    suspend fun getRecommendKeywordList(
        @Query("keywords") keyword: String,
        @Query("include_link") includeLink: Int = 1
    ): ResultData<List<HotWord>>

    @GET("search/get_url")
    suspend fun getDynamicURL(
        @Query("keywords") keyword: String
    ): ResultData<DynamicURL>

    @POST("users/get_login_status")
    suspend fun getLoginStatus(): ResultData<Map<String, Int>>
}
