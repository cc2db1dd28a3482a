/*
 * Wraps the account API's delete-reason and delete-account calls in the base loadData helper, so
 * each call returns a Flow of ResponseData. The API interface is fetched again on every call.
 */
package com.yz.account.setting.delete

import com.yz.account.AccountApiInterface
import com.yz.account.bean.DeleteAccountReasonInfo
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class DeleteAccountRepository : BaseRepository() {
    suspend fun getDeleteAccountReason(): Flow<ResponseData<DeleteAccountReasonInfo>> {
        return loadData {
            val iAccount = ApiService.getInterface(AccountApiInterface::class)
            iAccount.getDeleteAccountReason()
        }
    }

    suspend fun deleteAccount(reason: String, desc: String? = null): Flow<ResponseData<Map<String, Any?>>> {
        return loadData {
            val iAccount = ApiService.getInterface(AccountApiInterface::class)
            // A null desc still goes into the map as a null value under "describe"; the server
            // field is named "describe", not "desc".
            val params = mapOf(
                "reason" to reason,
                "describe" to desc
            )
            iAccount.deleteAccount(params)
        }
    }
}
