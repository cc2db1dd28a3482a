/*
 * Uploads local files as one multipart request through ApiInterface and returns the paths the
 * server reports. Files that do not exist are skipped with a warning, and each remaining file
 * becomes a form part named file. The response is accepted only if it succeeds and its data
 * contains a path entry. The single-file overloads wrap multiUpload and can delete the local file
 * after a successful upload.
 */
package com.yz.network

import com.yz.log.L
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object UploadService {

    private const val TAG = "UploadService"

    private const val KEY_RESULT_URL = "path"

    suspend fun multiUpload(files: Array<File>): Array<String>? {
        val builder = MultipartBody.Builder()
        var size = 0
        for (file in files) {
            if (!file.exists()) {
                L.w(TAG, "file not exist: ${file.absolutePath}")
                continue
            }
            size++
            builder.addPart(createFilePart(file))
        }
        // Returns null without sending a request when no listed file exists, including when the
        // array is empty.
        if (size == 0) {
            return null
        }
        val response = ApiService.getInterface(ApiInterface::class).multiUpload(builder.build())
        val result = ResponseData(response)
        // A failed response, or one whose data lacks the path entry, throws rather than returning
        // null.
        if (result.isSuccess() && result.data != null && result.data!!.contains(KEY_RESULT_URL)) {
            return result.data!![KEY_RESULT_URL]
        }
        throw RuntimeException("upload failed !")
    }

    suspend fun upload(file: File, isAutoDelete: Boolean = false): String? {
        val multiUpload = multiUpload(arrayOf(file))
        // The file is deleted only when the upload returned at least one path.
        if (multiUpload != null && multiUpload.isNotEmpty()) {
            if (isAutoDelete) {
                file.delete()
                L.i(TAG, "auto delete file: ${file.absolutePath}")
            }
            return multiUpload[0]
        }
        return null
    }

    private fun createFilePart(file: File): MultipartBody.Part {
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }

    suspend fun upload(filePath: String, isAutoDelete: Boolean = false): String? {
        return upload(File(filePath), isAutoDelete)
    }
}
