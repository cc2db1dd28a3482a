package com.yz.testing

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.provider.Settings
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.yz.base.application.AppManager
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.DisplayUtil
import com.yz.common.activity.DialogFragmentLifecycle
import com.yz.config.LocaleConfigManager
import com.yz.config.RemoteConfigManager
import com.yz.network.ApiService
import com.yz.review.ReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Starts the app as a device starts a new process for it, which Robolectric does not quite do (it reuses one
 * process for many tests, and starts no content provider before Application.onCreate, robolectric#8461):
 * - the static state kept per process starts empty: the libraries' (Firebase apps and Remote Config's stored values,
 *   ARouter's route tables) and the
 *   app's (the settings store LocaleConfigManager opened on the previous test's data, ApiService's headers, session and client cookies,
 *   AppManager's activity stack and global-dialog flag, LiveDataBus's channels, DialogFragmentLifecycle's count of open
 *   dialogs and its listeners, ReviewManager's limits read from the store, DisplayUtil's screen metrics,
 *   RemoteConfigManager's Remote Config);
 * - the backend stand-in starts from its seed again, so no test depends on what another left there;
 * - the device has an ANDROID_ID, answered from Settings.System too, as a device forwards that moved key;
 * - the content providers of the manifest (FirebaseInitProvider, FileProvider) start before Application.onCreate.
 * Registered for every test and the start command in robolectric.properties.
 */
@Implements(Instrumentation::class)
class DeviceInstrumentation : ShadowInstrumentation() {
    @RealObject
    private lateinit var realInstrumentation: Instrumentation

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        resetARouter()
        LocaleConfigManager::class.java.getDeclaredField("configPreferences").apply { isAccessible = true }
            .set(LocaleConfigManager.getInstance(), app.getSharedPreferences("yz_config", Context.MODE_PRIVATE))
        runCatching { ApiService.getInstance().clearSession() } // the first process has no session yet
        ApiService.getInstance().getHeaderMap().clear()
        // the OkHttp client (built once per JVM) keeps the cookie jar of the app it was built for
        val client = ApiService::class.java.getDeclaredField("mOkHttpClient\$delegate").apply { isAccessible = true }
            .get(ApiService.getInstance()) as Lazy<*>
        if (client.isInitialized()) ((client.value as okhttp3.OkHttpClient).cookieJar as com.yz.network.cookie.CookieManger).removeAll()
        AppManager.isShowingGlobalDialog = false
        (AppManager::class.java.getDeclaredField("activityList").apply { isAccessible = true }.get(AppManager) as MutableList<*>).clear()
        (LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveDataBus) as MutableMap<*, *>).clear()
        DialogFragmentLifecycle::class.java.getDeclaredField("currentDialogCount").apply { isAccessible = true }
            .setInt(DialogFragmentLifecycle.getInstance(), 0)
        (DialogFragmentLifecycle::class.java.getDeclaredField("lifecycleCallbacks").apply { isAccessible = true }
            .get(DialogFragmentLifecycle.getInstance()) as MutableList<*>).clear()
        readReviewLimits()
        // DisplayUtil keeps the display metrics the process read first: this test's screen, not the first test's
        DisplayUtil::class.java.getDeclaredField("sMetrics\$delegate").apply { isAccessible = true }.get(DisplayUtil)
            .let { lazy -> lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, Resources.getSystem().displayMetrics) }
        TestApp.newShop()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).getConstructor().newInstance() as ContentProvider).attachInfo(app, it) }
        // RemoteConfigManager holds the Remote Config of the process's first Firebase app
        RemoteConfigManager::class.java.getDeclaredField("remoteConfig").apply { isAccessible = true }
            .set(RemoteConfigManager.getInstance(), Firebase.remoteConfig)
        reflector(InstrumentationReflector::class.java, realInstrumentation).callApplicationOnCreate(app)
    }

    private fun resetARouter() {
        for (cls in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            cls.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    @ForType(Instrumentation::class)
    interface InstrumentationReflector {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }

    companion object {
        private const val ANDROID_ID = "7d3f9a1c2b4e6f80"

        /** ReviewManager reads its limits from the settings store once, when the process first uses it. */
        fun readReviewLimits() {
            val store = LocaleConfigManager.getInstance()
            if (store.getLong("first_run_timestamp") <= 0L) store.put("first_run_timestamp", System.currentTimeMillis())
            for ((field, value) in listOf(
                "firstRunTimestamp" to store.getLong("first_run_timestamp"),
                "lastReviewTimestamp" to store.getLong("review_timestamp"),
                "reviewCount" to store.getInt("review_count"),
                "lastReviewVersionCode" to store.getInt("review_version_code"),
            )) ReviewManager::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        }
    }
}
