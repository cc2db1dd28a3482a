package com.yz.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.StringRes
import com.yz.base.application.BaseApplication

/**
 * Copies text to the system clipboard through the application instance and shows a toast. The
 * string-resource overload resolves the text and hands it to the String overload.
 */
object ClipboardUtil {

    fun copy(@StringRes strId: Int) {
        copy(BaseApplication.instance.getText(strId).toString())
    }

    fun copy(content: String) {
        val clipboard = BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE)
            as ClipboardManager
        // The clip has a null label and plain text; setting it replaces the current primary clip.
        val data = ClipData.newPlainText(null, content)
        clipboard.setPrimaryClip(data)
        ToastUtil.show("Copy successfully!")
    }
}
