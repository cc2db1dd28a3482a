/*
 * Creates files and content Uris, copies data between files, content Uris, assets and streams,
 * writes bitmaps as JPEG to paths or the shared image gallery, and deletes or measures directory
 * trees. The path-based copy and save helpers call createNewFile to make the target and its parent
 * directories. They then pass a stream pair to the stream copy, which leaves both streams open, so
 * each caller closes its own streams in finally. Most methods catch exceptions, print them, and
 * report failure as false, null or 0.
 */
package com.yz.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.yz.base.application.BaseApplication
import com.yz.log.L
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import okhttp3.internal.closeQuietly

object FileUtil {

    private const val TAG = "FileUtil"

    private const val BUFFER_SIZE = 8 * 1024

    /**
     * 获取uri file
     */
    fun getUriForFile(context: Context, file: File): Uri? {
        // From R on, a gallery row is inserted with the file's path, name and a JPEG type, and its
        // new content Uri is returned. From N a FileProvider Uri is built, and earlier versions
        // use a plain file Uri. Any exception yields null.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getUriForFile24(context, file)
                } else {
                    Uri.fromFile(file)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getUriForFile24(context: Context, file: File): Uri {
        // The authority is the app package name plus ".fileProvider". FileProvider resolves it
        // only when a provider with that authority is declared and the file lies under one of its
        // configured paths.
        return FileProvider.getUriForFile(context,
                BaseApplication.getInstance().packageName + ".fileProvider", file)
    }

    /**
     * 创建文件，父目录为空时返回null
     */
    @Throws(IOException::class)
    fun createNewFile(path: String): File? {
        val mFile = File(path)
        // An existing file is returned as it is, without being truncated.
        if (mFile.exists()) {
            return mFile
        }
        // A path with no parent, such as a bare "a.txt", gives null.
        val parentFile = mFile.parentFile ?: return null
        if (parentFile.exists()) {
            mFile.createNewFile()
        } else {
            // The result of mkdirs is not checked. If the directories cannot be made,
            // createNewFile throws IOException.
            parentFile.mkdirs()
            mFile.createNewFile()
        }
        return mFile
    }

    /**
     * 拷贝文件
     *
     * @param sourcePath 源文件路径
     * @param destPath 目标文件路径
     * @param isOverride  是否需要覆盖
     */
    @Throws(IOException::class)
    fun copy(context: Context, sourcePath: String, destPath: String, isOverride: Boolean = true): Boolean {
        var `is`: FileInputStream? = null
        var os: BufferedOutputStream? = null
        try {
            val srcFile = File(sourcePath)
            if (!srcFile.exists()) {
                return false
            }
            var desFile = File(destPath)
            // An existing target is kept unless isOverride is true. In that case, opening it below
            // truncates it before the copy.
            if (desFile.exists()) {
                if (!isOverride) {
                    return false
                }
            } else {
                desFile = createNewFile(destPath) ?: return false
            }
            `is` = FileInputStream(srcFile)
            os = BufferedOutputStream(FileOutputStream(desFile))
            copy(`is`, os)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            `is`?.close()
            os?.close()
        }
        return false
    }

    /**
     * 拷贝文件
     */
    @Throws(IOException::class)
    fun copy(context: Context, uri: Uri, path: String): Boolean {
        var `is`: InputStream? = null
        var os: BufferedOutputStream? = null
        try {
            // The resolver returns null or throws when the Uri cannot be opened, and a null is
            // reported as false.
            `is` = context.contentResolver.openInputStream(uri)
            if (`is` == null) {
                return false
            }
            // Unlike the path-based copy, this overwrites any existing file at path without
            // checking.
            val desFile = createNewFile(path)
            os = BufferedOutputStream(FileOutputStream(desFile))
            copy(`is`, os)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            `is`?.close()
            os?.close()
        }
        return false
    }

    /**
     * Copies until the end of the stream and leaves both streams open, so callers must close them.
     * From Q the platform copy is used. Before Q, an 8 KiB buffer loop writes only the n bytes
     * each read returned and flushes at the end.
     */
    @Throws(IOException::class)
    fun copy(inputStream: InputStream, outputStream: OutputStream) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.copy(inputStream, outputStream)
        } else {
            val buffer = ByteArray(BUFFER_SIZE)
            var n: Int
            while (inputStream.read(buffer).also { n = it } != -1) {
                outputStream.write(buffer, 0, n)
            }
            outputStream.flush()
        }
    }

    /**
     * 根据url获取文件名
     */
    fun getFileNameByUrl(url: String): String {
        // 处理地址获取图片名称
        if (StringUtil.isNull(url)) {
            // When StringUtil.isNull accepts the url, a random UUID is used as the name.
            return UUID.randomUUID().toString()
        }
        // 过滤？
        val markTag = url.lastIndexOf('?')
        val cutTag = url.lastIndexOf("/")
        // The name is the text between the last '/' and the last '?'. A '?' at index 1 or later
        // that does not come after the last '/' leaves no usable name, so a random UUID is
        // returned; for "a?b/c", markTag is 1 and cutTag is 3, which takes this branch.
        if (markTag in 1..cutTag) {
            L.e(TAG, "Wrong URL format for a download file $url")
            return UUID.randomUUID().toString()
        }
        // For "a/b/c.jpg?x=1", cutTag is 3 and markTag is 9, which gives "c.jpg". With no '?',
        // everything after the last '/' is used, and with no '/', the name starts at index 0.
        return url.substring(cutTag + 1, if (markTag < 0) url.length else markTag)
    }

    /**
     * 保存bitmap
     */
    @Throws(IOException::class)
    fun saveBitmap(filePath: String, bitmap: Bitmap, quality: Int = 70): Boolean {
        L.d(TAG, "save bitmap: $filePath")
        var fos: FileOutputStream? = null
        try {
            val file = createNewFile(filePath)
            fos = FileOutputStream(file)
            // The format is always JPEG, and quality runs from 0 to 100 with a default of 70. True
            // is returned whenever no exception is thrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            fos?.close()
        }
        return true
    }

    /**
     * 保存bitmap到相册
     */
    @Throws(IOException::class)
    fun saveBitmapToSystem(context: Context, bitmap: Bitmap): Boolean {
        // From Q the image is written through MediaStore into the public Pictures collection,
        // named with the current milliseconds. The result is whatever compress reports at quality
        // 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpeg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values) ?: return false
            // If the row is inserted but its stream cannot be opened, false is returned.
            val os = context.contentResolver.openOutputStream(uri) ?: return false
            return os.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Q and up writes through MediaStore into the public Pictures collection. Below Q, a
        // writable public Pictures dir is used, otherwise the app's external Pictures
        // dir is used. The name is the current millis plus ".jpeg".
        val file: File = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && dir.canWrite()) {
            File(dir, "${System.currentTimeMillis()}.jpeg")
        } else {
            File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "${System.currentTimeMillis()}.jpeg")
        }
        val path = file.absolutePath
        // Saves at quality 100 through saveBitmap, which creates any missing parent directory.
        if (!saveBitmap(path, bitmap, 100)) {
            return false
        }
        // A gallery row pointing at the saved file's path is inserted so the image can be listed.
        // The insert result is not used, and true is returned either way.
        val contentValues = getImageContentValues(context, file)
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues)
        return true
    }

    /**
     * TITLE and DISPLAY_NAME both take the file name, and DATA carries the absolute path.
     */
    private fun getImageContentValues(context: Context, file: File): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, file.name)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        return values
    }

    /**
     * 从assets拷贝文件
     */
    fun copyFromAssets(context: Context, assetsFile: String, targetPath: String): Boolean {
        var assetsInput: InputStream? = null
        var bos: OutputStream? = null
        try {
            // AssetManager.open throws when the asset does not exist, which ends in false.
            assetsInput = context.assets.open(assetsFile)
            val outFile = createNewFile(targetPath) ?: return false
            bos = BufferedOutputStream(FileOutputStream(outFile))
            // copyTo uses Kotlin's default buffer size, and closeQuietly below closes both streams
            // while ignoring close errors.
            assetsInput.copyTo(bos)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            assetsInput?.let { it.closeQuietly() }
            bos?.let { it.closeQuietly() }
        }
        return false
    }

    /**
     * 删除目录下修改时间早于time的文件，返回删除数量
     */
    fun delete(dir: File?, time: Long = System.currentTimeMillis()): Int {
        // Deletion is recursive, and a null or non-directory argument deletes nothing.
        if (dir == null || !dir.isDirectory) {
            return 0
        }
        val files = try {
            dir.listFiles()
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        if (files.isNullOrEmpty()) {
            return 0
        }
        var fileCount = 0
        try {
            for (tempFile in files) {
                // A subdirectory is emptied first so that it can itself be deleted once it is
                // empty and older than time. Deleting a non-empty directory fails, and such a
                // directory is not counted.
                if (tempFile.isDirectory) {
                    fileCount += delete(tempFile, time)
                }
                // Only entries modified strictly before time are removed, and only successful
                // deletions are counted.
                if (tempFile.lastModified() < time && tempFile.delete()) {
                    fileCount++
                }
            }
        } catch (e: Exception) {
            // An exception stops the walk, and the count reached so far, nested deletions
            // included, is returned.
            e.printStackTrace()
        }
        return fileCount
    }

    fun getFolderSize(file: File): Long {
        var size: Long = 0
        // A plain file or a missing path reports its own length, which is 0 for a missing file.
        if (!file.isDirectory) return file.length()
        // Sizes are summed recursively. Any exception, including the one from iterating the null
        // listing of an unreadable directory, ends the walk and returns the sum so far.
        try {
            val fileList = file.listFiles()
            for (fileTemp in fileList) {
                size += if (fileTemp.isDirectory) {
                    getFolderSize(fileTemp)
                } else {
                    fileTemp.length()
                }
            }
        } catch (e: Exception) {
        }
        return size
    }


}
