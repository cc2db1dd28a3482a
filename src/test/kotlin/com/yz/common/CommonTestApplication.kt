package com.yz.common

import android.provider.Settings

/**
 * The app's CommonApplication on a device that has an ANDROID_ID, which Robolectric's settings provider lacks
 * and the app's client id is made from.
 */
class CommonTestApplication : CommonApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // a device answers System reads of moved-to-secure keys from Secure; Robolectric does not
        Settings.System.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        super.onCreate()
    }
}
