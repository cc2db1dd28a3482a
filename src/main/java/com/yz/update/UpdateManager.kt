/*
 * Decides whether to offer an app update by comparing the server's UpdateInfo version with the
 * installed version code, then asks Google Play's AppUpdateManager whether the store has that
 * update. checkUpdate(activity) is a user-triggered check that either opens the Play Store listing
 * or shows a "latest version" toast. checkUpdate(listener) is a background check that runs through
 * checkPlayStoreUpdate and showUpdateDialog, and a stored remind timestamp gates it. The dialog
 * calls back into updateImmediately, remindLater or notRemindYet, which record that timestamp and
 * can end the process when the update is forced. State shared across these calls: updateInfo,
 * appUpdateInfo, lastRemindTimestamp and updateListener.
 */
package com.yz.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import com.yz.router.providers.IMainProvider
import com.yz.update.dialog.UpdateDialog

import java.util.Calendar
import java.util.Locale

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 版本更新管理
 */
class UpdateManager {
    internal val TAG = "UpdateManager"
    private val MY_REQUEST_CODE = 666
    private val LAST_REMIND_TIMESTAMP = "last_remind_timestamp"

    /**
     * 15 days in milliseconds: 15*24*60*60*1000 = 1,296,000,000, the minimum gap between
     * non-forced prompts.
     */
    private val DAYS_FOR_OVER_UPDATE: Long by lazy(LazyThreadSafetyMode.NONE) { 15 * 24 * 60 * 60 * 1000L }

    /**
     * Besides real times, 0, 1 and Long.MAX_VALUE are stored as markers. 0 and 1 make the elapsed
     * time huge, so the next prompt shows. Long.MAX_VALUE makes it negative, so only a forced
     * update shows the dialog.
     */
    private var lastRemindTimestamp: Long = 0

    private val updateRepository: UpdateRepository by lazy(LazyThreadSafetyMode.NONE) {
        UpdateRepository()
    }

    /**
     * Replaced on every successful emission. showUpdateDialog dereferences it with !!, so it must
     * be set before that point.
     */
    internal var updateInfo: UpdateInfo? = null

    /**
     * Only checkUpdate(listener) assigns it. true means the user chose to update, false means
     * there was no update or the dialog was dismissed.
     */
    internal var updateListener: OnUpdateListener? = null

    interface OnUpdateListener {
        fun onCheckUpdate(isUpdate: Boolean)
    }

    /**
     * [activity] 用于显示loading对话框
     * 检查更新，有新版本则跳转到谷歌商店，否则提示当前已是最新版本
     */
    fun checkUpdate(activity: BaseActivity) {
        // Collection is tied to the activity's lifecycle. onCompletion dismisses the loading
        // dialog on success, error or cancellation alike.
        activity.lifecycleScope.launch {
            updateRepository.getUpdateInfo()
                .onStart { activity.showLoadingDialog() }
                .onCompletion { activity.dismissLoadingDialog() }
                .collect {
                    // A failed result is dropped with no toast or callback.
                    if (it.isSuccess) {
                        updateInfo = it.data
                        if (isNeedUpdateApp()) {
                            //获取更新类型（普通更新，扁平化更新） 和 是否有新版本可以用来更新（扁平化更新使用）
                            val appUpdateInfoTask: Task<AppUpdateInfo> =
                                appUpdateManager.appUpdateInfo
                            // When the Play lookup fails or throws, the code still opens the store
                            // page, because the server has already reported a newer version.
                            appUpdateInfoTask.addOnCompleteListener { task ->
                                try {
                                    //有新版本则直接跳转到谷歌商店
                                    L.d(TAG, "onComplete")
                                    if (task.isSuccessful) {
                                        appUpdateInfo = task.result
                                        // Play not reporting an available update means the store
                                        // lags the server, so the user only gets the "latest
                                        // version" toast.
                                        if (isGooglePlayStoreVersionLower()) {
                                            showCurrentLatestVersionDialog()
                                        } else {
                                            openGooglePlayStore()
                                        }
                                    } else {
                                        task.exception?.printStackTrace()
                                        openGooglePlayStore()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    openGooglePlayStore()
                                }
                            }
                        } else {
                            showCurrentLatestVersionDialog()
                        }
                    }
                }
        }
    }

    /**
     * Formats the localized message with the installed version name. Nothing happens when there is
     * no top activity.
     */
    internal fun showCurrentLatestVersionDialog() {
        AppManager.getTopActivity()?.let {
            val text = java.lang.String.format(
                Locale.getDefault(),
                it.resources.getText(R.string.update_text_current_version_is_latest).toString(),
                BaseApplication.getInstance().getAppVersionName()
            )
            ToastUtil.show(text, Toast.LENGTH_LONG)
        }
    }

    internal val appUpdateManager: AppUpdateManager by lazy(LazyThreadSafetyMode.NONE) {
        AppUpdateManagerFactory.create(BaseApplication.getInstance())
    }

    /**
     * lateinit: isGooglePlayStoreVersionLower reads it directly, so it must run only after a
     * successful task result has been assigned. isUpdateAvailabilityFromPlayStore checks
     * isInitialized first.
     */
    internal lateinit var appUpdateInfo: AppUpdateInfo

    private fun isShowDialogAvailability(): Boolean {
        // Example: with a stored 0, now minus 0 is far above 1,296,000,000, so the result is true.
        // With Long.MAX_VALUE the difference is negative, so only isForceUpdate can make it true.
        return if (updateInfo?.isForceUpdate == true || (Calendar.getInstance().timeInMillis - this.lastRemindTimestamp) >= DAYS_FOR_OVER_UPDATE) {
            true
        } else false
    }

    /**
     * Runs only after the server version beats the installed one. A failure or exception still
     * shows the app's own dialog.
     */
    internal fun checkPlayStoreUpdate() {
        //获取更新类型（普通更新，扁平化更新） 和 是否有新版本可以用来更新（扁平化更新使用）
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnCompleteListener { task ->
            try {
                //使用自己的对话框去显示更新内容
                L.d(TAG, "onComplete")
                if (task.isSuccessful) {
                    appUpdateInfo = task.result
                    if (isGooglePlayStoreVersionLower()) {
                        L.w(
                            TAG,
                            "google play store version lower. storeVersion = ${appUpdateInfo.availableVersionCode()}, currentVersionCode = ${BaseApplication.getInstance().getAppVersionCode()}"
                        )
                        // Storing 0 means a later check that finds the update on Play passes the
                        // 15-day gate at once.
                        updateLastRemindTimestamp(0)
                    } else {
                        showUpdateDialog()
                    }
                } else {
                    task.exception?.printStackTrace()
                    showUpdateDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showUpdateDialog()
            }
        }
    }

    /**
     * The immediate in-app flow is used only if Play info was fetched, reports UPDATE_AVAILABLE
     * and allows IMMEDIATE. Otherwise updateImmediately falls back to the store page.
     */
    private fun isUpdateAvailabilityFromPlayStore(): Boolean {
        return if (::appUpdateInfo.isInitialized
            && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            true
        } else false
    }

    internal fun isGooglePlayStoreVersionLower(): Boolean {
        // Does not compare with the installed code. It is true whenever Play reports no available
        // update or a version code of 0 or less.
        return !(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.availableVersionCode() > 0)
    }

    /**
     * 强制跳转到应用商店更新
     */
    fun updateImmediately() {
        L.i(TAG, "updateImmediately")

        if (isUpdateAvailabilityFromPlayStore()) {
            startUpdateByGooglePlayStore()
        } else {
            // The listener is notified only on this fallback path. The in-app flow's outcome
            // arrives through onActivityResult.
            updateListener?.onCheckUpdate(true)
            openGooglePlayStore()
            // For a forced update, the process exits right after the store page is launched.
            checkKillProcess()
        }
    }

    /**
     * 暂时不升级
     */
    fun notRemindYet() {
        L.i(TAG, "onCloseUpdateDialog")
        updateListener?.onCheckUpdate(false)
        // A second dismissal pins the timestamp to Long.MAX_VALUE, so prompts stop unless the
        // update is forced. A first dismissal stores the current time, which starts the 15-day
        // wait.
        if (lastRemindTimestamp > 0) {
            updateLastRemindTimestamp(Long.MAX_VALUE)
        } else {
            updateLastRemindTimestamp()
        }
    }

    /**
     * 稍后提醒
     * <p>
     * 默认情况下，1：15天提醒后，再次稍后，就只提醒一次
     * 2：启动app后，提醒一次后，再次提醒，就不在提醒下去
     */
    fun remindLater() {
        L.i(TAG, "remindLater")
        updateListener?.onCheckUpdate(false)
        // Example: the first "later" stores 1, so the next launch prompts again. The next "later"
        // sees 1 > 0 and stores Long.MAX_VALUE.
        if (lastRemindTimestamp > 0) {
            //之前已经提醒过，不再提醒
            updateLastRemindTimestamp(Long.MAX_VALUE)
        } else {
            //这次也会设置时间搓
            updateLastRemindTimestamp(1)
        }

        checkKillProcess()
    }

    /**
     * Keeps memory and storage in step, so the gate in isShowDialogAvailability agrees with what
     * the next checkUpdate(listener) loads. The default value is the current time.
     */
    internal fun updateLastRemindTimestamp(timestamp: Long = Calendar.getInstance().timeInMillis) {
        L.i(TAG, "updateLastRemindTimestamp = $timestamp")
        lastRemindTimestamp = timestamp
        LocaleConfigManager.getInstance().put(LAST_REMIND_TIMESTAMP, timestamp)
    }

    internal fun openGooglePlayStore() {
        L.i(TAG, "openGooglePlayStore")
        val packageName = BaseApplication.getInstance().getPackageName()
        try {
            // Needs a top activity, otherwise nothing opens. A failure to start the intent is
            // caught and printed.
            AppManager.getTopActivity()?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startUpdateByGooglePlayStore() {
        L.i(TAG, "startUpdateByGooglePlayStore")
        try {
            // The flow is hosted on the activity registered as "/main/main", falling back to the
            // top activity. If neither exists, !! throws and the catch below absorbs it.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                AppManager.getActivity("/main/main") ?: AppManager.getTopActivity()!!,
                MY_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 谷歌商店脱离后回调
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int
    ) {
        L.i(TAG, "onActivityResult")
        // Results with any other request code are ignored.
        when (requestCode) {
            MY_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    //已更新
                    AppManager.finishAll()
                }

                Activity.RESULT_CANCELED -> {
                    // If the update is cancelled by the user, remind later
                    remindLater()
                    ToastUtil.show("Cancel the update!", Toast.LENGTH_LONG)
                }

                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    L.e(TAG, "Update flow failed! Result code: $resultCode")

                    ToastUtil.show("Update failed!", Toast.LENGTH_LONG)

                    checkKillProcess()
                }
            }
        }
    }

    private fun checkKillProcess() {
        // Exits only when isForceUpdate is true. A null updateInfo leaves the process running.
        if (updateInfo?.isForceUpdate != null && updateInfo!!.isForceUpdate) {
            AppManager.exitProcess()
        }
    }

    internal fun isNeedUpdateApp(): Boolean {
        updateInfo?.let {
            val currentVersionCode = BaseApplication.getInstance().getAppVersionCode()
            // A value that cannot be parsed becomes 0, so it never counts as newer and no update
            // is offered.
            val newVersionCode: Int = getNewVersionCode(it.newVersion)

            //新版本号大于当前版本号则需要更新
            L.i(
                TAG,
                "currentVersionCode = $currentVersionCode, newVersionCode = $newVersionCode"
            )
            return newVersionCode > currentVersionCode
        }
        return false
    }

    /**
     * Examples: "120" gives 120, "1.2.0" gives 120, and "V2.0" gives 20 because the "v" is removed
     * ignoring case. "1.10.0" gives 1100 while "1.9.9" gives 199, since the dots are simply
     * dropped.
     */
    private fun getNewVersionCode(newVersion: String?): Int {
        if (newVersion.isNullOrEmpty()) {
            return 0
        }
        var result = newVersion.toIntOrNull()
        if (result == null) {
            result =
                newVersion.replace(".", "").replace("v", "", true)
                    .toIntOrNull()
        }
        return result ?: 0
    }

    private fun showUpdateDialog() {
        L.i(TAG, "showUpdateDialog")
        // Applies the 15-day and forced-update rule before anything is built.
        if (!isShowDialogAvailability()) {
            //弹出时间不到15天，不去弹出对话框
            L.w(TAG, "isShowDialogAvailability = false")
            return
        }

        try {
            // If navigation does not return an IMainProvider, the cast throws and the catch below
            // absorbs it. Only a page whose first element is an AppCompatActivity gets the dialog.
            val mainProvider: IMainProvider = ARouter.getInstance().build("/main/provider").navigation() as IMainProvider
            val currentPage = mainProvider.getCurrentPage()
            currentPage?.first?.let { activity ->
                if (activity is AppCompatActivity) {
                    val updateDialog =
                        UpdateDialog.getInstance(updateInfo!!)
                    updateDialog.updateManager = this

                    // When the page has a second element, its lifecycle and child fragment manager
                    // are used, so the dialog belongs to that page.
                    val lifecycle = currentPage.second?.lifecycle ?: activity.lifecycle
                    val fragmentManager =
                        currentPage.second?.childFragmentManager ?: activity.supportFragmentManager

                    // Outside RESUMED, showing is postponed with launchWhenResumed, so the dialog
                    // appears once the page resumes.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        updateDialog.show(fragmentManager, "update_dialog")
                    } else {
                        val lifecycleScope = currentPage.second?.lifecycleScope ?: activity.lifecycleScope
                        lifecycleScope.launchWhenResumed {
                            updateDialog.show(fragmentManager, "update_dialog")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkUpdate(listener: OnUpdateListener? = null) {
        this.updateListener = listener

        // Reloads the stored timestamp before each background check, so the gate reflects earlier
        // choices.
        this.lastRemindTimestamp = LocaleConfigManager.getInstance().getLong(LAST_REMIND_TIMESTAMP)

        // This scope is bound to no screen, so collection is not cancelled when any activity goes
        // away.
        CoroutineScope(Dispatchers.Main).launch {
            updateRepository.getUpdateInfo().collect {
                if (it.isSuccess) {
                    updateInfo = it.data
                    if (isNeedUpdateApp()) {
                        checkPlayStoreUpdate()
                    } else {
                        updateListener?.onCheckUpdate(false)
                        // With no update pending, the timestamp resets to 0, so a future release
                        // prompts at once.
                        updateLastRemindTimestamp(0)
                    }
                }
            }
        }
    }
}
