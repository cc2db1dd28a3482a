/*
 * Resolves where app files are stored, and measures or deletes cached data. Paths sit under the
 * external "resources" files directory, and fall back to the internal files directory when that
 * one is unavailable. Cache size and clearing cover both that directory and the app cache
 * directory. All members live on the companion, and the private constructor prevents instances.
 */
package com.yz.common

import com.yz.base.application.BaseApplication
import com.yz.base.utils.FileUtil
import java.io.File

class FileManager private constructor() {
    companion object {
        private const val RESOURCES = "resources"
        private const val APK_NAME = "new_version.jpg"
        private const val PROFILE_NAME = "profile.jpg"
        private const val FLASH_IMAGE_NAME = "flash_image.jpg"

        /**
         * The getter runs on every access, so the external-or-internal choice is made again each
         * time.
         */
        val rootFile: File
            // 获取根路径
            get() = BaseApplication.instance.getExternalFilesDir(RESOURCES)
                ?: BaseApplication.instance.getFilesDir()

        // 获取路径
        fun getPath(fileName: String) = File(rootFile, fileName).absolutePath


        private const val APP_CACHE_DIRNAME = "/webcache"
        // 获取h5 缓存路径
        fun getWebCacheDir() = BaseApplication.instance.cacheDir.toString() + File.separator + APP_CACHE_DIRNAME

        const val REGION_DB_NAME = "region.db"

        // 获取个人头像路径
        fun getProfilePath() = getPath(PROFILE_NAME)

        // 获取apk保存路径（从下载链接中获取文件名）
        fun getApkPathByURL(url: String): String {
            return getPath(FileUtil.getFileNameByUrl(url))
        }

        // 获取启动图保存路径（从下载链接中获取文件名）
        fun getFlashImagePath(): String {
            return getPath(FileUtil.getFileNameByUrl(FLASH_IMAGE_NAME))
        }

        // 获取缓存大小
        fun getCacheSize(): Long {
            // A missing external directory counts as 0 bytes, so the result is then the size of
            // the cache directory alone.
            return (BaseApplication.instance.getExternalFilesDir(RESOURCES)?.let { FileUtil.getFolderSize(it) } ?: 0L) +
                    FileUtil.getFolderSize(BaseApplication.instance.cacheDir)
        }

        // 清除下载的缓存
        fun clearCache() {
            // The web cache lives inside cacheDir, so it is removed here as well.
            FileUtil.delete(BaseApplication.instance.cacheDir)
            // Profile and apk files from getPath live in this directory when external storage is
            // available, so they are deleted too.
            BaseApplication.instance.getExternalFilesDir(RESOURCES)?.let { FileUtil.delete(it) }
        }

        // 清除H5 缓存
        fun clearWebCache() {
            FileUtil.delete(File(getWebCacheDir()))
        }
    }
}
