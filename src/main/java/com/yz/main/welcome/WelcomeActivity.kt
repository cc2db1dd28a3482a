/*
 * Picks the app's next screen at launch. A coroutine works off the main thread: it reads the
 * stored launch history, fetches a banner config from the server, downloads any chosen image and
 * builds an Intent for LoginGuideActivity, AdActivity or MainActivity. The activity then starts
 * that Intent and finishes. The history is a comma-separated timestamp string stored under
 * "openTimeList". An entry is kept only when its string sorts after the seven-days-ago timestamp,
 * and the history is saved back with the current launch added before the Intent is returned.
 */
package com.yz.main.welcome

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yz.base.application.BaseApplication
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import com.yz.main.MainActivity
import com.yz.main.R
import com.yz.main.ad.AdActivity
import com.yz.main.login.LoginGuideActivity
import com.yz.network.ApiService
import com.yz.network.moshi.MoshiUtil
import com.yz.network.moshi.TypeToken
import com.yz.network.moshi.toJson
import com.yz.push.PushManager
import com.yz.router.providers.isLogin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

class WelcomeActivity : AppCompatActivity() {
    private val TAG = "WelcomeActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // From Android 12 the system splash stays up until this activity finishes, because the
        // keep condition always returns true; no layout is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 始终保持启动屏显示
            splashScreen.setKeepOnScreenCondition { true }
            enterNextActivity()
        } else {
            // On older versions a non-root instance finishes at once without routing anywhere.
            if (!isTaskRoot) {
                L.i(TAG, "isTaskRoot = $isTaskRoot")
                finish()
            } else {
                hideSystemUI()
                setContentView(R.layout.activity_welcome)
                enterNextActivity()
            }
        }
    }


    /**
     * Returns the "info" object only when the HTTP call succeeds and "code" equals zero; every
     * other outcome, exceptions included, yields null.
     */
    private fun getSplashScreenConfig(): Map<String, Any?>? {
        val okHttpClient = ApiService.getInstance().getHttpClient()


        val req = Request.Builder().url(ApiService.getInstance().serverURL + "index/get_index_banner").build()
        var response: Response? = null
        try {

            // Runs synchronously through Firebase Performance's OkHttp wrapper, so it must be
            // called off the main thread, as getTargetIntent does.
            response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(req))
            if (response.isSuccessful) {
                val content = response.body?.string()
                val root = if (content != null) {
                    MoshiUtil.moshiBuild.adapter<Map<String, Any?>>(object : TypeToken<Map<String, Any?>>() {}.type).fromJson(content)
                } else {
                    null
                }
                val infoValue = root?.get("info")
                val codeValue = root?.get("code")?.toString()?.toDoubleOrNull() == 0.0
                return if (codeValue && infoValue != null && infoValue is Map<*, *>) {
                    infoValue as Map<String, Any>?
                } else {
                    null
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closes the response on every path, including the early return above.
            response?.close()
        }
        return null

    }


    /**
     * Blocks the calling thread until Glide finishes the download; a failure is thrown from get
     * and, through getTargetIntent, sends enterNextActivity to its MainActivity fallback.
     */
    private fun preDownloadImage(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        Glide.with(applicationContext)
            .downloadOnly()
            .load(imageUrl)
            .submit()
            .get()

    }

    private fun enterNextActivity() {
        lifecycleScope.launch {
            // Cancellation is rethrown so a destroyed activity starts nothing; other failures fall
            // back to a plain MainActivity intent.
            val intent = try {
                // 获取目标页面
                getTargetIntent()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                Intent(this@WelcomeActivity, MainActivity::class.java)
            }
            // On a fresh install, clears any stored "isAutoShowGoogleLogin" value before leaving.
            if (BaseApplication.getInstance().isNewInstallApp) {
                LocaleConfigManager.getInstance().remove("isAutoShowGoogleLogin")
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Logs the milliseconds elapsed since the application's recorded start time each time
        // focus changes.
        L.d("TraceTime", "onWindowFocusChanged(): " + (System.currentTimeMillis() - BaseApplication.getInstance().startTime))
    }


    private suspend fun getTargetIntent(): Intent = withContext(Dispatchers.IO) {
        val intent = Intent()

        // 1. 获取启动时间列表（移除7天前的记录）
        val openTimeList = getTimestampOpenList()

        // 2. 获取配置并决定目标Activity
        val configMap = getSplashScreenConfig()
        // Stays MainActivity when the config is null or empty or no branch below picks another
        // target.
        var targetClass: Class<*> = MainActivity::class.java

        if (configMap != null && configMap.isNotEmpty()) {
            val configBanner = configMap["baner_url"]?.toString()
            val configNextBanner = configMap["next_baner_url"]?.toString()

            // 2.1 新安装用户且未登录 → 登录引导页
            if (BaseApplication.getInstance().isNewInstallApp && !configBanner.isNullOrEmpty()
                && !this@WelcomeActivity.isLogin()
            ) {
                // Taken only for a new install with a banner URL and no login; this branch saves
                // the launch history itself because it returns early.
                preDownloadImage(configBanner)
                intent.putExtra("loginBackgroundUrl", configBanner)
                targetClass = LoginGuideActivity::class.java
                // 保存时间列表并返回
                saveTimestampOpenList(openTimeList)
                intent.setClass(this@WelcomeActivity, targetClass)
                return@withContext intent
            }

            // 2.2 检查通知权限
            val hasNotificationPermission = PushManager.getInstance().areNotificationsEnabled()
            // 通知权限已开启，或近7天启动次数不超过2次 → 广告页或主页面
            if (hasNotificationPermission || openTimeList.size <= 2) {
                // 广告页或主页面
                if (!configNextBanner.isNullOrEmpty()) {
                    // Reached when notifications are on or at most two launches fall within seven
                    // days. At most three are stored, so the ad is skipped, and
                    // showNotificationDialog set, only after three recent launches with
                    // notifications off.
                    preDownloadImage(configNextBanner)
                    intent.putExtra("adImageUrl", configNextBanner)
                    val targetUrl = configMap["target_url"]
                    // target_url is serialized back to JSON, so AdActivity receives a string
                    // whatever its JSON shape.
                    intent.putExtra("targetUrl", targetUrl?.toJson())
                    targetClass = AdActivity::class.java
                }
            } else {
                // 默认进入主页面并传递通知权限状态
                intent.putExtra("showNotificationDialog", !hasNotificationPermission)
            }
        }

        // 3. 保存时间列表并返回最终Intent
        saveTimestampOpenList(openTimeList)
        intent.setClass(this@WelcomeActivity, targetClass)
        intent
    }

    // 保存启动时间列表到本地配置
    private fun saveTimestampOpenList(newOpenTimeList: MutableList<String>) {
        // 添加当前启动时间
        newOpenTimeList.add(System.currentTimeMillis().toString())
        // Example: three stored entries plus the current one make four, and subList(1, 4) keeps
        // the newest three.
        val timeList = if (newOpenTimeList.size > 3) {
            // 仅保留最近3次记录
            newOpenTimeList.subList(newOpenTimeList.size - 3, newOpenTimeList.size)
        } else {
            newOpenTimeList
        }
        // 本地保存
        LocaleConfigManager.getInstance().put("openTimeList", timeList.joinToString(","))
    }

    // 获取启动时间列表（过滤7天前记录）
    private fun getTimestampOpenList(): MutableList<String> {
        // 7天前的毫秒时间戳
        val sevenDaysAgo = (System.currentTimeMillis() - 7L * 24 * 3600 * 1000).toString()
        // 读取并过滤近7天记录
        return LocaleConfigManager.getInstance().getString("openTimeList")
            .split(",")
            .filter { it > sevenDaysAgo }
            .toMutableList()
    }

    /**
     * Hides the bars on pre-Android 12 devices before the welcome layout is set, the same way
     * LoginGuideActivity does.
     */
    private fun hideSystemUI() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏和导航栏
            .navigationBarColor(android.R.color.transparent) // 设置导航栏为透明
            .autoNavigationBarDarkModeEnable(true) // 自动调整导航栏模式
            .fullScreen(true) // 全屏显示
            .init()
    }

}
