/*
 * Lists CommentMediaSource entries in one layout, binding each entry, a rating bar and a duration
 * label, and opens the same full-screen preview as MediaSourceAdapter on tap. The duration is
 * fetched on the IO dispatcher of the given lifecycleScope and applied on the main thread only if
 * the label still belongs to the same item.
 */
package com.yz.goods.comment

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.utils.ContextUtil
import com.yz.goods.R
import com.yz.goods.bean.CommentMediaSource
import com.yz.goods.databinding.GoodsItemVideoSourceViewBinding
import com.yz.thirdlibrary.ngv.ImageViewer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoSourceAdapter(val lifecycleScope: CoroutineScope) :
    BaseQuickAdapter<CommentMediaSource, BaseDataBindingHolder<GoodsItemVideoSourceViewBinding>>(R.layout.goods_item_video_source_view) {
    init {
        setOnItemClickListener { _, _, position ->
            try {
                val imageURLs = arrayListOf<String>()
                val captions = arrayListOf<String>()
                // The preview list follows the same rules as in MediaSourceAdapter. Videos give
                // their video path and images their preview URL, and a missing URL or content
                // gives an empty string, so both lists match the adapter positions.
                data.forEach {
                    if (it.isVideo) {
                        imageURLs.add(it.videoPath ?: "")
                    } else {
                        imageURLs.add(it.previewImageURL ?: "")
                    }

                    captions.add(it.content ?: "")
                }
                // Failures are caught and printed, such as a context that is not an
                // AppCompatActivity, so the tap is ignored.
                val activity = ContextUtil.scanForActivity(context)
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

    override fun convert(
        holder: BaseDataBindingHolder<GoodsItemVideoSourceViewBinding>,
        item: CommentMediaSource
    ) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.item = item
        dataBinding.executePendingBindings()
        // A missing commentRank shows as 0.
        dataBinding.ratingbar.rating = (item.commentRank ?: 0).toFloat()
        // The label is cleared first so a recycled holder does not keep the previous item's
        // duration while the new one loads.
        dataBinding.videoDurationView.text = ""
        dataBinding.videoDurationView.tag = item
        // Unlike MediaSourceAdapter, the fetch also runs for an empty preview URL and does not
        // check isVideo.
        if (item.previewImageURL.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val duration = item.getNetworkVideoDuration(item.videoPath)
                withContext(Dispatchers.Main) {
                    // This identity check against the tag set above skips the write if the holder
                    // was rebound to another item in the meantime. A duration of 59, for example,
                    // formats as "0:59".
                    if (dataBinding.videoDurationView.tag === item) {
                        dataBinding.videoDurationView.text = if (duration > 0) {
                            String.format("%d:%02d", duration / 60, duration % 60)
                        } else {
                            ""
                        }
                    }
                }
            }
        }
    }
}
