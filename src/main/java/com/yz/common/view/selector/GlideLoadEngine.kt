/*
 * Matisse image loader built on Glide. Thumbnails are square center-cropped bitmaps, full images
 * are fit-centered at high priority, and two extra helpers load circle-cropped images from a Uri
 * or a path string.
 */
package com.yz.common.view.selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.engine.ImageEngine

class GlideLoadEngine : ImageEngine {
    override fun loadThumbnail(
        context: Context,
        resize: Int,
        placeholder: Drawable,
        imageView: ImageView,
        uri: Uri
    ) {
        // Decodes at resize by resize pixels and center-crops to fill the square cell, showing
        // placeholder until the image loads.
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(
                RequestOptions()
                    .override(resize, resize)
                    .placeholder(placeholder)
                    .centerCrop()
            )
            .into(imageView)
    }

    override fun loadGifThumbnail(
        context: Context,
        resize: Int,
        placeholder: Drawable,
        imageView: ImageView,
        uri: Uri
    ) {
        // Loaded as a bitmap, so a GIF thumbnail shows a still frame instead of playing.
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(
                RequestOptions()
                    .override(resize, resize)
                    .placeholder(placeholder)
                    .centerCrop()
            )
            .into(imageView)
    }

    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        // Scales to fit within resizeX by resizeY without cropping; HIGH priority puts it ahead of
        // normal-priority requests such as the thumbnails.
        Glide.with(context)
            .load(uri)
            .apply(
                RequestOptions()
                    .override(resizeX, resizeY)
                    .priority(Priority.HIGH)
                    .fitCenter()
            )
            .into(imageView)
    }

    fun loadCircleImage(
        context: Context,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView,
        uri: Uri,
        @DrawableRes drawableRes: Int = -1
    ) {
        // CircleCrop cuts the decoded image to a circle within resizeX by resizeY, and drawableRes
        // is passed as the placeholder.
        Glide.with(context)
            .load(uri)
            .placeholder(drawableRes)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
                    .override(resizeX, resizeY)
                    .priority(Priority.HIGH)
            )
            .into(imageView)
    }

    fun loadCircleImage(
        context: Context,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView,
        path: String,
        @DrawableRes drawableRes: Int = -1
    ) {
        // Same circle crop as the Uri overload, but loads from a string path.
        Glide.with(context)
            .load(path)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
                    .override(resizeX, resizeY)
                    .priority(Priority.HIGH)
            )
            .placeholder(drawableRes)
            .into(imageView)
    }

    override fun loadGifImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        // asGif keeps the animation, fit-centered within resizeX by resizeY.
        Glide.with(context)
            .asGif()
            .load(uri)
            .apply(
                RequestOptions()
                    .override(resizeX, resizeY)
                    .priority(Priority.HIGH)
                    .fitCenter()
            )
            .into(imageView)
    }

    /**
     * Tells Matisse that animated GIFs are supported.
     */
    override fun supportAnimatedGif(): Boolean {
        return true
    }
}
