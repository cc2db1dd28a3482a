/*
 * Sends a password change request through the account API, passing the old, new and confirmation
 * strings unchanged inside the base repository's loadData wrapper.
 */
package com.yz.account.setting.password

import com.yz.account.AccountApiInterface
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService

class ChangePasswordRepository : BaseRepository() {

    suspend fun updatePassword(oldPassword: String, newPassword: String, confirmPassword: String) = loadData {
        ApiService.getInterface(AccountApiInterface::class).updatePassword(oldPassword, newPassword, confirmPassword)
    }

}
