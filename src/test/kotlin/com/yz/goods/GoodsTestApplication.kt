package com.yz.goods

import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.yz.common.CommonApplication

/**
 * The app's CommonApplication as the store build runs it on a device: with an ANDROID_ID (which Robolectric's
 * settings provider lacks and the app's client id is made from) and with the default Firebase app that the store
 * build's Firebase provider creates before the Application starts.
 */
class GoodsTestApplication : CommonApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        Settings.System.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1")
                .setProjectId("robolectric")
                .setApiKey("robolectric")
                .build())
        }
        super.onCreate()
    }
}
