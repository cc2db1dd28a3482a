package com.yz.common

import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * The app's CommonApplication as the store build runs it: with the default Firebase app that the store build's
 * Firebase provider creates before the Application starts. ARouter keeps the first Application it
 * was given in static state, while Robolectric makes a new Application for every test: ARouter is let go so that
 * the app's own start initialises it again with this one.
 */
class CommonTestApplication : CommonApplication() {
    override fun onCreate() {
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
