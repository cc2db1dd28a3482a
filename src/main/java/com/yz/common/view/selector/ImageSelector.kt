/*
 * Wraps an image picker and an optional square crop step for an Activity or Fragment. The
 * constructor builds a Matisse selection with default types, theme and grid, then the chainable
 * setters adjust count, camera, crop and target path before select() checks storage permissions
 * and launches the picker. The host must forward its onActivityResult here: a single picked image
 * with cropping on goes to UCrop, and the resulting Uris reach the caller's callback.
 */
package com.yz.common.view.selector

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import com.yz.base.utils.FileUtil
import com.yz.common.FileManager
import com.yz.common.R
import com.yz.common.permission.autoCheckPermission
import com.yz.log.L
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.SelectionCreator
import com.zhihu.matisse.internal.entity.CaptureStrategy

class ImageSelector(private var activity: Activity,
                    private var types: Set<MimeType> = MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP)) {
    private val TAG = "ImageSelector"
    /**
     * Built once in init; setMaxCount and enableCamera keep changing this same creator, so they
     * must run before select().
     */
    private var selector: SelectionCreator
    /**
     * 裁剪后的文件路径
     * */
    private var targetFilePath: String? = null
    /**
     * 裁剪中间临时文件路径
     * */
    private var cropTempFilePath: String? = null
    /**
     * Last picker result, kept so a crop result without data can still report the original
     * selection.
     */
    private var selectList: MutableList<Uri>? = null
    private var enableCrop = false
    private var circleCrop = true
    private var fragment: Fragment? = null
    /**
     * Mirrors the picker limit, because cropping only runs when exactly one image may be picked
     * and exactly one came back.
     */
    private var maxSelectable = 1

    constructor(fragment: Fragment, types: Set<MimeType> = MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP)) : this(
            fragment.requireActivity(), types) {
        this.fragment = fragment
    }

    init {
        selector = Matisse.from(activity)
                .choose(types)
                .theme(R.style.CommonPictureSelectorStyle)
                .gridExpectedSize(this.activity.resources.
                        getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(GlideLoadEngine())
                .setOnSelectedListener { uriList, pathList ->
                    Log.e("onSelected", "onSelected: pathList=" + pathList)
                }
        // Defaults are no camera and a single countable pick; the chained setters can override
        // both later.
        enableCamera(false)
        setMaxCount(1)
    }

    fun setMaxCount(count: Int): ImageSelector {
        maxSelectable = count;
        selector.maxSelectable(count)
                .countable(true)
        return this
    }

    fun enableCamera(flag: Boolean): ImageSelector {
        selector.capture(flag)
        if (flag) {
            // Captured photos are shared through a FileProvider whose authority is the package
            // name plus ".fileprovider", so package a.b uses a.b.fileprovider.
            selector.captureStrategy(CaptureStrategy(true, activity.packageName + ".fileprovider", activity.resources.getString(R.string.app_name)))
        }
        return this
    }

    fun select() {
        // The picker is launched only inside the block handed to autoCheckPermission for the two
        // storage permissions.
        autoCheckPermission(activity, "", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selector.forResult(REQUEST_CODE_CHOOSE)
        }
    }

    fun targetFilePath(path: String): ImageSelector {
        targetFilePath = path
        // The temp path is the target with "_tmp" appended, so /x/a.png gives /x/a.png_tmp.
        cropTempFilePath = "${targetFilePath}_tmp"
        return this
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, onCall: ((MutableList<Uri>?) -> Unit)) {
        // Any non-OK result, such as a cancelled picker or crop, returns without calling onCall.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE -> {
                    selectList = null
                    selectList = Matisse.obtainResult(data)
                    // Cropping applies only when it is enabled, the limit is 1 and exactly one Uri
                    // came back; otherwise the list, which may be null, goes straight to the
                    // caller.
                    if (enableCrop && maxSelectable == 1 && selectList != null && selectList!!.size == 1) {
                        crop(selectList!![0])
                    } else {
                        onCall.invoke(selectList)
                    }
                }
                REQUEST_CODE_CROP -> {
                    val tempUri = data?.data
                    if (tempUri == null) {
                        // With no Uri in the result, the earlier picker selection is reported
                        // instead.
                        onCall(selectList)
                    } else {
                        if (!targetFilePath.isNullOrBlank()) {
                            // The cropped content is copied to the configured path and reported as
                            // a Uri parsed from that plain path.
                            FileUtil.copy(activity, tempUri, targetFilePath!!)
                            onCall.invoke(mutableListOf(Uri.parse(targetFilePath)))
                        } else {
                            onCall.invoke(mutableListOf(tempUri))
                        }
                    }
                }
                UCrop.REQUEST_CROP -> {
                    data?.let { intent ->
                        UCrop.getOutput(intent)?.also {
                            onCall.invoke(mutableListOf(it))
                        }
                    }
                }
            }
        }
    }

    fun crop(crop: Boolean, circleCrop: Boolean = true): ImageSelector {
        enableCrop = crop
        this.circleCrop = circleCrop
        return this
    }

    private fun crop(uri: Uri) {
        L.d(TAG, "targetPath: $targetFilePath")
        // Without a configured target, a timestamp-named .png path from FileManager is used and
        // kept for later crops.
        if (targetFilePath == null) {
            targetFilePath = FileManager.getPath(System.currentTimeMillis().toString() + ".png")
        }
        FileUtil.createNewFile(targetFilePath!!)
        val destinationUri = Uri.parse("file://$targetFilePath")
        // Square crop saved as full-quality PNG into the target file; its result comes back
        // through onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withOptions(UCrop.Options().apply {
                    setCompressionFormat(Bitmap.CompressFormat.PNG)
                    setCompressionQuality(100)
                    setHideBottomControls(true)
                    setFreeStyleCropEnabled(false)
                    setShowCropGrid(false)
                    setShowCropFrame(false)
                    setCircleDimmedLayer(circleCrop)
                })
                .start(activity)
    }

    companion object {
        const val REQUEST_CODE_CHOOSE = 18
        const val REQUEST_CODE_CROP = 19
    }
}
