package com.yz.network.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

object MoshiUtil {

    /**
     * KotlinJsonAdapterFactory is added last, so reflection is used only for types that no
     * generated adapter handles.
     */
    val moshiBuild: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * Null when the json does not parse into the type.
     */
    fun <T> fromJson(json: String, type: Type): T? {
        return try {
            moshiBuild.adapter<T>(type).fromJson(json)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> toJson(value: T, type: Type): String = moshiBuild.adapter<T>(type).toJson(value)
}

inline fun <reified T> T.toJson(): String = MoshiUtil.toJson(this, object : TypeToken<T>() {}.type)
