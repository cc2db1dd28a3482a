/*
 * Declares the Retrofit endpoints for goods lists, filters, details, favorites, cart, prices,
 * recommendations, questions and size data. Each endpoint is a suspend POST that returns the
 * server's ResultData wrapper around a typed payload. Request data goes either in a body map,
 * serialized by the configured converter, or in @Query parameters added to the URL.
 * @JvmSuppressWildcards on a map's value type keeps the Java signature as Map<String, Object>;
 * without it the type gets a wildcard, and Retrofit rejects wildcard parameter types. Query
 * parameters with defaults, such as page 1 and size 60, take those values when Kotlin callers omit
 * them.
 */
package com.yz.goods

import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.DynamicGoodsInfo
import com.yz.goods.bean.FilterGroupInfoWrapper
import com.yz.goods.bean.GetCollectListResult
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsDetailRecommend
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsInfoWrapper
import com.yz.goods.bean.GoodsListPageInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.goods.bean.QuestionResultInfo
import com.yz.goods.bean.RealGoodsList
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Goods相关 api
 */
interface GoodsApiInterface: ApiInterface {

    /**
     * 获得某一分类下的商品列表
     * products/get
     */
    @POST("products/get")
    suspend fun getCategoryPageData(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<GoodsListPageInfo>

    /**
     * 获得所有分类列表
     *
     * products/get_filter
     */
    @POST("products/get_filter")
    suspend fun getAllFilters(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<FilterGroupInfoWrapper>

    /**
     * 获得下一页数据
     * products/get_list
     */
    @POST("products/get_list")
    suspend fun getNextPageData(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<GoodsListPageInfo>

    /**
     * 添加收藏信息
     */
    @POST("collect/collect_goods")
    suspend fun collectGoods(@Body param: Map<String, Int>): ResultData<Any>

    /**
     * 获得商品详情
     */
    @POST("goods/get_info")
    suspend fun getGoodsDetailInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<GoodsDetailData>

    /**
     * 获得动态商品信息 详情页
     */
    @POST("goods/get_dynamic")
    suspend fun getDynamicGoodsInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<DynamicGoodsInfo>

    /**
     * 获得商品收藏列表
     */
    @POST("collect/get_collect_list")
    suspend fun getCollectList(): ResultData<GetCollectListResult?>

    /**
     * 删除商品收藏列表
     */
    @POST("collect/remove_collect")
    suspend fun removeCollectGoodsList(@Body body: Map<String, String>): ResultData<Any>

    /**
     * Body values here are non-null Any, unlike the product-list calls, whose maps accept null
     * values. The RealGoodsList result type is shared with getBasicRealGoodsList.
     */
    @POST("products/get_dynamic")
    suspend fun getRealGoodsList(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<RealGoodsList>

    /**
     * Takes the same body shape and returns the same RealGoodsList payload as getRealGoodsList,
     * but posts to products/get_basic_dynamic instead.
     */
    @POST("products/get_basic_dynamic")
    suspend fun getBasicRealGoodsList(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<RealGoodsList>

    /**
     * Returns AddToCartResultData, the same payload type as updateShoppingCartGoods, so one
     * handler can read the result of both adding an item and changing a cart item's size.
     */
    @POST("cart/add_to_cart")
    suspend fun addToCart(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<AddToCartResultData>

    /**
     * 格式化价格
     */
    @POST("cart/update_cart_goods_size")
    suspend fun updateShoppingCartGoods(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<AddToCartResultData>

    /**
     * Each list entry is a map with untyped Any values, so callers must cast them. formatPriceMap
     * instead returns a single String-to-String map.
     */
    @POST("Price/format_price")
    suspend fun formatPrice(@Body body: Map<String, String>): ResultData<List<Map<String, Any>>>

    /**
     * 格式化价格
     */
    @POST("Price/get_format_price")
    suspend fun formatPriceMap(@Body body: Map<String, String>): ResultData<Map<String, String>>

    /**
     * 商品详情页推荐商品列表
     *
     * goods/recommend
     */
    @POST("goods/recommend")
    suspend fun getGoodsDetailRecommendList(
        @Query("goods_id") goodsId: Int,
        @Body body: Map<String, Int> = emptyMap()
    ): ResultData<GoodsDetailRecommend>

    /**
     * 商品详情页底部推荐商品列表
     */
    @POST("products/get_list_recommend")
    suspend fun getBottomRecommendGoodsList(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<GoodsListWrapper>

    /**
     * 获取猜你喜欢和最近浏览
     */
    @POST("index/get_view_goods")
    suspend fun getRecentlyViewedAndMore(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 60
    ): ResultData<Map<String, List<GoodsInfo>>>

    /**
     * 获取同款
     */
    @POST("products/get_selected_goods")
    suspend fun getGoodsBySameStyle(@Query("id") goodsId: Int, @Query("group_goods_id") groupGoodsId: Int, @Query("page_type") pageType: Int = 0): ResultData<GoodsInfoWrapper>

    /**
     * 获取质询列表
     */
    @POST("goods/assign_question")
    suspend fun getQuestionList(
        @Query("goods_id") goodsId: Int,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 1,
        ): ResultData<QuestionResultInfo>

    @POST("goods/get_book_recommend_list")
    suspend fun getLowStockSimilarGoodsList(
        @Query("goods_id") goodsId: Int,
        @Query("group_goods_id") groupGoodsId: Int,
        @Query("additional_goods_ids") additionalGoodsIds: String? = null
    ): ResultData<List<GoodsInfo>>

    /**
     * LOW STOCK NOTIFY ME
     */
    @POST("goods/add_to_booklist")
    suspend fun lowStockNotify(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<Any>

    /**
     * 更新size信息给后台
     */
    @POST("goods/us_info")
    suspend fun getSizeInfo(
        @Query("goods_id") goodsId: Int,
        @Query("value_id") sizeId: Int,
        @Query("value_label") sizeLabel: String,
        @Query("goods_type") goodsType:Int
    ): ResultData<Map<String, @JvmSuppressWildcards Any>>

    /**
     * 服务端设置 Size 信息
     */
    @POST("goods/set_size")
    suspend fun setSizeInfo(
        @Query("goods_id") goodsId: Int,
        @Query("group_goods_id") groupGoodsId: Int,
        @Query("extend_id") extendGoodsId: Int,
        @Query("size_display") specId: Int
    ): ResultData<List<SizeColorFilterInfo>>

}
