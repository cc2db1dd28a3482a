/*
 * Builds a device code once per install and caches the raw value in private preferences under
 * unique_code. The value is the Android ID, or a random UUID if there is none, followed by brand
 * and model with spaces removed. Each call returns that value passed through
 * SecurityUtil.encryptMD5.
 */
package com.yz.network.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

object DeviceUtil {

    /**
     * 唯一标识码
     * */
    fun getUniqueIdentificationCode(context: Context): String {
        val pref = context.getSharedPreferences("unique_code", Context.MODE_PRIVATE)
        var uniqueCode = pref.getString("unique_code", null)
        // Only the raw code is stored, so the hashing step runs again on every call.
        if (uniqueCode == null || uniqueCode.isEmpty()) {
            var androidID = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // Empty IDs, or none, are replaced by a random 36-character UUID.
            if (androidID == null || androidID.isEmpty()) {
                androidID = UUID.randomUUID().toString()
            }
            uniqueCode = (androidID + Build.BRAND + Build.MODEL).replace(" ", "")
            pref.edit().putString("unique_code", uniqueCode).apply()
        }
        return SecurityUtil.encryptMD5(uniqueCode)
    }
}
