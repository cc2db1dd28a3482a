/*
 * Declares Retrofit suspend POST endpoints for the category feature: menu lists, the global
 * category map, and fetching or clearing recently viewed goods, each wrapped in ResultData.
 */
package com.yz.category

import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.ChildMenuInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.router.bean.GlobalCategoryList
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CategoryApiInterface : ApiInterface {

    @POST("index/get_menu_list")
    suspend fun getMenuList(@Query("id") id: Int? = null): ResultData<List<CategoryInfo>>

    /**
     * Uses the same path as getMenuList, but takes the id as a String and parses the reply as one
     * ChildMenuInfo instead of a list.
     */
    @POST("index/get_menu_list")
    suspend fun getChildMenuList(@Query("id") id: String? = null): ResultData<ChildMenuInfo>

    @POST("index/get_ga_goods_cats")
    suspend fun getGaCategoryList(): ResultData<GlobalCategoryList>

    @POST("index/clear_view")
    suspend fun clearRecentlyViewedGoodsList(): ResultData<Any>

    @POST("users/get_recommend_gooods")
    suspend fun getRecentlyViewedGoodsList(@Body bean: Map<String, Int> = mapOf("type" to 3)): ResultData<List<GoodsInfo>>


}
