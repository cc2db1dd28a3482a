/*
 * Registers static data binding adapters so layout XML attributes can set image resources, medium
 * or bold text, strike-through and underline, and load images by URL through setImageUrl with a
 * built-in placeholder.
 */
package com.yz.base.view

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.yz.base.R
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.StringUtil
import com.yz.base.utils.TypefaceUtil
import kotlin.jvm.JvmStatic

/**
 * 公共的DataBinding 属性数据适配器
 */
object BindingAdapters {
    @BindingAdapter("android:src")
    @JvmStatic
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @BindingAdapter("textMediumBold")
    @JvmStatic
    fun setTextBold(view: TextView, textMediumBold: Boolean = false) {
        // Applies the medium typeface only when it differs from the default bold one; otherwise it
        // sets fake bold on the paint, which also clears fake bold when the flag is false.
        if (textMediumBold && TypefaceUtil.MEDIUM != Typeface.DEFAULT_BOLD) {
            view.typeface = TypefaceUtil.MEDIUM
        } else {
            view.paint.isFakeBoldText = textMediumBold
        }
    }

    @BindingAdapter("isHorizontalLine")
    @JvmStatic
    fun setHorizontalLine(view: TextView, isHorizontalLine: Boolean = false) {
        if (isHorizontalLine) {
            view.paint.apply {
                // Anti-aliasing is ORed in along with strike-through; a false value leaves the
                // paint flags unchanged.
                flags = flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
    }

    @BindingAdapter("isUnderline")
    @JvmStatic
    fun setUnderline(view: TextView, isUnderline: Boolean = false) {
        if (isUnderline) {
            view.paint.apply {
                flags = flags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    /**
     * imageUrl 图片的url
     * isCircle 是否是圆图
     * isBlur 是否是模糊图
     * placeHolderDrawable 占位图,若无占位图可以设置为null
     * imageRoundCorner 图片的圆角弧度
     */
    @BindingAdapter(
        value = ["imageUrl", "isCircle", "isBlur", "imageRoundCorner", "previewEnable", "placeHolder", "isPlaceHolder"],
        requireAll = false
    )
    @JvmStatic
    fun loadImage(
        imageView: ImageView, imageUrl: String?, isCircle: Boolean = false, isBlur: Boolean = false,
        imageRoundCorner: Float = -1f, previewEnable: Boolean = false, placeHolderDrawable: Drawable? = null,
        isPlaceHolder: Boolean = false
    ) {
        // With no URL per StringUtil.isNull and no placeholder wanted, nothing is loaded and the
        // view keeps its current image.
        if (StringUtil.isNull(imageUrl) && placeHolderDrawable == null && !isPlaceHolder) {
            return
        }
        imageView.setImageUrl(
            imageUrl,
            placeHolder = if (null == placeHolderDrawable && !isPlaceHolder) {
                null
            } else {
                if (isCircle) {
                    R.mipmap.ic_circle_place_holder
                } else {
                    R.drawable.ic_rectangle_place_holder
                }
            },
            roundCorner = imageRoundCorner,
            isCircle = isCircle
        )
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setSrc(view: AppCompatImageView, resId: Int) {
        view.setImageResource(resId)
    }

}
