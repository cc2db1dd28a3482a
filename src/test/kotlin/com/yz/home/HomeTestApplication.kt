package com.yz.home

import android.provider.Settings
import com.yz.common.CommonApplication

/**
 * The app's CommonApplication on a device that has an ANDROID_ID, which Robolectric's settings
 * provider lacks and the app's client id is made from.
 */
class HomeTestApplication : CommonApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5c6b1e0d2a9f4e31")
        super.onCreate()
    }
}
