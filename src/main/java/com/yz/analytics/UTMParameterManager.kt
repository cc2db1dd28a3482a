/*
 * Keeps UTM source, medium and campaign as Firebase Analytics default event parameters for a
 * limited time. save sets them in Firebase and stores the bundle and a timestamp in
 * LocaleConfigManager. reloadUTMParameters restores the stored bundle if that timestamp is under
 * 30 minutes old, and clears it otherwise. Both calls register this object as a background-state
 * listener. Going to the background moves the timestamp forward, and coming back to the foreground
 * clears the parameters once the window has passed. isClear is shared by all of these paths and
 * makes the listener do nothing while no parameters are active.
 */
package com.yz.analytics

import android.os.Bundle
import com.google.android.gms.common.api.internal.BackgroundDetector
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import java.util.Date

class UTMParameterManager private constructor() : BackgroundDetector.BackgroundStateChangeListener {

    private var isInBackground: Boolean = false

    private var isRegisteredListener: Boolean = false

    /**
     * Starts true, so background changes are ignored until save or a successful reload sets UTM
     * values.
     */
    private var isClear: Boolean = true

    companion object {
        const val KEY_UTM_SOURCE = "app_utm_source"
        const val KEY_UTM_MEDIUM = "app_utm_medium"
        const val KEY_UTM_CAMPAIGN = "app_utm_campaign"

        private const val KEY_UTM_PARAMETERS = "app_utm_parameters"
        private const val KEY_UTM_TIMESTAMP = "saveUTMTimestamp"

        private const val TAG = "UTMParameterManager"

        private val instance = UTMParameterManager()
        fun getInstance() = instance

        const val KEY_APP_UTM_SOURCE = "app_utm_source"

        const val KEY_APP_UTM_CAMPAIGN = "app_utm_campaign"

        const val KEY_APP_UTM_MEDIUM = "app_utm_medium"

        /**
         * 30 minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
         */
        private const val INVALID_TIME = 30 * 60 * 1000
    }

    override fun onBackgroundStateChanged(isInBackground: Boolean) {
        if (this.isClear) {
            return
        }
        // Repeated reports of the same state are dropped, so the timestamp is only written on a
        // real switch.
        if (this.isInBackground == isInBackground) {
            return
        }
        this.isInBackground = isInBackground
        if (isInBackground) {
            L.i(TAG, "后台运行")
            // The window then counts from when the app left the foreground, not from when save
            // ran.
            recordExitTimestamp()
        } else {
            L.i(TAG, "前台运行")
            if (!isValid()) {
                clearUTMParameters()
            }
        }
    }

    /**
     * 注册应用前后台切换监听组件
     */
    private fun registerBackgroundStateChangedListener() {
        // save and reload can both run, so this guard keeps the listener from being added more
        // than once.
        if (isRegisteredListener) {
            return
        }
        BackgroundDetector.getInstance().addListener(this)
        this.isRegisteredListener = true
    }

    fun save(utmSource: String?, utmMedium: String?, utmCampaign: String?) {
        L.d(
            TAG,
            "utmSource = $utmSource, utmMedium = $utmMedium, utmCampaign = $utmCampaign"
        )

        // If all three values are empty, nothing is stored and the previous parameters stay in
        // place.
        if (utmSource.isNullOrEmpty() && utmMedium.isNullOrEmpty() && utmCampaign.isNullOrEmpty()) {
            return
        }

        registerBackgroundStateChangedListener()

        val utmsBundle = Bundle()
        utmsBundle.putString(KEY_APP_UTM_SOURCE, utmSource)
        utmsBundle.putString(KEY_APP_UTM_MEDIUM, utmMedium)
        utmsBundle.putString(KEY_APP_UTM_CAMPAIGN, utmCampaign)

        Firebase.analytics.setDefaultEventParameters(utmsBundle)

        with(LocaleConfigManager.getInstance()) {
            put(KEY_UTM_PARAMETERS, utmsBundle)
            // This timestamp starts the 30-minute window that isValid checks.
            put(KEY_UTM_TIMESTAMP, System.currentTimeMillis())
        }
        this.isClear = false
    }

    /**
     * 重新加载UTM参数
     */
    fun reloadUTMParameters() {
        registerBackgroundStateChangedListener()

        if (isValid()) {
            val utmsBundle: Bundle =
                LocaleConfigManager.getInstance().getParcelable(KEY_UTM_PARAMETERS, Bundle::class)
                    ?: return
            val keys = utmsBundle.keySet()
            for (key in keys) {
                L.d(TAG, "$key = ${utmsBundle[key]}")
            }
            Firebase.analytics.setDefaultEventParameters(utmsBundle)
            this.isClear = false
        } else {
            clearUTMParameters()
        }
    }

    private fun clearUTMParameters() {
        this.isClear = true
        L.d(TAG, "delete utm parameters !!!")
        LocaleConfigManager.getInstance().remove(KEY_UTM_PARAMETERS)
        val bundle = Bundle()
        // Null values tell Firebase to drop these keys from the default parameters.
        bundle.putString(KEY_APP_UTM_SOURCE, null)
        bundle.putString(KEY_APP_UTM_MEDIUM, null)
        bundle.putString(KEY_APP_UTM_CAMPAIGN, null)
        Firebase.analytics.setDefaultEventParameters(bundle)
    }

    /**
     * 判断UTM参数是否过期
     */
    private fun isValid(): Boolean {
        val lastShutdownTimestamp =
            LocaleConfigManager.getInstance().getLong(KEY_UTM_TIMESTAMP)
        L.d(TAG, "lastShutdownTimestamp = ${Date(lastShutdownTimestamp)}")
        // Example: a timestamp from 20 minutes ago gives 1,200,000 < 1,800,000, so the parameters
        // are valid. At 31 minutes the check fails.
        return (System.currentTimeMillis() - lastShutdownTimestamp) < INVALID_TIME
    }

    /**
     * 记录退出时间戳
     */
    private fun recordExitTimestamp() {
        LocaleConfigManager.getInstance()
            .put(KEY_UTM_TIMESTAMP, System.currentTimeMillis())
    }

}
