/*
 * Wraps the OneSignal SDK for identity and email calls and decides when to show
 * EnableNotificationDialog. initWithContext must run first: it configures OneSignal and loads the
 * last skip timestamp from LocaleConfigManager. startCheckPermission waits three minutes and then
 * checks the top activity on the main thread. The private checkNotificationPermission shows the
 * dialog only when no global dialog is up, notifications are off and the skip window has passed.
 * skipTimestamp is shared between the dialog's skip path and these checks, and every change is
 * persisted.
 */
package com.yz.push

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.onesignal.OneSignal
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PushManager private constructor() {

    /**
     * Volatile so writes are visible across threads. A value of 0 means no skip is recorded, and
     * Long.MAX_VALUE means the prompt was skipped for good.
     */
    @Volatile
    private var skipTimestamp: Long = 0

    fun initWithContext(context: Context) {
        OneSignal.initWithContext(context)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        skipTimestamp = LocaleConfigManager.getInstance().getLong(KEY_SKIP_NOTIFICATION_PERMISSION_TIMESTAMP, 0)
        L.i(TAG, "player_id = " + getUserId())
    }

    fun startCheckPermission() {
        // The wait runs on IO and the check switches to Main, because showing a fragment needs the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {
            delay(DELAY_VIEW_TIME)
            withContext(Dispatchers.Main) {
                try {
                    // Any failure, including a top activity that is not an AppCompatActivity, is
                    // caught and printed, so the prompt is simply not shown.
                    val activity = AppManager.getTopActivity() as AppCompatActivity
                    checkNotificationPermission(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun checkRequestNotificationPermissionEnabled(): Boolean {
        // Skipped at time T, the prompt is allowed again once now exceeds T plus 1,209,600,000 ms.
        // With 0 the difference is the whole epoch time, so it is allowed; with Long.MAX_VALUE the
        // difference is negative, so it never is.
        val isOverTime = (Calendar.getInstance().timeInMillis - skipTimestamp) > DEFAULT_OVER_TIMESTAMP
        return isOverTime
    }

    fun setExternalUserId(externalUserId: String) {
        L.i(TAG, "setExternalUserId: $externalUserId")
        OneSignal.setExternalUserId(externalUserId)
    }

    fun removeExternalUserId() {
        L.i(TAG, "removeExternalUserId")
        OneSignal.removeExternalUserId()
    }

    fun getUserId(): String? {
        val deviceState = OneSignal.getDeviceState()
        return deviceState?.userId
    }

    fun setEmail(email: String) {
        OneSignal.setEmail(email)
    }

    fun removeEmail() {
        OneSignal.logoutEmail()
    }

    /**
     * Returns true when the check throws, which makes checkNotificationPermission skip the prompt.
     */
    fun areNotificationsEnabled(): Boolean {
        try {
            val notificationManagerCompat = NotificationManagerCompat.from(BaseApplication.getInstance().applicationContext)
            return notificationManagerCompat.areNotificationsEnabled()
        } catch (e: Throwable) {
        }
        return true
    }

    private fun setSkipTimestamp(timestamp: Long) {
        skipTimestamp = timestamp
        LocaleConfigManager.getInstance().put(KEY_SKIP_NOTIFICATION_PERMISSION_TIMESTAMP, timestamp)
    }

    /**
     * A first skip starts a fourteen-day wait from now, and a skip while a timestamp is already
     * set makes the wait permanent. Enabling resets it to 0, so the next check can prompt at once.
     */
    fun setRequestNotificationPermissionEnable(enable: Boolean) {
        if (!enable) {
            if (skipTimestamp == 0L) {
                setSkipTimestamp(Calendar.getInstance().timeInMillis)
            } else {
                setSkipTimestamp(Long.MAX_VALUE)
            }
        } else {
            setSkipTimestamp(0)
        }
    }

    /**
     * Shows the dialog in the activity's fragment manager. isSale defaults to true, so callers get
     * the sale wording unless they pass false.
     */
    fun checkNotificationPermission(activity: AppCompatActivity, isSale:Boolean = true): Boolean {
        return checkNotificationPermission(activity, activity.supportFragmentManager,isSale)
    }

    /**
     * Uses the child fragment manager, so the dialog is owned by this fragment.
     */
    fun checkNotificationPermission(fragment: Fragment, isSale: Boolean = true): Boolean {
        return checkNotificationPermission(fragment.requireContext(), fragment.childFragmentManager, isSale)
    }

    /**
     * Returns true only when the dialog was shown. showNow commits synchronously, so the dialog's
     * onAttach sets isShowingGlobalDialog before any later call reaches the first gate.
     */
    private fun checkNotificationPermission(context: Context, fragmentManager: FragmentManager, isSale:Boolean): Boolean {
        if (AppManager.isShowingGlobalDialog) {
            return false
        }

        if (areNotificationsEnabled()) {
            return false
        }

        if (!checkRequestNotificationPermissionEnabled()) {
            return false
        }

        val dialog = EnableNotificationDialog.getInstance(isSale)
        dialog.showNow(fragmentManager, "enable notification")
        return true
    }

    fun openNotificationSettingActivity(context: Context) {
        val intent = Intent()
        // Opens the app's notification settings page. Both the app_package/app_uid extras and the
        // provider package extra are set because different Android versions read different keys.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        context.startActivity(intent)
    }

    companion object {

        private const val TAG = "OneSignal"

        private val instance: PushManager = PushManager()

        fun getInstance(): PushManager {
            return instance
        }

        /**
         * 3 * 60 * 1000 = 180,000 ms, the wait before the automatic check.
         */
        private val DELAY_VIEW_TIME: Long by lazy(LazyThreadSafetyMode.NONE) {
            3 * 60 * 1000L
        }

        /**
         * 14 * 24 * 60 * 60 * 1000 = 1,209,600,000 ms, the quiet period after a first skip.
         */
        private val DEFAULT_OVER_TIMESTAMP: Long by lazy(LazyThreadSafetyMode.NONE) {
            14 * 24 * 60 * 60 * 1000L
        }

        /**
         * Key under which skipTimestamp is persisted, so the skip window survives restarts.
         */
        private const val KEY_SKIP_NOTIFICATION_PERMISSION_TIMESTAMP = "skip_notification_permission_timestamp"

        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    }
}
