/*
 * Wraps account API calls that read the settings profile and write it back, each returning a Flow
 * of ResponseData built by the inherited loadData. updateUserInfo flattens the two label lists
 * into comma-separated id strings before the request goes out, while updateBirthday sends only the
 * birthday.
 */
package com.yz.account.setting.profile

import com.yz.account.AccountApiInterface
import com.yz.account.bean.CategoryLabel
import com.yz.account.bean.SettingUserInfo
import com.yz.account.bean.StyleLabel
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import java.util.Collections
import kotlinx.coroutines.flow.Flow

class ProfileRepository : BaseRepository() {

    // 获取用户信息
    suspend fun getSettingUserInfo(): Flow<ResponseData<SettingUserInfo>> {
        return loadData { ApiService.getInterface(AccountApiInterface::class).getSettingUserInfo() }
    }

    // 更新用户信息
    suspend fun updateUserInfo(
        sex: Int?,
        birthday: String?,
        country: Int?,
        categoryLabels: List<CategoryLabel>?,
        styleLabels: List<StyleLabel>?,
        profileGift: Int
    ): Flow<ResponseData<Any?>> {
        // Each label's value is appended with a comma between entries but none after the last, so
        // values 3, 7 and 9 give "3,7,9". A null or empty list leaves the string empty, and the
        // request still receives a string.
        var categoryLabelIds = ""
        categoryLabels?.let {
            it.forEachIndexed { index, categoryLabel ->
                categoryLabelIds += categoryLabel.value
                if (index < it.size - 1) {
                    categoryLabelIds += ","
                }
            }
        }
        var styleLabelIds = ""
        styleLabels?.let {
            it.forEachIndexed { index, styleLabel ->
                styleLabelIds += styleLabel.value
                if (index < it.size - 1) {
                    styleLabelIds += ","
                }
            }
        }
        return loadData {
            ApiService.getInterface(AccountApiInterface::class).updateUserInfo(
                sex,
                birthday, country,
                categoryLabelIds, styleLabelIds,
                profileGift
            )
        }
    }

    // 只更新出生日期
    suspend fun updateBirthday(birthday: String): Flow<ResponseData<Any?>> {
        // A single-entry immutable map, so the request body carries only the birthday key.
        val map = Collections.singletonMap("birthday", birthday)
        return loadData { ApiService.getInterface(AccountApiInterface::class).updateUserBirthday(map) }
    }
}
