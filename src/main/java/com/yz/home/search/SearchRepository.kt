/*
 * Serves the search screen: hot words, keyword suggestions and a keyword's dynamic URL come from
 * the home API, each wrapped by loadData into a Flow. Search history lives in the local database,
 * keyed by the current user's id. Every history operation looks that id up again through the
 * account provider, so history follows whichever user is current at call time.
 */
package com.yz.home.search

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.repository.BaseRepository
import com.yz.common.db.AppDatabase
import com.yz.common.db.bean.SearchRecord
import com.yz.home.HomeApiInterface
import com.yz.home.bean.HotWord
import com.yz.home.bean.SearchPageData
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.IUserProvider

import kotlinx.coroutines.flow.Flow

class SearchRepository : BaseRepository() {

    /**
     * Uses user id 0 when the provider returns no user info, so those records share that id.
     */
    private fun getUserID() : Int = (ARouter.getInstance().build("/account/provider").navigation() as IUserProvider).getUserInfo()?.userId ?: 0

    /**
     * 请求热搜关键字列表
     */
    suspend fun requestHotWordList(): Flow<ResponseData<SearchPageData>> = loadData {
        ApiService.getInterface(HomeApiInterface::class).requestHotWords()
    }

    /**
     * 查询推荐搜索关键词
     */
    suspend fun requestRecommendKeywordList(keyword: String): Flow<ResponseData<List<HotWord>>> = loadData {
        ApiService.getInterface(HomeApiInterface::class).getRecommendKeywordList(keyword)
    }

    /**
     * 获取跳转地址
     */
    suspend fun getDynamicURL(keyword: String): Flow<ResponseData<DynamicURL>> = loadData {
        ApiService.getInterface(HomeApiInterface::class).getDynamicURL(keyword)
    }

    /**
     * 查询搜索记录
     */
    fun querySearchRecordList() : List<SearchRecord>? {
        val userId = getUserID()
        return AppDatabase.getInstance().searchRecordDao().queryList(userId)
    }

    /**
     * 保存搜索关键字
     */
    fun saveSearchRecord(keyword: String) {
        val userId = getUserID()
        L.d(TAG, "save search record: $keyword")
        // Looks up the same user and keyword first, so saving "shoes" twice leaves a single
        // record.
        val item = AppDatabase.getInstance().searchRecordDao().query(userId, keyword)
        if (item == null) {
            val record = SearchRecord(userID = userId, keyword = keyword)
            AppDatabase.getInstance().searchRecordDao().save(record)
        }
    }

    /**
     * 清空当前用户搜索记录
     */
    fun deleteAllSearchRecord() {
        val userId = getUserID()
        L.i(TAG, "delete all search record !")
        AppDatabase.getInstance().searchRecordDao().delete(userId)
    }
}
