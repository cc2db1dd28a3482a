/*
 * Custom Application that stores itself as a process-wide singleton in onCreate and then sets up
 * the rest of the app in a fixed order: logging, routing, the disk cache, page-state and
 * refresh-layout defaults, install/update detection, the network service, analytics and emoji
 * fonts. Kotlin code reaches the singleton through instance and Java code through getInstance(),
 * and both throw until onCreate has stored it. The install and update flags are computed
 * synchronously during init. clientID is filled in later by a background coroutine, so it can
 * still be null shortly after startup.
 */
package com.yz.base.application

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.yz.analytics.FacebookAnalytics
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.base.R
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.loadsir.LoadingCallback
import com.yz.base.view.recyclerview.ClassicsHeader
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.cache.LocaleDiskCache
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BaseApplication 初始化公共组件、注册全局引用
 */
open class BaseApplication : Application() {

    /**
     * Captured when the Application object is constructed, which happens before onCreate and
     * before any init step.
     */
    val startTime = System.currentTimeMillis()
    /**
     * Only checkAppUpdate writes these flags. A fresh install sets only isNewInstallApp, while an
     * update sets both flags to true.
     */
    var isNewInstallApp: Boolean = false
        private set
    var isUpdateApp: Boolean = false
        private set
    var clientID: String? = null
        /**
         * JvmName stops this getter from clashing on the JVM with the explicit getClientID()
         * below.
         */
        @JvmName("clientID") get
        private set

    companion object {
        private const val TAG = "BaseApplication"
        val instance: BaseApplication
            @JvmName("instance") get() = appInstance ?: throw UninitializedPropertyAccessException("instance")

        @JvmStatic
        fun getInstance(): BaseApplication = instance
        private var appInstance: BaseApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Stored before init() so that any component reached from init can already call instance.
        appInstance = this
        init()
    }


    fun init() {
        // Logging is set up first so that every later init step can log.
        L.init(this, 6, true)
        // If route registration or the first ARouter.init throws, debug mode is switched on and
        // init is retried. An exception thrown by the retry is not caught and leaves onCreate.
        try {
            //[ARouter]
            com.alibaba.android.arouter.core.RouteRegister.register()
            ARouter.init(this)
        } catch (e: Exception) {
            ARouter.openDebug()
            ARouter.init(this)
        }
        //初始化磁盘存储
        LocaleDiskCache.getInstance().init(File(cacheDir, "data"), getAppVersionCode())
        initViewGlobally()
        // Runs synchronously, so the install and update flags are final once onCreate returns.
        checkAppUpdate()
        ApiService.instance.init(this)
        initFirebaseAnalytics()
        initEmojiConfig()
    }

    private fun initEmojiConfig() {
        // Requests the emoji font from the Google Play services font provider. The certificate
        // array resource is what that provider's signature is checked against.
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )

        val config = FontRequestEmojiCompatConfig(applicationContext, fontRequest)
        // setReplaceAll(true) makes EmojiCompat draw every emoji it recognizes with the downloaded
        // font, not only the ones the system font lacks. The callback only logs the outcome.
        config.setReplaceAll(true).registerInitCallback(object :
            EmojiCompat.InitCallback() {
            override fun onInitialized() {
                L.i(TAG, "EmojiCompat initialized")
            }

            override fun onFailed(throwable: Throwable?) {
                L.e(TAG, "EmojiCompat initialization failed", throwable)
            }
        })

        // Loading is asynchronous, so emoji shown before onInitialized may still use the system
        // glyphs.
        EmojiCompat.init(config)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Stores the language code of the current primary locale, for example "en". API 23 and
        // below have no LocaleList, so Locale.getDefault() is used there.
        LocaleConfigManager.instance.localeLanguage = when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ->
                Locale.getDefault().language
            else ->
                LocaleList.getDefault()[0].language
        }
    }

    private fun initFirebaseAnalytics() {
        RiskifiedAnalytics.getInstance().init(applicationContext)

        // Runs on the IO dispatcher in a scope not tied to any lifecycle. clientID stays null
        // until this block reaches setClientID, and the same id is also sent to Firebase as the
        // "cid" user property.
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.analytics.setAnalyticsCollectionEnabled(true)
            val firebaseInstanceId: String = Firebase.analytics.firebaseInstanceId
            setClientID(firebaseInstanceId)
            Firebase.analytics.setUserProperty("cid", firebaseInstanceId)
            FacebookAnalytics.logActivatedAppEvent(this@BaseApplication)
        }
    }

    // [初始化全局数据] 初始化页面状态管理、刷新控件
    private fun initViewGlobally() {
        //一次性初始化加载状态样式（生命周期切换后在各个页面添加Callback即可）
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        //一次性初始化下拉刷新样式（全局适用，子页面可覆盖属性）
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.apply {
                // These settings become the defaults for every SmartRefreshLayout created
                // afterwards, and a page can still override them on its own instance. Load-more
                // fires on reaching the end, even when the content does not fill the screen.
                setEnableAutoLoadMore(true)
                setEnableOverScrollDrag(false)
                setEnableOverScrollBounce(true)
                setEnableLoadMoreWhenContentNotFull(true)
                setEnableScrollContentWhenRefreshed(true)
                setPrimaryColorsId(R.color.refresh_primary_color, android.R.color.white)
                // The footer can be dragged up to 4 times its height, so 4 × 45 = 180.
                setFooterMaxDragRate(4f)
                setFooterHeight(45f)
            }
        }
        // Besides building the header, this creator turns off content translation on the layout
        // the header is attached to.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(false)
            ClassicsHeader(context).apply {
                setSpinnerStyle(SpinnerStyle.FixedBehind)
                setAccentColorId(R.color.textColorTertiary)
            }
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //指定为经典Footer
            ClassicsFooter(context)
        }
    }

    private fun checkAppUpdate() {
        // 校验是否有更新，设置 IsNewInstallApp、IsUpdateApp
        val apkVersionCode: Int = getAppVersionCode()
        val localeConfig = LocaleConfigManager.instance
        // Holds the version code saved on an earlier launch. A value of zero or less is treated as
        // no earlier launch.
        val configApkVersionCode: Int = localeConfig.getInt("AppVersionCode")

        // Example: stored 0 gives a new install and saves 1008. Stored 1007 with a current 1008
        // sets both flags and saves 1008. Stored 1008 or higher sets no flag and leaves the stored
        // value unchanged.
        when {
            configApkVersionCode <= 0 -> {
                L.i(TAG, "New Install APK Version = $apkVersionCode")
                isNewInstallApp = true
                localeConfig.put("AppVersionCode", apkVersionCode)
            }
            apkVersionCode > configApkVersionCode -> {
                L.i(TAG, "update application!")
                isNewInstallApp = true
                isUpdateApp = true
                localeConfig.put("AppVersionCode", apkVersionCode)
            }
        }
    }

    fun getAppVersionName(): String {
        // 获取版本号名称 eg:1.0.1
        return packageManager.getPackageInfo(packageName, 0).versionName
    }

    fun getAppVersionCode(): Int {
        // 获取版本号  eg: 版本名称为1.0.1，版本号可能为1008
        val pi = packageManager.getPackageInfo(packageName, 0)
        // On API 28+ longVersionCode also carries versionCodeMajor in its upper 32 bits, and
        // toInt() keeps only the lower 32 bits, for example 1008.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pi.longVersionCode.toInt()
        } else {
            pi.versionCode
        }
    }

    /**
     * JvmName stops these getters from clashing with getAppVersionName() and getAppVersionCode().
     * Each read queries PackageManager again.
     */
    val appVersionName: String
        @JvmName("appVersionName") get() = getAppVersionName()

    val appVersionCode: Int
        @JvmName("appVersionCode") get() = getAppVersionCode()

    /**
     * The Firebase coroutine calls this from an IO thread, but any other caller can also use it.
     */
    fun setClientID(id: String) {
        clientID = id
    }

    fun getClientID(): String? {
        return clientID
    }

}
