/*
 * Decides when to ask the user to rate the app and shows the rating dialog. The review state
 * (first run time, last prompt time, prompt count and app version at the last prompt) is read from
 * LocaleConfigManager when the object is first used. The update helpers write that state back
 * whenever it changes. startAppReview asks the server whether prompting is enabled and waits. It
 * then runs check() to reset state after a version or year change, and on the main thread tests
 * isShowDialogAvailability and calls showRateDialog, which records the prompt.
 * startAppReviewByPlayStore skips all of this and opens the store listing.
 */
package com.yz.review

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.application.getActivity
import com.yz.base.utils.format
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import com.yz.review.rate.RateDialog
import com.yz.router.providers.IMainProvider

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ReviewManager {
    /**
     * 评论弹窗类型注解类
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ReviewType
    /**
     * Both values are passed as type; isShowDialogAvailability gives TYPE_VIEW extra checks and
     * treats any other value as the payment case.
     */
    const val TYPE_VIEW: Int = 0
    const val TYPE_PAY: Int = 1


    private const val TAG = "ReviewManager"

    private const val KEY_FIRST_RUN_TIMESTAMP = "first_run_timestamp" //第一次使用应用的时间戳
    private const val KEY_REVIEW_TIMESTAMP = "review_timestamp"       //上次评论的时间戳
    private const val KEY_REVIEW_COUNT = "review_count"               //评论次数
    private const val KEY_REVIEW_VERSION_CODE = "review_version_code"   //最后评论的版本号

    /**
     * Prompts stop once reviewCount reaches this value; check() sets the count back to 0 when the
     * calendar year of the last prompt differs from the current year.
     */
    private const val MAX_COUNT = 3                                   //允许提示评论的最大次数

    // 使用延迟代理属性来避免在模块加载时执行
    private val DELAY_VIEW_TIME: Long by lazy(LazyThreadSafetyMode.NONE) { 600000.toLong() }              // 浏览商品后的延迟时间（十分钟）
    /**
     * 86400000 ms per day times 10 gives 864000000 ms.
     */
    private val DAYS_FOR_OVER_UPDATE: Long by lazy(LazyThreadSafetyMode.NONE) { 86400000 * 10.toLong() }   // 进入APP在十天以上

    /**
     * These four fields are read from storage once, when the object is initialized, and kept in
     * step with storage by the update helpers; init runs after them, so it sees the stored
     * first-run value.
     */
    private var firstRunTimestamp = LocaleConfigManager.instance.getLong(KEY_FIRST_RUN_TIMESTAMP)
    private var lastReviewTimestamp = LocaleConfigManager.instance.getLong(KEY_REVIEW_TIMESTAMP)
    private var reviewCount = LocaleConfigManager.instance.getInt(KEY_REVIEW_COUNT)
    private var lastReviewVersionCode = LocaleConfigManager.instance.getInt(KEY_REVIEW_VERSION_CODE)

    init {
        // A value of 0 or less means no first run was stored yet, so the current time starts the
        // ten-day waiting period that TYPE_VIEW requires.
        if (firstRunTimestamp <= 0L) {
            // 第一次运行，记录下第一次时间戳
            firstRunTimestamp = Calendar.getInstance().timeInMillis
            LocaleConfigManager.instance.put(KEY_FIRST_RUN_TIMESTAMP, firstRunTimestamp)
        }
        L.i(TAG, "firstRunTimestamp = ${Date(firstRunTimestamp).format()}")
        L.i(TAG, "lastReviewTimestamp = ${Date(lastReviewTimestamp).format()}")
        L.i(TAG, "lastReviewVersionCode = ${lastReviewVersionCode}")
        L.i(TAG, "reviewCount = ${reviewCount}")
    }

    /**
     * With the default 0 the stored prompt time is cleared and the count is kept; a positive time
     * also raises reviewCount by one, so each recorded prompt counts toward MAX_COUNT.
     */
    private fun updateReviewTimestamp(timeStamp: Long = 0L) {
        if (timeStamp > 0L) {
            //当时间戳大于0时，说明进入了评论,评论后累计次数
            updateReviewCount(++reviewCount)
        }
        lastReviewTimestamp = timeStamp
        LocaleConfigManager.instance.put(KEY_REVIEW_TIMESTAMP, timeStamp)
    }

    private fun updateReviewCount(count: Int = 0) {
        reviewCount = count
        LocaleConfigManager.instance.put(KEY_REVIEW_COUNT, count)
    }

    // 更新评论版本号
    private fun updateReviewVersionCode() {
        // Storing the running version lets check() notice the next app update.
        lastReviewVersionCode = BaseApplication.instance.getAppVersionCode()
        LocaleConfigManager.instance.put(KEY_REVIEW_VERSION_CODE, lastReviewVersionCode)
    }

    /**
     * 获取指定路由地址的Activity简单类名。
     *
     * @param path 路由地址，用于找到对应的Activity。
     * @return 返回Activity的简单类名，如果找不到则返回null。
     *
     * 这个方法的作用是通过路由地址获取对应的Activity简单类名，它通过`ARouter.getInstance().getActivity(path)`方法
     * 来获取Activity的Class对象，然后通过该对象的`simpleName`属性获取Activity的简单类名。
     */
    private fun getActivitySimpleName(path: String): String? {
        // 通过ARouter.getInstance().getActivity(path)方法获取对应路由地址的Activity Class对象
        val activity = ARouter.getInstance().getActivity(path)
        // 返回Activity Class对象的简单类名，如果找不到则返回null
        return activity?.simpleName
    }

    /**
     * 判断是否满足弹窗条件
     *
     * @param type 弹窗类型，0：浏览商品之后，1：订单支付成功之后
     * @return 是否满足弹窗条件，true：满足，false：不满足
     *
     */
    internal fun isShowDialogAvailability(@ReviewType type: Int): Boolean {
        // 如果存在上次评论时间戳，并且距离上次评论不足 120 天，则不显示评论弹窗。
        if (lastReviewTimestamp > 0L && Calendar.getInstance().timeInMillis - lastReviewTimestamp < 10368000000L) {
            // 10368000000 ms is 120 × 86400000, so a prompt recorded 119 days ago blocks both
            // types.
            return false
        }
        // 如果是浏览商品后的类型，则判断是否满足弹窗条件
        // 如果上次评论时间戳等于 0，并且评论次数小于马克斯计数，并且当前时间戳减去第一次运行时间戳大于等于 DAYS_FOR_OVER_UPDATE （其中DAYS_FOR_OVER_UPDATE为自定义的时间间隔），则判断当前是否为限定的热门页面如果是，则返回满足的结果，否则返回不满足的结果。
        return if (type == TYPE_VIEW) {
            //满足条件
            if (lastReviewTimestamp == 0L  && reviewCount < MAX_COUNT && Calendar.getInstance().timeInMillis - firstRunTimestamp >= DAYS_FOR_OVER_UPDATE) {
                // 获取当前顶部Activity
                val activity = AppManager.topActivity
                if (activity == null) {
                    // 无法获取顶部Activity时视为满足条件
                    true
                } else {
                    // 判断当前Activity是否为限定的热门页面
                    when (activity.javaClass.simpleName) {
                        // Matches by the simple class name of the activity registered with
                        // ARouter; a path with no registered activity gives null, which equals no
                        // class name, so that branch is skipped.
                        getActivitySimpleName("/goods/detail"), getActivitySimpleName("/goods/activity_list") -> true
                        // On the main screen the decision goes to the IMainProvider at
                        // /main/provider; if navigation returns something else the cast throws,
                        // and when called from startAppReview that exception is caught and printed
                        // there.
                        getActivitySimpleName("/main/main") -> (ARouter.getInstance().build("/main/provider").navigation() as IMainProvider).canShowReviewDialog()
                        else -> false
                    }
                }
            } else {
                // Reached when a prompt time is still stored (including one older than 120 days
                // that check() did not clear), when MAX_COUNT prompts were recorded, or when fewer
                // than ten days have passed since the first run.
                false
            }
        } else {
            // Any type other than TYPE_VIEW skips the page and ten-day checks; it only needs no
            // stored prompt time and fewer than MAX_COUNT prompts.
            if (lastReviewTimestamp == 0L  && reviewCount < MAX_COUNT) {
                true
            } else {
                false
            }
        }
    }
    /**
     * 启动应用评论
     *
     * @param type 评论类型，可选值为 TYPE_PAY（支付完成之后）和 TYPE_VIEW（浏览商品之后）
     * @param delayTimeMills 延迟时间（毫秒），默认值为 DELAY_VIEW_TIME
     *
     * 先调用isOpen()方法，如果返回的is_open为true，则延迟后检查条件，满足时在主线程显示评论弹窗。
     * 这个方法会使用CoroutineScope协程在IO线程中执行异步操作，如果获取到的数据不成功或者为空，则不执行任何操作。
     *
     */
    fun startAppReview(@ReviewType type: Int = TYPE_VIEW, delayTimeMills: Long = DELAY_VIEW_TIME) {
        // Each call starts a fresh coroutine on a new scope tied to no lifecycle, so nothing
        // cancels it when the calling screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            // Each value the isOpen flow emits is handled separately; an exception while handling
            // one is printed and collection goes on.
            ReviewRepository().isOpen().collect {
                try {
                    if (it.isSuccess) {
                        // 获取api返回的数据是否展示评论
                        if (it.data?.get("is_open") == true) {
                            // The wait comes before check() and the availability test, so both see
                            // the state and the top activity as they are after the delay, ten
                            // minutes by default.
                            if (delayTimeMills > 0L) delay(delayTimeMills)
                            // check() runs on the IO thread and may clear the prompt time or the
                            // count before isShowDialogAvailability reads them on the main thread.
                            check()
                            //跳转到主线程
                            withContext(Dispatchers.Main) {
                                //满足显示评论弹窗的条件
                                if (isShowDialogAvailability(type)) {
                                    showRateDialog()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * 检查是否达到弹窗阈值
     */
    internal fun check() {
        // Uses the same 120-day gate as isShowDialogAvailability: a recent prompt leaves all state
        // untouched, including the version and year resets.
        if (lastReviewTimestamp > 0L && Calendar.getInstance().timeInMillis - lastReviewTimestamp < 10368000000L) {
            //距离上次评论不足120天，不再评论
            return
        }
        // After an app update the stored prompt time goes to 0, which lets both dialog types pass
        // the timestamp checks again; updateReviewTimestamp(0L) leaves reviewCount unchanged.
        if (lastReviewVersionCode != BaseApplication.instance.getAppVersionCode()) {
            //版本号不同，更新版本号并重置评论时间戳
            updateReviewVersionCode()
            updateReviewTimestamp(0L)
        }
        // Runs after the version reset, so after a version change the timestamp is 0 and the year
        // comparison is skipped.
        if (lastReviewTimestamp > 0L) {
            val today = Calendar.getInstance()
            val get = today.get(Calendar.YEAR)
            //比较两个时间戳的年份，不同则重置评论次数
            today.timeInMillis = lastReviewTimestamp
            // today is reused: its year is saved in get before its time is moved to the last
            // prompt. A prompt made 130 days ago in the previous calendar year resets the count to
            // 0, while the stored prompt time stays in place.
            if (get != today.get(Calendar.YEAR)) {
                L.i(TAG, "lastReviewYear = ${today.get(Calendar.YEAR)}, currentYear = $get")
                //重置评论次数
                updateReviewCount(0)
            }
        }
        L.i(TAG, "firstRunTimestamp = ${Date(firstRunTimestamp).format()}")
        L.i(TAG, "lastReviewTimestamp = ${Date(lastReviewTimestamp).format()}")
        L.i(TAG, "lastReviewVersionCode = ${lastReviewVersionCode}")
        L.i(TAG, "reviewCount = ${reviewCount}")
    }

    /**
     * 通过应用商店打开评论
     */
    fun startAppReviewByPlayStore() {
        openGooglePlayStore()
    }

    /**
     * 显示评论弹窗
     *
     * 启动弹窗评论，
     * 如果当前有其他全局弹窗（AppManager.isShowingGlobalDialog()为true），直接返回；
     * 如果当前顶部 Activity 是 AppCompatActivity，则使用 FragmentManager 显示评论弹窗。
     * AppCompatActivity的生命周期是否到达Lifecycle.State.RESUMED，如果是，则直接显示弹窗；
     * 如果不是，则等生命周期到达RESUMED时再显示弹窗。
     * 最后记录下本次评论的时间戳
     */
    internal fun showRateDialog() {
        // Nothing is shown or recorded while another global dialog is up.
        if (AppManager.isShowingGlobalDialog) {
            return
        }
        try {
            val activity = AppManager.topActivity
            val rateDialog = RateDialog()
            // When the top activity is null or not an AppCompatActivity, no dialog appears and no
            // prompt is recorded.
            if (activity is AppCompatActivity) {
                // The prompt time and count are recorded only together with show, so a deferred
                // show that never reaches RESUMED records nothing.
                if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    rateDialog.show(activity.supportFragmentManager, "update_dialog")
                    // 记录下评论时间戳
                    updateReviewTimestamp(Calendar.getInstance().timeInMillis)
                } else {
                    // launchWhenResumed suspends the block until the activity is resumed and is
                    // cancelled when the activity's lifecycle is destroyed.
                    activity.lifecycleScope.launchWhenResumed {
                        rateDialog.show(activity.supportFragmentManager, "update_dialog")
                        // 记录下评论时间戳
                        updateReviewTimestamp(Calendar.getInstance().timeInMillis)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 使用谷歌应用商店评论
     */
    private fun openGooglePlayStore() {
        val appPackageName = BaseApplication.instance.packageName
        try {
            // Without a top activity nothing opens; if the view intent can't be started, for
            // example because no app handles it, the exception is printed.
            AppManager.topActivity?.let {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
