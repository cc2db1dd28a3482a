/*
 * Keeps objects on disk as JSON under the MD5 hex of their key, using one DiskLruCache held by a
 * single companion-owned instance. init must run first: until it opens the cache, mDiskLruCache is
 * null, so load returns null and save, clear and the private helpers return false. save turns the
 * value into JSON with Moshi and writes it as value index 0 under the write lock. load checks that
 * the entry exists and is not too old, then reads and parses it under the read lock. clear deletes
 * the cache and reopens it with the settings that init remembered.
 */
package com.yz.network.cache

import com.jakewharton.disklrucache.DiskLruCache
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.yz.log.L
import com.yz.network.utils.CloseUtil
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import okio.Buffer
import okio.ByteString.Companion.toByteString

/**
 * 本地数据缓存
 * 底层为DiskLruCache框架做的封装
 */
class LocaleDiskCache {

    /**
     * The directory path, appVersion and diskMaxSize are remembered here so that reInit can reopen
     * the cache after clear deletes it.
     */
    private var diskDirPath:String? = null
    private var mDiskLruCache: DiskLruCache? = null
    /**
     * Only doLoad and doSave run under this lock; containsKey, isExpiry and remove run without it.
     */
    private val mLock: ReadWriteLock = ReentrantReadWriteLock()

    private var appVersion = 1
    private var diskMaxSize = MAX_DISK_CACHE_SIZE

    companion object {

        private const val TAG  = "LocaleDiskCache"
        // 磁盘最大使用空间，默认50M
        private const val MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024L
        /**
         * 缓存永不过期
         */
        const val CACHE_NEVER_EXPIRE = -1L

        /**
         * getInstance always returns this same object, so every caller shares one cache.
         */
        private val localeDiskCache = LocaleDiskCache()

        @JvmStatic
        fun getInstance(): LocaleDiskCache = localeDiskCache
    }

    /**
     * 初始化DiskLruCache
     *
     * @param diskDir 放置缓存文件的地址
     * @param appVersion app版本号
     * @param diskMaxSize 文件缓存最大使用空间
     */
    fun init(diskDir: File, appVersion: Int, diskMaxSize: Long = MAX_DISK_CACHE_SIZE) {
        L.i(TAG, "data cache directory ${diskDir.absoluteFile}")
        // The fields are set before open is called, so reInit can use them even if open fails. Any
        // exception is printed and swallowed, which leaves the previous cache, or null, in place.
        try {
            this.diskDirPath = diskDir.absolutePath
            this.appVersion = appVersion
            this.diskMaxSize = diskMaxSize
            // A value count of 1 means each entry holds exactly one value, at index 0.
            mDiskLruCache = DiskLruCache.open(diskDir, appVersion, 1, diskMaxSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reInit(){
        try {
            // Does nothing if init never set a path.
            diskDirPath?.let {
                mDiskLruCache = DiskLruCache.open(File(it), appVersion, 1, diskMaxSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取磁盘缓存使用的大小（字节）
     */
    fun getCacheSize(): Long {
        // Adds up the length of every file directly in the directory, journal files included.
        // Returns 0 when no cache is open or the listing returns null.
        return mDiskLruCache?.directory?.listFiles()?.sumOf { it.length() } ?: 0L
    }

    /**
     * ex:
     * object : TypeToken<ResultInfo<JokeEntity>>() {}.type
     * 得到的type为 ResultInfo<JokeEntity>
     */
    abstract class TypeToken<T> {
        /**
         * Works only from a subclass that fixes T, such as an anonymous object. The superclass is
         * cast to ParameterizedType, so a subclass without a type argument throws
         * ClassCastException.
         */
        val type: Type
            get() = Util.canonicalize((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    /**
     * 读取缓存数据
     *
     * @param key 缓存键
     * @param existTimeSeconds 指定的缓存有效时间（单位-秒。注意：磁盘缓存时，判断缓存是否过期是判断java.io.File.lastModified，会存在一些bug）
     * @param type 数据对应的type 以下为示例：
     *             new LocaleDiskCache.TypeToken<ResultInfo<JokeEntity>>() {}.getType()
     */
    fun <T> load(key: String, type: Type, existTimeSeconds: Long = CACHE_NEVER_EXPIRE): T? {
        // Hashing the key the same way as save lets both methods find the same entry.
        val storeKey = generateCacheKey(key)
        if (!containsKey(storeKey)) {
            return null
        }
        // For example, with existTimeSeconds = 60 and a file last modified 90 s ago, 90000 >
        // 60000, so the entry is removed and null is returned. The default -1 skips the check,
        // while 0 expires any file with an age above 0 ms.
        if (isExpiry(storeKey, existTimeSeconds)) {
            remove(storeKey)
            return null
        }

        var value:T?
        mLock.readLock().lock()
        try {
            value = doLoad(storeKey, type)
        } finally {
            mLock.readLock().unlock()
        }
        return value
    }

    /**
     * 保存缓存数据
     *
     * @param key  要保存的数据的键值
     * @param value  要保存的数据；如果value为null，则删除key对应的数据
     */
    fun <T : Any> save(key: String, value: T?):Boolean {
        val storeKey = generateCacheKey(key)
        // Passing null deletes the entry and returns whether the removal succeeded.
        if (value == null) {
            return remove(storeKey)
        }
        mLock.writeLock().lock()
        try {
            return doSave(storeKey, value)
        } finally {
            mLock.writeLock().unlock()
        }
    }

    /**
     * 将传进来的key生成字节对应的MD5,作为缓存key的真实存储键名，防止key里有空格或者中文字符
     */
    private  fun generateCacheKey(key:String):String{
        // The key's bytes are hashed, giving 32 lowercase hex characters, a form DiskLruCache
        // accepts as an entry key.
        return ByteBuffer.wrap(key.toByteArray()).toByteString().md5().hex()
    }

    private fun <T> doLoad(key:String, type:Type): T? {
        mDiskLruCache?.let {
            var inputStream: InputStream? = null
            var buffer:Buffer? = null
            try {
                // A snapshot holds open streams, so each return path after this line closes it.
                val snapshot = it.get(key)
                if (snapshot == null) {
                    return null
                }
                inputStream = snapshot.getInputStream(0)
                if (inputStream == null) {
                    snapshot.close()
                    return null
                }
                buffer = Buffer()
                buffer.readFrom(inputStream)
                // A new Moshi instance is built on every call. Because the Kotlin reflection
                // factory is added last, Moshi's built-in adapters take priority over it.
                val adapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter<T>(type)
                val value = adapter.fromJson(buffer)
                snapshot.close()
                return value
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                CloseUtil.close(inputStream)
                CloseUtil.close(buffer)
            }
        }
        return null
    }

    private fun doSave(key:String, data: Any):Boolean{
        mDiskLruCache?.let {
            var oStream: OutputStream? = null
            var snapshot: DiskLruCache.Editor? = null
            try {
                // edit returns null while another edit of the same key is still open.
                snapshot = it.edit(key)
                if (snapshot == null) {
                    return false
                }
                oStream = snapshot.newOutputStream(0)
                if (oStream == null) {
                    snapshot.abort()
                    // Setting this to null keeps the finally block from aborting the editor a
                    // second time.
                    snapshot = null
                    return false
                }
                val builder = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
                // Lists and maps use the adapter for the raw interface, so their elements are
                // written from their runtime values. Other values use their runtime class, and
                // load needs a Type that matches the stored JSON.
                val adapter = when (data) {
                    is List<*> ->  builder.adapter<Any>(List::class.java)
                    is Map<*, *> -> builder.adapter<Any>(Map::class.java)
                    else -> builder.adapter<Any>(data::class.java)
                }
                val jsonString = adapter.toJson(data)
                val bytes = jsonString.toByteArray()
                oStream.write(bytes, 0, bytes.size)
                oStream.flush()
                // commit publishes the new value. If an IOException is thrown before this line,
                // abortUnlessCommitted in finally throws away the partial write.
                snapshot.commit()
                return true
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                CloseUtil.close(oStream)
                snapshot?.abortUnlessCommitted()
            }
        }
        return false
    }

    private fun containsKey(key: String):Boolean {
        mDiskLruCache?.let {
            try {
                // The snapshot is opened only to test whether the entry exists. Any exception is
                // treated as the entry being absent.
                val snapshot = it.get(key)
                if (snapshot != null) {
                    snapshot.close()
                    return true
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    private fun remove(key: String):Boolean {
        mDiskLruCache?.let{
            try {
                // DiskLruCache returns false when the entry is missing or is being edited.
                return it.remove(key)
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    /**
     * 清除缓存
     */
    fun clear(): Boolean {
        mDiskLruCache?.let {
            try {
                // delete closes the cache and removes its files. reInit then opens an empty cache
                // at the same path.
                it.delete()
                reInit()
                return true
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    private fun isExpiry(key: String, existTime: Long): Boolean {
        mDiskLruCache?.let {
            if (existTime > -1) {
                // key.0 is the file DiskLruCache uses for value index 0 of an entry.
                val clientFile = File(it.directory, "$key.0")
                if (isCacheDataFailure(clientFile, existTime)) {
                    return true
                }
            }
            return false
        }
        return false
    }

    // 注意：由于是使用的diskCache去保存的文件，获取到的文件时间是整个文件的创建或者修改时间，不是针对某个具体缓存数据的存储时间
    // 此方法会存在一些bug，请慎重使用
    //是否为失败的文件
    private fun isCacheDataFailure(dataFile: File, time: Long): Boolean {
        // A missing file is not treated as expired.
        if (!dataFile.exists()) {
            return false
        }
        // lastModified is in milliseconds, so the limit in seconds is multiplied by 1000 before
        // the comparison.
        val existTime = System.currentTimeMillis() - dataFile.lastModified()
        return existTime > time * 1000
    }
}
