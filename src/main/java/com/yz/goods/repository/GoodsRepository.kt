/*
 * Wraps the goods endpoints of GoodsApiInterface, obtained through ApiService.getInterface, as
 * suspend calls that the rest of the app collects. Each method builds a parameter map from its
 * arguments and makes one request. Most wrap the call in loadData from BaseRepository and return a
 * Flow of ResponseData. getGoodsDetailInfo and getDynamicGoodsInfo return ResultData directly for
 * callers that do not want a Flow. Cart writes serialize every item's parameters to JSON and join
 * them with ";" into one "goods" field. setSizeInfo also writes a header on the ApiService
 * instance before its request.
 */
package com.yz.goods.repository

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.DynamicGoodsInfo
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsDetailRecommend
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsInfoWrapper
import com.yz.goods.bean.QuestionResultInfo
import com.yz.goods.bean.RealGoodsList
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.bean.SizeColorList
import com.yz.goods.bean.getShoppingCartParams
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.ResultData
import com.yz.network.moshi.toJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Holds no fields of its own, so every call depends only on its arguments and on the ApiService
 * state.
 */
class GoodsRepository : BaseRepository() {

    suspend fun addToShoppingCart(goodsList: List<GoodsDetailData>,
                                  quantity: Int = 1,
                                  listName:String?
    ): Flow<ResponseData<AddToCartResultData>> {
        // Each item becomes its own JSON object, so two items give "{...};{...}" in the one
        // "goods" field. An empty list gives an empty string.
        val body = goodsList.map {
            // getShoppingCartParams returns a mutable map for the given quantity. The list name is
            // added only when it is neither null nor empty.
            val data = it.getShoppingCartParams(quantity).apply {
                if (!listName.isNullOrEmpty()) {
                    this.put("ga_item_list_name", listName)
                }
            }
            data.toJson()
        }.joinToString(";")
        var params = mapOf("goods" to body)
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).addToCart(params)
        }
    }

    /**
     * Single-item add: the parameters come from the chosen size/colour spec, which may be null,
     * plus the goods and group ids.
     */
    suspend fun addToShoppingCart(
        goodsId: Int,
        groupGoodsId: Int,
        goodsSpec: SizeColorList?,
        goodsType:Int = 0,
        listName:String?
    ): Flow<ResponseData<AddToCartResultData>> {
        val param = goodsSpec.getShoppingCartParams(goodsId,groupGoodsId).apply {
            if (!listName.isNullOrEmpty()) {
                this.put("ga_item_list_name", listName)
            }
            // The default goodsType of 0, or any negative value, leaves is_gift out of the request
            // entirely.
            if (goodsType > 0){
                this.put("is_gift", goodsType)
            }
        }

        // A one-element join adds no separator, so the single item is sent in the same format as
        // the multi-item overload.
        var params = mapOf("goods" to listOf(param.toJson()).joinToString(";"))
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).addToCart(params)
        }
    }
    /**
     * Keeps the old cart line's quantity (goodsNumber) while sending the new detail data. Its list
     * name is carried over only when it is not empty.
     */
    suspend fun updateShoppingCartGoods(oldGoodsInfo: GoodsInfo, newGoodsDetailData: GoodsDetailData): Flow<ResponseData<AddToCartResultData>>{
        val body = listOf(newGoodsDetailData.getShoppingCartParams(oldGoodsInfo.goodsNumber).apply{
            oldGoodsInfo.listName?.takeIf { it.isNotEmpty() }?.let {
                this["ga_item_list_name"] = it
            }
        }.toJson()).joinToString(";")
        var params = mutableMapOf<String, Any>("goods" to body)
        params["type"] = "update_cart_goods"
        // rec_id and g_rec_id identify the existing cart record that the update replaces.
        params["rec_id"] = oldGoodsInfo.cartRecordId
        params["g_rec_id"] = oldGoodsInfo.groupCartRecordId
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).updateShoppingCartGoods(params)
        }
    }

    suspend fun getRealGoodsList(goodsIDs:String, pageType:Int = 0): Flow<ResponseData<RealGoodsList>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getRealGoodsList(mapOf("goods_ids" to goodsIDs, "page_type" to pageType))
        }
    }

    suspend fun getGoodsBySameStyle(goodsId:Int, groupGoodsId:Int = 0, pageType: Int = 0): Flow<ResponseData<GoodsInfoWrapper>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getGoodsBySameStyle(goodsId,groupGoodsId,pageType)
        }
    }

    /**
     * combine waits until both requests have emitted, then re-emits whenever either one emits
     * again. A null groupGoodsId stays null for the detail request but becomes 0 for the dynamic
     * request.
     */
    suspend fun getGoodsDetailInfoCombined(goodsId:Int, groupGoodsId:Int? = null, refGoodsId:Int? = null, specCheckId: Int? = null,viewSuitsType: Int? = null): Flow<ResponseData<GoodsDetailData>> {
        val getGoodsDetailInfo = getGoodsDetailInfoFlow(goodsId, groupGoodsId,refGoodsId,specCheckId,viewSuitsType)
        val getDynamic = getDynamicGoodsInfoFlow(goodsId,groupGoodsId ?: 0)
        return combine(getGoodsDetailInfo,getDynamic) { goodsDetail, dynamic ->
            combineGoodsDetailInfo(goodsDetail, dynamic)
        }
    }

    suspend fun getGoodsDetailInfoFlow(goodsId:Int, groupGoodsId:Int? = null, refGoodsId:Int? = null, specCheckId: Int? = null,viewSuitsType: Int? = null): Flow<ResponseData<GoodsDetailData>> {
        // Null ids are kept in the map rather than removed. How they are encoded depends on
        // GoodsApiInterface. getGoodsDetailInfo builds the same keys and must stay in step with
        // this method.
        var params = mutableMapOf<String, Any?>()
        params["id"] = goodsId
        params["group_goods_id"] = groupGoodsId
        params["ref_goods_id"] = refGoodsId
        params["spec_check_id"] = specCheckId
        params["view_suits_type"] = viewSuitsType
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getGoodsDetailInfo(params)
        }
    }

    /**
     * This is the same request as getGoodsDetailInfoFlow, returned as a plain ResultData without
     * loadData.
     */
    suspend fun getGoodsDetailInfo(goodsId:Int, groupGoodsId:Int? = null, refGoodsId:Int? = null, specCheckId: Int? = null,viewSuitsType: Int? = null): ResultData<GoodsDetailData> {
        var params = mutableMapOf<String, Any?>()
        params["id"] = goodsId
        params["group_goods_id"] = groupGoodsId
        params["ref_goods_id"] = refGoodsId
        params["spec_check_id"] = specCheckId
        params["view_suits_type"] = viewSuitsType
        return ApiService.getInterface(GoodsApiInterface::class)
            .getGoodsDetailInfo(params)
    }

    suspend fun getBasicRealGoodsList(goodsIDs:String, pageType: Int = 0): Flow<ResponseData<RealGoodsList>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getBasicRealGoodsList(mapOf("goods_ids" to goodsIDs, "page_type" to pageType))
        }
    }
    /**
     * Delegates to getDynamicGoodsInfo, so the Flow and direct forms share one set of parameters.
     */
    suspend fun getDynamicGoodsInfoFlow(goodsId: Int, groupGoodsId: Int = 0, pageType: Int = 0): Flow<ResponseData<DynamicGoodsInfo>> {
        return loadData {
            getDynamicGoodsInfo(goodsId, groupGoodsId, pageType)
        }
    }
    suspend fun getDynamicGoodsInfo(goodsId: Int, groupGoodsId: Int = 0, pageType: Int = 0): ResultData<DynamicGoodsInfo> {
        var params = mutableMapOf<String, Any>()
        params["id"] = goodsId
        params["group_goods_id"] = groupGoodsId
        params["page_type"] = pageType
        return ApiService.getInterface(GoodsApiInterface::class)
            .getDynamicGoodsInfo(params)
    }

    /**
     * Always asks for the first page, capped at 60 recommendations.
     */
    suspend fun getGoodsDetailRecommendList(goodsId:Int): Flow<ResponseData<GoodsDetailRecommend>> {
        val params = mapOf(
            "page" to 1,
            "size" to 60
        )
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getGoodsDetailRecommendList(goodsId, params)
        }
    }

    suspend fun getSizeInfo(goodsId:Int,sizeId:Int,sizeLabel:String,goodsType:Int): Flow<ResponseData<Map<String,Any>>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getSizeInfo(goodsId, sizeId, sizeLabel, goodsType)
        }
    }

    suspend fun setSizeInfo(goodsId:Int, groupGoodsId:Int, extendGoodsId:Int, sizeId:Int): Flow<ResponseData<List<SizeColorFilterInfo>>> {
        // The size choice is saved as the size-display header before loadData is built, so it is
        // already stored when the request runs.
        ApiService.getInstance().saveHeader("size-display", sizeId.toString())
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).setSizeInfo(goodsId, groupGoodsId, extendGoodsId, sizeId)
        }
    }

    suspend fun formatPrice(price: Double): Flow<ResponseData<List<Map<String,Any>>>> {
        return loadData {
            // The single price is sent as its Double string form; for example, 12.5 is sent as
            // "12.5".
            ApiService.getInterface(GoodsApiInterface::class).formatPrice(mapOf("params" to price.toString()))
        }
    }
    suspend fun formatPrice(map: Map<String,Double>): Flow<ResponseData<Map<String,String>>> {
        return loadData {
            // The whole map is serialized to one JSON string under "params", so all prices are
            // formatted in one request.
            ApiService.getInterface(GoodsApiInterface::class).formatPriceMap(mapOf("params" to map.toJson()))
        }
    }

    //book_subscribe==2取消订阅
    suspend fun lowStockNotify(isSubscribe:Boolean, email:String, goodsId: Int, spec:Int, groupGoodsId:Int? = 0, groupSpec:Int? = null): Flow<ResponseData<Any>>{
        // mapOf keeps null entries, so a null groupSpec or groupGoodsId is still passed on with
        // its key.
        val params = mapOf (
            "book_subscribe" to if (isSubscribe) 1 else 2,
            "email" to email,
            "goods_id" to goodsId,
            "spec" to spec,
            "group_spec" to groupSpec,
            "group_goods_id" to groupGoodsId
        )
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).lowStockNotify(params)
        }
    }

    /**
     * Makes one lowStockNotify flow per spec, with a null goodsId sent as 0 and both group fields
     * as 0. combine emits an array of the latest responses once every flow has emitted. A null or
     * empty list gives a flow that completes without emitting.
     */
    suspend fun lowStockNotifyArray(isSubscribe:Boolean, email:String,list: List<SizeColorFilterInfo>?): Flow<Array<ResponseData<Any>>>{
        return combine(
            list?.map {
                lowStockNotify(isSubscribe, email, it.goodsId ?: 0, it.specId, 0,0)
            } ?: emptyList()
        ) {
            it
        }
    }

    suspend fun collectGoods(goodsId: Int,isSuit: Boolean,isCollected: Boolean): Flow<ResponseData<Any>>{
        // type is the inverse of isCollected: it is 0 when the goods are already collected and 1
        // when they are not, so each call flips the current state.
        val params = mapOf(
            "goods_id" to goodsId,
            "suits_type" to if (isSuit) 1 else 0,
            "type" to if (isCollected) 0 else 1)
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).collectGoods(params)
        }
    }

    /**
     * With the defaults, only the first question is fetched (page 1, size 1).
     */
    suspend fun getQuestionList(goodsId: Int, page: Int = 1, size:Int = 1): Flow<ResponseData<QuestionResultInfo>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getQuestionList(goodsId, page, size)
        }
    }

}
