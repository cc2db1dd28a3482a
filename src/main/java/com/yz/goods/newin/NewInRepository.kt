/*
 * Repository for the New_In page; its one call returns a string response as a Flow through the
 * base loadData helper.
 */
package com.yz.goods.newin

import com.yz.base.repository.BaseRepository
import com.yz.network.ApiInterface
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class NewInRepository : BaseRepository() {

    suspend fun test(): Flow<ResponseData<String>> = loadData {
        ApiService.getInterface(ApiInterface::class).test()
    }
}
