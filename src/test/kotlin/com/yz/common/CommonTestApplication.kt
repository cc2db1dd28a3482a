package com.yz.common

import android.provider.Settings
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * The app's CommonApplication on a device as the store build runs it: with an ANDROID_ID (which Robolectric's
 * settings provider lacks and the app's client id is made from) and with the default Firebase app that the
 * store build's Firebase provider creates before the Application starts. ARouter keeps the first Application it
 * was given in static state, while Robolectric makes a new Application for every test: ARouter is let go so that
 * the app's own start initialises it again with this one.
 */
class CommonTestApplication : CommonApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // a device answers System reads of moved-to-secure keys from Secure; Robolectric does not
        Settings.System.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1")
                .setProjectId("robolectric")
                .setApiKey("robolectric")
                .build())
        }
        ARouter.openDebug()
        try {
            ARouter.getInstance().destroy()
        } catch (notStartedYet: InitException) {
        }
        super.onCreate()
    }
}
