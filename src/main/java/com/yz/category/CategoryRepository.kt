/*
 * Category and recently-viewed-goods requests are served as Flows of ResponseData by wrapping each
 * CategoryApiInterface call in BaseRepository.loadData. The menu list and GA category list
 * requests pass isReturnStaleData = true along with a cache key. Their matching cache-only readers
 * load from those same keys through loadFromCache without touching the network. Each reader runs
 * on Dispatchers.IO and emits exactly one ResponseData.
 */
package com.yz.category

import com.yz.base.repository.BaseRepository
import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.ChildMenuInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.GlobalCategoryList
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CategoryRepository : BaseRepository() {

    /**
     * A null id is passed straight through to getMenuList on the API interface, and the result is
     * tied to KEY_MENU_LIST.
     */
    suspend fun getMenuList(id: Int? = null): Flow<ResponseData<List<CategoryInfo>>> {
        return loadData(isReturnStaleData = true, cacheKey = KEY_MENU_LIST) {
            ApiService.getInterface(CategoryApiInterface::class).getMenuList(id)
        }
    }

    /**
     * Without a cache key or stale-data flag, this goes through loadData's defaults.
     */
    suspend fun getChildMenuList(id: String): Flow<ResponseData<ChildMenuInfo>> {
        return loadData {
            ApiService.getInterface(CategoryApiInterface::class).getChildMenuList(id)
        }
    }

    suspend fun getGaCategoryList(): Flow<ResponseData<GlobalCategoryList>> {
        return loadData(isReturnStaleData = true, cacheKey = KEY_GLOBAL_GA_CATEGORY) {
            ApiService.getInterface(CategoryApiInterface::class).getGaCategoryList()
        }
    }

    suspend fun getRecentlyViewedGoodsList(): Flow<ResponseData<List<GoodsInfo>>> {
        return loadData {
            ApiService.getInterface(CategoryApiInterface::class).getRecentlyViewedGoodsList()
        }
    }

     suspend fun clearRecentlyViewedGoodsList(): Flow<ResponseData<Any>> {
        return loadData {
            ApiService.getInterface(CategoryApiInterface::class).clearRecentlyViewedGoodsList()
        }
    }

    suspend fun getMenuListCache(): Flow<ResponseData<List<CategoryInfo>>> = flow {
        val data = ResponseData<List<CategoryInfo>>().apply {
            // The dataSource value is set before the try, so the emitted item carries it even when
            // loading throws.
            dataSource = 2
        }
        // Any exception is printed and swallowed, which leaves data.data unassigned while the flow
        // still emits.
        try {
            // Resolve the generic type argument from the anonymous TypeToken subclass
            val type = (object : TypeToken<List<CategoryInfo>>() {}.javaClass.genericSuperclass
                as ParameterizedType).actualTypeArguments.first()
            data.data = loadFromCache(KEY_MENU_LIST, type, -1L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Exactly one item is emitted whether the cache read succeeded or failed.
        emit(data)
    }.flowOn(Dispatchers.IO)

    suspend fun getGaCategoryListFromCache(): Flow<ResponseData<GlobalCategoryList>> = flow {
        val data = ResponseData<GlobalCategoryList>().apply {
            dataSource = 2
        }
        try {
            // Resolve the generic type argument from the anonymous TypeToken subclass
            val type = (object : TypeToken<GlobalCategoryList>() {}.javaClass.genericSuperclass
                as ParameterizedType).actualTypeArguments.first()
            data.data = loadFromCache(KEY_GLOBAL_GA_CATEGORY, type, -1L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    companion object {
        // These keys are shared between the loadData calls and the cache readers, so changing one
        // breaks the cache-only path.
        private const val KEY_MENU_LIST = "category_menu_list"
        private const val KEY_GLOBAL_GA_CATEGORY = "global_ga_category"
    }
}
