/*
 * Kotlin extension helpers for views. It covers Int and Boolean conversion, text helpers for
 * TextView, TextInputLayout and HTML, and slowing RecyclerView flings through reflection. It also
 * loads images into an ImageView with Glide, using GIF detection by URL suffix, placeholders,
 * crossfade and corner rounding. Notify wrappers for BaseQuickAdapter run an update at once while
 * the RecyclerView is idle and post it otherwise.
 */
package com.yz.base.extend

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.textfield.TextInputLayout
import com.yz.base.R

fun Int?.toBoolean(defaultValue: Boolean = false): Boolean {
    // Only positive values count as true: 3 gives true, while 0 and -1 give false. Null gives
    // defaultValue.
    return this?.let { this > 0 } ?: defaultValue
}

fun Boolean?.toInt(default: Int = 0): Int {
    // Null gives the default; true maps to 1 and false to 0.
    return this?.let { if (this) 1 else 0 } ?: default
}

@Suppress("SpellCheckingInspection")
fun TextView.setUnderline() {
    // The OR keeps the paint's other flags, such as anti-aliasing, and only adds the underline.
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * The getter returns null when no EditText is attached, and in that case the setter does nothing.
 */
var TextInputLayout.text: String?
    get() = editText?.text?.toString()
    set(value) {
        editText?.setText(value)
    }

fun String?.toSpanned(): Spanned {
    // Null is rendered as empty text, and the flag 0 is HtmlCompat's legacy mode.
    return HtmlCompat.fromHtml(this ?: "", 0)
}

// Halves the maximum fling velocity by overwriting RecyclerView's private field
@Suppress("SpellCheckingInspection")
fun RecyclerView.setFlingSlow() {
    try {
        // getDeclaredField looks only at the exact runtime class. On a RecyclerView subclass this
        // throws, the exception is printed, and the fling speed stays unchanged.
        val field = this::class.java.getDeclaredField("mMaxFlingVelocity")
        field.isAccessible = true
        // For example, a device maximum of 8000 px/s becomes 4000.
        field.set(this, ViewConfiguration.get(context).scaledMaximumFlingVelocity / 2)
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

// Makes loaded GIFs loop forever
val ImageView.gifRequestListener: RequestListener<GifDrawable>
    get() = object : RequestListener<GifDrawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
            // Returning false lets Glide carry on with its own failure handling, such as showing
            // the error drawable.
            return false
        }

        override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            resource?.setLoopCount(-1)
            // Returning false lets Glide still put the resource into the target.
            return false
        }
    }

/**
 * Only URLs that end exactly in "gif" take the GIF path, so ".GIF" or a URL followed by a query
 * string loads as an ordinary drawable. The unchecked cast lets both branches share one chain,
 * because GifDrawable is a Drawable.
 */
fun ImageView.setImageUrlSimplify(imageUrl: String?, isCrossFade: Boolean = true) {
    Glide.with(this).run {
        @Suppress("UNCHECKED_CAST")
        (if (imageUrl?.endsWith("gif") == true) {
            asGif().load(imageUrl).addListener(gifRequestListener) as RequestBuilder<Drawable>
        } else {
            load(imageUrl)
        }).placeholder(R.drawable.ic_rectangle_place_holder)
            .error(R.drawable.ic_rectangle_place_holder).apply {
                // Crossfade is used only when the view has FIT_CENTER scale and a width that does
                // not wrap content.
                if (isCrossFade && scaleType == ImageView.ScaleType.FIT_CENTER && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    transition(DrawableTransitionOptions.withCrossFade())
                }
            }.override(measuredWidth, measuredHeight)
            .priority(Priority.NORMAL)
            .into(this@setImageUrlSimplify)
    }
}

fun ImageView.setImageUrl(imageUrl: String?,
                          placeHolder: Int? = null,
                          errorPlaceHolder: Int? = null,
                          thumbnail: Float = -1f,
                          roundCorner: Float = -1f,
                          isCircle: Boolean = false,
                          isCrossFade: Boolean = true) {
    Glide.with(this).run {
        // GIFs get only the circle crop and the loop listener, so roundCorner and isCrossFade
        // apply only to the bitmap path.
        val requestBuilder = if (imageUrl?.endsWith("gif") == true) {
            asGif().load(imageUrl).run {
                if (isCircle) {
                    circleCrop()
                }
                addListener(gifRequestListener)
            }
        } else {
            asBitmap().load(imageUrl).run {
                if (isCircle) {
                    circleCrop()
                }
                if (isCrossFade && scaleType == ImageView.ScaleType.FIT_CENTER && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    transition(BitmapTransitionOptions.withCrossFade())
                }
                if (roundCorner > 0f) {
                    // The radius is truncated, so 8.7f gives 8 px, and any value of zero or below
                    // skips rounding.
                    transform(RoundedCorners(roundCorner.toInt()))
                }
                this
            }
        }.apply {
            // errorPlaceHolder is used only when placeHolder is also given.
            placeHolder?.also {
                placeholder(it).error(errorPlaceHolder)
            }
            if (thumbnail > 0f) {
                // A multiplier such as 0.25f first loads a preview at a quarter of the size, and
                // the default -1 turns this off.
                thumbnail(thumbnail)
            }
        }
        // The request is sized to the view's measured width and height at the time of this call.
        requestBuilder.override(measuredWidth, measuredHeight)
            .priority(Priority.NORMAL)
            .into(this@setImageUrl)

    }
}

// Notifies right away when the list is idle, otherwise defers to the next frame
fun <T : Any,VH : BaseViewHolder> com.chad.library.adapter.base.BaseQuickAdapter<T,VH>.notifyItemRangeChangedSafety(positionStart: Int, itemCount: Int, payload: Any? = null) {
    // When the adapter is not attached to a RecyclerView, the call does nothing. A posted update
    // runs later without checking these conditions again.
    recyclerViewOrNull?.apply {
        if (isAttachedToWindow && !isComputingLayout && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyItemRangeChanged(positionStart, itemCount, payload)
        } else {
            this.post {
                notifyItemRangeChanged(positionStart, itemCount, payload)
            }
        }
    }
}

fun <T : Any,VH : BaseViewHolder> com.chad.library.adapter.base.BaseQuickAdapter<T,VH>.notifyItemChangedSafety(position: Int, payload: Any? = null) {
    // Treats one position as a range of length 1, so the same idle check applies.
    notifyItemRangeChangedSafety(position, 1, payload)
}

fun <T : Any,VH : BaseViewHolder> com.chad.library.adapter.base.BaseQuickAdapter<T,VH>.notifyDataSetChangedSafety() {
    // Uses the same idle check as the range update, but refreshes the whole list, and does nothing
    // when no RecyclerView is attached.
    recyclerViewOrNull?.apply {
        if (isAttachedToWindow && !isComputingLayout && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyDataSetChanged()
        } else {
            this.post {
                notifyDataSetChanged()
            }
        }
    }
}
