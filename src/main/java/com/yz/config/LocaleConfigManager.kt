/*
 * Key-value settings store used as a process-wide singleton, backed by MMKV when its directory
 * already exists under the app files dir and by the private "yz_config" SharedPreferences
 * otherwise. The backend is chosen lazily on the first read or write, and only that step sets
 * configPreferences. Typed getters and put route to whichever store exists; on preferences,
 * doubles are kept as floats and Parcelables as Base64 text of a marshalled Parcel. It also holds
 * the device's default language.
 */
package com.yz.config

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.LocaleList
import android.os.Parcel
import android.util.Base64
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import com.yz.log.L
import java.io.File
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

class LocaleConfigManager private constructor() {

    companion object {
        /**
         * Built eagerly with the class, so localeLanguage is captured at that moment.
         */
        private val HELPER = LocaleConfigManager()

        /**
         * 获取SP操作类单例
         */
        fun getInstance(): LocaleConfigManager {
            return HELPER
        }

        val instance: LocaleConfigManager
            @JvmName("instance") get() = HELPER
    }

    /**
     * API 24 and up read the first entry of the default LocaleList; older versions use
     * Locale.getDefault(). Being a var, callers may overwrite it.
     */
    var localeLanguage: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleList.getDefault()[0].language
    } else {
        Locale.getDefault().language
    }

    /**
     * Stays null until the mmkv initializer runs and takes the fallback path; it is set only
     * there.
     */
    private var configPreferences: SharedPreferences? = null

    // 优先使用MMKV，不存在则使用默认SP
    private val mmkv: MMKV? by lazy(LazyThreadSafetyMode.NONE) {
        // Needs L.context to be set before the first access; if it is null, both stores stay null,
        // getters return defValue and writes are dropped.
        try {
            L.context?.let { c ->
                val mmkvPath = c.filesDir.absolutePath + "/mmkv"
                val mmkvFile = File(mmkvPath)
                // Only an existing mmkv directory turns MMKV on, so a fresh install with no such
                // directory keeps using preferences.
                if (mmkvFile.exists()) {
                    MMKV.initialize(c)
                    MMKV.defaultMMKV()
                } else {
                    configPreferences =
                        c.getSharedPreferences("yz_config", Context.MODE_PRIVATE)
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            configPreferences =
                L.context?.getSharedPreferences("yz_config", Context.MODE_PRIVATE)
            null
        }
    }

    /**
     * 获取获取key对应String值
     */
    fun getString(key: String, defValue: String = ""): String {
        val result = mmkv?.getString(key, defValue) ?: configPreferences?.getString(key, defValue)
        // Empty stored strings also yield defValue: a stored "" read with default "en" returns
        // "en".
        return if (result.isNullOrEmpty()) defValue else result
    }

    /**
     * 获取获取key对应Int值
     */
    fun getInt(key: String, defValue: Int = 0): Int {
        return mmkv?.getInt(key, defValue) ?: configPreferences?.getInt(key, defValue) ?: defValue
    }

    /**
     * 获取获取key对应Long值
     */
    fun getLong(key: String, defValue: Long = 0): Long {
        return mmkv?.getLong(key, defValue) ?: configPreferences?.getLong(key, defValue)
        ?: defValue
    }

    /**
     * 获取获取key对应Boolean值
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return mmkv?.getBoolean(key, defValue) ?: configPreferences?.getBoolean(key, defValue)
        ?: defValue
    }

    /**
     * 获取获取key对应Float值
     */
    fun getFloat(key: String, defValue: Float = 0f): Float {
        return mmkv?.getFloat(key, defValue) ?: configPreferences?.getFloat(key, defValue)
        ?: defValue
    }

    /**
     * 获取获取key对应Double值
     */
    fun getDouble(key: String, defValue: Double = 0.0): Double {
        // Preferences keep doubles as floats, so 0.1 put then read back gives 0.10000000149011612.
        return mmkv?.decodeDouble(key, defValue) ?: configPreferences?.getFloat(key, defValue.toFloat())?.toDouble()
        ?: defValue
    }

    /**
     * 获取获取key对应Parcelable值
     */
    fun <T : Parcelable> getParcelable(key: String, clazz: KClass<T>): T? {
        // On SharedPreferences a Parcelable is kept marshalled, as Base64 text.
        return mmkv?.decodeParcelable(key, clazz.javaObjectType)
            ?: configPreferences?.getString(key, null)?.let { unmarshall(it, clazz) }
    }

    /**
     * 添加可添加任意基本数据类型值
     */
    fun <T : Any> put(key: String, value: T) {
        // Dispatch is on runtime type; each branch uses MMKV when present, else writes
        // asynchronously through apply().
        when (value) {
            is String -> {
                mmkv?.putString(key, value) ?: configPreferences?.edit()
                    ?.putString(key, value)?.apply()
            }
            is Boolean -> {
                mmkv?.putBoolean(key, value) ?: configPreferences?.edit()
                    ?.putBoolean(key, value)?.apply()
            }
            is Int -> {
                mmkv?.putInt(key, value) ?: configPreferences?.edit()
                    ?.putInt(key, value)?.apply()
            }
            is Long -> {
                mmkv?.putLong(key, value) ?: configPreferences?.edit()
                    ?.putLong(key, value)?.apply()
            }
            is Float -> {
                mmkv?.putFloat(key, value) ?: configPreferences?.edit()
                    ?.putFloat(key, value)?.apply()
            }
            is Double -> {
                mmkv?.encode(key, value) ?: configPreferences?.edit()
                    ?.putFloat(key, value.toFloat())?.apply()
            }
            is Parcelable -> {
                mmkv?.encode(key, value) ?: configPreferences?.edit()
                    ?.putString(key, marshall(value))?.apply()
            }
            else -> {
                // Any other type, for example a List, throws IllegalArgumentException.
                throw IllegalArgumentException("not support")
            }
        }
    }

    private fun marshall(value: Parcelable): String {
        val parcel = Parcel.obtain()
        try {
            // writeParcelable records the class name before the data, which readParcelable in
            // unmarshall needs to rebuild the object.
            parcel.writeParcelable(value, 0)
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
        } finally {
            parcel.recycle()
        }
    }

    private fun <T : Parcelable> unmarshall(text: String, clazz: KClass<T>): T? {
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end, so it is rewound before reading.
            parcel.setDataPosition(0)
            return parcel.readParcelable(clazz.java.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * 移除某值
     */
    fun remove(key: String) {
        // Both stores drop the key, so removal works whichever one is active.
        mmkv?.removeValueForKey(key)
        configPreferences?.edit()?.remove(key)?.apply()
    }

    /**
     * 清空
     */
    fun clear() {
        mmkv?.clear()
        configPreferences?.edit()?.clear()?.apply()
    }

}
