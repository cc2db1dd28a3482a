/*
 * Builds home page ad blocks: each block's media sources become image views inside a
 * LinearLayoutCompat, sized from their image dimensions, loaded with Glide and given a click
 * handler. setCommonAdBlockView first hides empty blocks through checkBlockAdViewVisibility, then
 * addCommonAdView lays out the images. The default click handler reports the click to the owning
 * HomeFragment before opening the source's link. The class is open, so screen-specific helpers can
 * subclass it and reuse these methods.
 */
package com.yz.home.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yz.analytics.view.ExposureImageView
import com.yz.common.link.DynamicLink
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.bean.AdBlock
import com.yz.log.L
import com.yz.network.moshi.toJson
import com.yz.router.bean.MediaSource

open class ADBlockViewHelper(private val fragment: HomeFragment) {
    private val TAG = "ADBlockViewHelper"

    /**
     * Hides the container when the block is null or its list is null or empty, and shows it
     * otherwise; the return value tells callers whether to fill it.
     */
    fun checkBlockAdViewVisibility(view: ViewGroup, blockData: AdBlock?): Boolean {
        L.d(TAG, "${blockData?.blockName} = ${blockData?.toJson()}")
        if (blockData?.list.isNullOrEmpty()) {
            view.visibility = View.GONE
            return false
        } else {
            view.visibility = View.VISIBLE
            return true
        }
    }

    /**
     * The click is logged through the fragment first, so a source without a URL is logged but
     * opens nothing.
     */
    fun onClickMediaSource(source: MediaSource) {
        fragment.logPromoClickEvent(source)
        source.url?.let { url -> DynamicLink.open(url) }
    }

    fun setCommonAdBlockView(
            viewGroup: LinearLayoutCompat,
            adBlock: AdBlock?,
            trackerEnabled: Boolean = true,
            listener: ((MediaSource) -> Unit) = { onClickMediaSource(it) }
    ) {
        if (!checkBlockAdViewVisibility(viewGroup, adBlock)) return
        // The non-null assertion holds because the check above returns true only for a non-empty
        // list.
        addCommonAdView(viewGroup, adBlock?.list!!, adBlock.blockName, trackerEnabled, listener)
    }

    fun addCommonAdView(
            viewGroup: LinearLayoutCompat,
            list: List<MediaSource>,
            blockName: String? = null,
            trackerEnabled: Boolean = true,
            listener: ((MediaSource) -> Unit) = { onClickMediaSource(it) }
    ) {
        // Clearing first lets the same container be refilled on each data update without stacking
        // old images.
        viewGroup.removeAllViews()
        val isVertical = viewGroup.orientation == LinearLayout.VERTICAL
        if (isVertical && viewGroup.measuredWidth == 0) {
            // The heights below need the container's width, so build the views once it is laid out.
            viewGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing itself makes the listener run only once; posting waits until the
                    // current layout pass ends, and the rebuild checks the width again.
                    v.removeOnLayoutChangeListener(this)
                    v.post { addCommonAdView(viewGroup, list, blockName, trackerEnabled, listener) }
                }
            })
            viewGroup.requestLayout()
            return
        }
        // weightSum is rebuilt from zero on every pass, so it equals the sum of the weights set
        // below.
        viewGroup.weightSum = 0f
        if (isVertical) {
            for (i in list) {
                // Keeps the image's aspect ratio at the container's width. For example, a width of
                // 1080 and a 540x300 image gives 600. A zero image width gives 0 rather than
                // dividing by zero.
                val height = if (i.imageWidth > 0) viewGroup.measuredWidth * 1f / i.imageWidth * i.imageHeight else 0f
                viewGroup.weightSum += height
            }
            // The container height is set to the total of the image heights, so each child's
            // weight equals its pixel height. For example, images of 540x300 and 1080x540 in a
            // container 1080 wide give 600 + 540 = 1140.
            viewGroup.layoutParams.height = viewGroup.weightSum.toInt()
            viewGroup.requestLayout()
        } else {
            viewGroup.gravity = Gravity.CENTER_VERTICAL
            // Each image's width is its weight, so images 300 and 600 wide take one third and two
            // thirds of the row.
            for (i in list) {
                viewGroup.weightSum += i.imageWidth
            }
        }
        for (i in list) {
            var weight: Float
            val view: ExposureImageView = if (isVertical) {
                weight = if (i.imageWidth > 0) viewGroup.measuredWidth * 1f / i.imageWidth * i.imageHeight else 0f
                fragment.layoutInflater.inflate(R.layout.item_vertical_ad_image_view, viewGroup, false) as ExposureImageView
            } else {
                weight = i.imageWidth.toFloat()
                fragment.layoutInflater.inflate(R.layout.item_horizontal_ad_image_view, viewGroup, false) as ExposureImageView
            }
            viewGroup.addView(view)
            // The view keeps its MediaSource as its tag.
            view.tag = i
            // The source object itself is changed, so the combined block and media name stays on
            // it after this call.
            i.promotionName = "${blockName}_${i.mediaName}"
            // Exposure data is attached only when tracking is enabled; views built with it off
            // carry none.
            if (trackerEnabled) view.setViewExposureData(i, fragment)
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = weight
            view.layoutParams = layoutParams
            setImageUrl(view, i.imageUrl)
            view.setOnClickListener { listener(i) }
        }
    }

    private fun setImageUrl(imageView: AppCompatImageView, imageUrl: String?) {
        val glide = Glide.with(fragment)
        // Only URLs ending in gif, in any letter case, take the GIF path; anything else, including
        // a null URL, is loaded as a bitmap.
        if (imageUrl?.endsWith("gif", ignoreCase = true) == true) {
            glide.asGif().load(imageUrl).into(object : CustomTarget<GifDrawable>() {
                // Glide calls this when the request is cleared, for example when the fragment's
                // lifecycle ends; showing the placeholder drops the view's reference to the
                // released resource.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
                override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                ) {
                    // A loop count of -1 makes the GIF loop indefinitely. It is started here
                    // because this target passes the drawable on without starting it.
                    resource.setLoopCount(-1)
                    resource.start()
                    imageView.setImageDrawable(resource)
                }
            })
        } else {
            glide.asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
                override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                }
            })
        }
    }
}
