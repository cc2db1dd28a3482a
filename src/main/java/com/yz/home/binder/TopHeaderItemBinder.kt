/*
 * Fills one home-list row with a strip of images, one per MediaSource, sized from each source's
 * image dimensions. convert passes the row to addCommonAdView, which clears it, computes the
 * LinearLayout weights (and the row height when vertical), inflates an ExposureImageView per item
 * and wires click logging and link opening. setImageUrl loads each picture with Glide, either as a
 * looping GIF or as a bitmap. A vertical row depends on its measured width, so convert may rebuild
 * it once after layout.
 */
package com.yz.home.binder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.logClickEvent
import com.yz.analytics.view.ExposureImageView
import com.yz.common.link.DynamicLink
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.router.bean.MediaSource

class TopHeaderItemBinder(
    private val fragment: HomeFragment
) : QuickItemBinder<ArrayList<MediaSource>>() {
    override fun getLayoutId(): Int {
        return R.layout.home_item_top_header
    }

    override fun convert(holder: BaseViewHolder, data: ArrayList<MediaSource>) {
        val row = holder.itemView as LinearLayoutCompat
        addCommonAdView(row, data)
        // Vertical weights are scaled from measuredWidth, so a pass before layout gives every
        // image weight 0 and the row height 0.
        if (row.orientation == LinearLayoutCompat.VERTICAL && row.measuredWidth == 0) {
            // Not yet measured: build the row again once a width is known.
            row.post {
                // The identity check on the first child's tag skips the rerun if the holder has
                // since been bound to a different list.
                if (row.measuredWidth > 0 && row.getChildAt(0)?.tag === data.firstOrNull()) {
                    addCommonAdView(row, data)
                }
            }
        }
    }

    private fun addCommonAdView(viewGroup: LinearLayoutCompat, list: List<MediaSource>) {
        // Clearing first lets a holder be rebound, or rebuilt by the posted pass, without
        // duplicating images.
        viewGroup.removeAllViews()
        val isVertical = viewGroup.orientation == LinearLayoutCompat.VERTICAL
        // weightSum is rebuilt as the total of all child weights, so each child gets weight /
        // weightSum of the row.
        viewGroup.weightSum = 0f
        if (isVertical) {
            for (mediaSource in list) {
                // Scales the image to the row width, keeping its aspect ratio. For example, width
                // 1080 and a 750x300 image give 1080 / 750 * 300 = 432 px. A zero imageWidth
                // contributes 0 instead of dividing by it.
                var verticalHeight = 0f
                if (mediaSource.imageWidth > 0) {
                    verticalHeight =
                        viewGroup.measuredWidth.toFloat() * 1.0f / mediaSource.imageWidth * mediaSource.imageHeight
                }
                viewGroup.weightSum += verticalHeight
            }
            // With the row height equal to the sum of scaled heights, each weighted child ends up
            // at exactly its own scaled height.
            viewGroup.layoutParams.height = viewGroup.weightSum.toInt()
            viewGroup.requestLayout()
        } else {
            viewGroup.gravity = Gravity.CENTER_VERTICAL
            for (mediaSource in list) {
                // Horizontally the raw image widths are the weights, so widths 300 and 600 split
                // the row one third to two thirds.
                viewGroup.weightSum += mediaSource.imageWidth.toFloat()
            }
        }
        for (mediaSource in list) {
            val imageView: ExposureImageView
            var weight = 0f
            if (isVertical) {
                if (mediaSource.imageWidth > 0) {
                    // Same formula as the first loop, so each child's weight matches what it added
                    // to weightSum.
                    weight = viewGroup.measuredWidth.toFloat() * 1.0f / mediaSource.imageWidth * mediaSource.imageHeight
                }
                imageView =
                    fragment.layoutInflater
                        .inflate(R.layout.item_vertical_ad_image_view, viewGroup, false) as ExposureImageView
            } else {
                weight = mediaSource.imageWidth.toFloat()
                imageView =
                    fragment.layoutInflater
                        .inflate(R.layout.item_horizontal_ad_image_view, viewGroup, false) as ExposureImageView
            }
            viewGroup.addView(imageView)
            imageView.run {
                // The convert method's posted check compares this tag by identity.
                tag = mediaSource
                val lp = imageView.layoutParams as LinearLayout.LayoutParams
                lp.weight = weight
                layoutParams = lp
                setImageUrl(imageView, mediaSource.imageUrl)

                setOnClickListener {
                    // The label prefers the link's "label" parameter and falls back to mediaName
                    // when the url or that parameter is absent.
                    fragment.logClickEvent(
                        "Home_event", "Home",
                        "Top::" + (mediaSource.url?.params?.get("label") ?: mediaSource.mediaName)
                    )
                    DynamicLink.open(mediaSource.url)
                }
            }
        }
    }

    private fun setImageUrl(imageView: AppCompatImageView, imageUrl: String?) {
        // Glide.with(fragment) ties these loads to the fragment's lifecycle.
        val builder = Glide.with(fragment)
        // The suffix check ignores case; a null URL takes the bitmap branch.
        if (imageUrl?.endsWith("gif", true) == true)
            builder
                .asGif()
                .load(imageUrl)
                .into(object : CustomTarget<GifDrawable>() {
                    override fun onResourceReady(
                        resource: GifDrawable, transition: Transition<in GifDrawable>?
                    ) {
                        // The GIF is set to loop without end and started before it is shown.
                        resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                        resource.start()
                        imageView.setImageDrawable(resource)
                    }

                    // When Glide releases the resource, the view switches to the placeholder so it
                    // stops showing the released drawable.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                })
        else
            builder
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                })
    }
}
