/*
 * Wraps the popup activity endpoints in BaseRepository's loadData and returns each result as a
 * flow of ResponseData.
 */
package com.yz.common.activity

import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class ActivityRepository : BaseRepository() {
    suspend fun getActivityInfo(params: Map<String, Any?>?): Flow<ResponseData<SurprisePopupInfo>> {
        // Caller params are nested under "values" next to the fixed "code". A null params map
        // stays as a null entry.
        val map: Map<String, Any?> =
            mapOf("code" to "surprise_popups", "values" to params)
        return loadData { ApiService.getInterface(ActivityInterface::class).getActivityInfo(map) }
    }

    suspend fun sendCoupon(body: Map<String, Any?>?): Flow<ResponseData<Any>> {
        // The body is forwarded unchanged, and it may be null.
        return loadData { ApiService.getInterface(ActivityInterface::class).sendCoupon(body) }
    }
}
