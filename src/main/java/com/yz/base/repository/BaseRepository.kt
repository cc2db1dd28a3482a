/*
 * Wraps repository loading in cold Flows of ResponseData that run on Dispatchers.IO, combining a
 * network lambda with a disk cache in LocaleDiskCache. loadData calls the network with retries
 * and, when stale data is enabled, stores successful data and falls back to the cache after the
 * last failure. loadCacheData reads only the cache, and priorityLoadCacheData calls the network
 * only on a cache miss. dataSource marks where data came from: 2 for the cache and 1 for the
 * network.
 */
package com.yz.base.repository

import android.os.Build
import com.yz.log.L
import com.yz.network.ResponseData
import com.yz.network.ResultData
import com.yz.network.cache.LocaleDiskCache
import com.yz.network.moshi.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

abstract class BaseRepository {

    /**
     * Simple name of the concrete subclass, used as the log tag and as the default cache key.
     */
    protected val TAG: String = this::class.java.simpleName

    /**
     * @param isReturnStaleData 进行网络请求同时，是否需要缓存
     * @param cacheKey 缓存的key
     * @param cacheTimeSeconds 缓存数据的过期时间,单位:秒
     * @param isPaging 是否是需要分页时
     */
    protected suspend inline fun <reified T> loadData(
        isReturnStaleData: Boolean = false,
        cacheKey: String = TAG,
        cacheTimeSeconds: Long = -1,
        isPaging: Boolean = false,
        retryCount: Int = 3,
        noinline loadFromNetwork: suspend () -> ResultData<T>
    ): Flow<ResponseData<T>> {
        return flow {
            val responseData = try {
                val resultData = loadFromNetwork()
                val data = handleResultData(resultData)
                // The cache is written only for a successful response, and only when stale data
                // was requested.
                if (isReturnStaleData && data.isSuccess()) {
                    cacheData(cacheKey, data.data)
                }
                data
            } catch (e: Exception) {
                // Wrapping keeps the original exception as the cause, and the fallback below
                // unwraps it with e.cause.
                throw Throwable(e.message, e)
            }
            emit(responseData)
        }.retryWhen { _, attempt ->
            attempt < retryCount
        }.catch { e ->
            e.printStackTrace()
            // Reached only after retries run out: retryWhen counts attempt from 0, so with
            // retryCount 3 the block runs up to four times.
            val rd = ResponseData<T>()
            if (isReturnStaleData) {
                // 2: 数据来自本地缓存
                rd.dataSource = 2
                // The anonymous TypeToken subclass captures the reified T so the cache can
                // deserialize it.
                rd.data = loadFromCache(cacheKey, object : TypeToken<T>() {}.type, cacheTimeSeconds)
            }
            // A cache hit hides the network error. Without one, the unwrapped original exception
            // goes to handleException.
            if (rd.data == null) {
                rd.handleException(e.cause ?: e)
            }
            emit(rd)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 加载缓存
     */
    protected suspend inline fun <reified T> loadCacheData(
        cacheKey: String = TAG,
        cacheTimeSeconds: Long = -1
    ): Flow<ResponseData<T>> {
        return flow {
            val responseData = ResponseData<T>().apply {
                try {
                    // 2: 数据来自本地缓存
                    dataSource = 2
                    // Read errors are only printed, so the emitted response may hold null data
                    // with dataSource 2.
                    data = loadFromCache(cacheKey, getType<T>(), cacheTimeSeconds)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            emit(responseData)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 优先加载缓存，如果缓存不存在，再加载网络数据
     */
    protected suspend inline fun <reified T> priorityLoadCacheData(
        cacheKey: String,
        cacheTimeSeconds: Long = -1,
        noinline loadFromNetwork: suspend () -> ResultData<T>
    ): Flow<ResponseData<T>> {
        return flow {
            val responseData = ResponseData<T>().apply {
                try {
                    // 2: 数据来自本地缓存
                    dataSource = 2
                    data = loadFromCache(cacheKey, getType<T>(), cacheTimeSeconds)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Exceptions from loadFromNetwork are not caught here and reach the collector. If
                // code is not 0, data stays null and dataSource stays 2.
                if (data == null) {
                    val resultData = loadFromNetwork()
                    if (resultData.code == 0) {
                        cacheData(cacheKey, resultData.info)
                        // 1: 数据来自网络
                        dataSource = 1
                        data = resultData.info
                    }
                }
            }
            emit(responseData)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reads back the reified T from the anonymous subclass's generic superclass, giving, for
     * example, List<String> rather than the erased List.
     */
    protected inline fun <reified T> getType(): Type {
        val superType = object : TypeToken<T>() {}
        return (superType.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
    }

    protected open fun loadFromDefault(): String? {
        L.d(TAG, "loadFromDefault")
        return null
    }

    /**
     * loadData decides whether to cache based on the isSuccess result of what this returns.
     */
    open fun <T> handleResultData(resultData: ResultData<T>): ResponseData<T> {
        return ResponseData(resultData)
    }

    fun <T> cacheData(key: String, data: T) {
        L.d(TAG, "cacheData")
        LocaleDiskCache.getInstance().save(key, data)
    }

    fun <T> loadFromCache(
        key: String,
        type: Type,
        existTimeSeconds: Long = -1
    ): T? {
        // Type.typeName is used only on Android P and newer, and older versions log the type's
        // toString.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            L.d(TAG, "loadFromCache: ${type.typeName}")
        } else {
            L.d(TAG, "loadFromCache: $type")
        }
        return LocaleDiskCache.getInstance().load(key, type, existTimeSeconds)
    }
}
