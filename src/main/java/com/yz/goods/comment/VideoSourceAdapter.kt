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

/**
 * Same tap-to-preview behaviour as MediaSourceAdapter, but every row uses one layout, which also
 * shows the comment's rating.
 */
class VideoSourceAdapter(val lifecycleScope: CoroutineScope) :
    BaseQuickAdapter<CommentMediaSource, BaseDataBindingHolder<GoodsItemVideoSourceViewBinding>>(R.layout.goods_item_video_source_view) {
    init {
        setOnItemClickListener { _, _, position ->
            try {
                val imageURLs = arrayListOf<String>()
                val captions = arrayListOf<String>()
                // The preview list follows the same rules as in MediaSourceAdapter. Videos give
                // their video path and images their preview URL, and captions come only from
                // non-null content.
                data.forEach {
                    if (it.isVideo) {
                        it.videoPath?.let { url ->
                            imageURLs.add(url)
                        }
                    } else {
                        it.previewImageURL?.let { url ->
                            imageURLs.add(url)
                        }
                    }

                    it.content?.let { caption ->
                        captions.add(caption)
                    }
                }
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
        // A missing rank shows as zero stars.
        dataBinding.ratingbar.rating = (item.commentRank ?: 0).toFloat()
        // Here the duration is fetched whenever the preview URL is null or empty, without checking
        // isVideo. A value of 125 shows as "2:05", and zero or less clears the label.
        if (item.previewImageURL.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val duration = item.getNetworkVideoDuration(item.videoPath)
                withContext(Dispatchers.Main) {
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
