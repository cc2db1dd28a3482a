package com.yz.goods.viewed

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class RecentlyViewedRepository : BaseRepository() {

    /**
     * A 1-based page number sent with every request.
     */
    var pageIndex = 1

    suspend fun firstPage(): Flow<ResponseData<Map<String, List<GoodsInfo>>>> {
        // Reset so a refresh starts from page 1.
        pageIndex = 1
        return getRecentlyViewedAndMore()
    }

    suspend fun nextPage(): Flow<ResponseData<Map<String, List<GoodsInfo>>>> {
        // Advanced before the request, so the call after firstPage asks for page 2; a failed
        // request steps it back, so the next call asks for the same page again.
        pageIndex++
        return getRecentlyViewedAndMore().onEach { if (!it.isSuccess()) pageIndex-- }
    }

    suspend fun getRecentlyViewedAndMore(): Flow<ResponseData<Map<String, List<GoodsInfo>>>> =       loadData {
            ApiService.getInterface(GoodsApiInterface::class).getRecentlyViewedAndMore(pageIndex, 20)
    }

}
