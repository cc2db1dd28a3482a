/*
 * Opens the PhotoViewer full-screen gallery for a list of image URLs or for a single image, and
 * every entry point hands it the same Glide-backed loader. Each preview method sets the data, the
 * starting page and, where one is given, the thumbnail container, then starts the viewer. The
 * RecyclerView variant also returns the configured builder to its caller.
 */
package com.yz.thirdlibrary.ngv

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.yz.thirdlibrary.R

/**
 * 针对 [NineGridView] 的缩略图预览处理
 */
object ImageViewer {

    /**
     * Built lazily without locking, so concurrent first access from several threads could create
     * more than one instance.
     */
    val imageEngine: PhotoViewer.ShowImageViewInterface by lazy(LazyThreadSafetyMode.NONE) {
        object : PhotoViewer.ShowImageViewInterface {
            override fun show(iv: ImageView, url: String) {
                // A failed load shows the rectangle placeholder drawable instead.
                Glide.with(iv.context).load(url).error(R.drawable.ic_rectangle_place_holder).into(iv)
            }
        }
    }

    @JvmStatic
    fun preview(
        activity: AppCompatActivity,
        nineGridView: NineGridView,
        list: ArrayList<String>,
        position: Int = 0
    ) {
        // The nine-grid is passed as the image container here, while the fragment variant passes
        // none.
        PhotoViewer.setData(list)
            .setCurrentPage(position)
            .setImgContainer(nineGridView)
            .setShowImageViewInterface(imageEngine)
            .start(activity)
    }

    @JvmStatic
    fun preview(
        fragment: Fragment,
        list: ArrayList<String>,
        position: Int = 0
    ) {
        PhotoViewer.setData(list)
            .setCurrentPage(position)
            .setShowImageViewInterface(imageEngine)
            .start(fragment)
    }

    @JvmStatic
    fun preview(
        activity: AppCompatActivity,
        recyclerView: RecyclerView,
        list: ArrayList<String>,
        descList: ArrayList<String>? = null,
        position: Int = 0
    ): PhotoViewer {
        // descList may be null; it goes to the viewer alongside the URLs.
        return PhotoViewer.setData(list, descList)
            .setCurrentPage(position)
            .setImgContainer(recyclerView)
            .setShowImageViewInterface(imageEngine)
            .apply {
                // apply starts the viewer and still returns the builder.
                start(activity)
            }
    }

    @JvmStatic
    fun singlePreview(activity: AppCompatActivity, view: ImageView, data: String) {
        PhotoViewer.setClickSingleImg(data, view).setShowImageViewInterface(imageEngine).start(activity)
    }
}
