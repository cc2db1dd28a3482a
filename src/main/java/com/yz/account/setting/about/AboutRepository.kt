/*
 * Exposes the network interface's test call as a Flow of ResponseData holding a String, with
 * loading wrapped by BaseRepository.loadData.
 */
package com.yz.account.setting.about

import com.yz.base.repository.BaseRepository
import com.yz.network.ApiInterface
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class AboutRepository : BaseRepository() {
    suspend fun test(): Flow<ResponseData<String>> {
        return loadData {
            ApiService.getInterface(ApiInterface::class).test()
        }
    }
}
