/*
 * Exposes the shopping cart's server operations as suspend functions, plus a read of cart data
 * from a cache. Each operation builds a map of request fields, obtains a BagApiInterface from
 * ApiService (GoodsApiInterface for similar goods), and passes the call to the inherited loadData.
 * Several requests also send show_type, which is worked out once from the app flavor. getCartData
 * and getCartDataFromCache use the same KEY_CART_DATA, so the cache read looks under the key that
 * the network load is given.
 */
package com.yz.bag

import com.yz.bag.bean.BagData
import com.yz.base.application.BaseApplication
import com.yz.base.repository.BaseRepository
import com.yz.config.Flavor
import com.yz.goods.GoodsApiInterface
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BagRepository : BaseRepository() {

    companion object {
        const val KEY_CART_DATA = "cart_data"
    }

    // 展示类型，Modlily 渠道用5，其他用0
    private val showType: Int by lazy {
        Flavor.isModlily(BaseApplication.getInstance().applicationContext).let {
            if (it) 5 else 0
        }
    }

    /**
     * This is the only call that passes true and KEY_CART_DATA to loadData. The other calls use
     * loadData's default arguments.
     */
    suspend fun getCartData() = loadData(true, KEY_CART_DATA) {
        ApiService.getInterface(BagApiInterface::class).getCartData(
            mapOf(
                "show_type" to showType
            )
        )
    }

    suspend fun getFreeGiftList() = loadData {
        ApiService.getInterface(BagApiInterface::class).getFreeGiftList()
    }

    suspend fun getRecommendGoodsList() = loadData {
        ApiService.getInterface(BagApiInterface::class).getRecommendGoodsList()
    }

    suspend fun deleteCartGoods(recordId: String) = loadData {
        ApiService.getInterface(BagApiInterface::class).deleteCartGoods(
            mapOf(
                "rec_id" to recordId
            )
        )
    }

    /**
     * Sends the new quantity itself, not a change. For example, count 3 means the line should hold
     * 3 items.
     */
    suspend fun updateCartGoodsCount(recordId: Int, count: Int) = loadData {
        ApiService.getInterface(BagApiInterface::class).updateCartGoodsCount(
            mapOf(
                "rec_id" to recordId,
                "number" to count
            )
        )
    }

    suspend fun updateCartGoodsSizeSpec(
        recordId: Int,
        goodsId: Int,
        oldSizeId: Int,
        newSizeId: Int,
        groupGoodsId: Int = 0,
        groupRecordId: Int = 0,
        groupOldSizeId: Int = 0,
        groupNewSizeId: Int = 0,
        count: Int,
    ) = loadData {
        // The group fields default to 0 when the goods are not part of a group. g_id carries
        // groupNewSizeId and g_old_id carries groupOldSizeId, so the two are mapped in the
        // opposite order to their parameter names.
        ApiService.getInterface(BagApiInterface::class).updateCartGoodsSizeSpec(
            mapOf(
                "rec_id" to recordId,
                "goods_id" to goodsId,
                "old_size_id" to oldSizeId,
                "new_size_id" to newSizeId,
                "group_goods_id" to groupGoodsId,
                "g_rec_id" to groupRecordId,
                "g_id" to groupNewSizeId,
                "g_old_id" to groupOldSizeId,
                "goods_number" to count
            )
        )
    }

    /**
     * The type field is 1 xor 1, which is 0, when isCollected is true, and 1 otherwise. For
     * example, collectGoods(10, false, true) sends suits_type 0 and type 0.
     */
    suspend fun collectGoods(goodsId: Int, isSuit: Boolean, isCollected: Boolean) = loadData {
        ApiService.getInterface(BagApiInterface::class).collectGoods(
            mapOf(
                "goods_id" to goodsId,
                "suits_type" to if (isSuit) 1 else 0,
                "type" to if (isCollected) 1 xor 1 else 1
            )
        )
    }

    suspend fun moveToCollect(recIds: String) = loadData {
        ApiService.getInterface(BagApiInterface::class).moveToCollect(
            mapOf("rec_id" to recIds)
        )
    }

    suspend fun changeCartCoupon(
        code: String,
        type: Int = 0,
        multipleId: Int = 0,
        useDefaultBalance: Boolean = true
    ) = loadData {
        // The map is mutable because surplus_num may be added after it is built.
        val map = mutableMapOf<String, Any>(
            "hb_sn" to code,
            "type" to type,
            "multiple_id" to multipleId,
            "show_type" to showType
        )
        // surplus_num is added only when useDefaultBalance is true. When it is false, the request
        // has no balance key at all.
        if (useDefaultBalance) {
            map["surplus_num"] = ""
        }
        ApiService.getInterface(BagApiInterface::class).changeCartCoupon(map)
    }

    suspend fun changeCartPoints(points: Int = 0) = loadData {
        ApiService.getInterface(BagApiInterface::class).changeCartPoints(
            mapOf("integral_num" to points, "show_type" to showType)
        )
    }

    suspend fun changeCartBalance(balance: Double = 0.0) = loadData {
        ApiService.getInterface(BagApiInterface::class).changeCartBalance(
            mapOf("surplus_num" to balance, "show_type" to showType)
        )
    }

    suspend fun selectPaidMember(isChecked: Boolean) = loadData {
        ApiService.getInterface(BagApiInterface::class).selectPaidMember(
            mapOf("customer_select_paid_member" to isChecked, "show_type" to showType)
        )
    }

    suspend fun pay() = loadData {
        ApiService.getInterface(BagApiInterface::class).pay()
    }

    /**
     * isSelect is sent as an integer, so true becomes 1 and false becomes 0.
     */
    suspend fun changeGoodsSelectState(recordId: Int, isSelect: Boolean) = loadData {
        ApiService.getInterface(BagApiInterface::class).changeGoodsSelectState(
            mapOf(
                "rec_id" to recordId,
                "is_select" to if (isSelect) 1 else 0,
                "show_type" to showType
            )
        )
    }

    suspend fun getLowStockSimilarGoodsList(goodsId: Int, groupGoodsId: Int) = loadData {
        ApiService.getInterface(GoodsApiInterface::class)
            .getLowStockSimilarGoodsList(goodsId, groupGoodsId)
    }

    /**
     * Emits one ResponseData, marked with dataSource 2, whose data comes from the cache entry
     * stored under KEY_CART_DATA. The anonymous TypeToken subclass keeps BagData as its generic
     * superclass argument, so the real type can be passed to loadFromCache. If the read throws,
     * the exception is printed and the response is still emitted without data being set. flowOn
     * moves the cache read onto the IO dispatcher.
     */
    suspend fun getCartDataFromCache() = flow {
        emit(ResponseData<BagData?>().also {
            it.dataSource = 2
            try {
                it.data = loadFromCache(
                    KEY_CART_DATA,
                    // 通过TypeToken获取BagData的实际类型
                    (object : TypeToken<BagData>() {}.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments.first(),
                    -1L
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }.flowOn(Dispatchers.IO)
}
