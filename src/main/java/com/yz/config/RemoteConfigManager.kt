/*
 * Wraps a Firebase Remote Config instance behind a shared singleton: init applies fetch settings
 * and in-app defaults, then fetches and activates remote values in the background, logging the
 * outcome. isShowCreditCardMessageView reads one boolean flag from whatever values are currently
 * active. Until the fetch activates, reads return earlier active or default values.
 */
package com.yz.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.yz.log.L
import kotlin.jvm.JvmStatic

/**
 * [com.google.firebase.remoteconfig.FirebaseRemoteConfig] 初始化管理器
 */
class RemoteConfigManager {

    private val remoteConfig = Firebase.remoteConfig

    /**
     * 初始化 Firebase 远程配置
     */
    fun init() {
        val configSettings = remoteConfigSettings {
            // One hour: fetches within 3600 seconds of the last successful one are served from
            // cache rather than the server.
            minimumFetchIntervalInSeconds = 60 * 60
        }
        remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    L.i(TAG, "fetch remote config success !!!")
                    L.d(
                        TAG,
                        "\n=========================================================",
                    )
                    L.d(TAG, "\n========================================================= ")
                } else {
                    L.w(TAG, "fetch remote config failed !!!")
                    task.exception?.printStackTrace()
                }
            }
        }
    }

    /**
     * 获取是否显示信用卡消息
     */
    fun isShowCreditCardMessageView(): Boolean {
        // Returns false if the key has neither a remote nor a default value.
        return remoteConfig.getBoolean(SHOW_CREDIT_CARD_MESSAGE_VIEW)
    }

    companion object {

        /**
         * 显示信用卡消息
         */
        private const val SHOW_CREDIT_CARD_MESSAGE_VIEW = "ShowCreditCardMessageView"

        private const val TAG = "RemoteConfigManager"

        /**
         * Created eagerly with the companion, so both getInstance and instance hand out this one
         * object.
         */
        private val configManager = RemoteConfigManager()

        /**
         * 获取远端配置管理器单例
         */
        @JvmStatic
        fun getInstance(): RemoteConfigManager {
            return configManager
        }

        val instance: RemoteConfigManager
            @JvmName("instance") get() = configManager
    }
}
