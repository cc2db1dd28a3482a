/*
 * Shows a comment's images and video as typed cells and opens a full-screen preview when one is
 * tapped. convert picks the cell by itemType. Image cells load straight into the item view. Video
 * cells load a thumbnail and, when there is no preview image, fetch the duration on the IO
 * dispatcher of the shared lifecycleScope and write it on the main thread. The click handler
 * rebuilds the URL and caption lists from the whole data list on each tap, so the preview covers
 * all media of the comment.
 */
package com.yz.goods.comment

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.utils.ContextUtil
import com.yz.goods.R
import com.yz.goods.bean.CommentMediaSource
import com.yz.thirdlibrary.ngv.ImageViewer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * @description 评论中图片和视频的Adapter
 *
 */
class MediaSourceAdapter(val lifecycleScope: CoroutineScope) :
    BaseMultiItemQuickAdapter<CommentMediaSource, BaseViewHolder>() {
    init {
        // item type 0: image, 1: video
        addItemType(0, R.layout.goods_item_comment_image_view)
        addItemType(1, R.layout.goods_item_comment_video_view)

        setOnItemClickListener { _, _, position ->
            try {
                val imageURLs = arrayListOf<String>()
                val captions = arrayListOf<String>()
                // Videos contribute their video path and images their preview URL. Entries without
                // that URL or content add an empty string, so both lists match the adapter positions.
                data.forEach {
                    if (it.isVideo) {
                        imageURLs.add(it.videoPath ?: "")
                    } else {
                        imageURLs.add(it.previewImageURL ?: "")
                    }

                    captions.add(it.content ?: "")
                }
                // Any failure here is caught and printed, including a context that does not
                // resolve to an AppCompatActivity, and the tap then does nothing.
                val activity = ContextUtil.scanForActivity(context)
                // The tapped adapter position is used as the start index, which is why the lists
                // keep one entry per item.
                ImageViewer.preview(
                    activity as AppCompatActivity,
                    recyclerView,
                    imageURLs,
                    captions,
                    position
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommentMediaSource) {
        when (item.itemType) {
            0 -> {
                setImageURL(holder, item.previewImageURL)
            }
            1 -> {
                setVideoURL(holder, item)
            }
        }
    }

    private fun setImageURL(holder: BaseViewHolder, previewImageURL: String?) {
        val holderContext = holder.itemView
        tryLoadImageURL(holderContext, previewImageURL)
    }

    private fun tryLoadImageURL(
        holderContext: View,
        previewImageURL: String?
    ) {
        // For image cells the layout's root view must itself be an ImageView, otherwise nothing is
        // loaded. The same placeholder shows while loading and on error.
        if (holderContext is ImageView) {
            Glide.with(holderContext)
                .load(previewImageURL)
                .placeholder(R.drawable.ic_rectangle_place_holder)
                .error(R.drawable.ic_rectangle_place_holder)
                .into(holderContext)
        }
    }

    private fun setVideoURL(holder: BaseViewHolder, item: CommentMediaSource) {
        val holderContext = holder.itemView
        val videoThumbView: AppCompatImageView = holderContext.findViewById(R.id.image_view)
        val videoDurationView: AppCompatTextView =
            holderContext.findViewById(R.id.video_duration_view)
        // Without a preview image, the video path itself is given to Glide as the thumbnail
        // source.
        tryLoadImageURL(videoThumbView, item.previewImageURL ?: item.videoPath)
        videoDurationView.text = ""
        // The tag marks which item this recycled view currently shows. The coroutine below writes
        // only if the tag is still the same object, so a late result cannot land on another item's
        // cell.
        videoDurationView.tag = item
        if (item.previewImageURL == null && item.isVideo) {
            lifecycleScope.launch(Dispatchers.IO) {
                val duration = item.getNetworkVideoDuration(item.videoPath)
                withContext(Dispatchers.Main) {
                    if (videoDurationView.tag !== item) return@withContext
                    videoDurationView.text = if (duration > 0) {
                        // For example, a duration of 125 gives "2:05". Zero or a negative value
                        // leaves the label empty.
                        String.format("%d:%02d", duration / 60, duration % 60)
                    } else {
                        ""
                    }
                }
            }
        }
    }
}
