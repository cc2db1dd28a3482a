/*
 * Reads the installed app's version code and first-install time, then sends both to the update
 * endpoint inside the repository's loadData wrapper.
 */
package com.yz.update

import android.content.pm.PackageInfo
import com.yz.base.application.BaseApplication
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class UpdateRepository: BaseRepository() {

    suspend fun getUpdateInfo(): Flow<ResponseData<UpdateInfo>> {
        val context = BaseApplication.instance
        val versionCode = context.getAppVersionCode()
        val packageInfo: PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        return loadData {
            val apiService: UpdateApiInterface =
                ApiService.getInterface(UpdateApiInterface::class)
            // firstInstallTime is in milliseconds; dividing by 1000 gives seconds, for example
            // 5500 ms becomes 5.
            apiService.getUpdateInfo( installTimeSeconds = packageInfo.firstInstallTime / 1000 , versionCode = versionCode )
        }
    }
}
