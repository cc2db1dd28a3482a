/*
 * Builds the home page data from two sources, an ad payload and a tab menu list, read either from
 * cache or through loadData, and merges them with combine. Both merge paths attach the menu list
 * to the HomeAdData, keep it in lastHomeData and run it through the single shared
 * PageDataConvertor. That same converter instance is what gets emitted, and it is what the span
 * and flash-sale getters read. The remaining methods each wrap one HomeApiInterface call in
 * loadData.
 */
package com.yz.home

import com.yz.base.application.BaseApplication
import com.yz.base.repository.BaseRepository
import com.yz.home.bean.HomeAdData
import com.yz.home.bean.TabMenu
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.ActivityInfoWrapper
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeRepository : BaseRepository() {

    companion object {

        const val KEY_HOME_AD_DATA = "homeAdData"

        const val KEY_HOME_MENU = "home_menu"

    }

    /**
     * Created once and mutated by every rebuild, so its state always reflects the most recent
     * generatePageDataStructure call.
     */
    private val pageDataConvertor = PageDataConvertor()

    /**
     * Last merged payload. getDataCombined compares new network data against it with != to decide
     * whether the page needs rebuilding.
     */
    var lastHomeData: HomeAdData? = null

    val defaultFlashSalePosition: Int get() = pageDataConvertor.flashSalePosition

    val maxSpanSize: Int get() = pageDataConvertor.maxSpanSizeCount

    /**
     * 获取状态
     */
    suspend fun getLoginStatus() =
        loadData { ApiService.getInterface(HomeApiInterface::class).getLoginStatus() }

    /**
     * 获取缓存的首页数据与菜单列表
     */
    suspend fun getDataFromCache(): Flow<ResponseData<PageDataConvertor>> {
        val homeAdDataFlow = getHomeDataFromCache()
        val menuListFlow = getMenuListFromCache()
        // combine waits until both cache flows have emitted. Each emits exactly one response, so
        // this yields one result.
        return homeAdDataFlow.combine(menuListFlow) { homeAdDataResponse, menuListResponse ->
            if (homeAdDataResponse.isSuccess &&
                homeAdDataResponse.data != null &&
                menuListResponse.isSuccess &&
                menuListResponse.data != null
            ) {
                lastHomeData = homeAdDataResponse.data?.apply {
                    tabMenuList = menuListResponse.data
                }
                // The !! holds because the data was checked to be non-null in the condition above.
                generatePageDataStructure(lastHomeData!!)
                ResponseData(pageDataConvertor)
            } else {
                // An empty response means at least one cache read failed or returned nothing.
                ResponseData()
            }
        }
    }

    /**
     * 合并数据
     */
    suspend fun getDataCombined(): Flow<ResponseData<PageDataConvertor>> {
        val homeAdDataFlow = getHomeData()
        val menuListFlow = getMenuList()
        return homeAdDataFlow.combine(menuListFlow) { homeAdDataResponse, menuListResponse ->
            var error: String? = null
            var r = false
            var changed = false
            // The payload is used only when both requests succeed. The menu list is attached
            // before the equality check, so the comparison sees the complete object.
            if (homeAdDataResponse.isSuccess && menuListResponse.isSuccess) {
                r = true
                homeAdDataResponse.data?.tabMenuList = menuListResponse.data
                if (lastHomeData != homeAdDataResponse.data) {
                    lastHomeData = homeAdDataResponse.data
                    lastHomeData?.let {
                        generatePageDataStructure(it)
                    }
                    changed = true
                }
            } else {
                // When both requests fail, the home data message is the one reported.
                error = if (homeAdDataResponse.isSuccess) {
                    menuListResponse.message
                } else {
                    homeAdDataResponse.message
                }
            }
            // There are three outcomes: a failure carries code 10000 and the error text, a changed
            // payload carries the rebuilt converter, and unchanged data yields an empty
            // ResponseData.
            if (!r) {
                ResponseData<PageDataConvertor>().apply {
                    code = 10000
                    message = error ?: ""
                }
            } else if (changed) {
                ResponseData(pageDataConvertor)
            } else {
                ResponseData()
            }
        }
    }

    /**
     * Uses the same cache key that getHomeDataFromCache reads. With isReturnStaleData set to true,
     * the cached value is passed to loadData.
     */
    private suspend fun getHomeData() = loadData(
        isReturnStaleData = true,
        cacheKey = KEY_HOME_AD_DATA
    ) {
        ApiService.getInterface(HomeApiInterface::class).getHomeData()
    }

    suspend fun getMenuList() = loadData(
        isReturnStaleData = true,
        cacheKey = KEY_HOME_MENU
    ) {
        ApiService.getInterface(HomeApiInterface::class).getMenuList()
    }

    private fun generatePageDataStructure(homeAdData: HomeAdData) {
        pageDataConvertor.apply {
            // Span count is reset to 4 before every conversion.
            maxSpanSizeCount = 4
            convert(homeAdData)
        }
    }

    suspend fun getFlashSaleList() =
        loadData { ApiService.getInterface(HomeApiInterface::class).getFlashSaleList() }

    suspend fun getRecentlyViewedAndMore() =
        loadData { ApiService.getInterface(HomeApiInterface::class).getRecentlyViewedAndMore() }

    suspend fun getCartCount() =
        loadData { ApiService.getInterface(HomeApiInterface::class).getCartCount() }

    suspend fun getActivityInfo(): Flow<ResponseData<ActivityInfoWrapper>> {
        val instance = BaseApplication.getInstance()
        val versionCode = instance.appVersionCode
        @Suppress("DEPRECATION")
        val pInfo = instance.packageManager.getPackageInfo(
            instance.packageName,
            0
        )
        return loadData {
            ApiService.getInterface(HomeApiInterface::class).getActivityInfo(
                versionCode,
                pInfo.firstInstallTime / 1000
            )
        }
    }

    /**
     * 读取缓存数据
     */
    private suspend fun getHomeDataFromCache(): Flow<ResponseData<HomeAdData>> {
        return flow {
            val response = ResponseData<HomeAdData>()
            // Set before the read, so even a failed read emits a response carrying this source
            // value.
            response.dataSource = 2
            try {
                // The anonymous TypeToken subclass keeps its generic argument in
                // genericSuperclass, which lets the cache reader get the full HomeAdData type
                // despite erasure.
                val type =
                    (object : TypeToken<HomeAdData>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                val data = loadFromCache<HomeAdData>(KEY_HOME_AD_DATA, type, -1)
                response.data = data
            } catch (e: Exception) {
                e.printStackTrace()
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 读取缓存数据
     */
    private suspend fun getMenuListFromCache(): Flow<ResponseData<List<TabMenu>>> {
        return flow {
            val response = ResponseData<List<TabMenu>>()
            response.dataSource = 2
            try {
                val type =
                    (object : TypeToken<List<TabMenu>>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
                val data = loadFromCache<List<TabMenu>>(KEY_HOME_MENU, type, -1)
                response.data = data
            } catch (e: Exception) {
                // A failed read still emits a response with null data, so combine is never left
                // waiting.
                e.printStackTrace()
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
