/*
 * Opens the system package installer for an APK given by file path. On Android N and later it
 * builds a content URI through FileProvider, using the authority packageName + ".fileprovider",
 * and grants read permission; older versions use a plain file URI.
 */
package com.yz.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.yz.log.L
import java.io.File

object AppUtil {

    /**
     * 安装app
     */
    fun installApk(context: Context,apkPath:String){
        val file = File(apkPath)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets startActivity work when context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
        }else{
            uri = Uri.fromFile(file)
        }
        L.d("AppUtil","install app path: $uri")
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
