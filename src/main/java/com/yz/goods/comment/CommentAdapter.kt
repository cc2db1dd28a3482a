/*
 * Binds each comment row through data binding and, when the comment has a video or images, fills a
 * nested RecyclerView with a MediaSourceAdapter. The media list is built once per CommentItemInfo
 * and stored back on it as mediaSourceList, so later binds of the same item reuse it. The nested
 * adapter is created fresh on every bind and shares the lifecycleScope passed in here.
 */
package com.yz.goods.comment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.bean.CommentItemInfo
import com.yz.goods.bean.CommentMediaSource
import com.yz.goods.databinding.GoodsItemCommentViewBinding
import kotlinx.coroutines.CoroutineScope

/**
 *
 * @description 评论的Adapter
 */
class CommentAdapter(val lifecycleScope: CoroutineScope) :
    BaseQuickAdapter<CommentItemInfo, BaseDataBindingHolder<GoodsItemCommentViewBinding>>(R.layout.goods_item_comment_view) {
    override fun convert(
        holder: BaseDataBindingHolder<GoodsItemCommentViewBinding>,
        item: CommentItemInfo
    ) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.item = item
        // Bindings run at once so the row shows this item's values before any further layout of
        // the reused holder.
        dataBinding.executePendingBindings()
        dataBinding.contentView.setContent(item.content)

        val imageURLs = item.imageList
        // The strip is hidden only when both are missing, so a comment with a video path and an
        // empty image list still shows it.
        if (imageURLs.isNullOrEmpty() && item.videoPath.isNullOrEmpty()) {
            dataBinding.recyclerView.visibility = View.GONE
        } else {
            dataBinding.recyclerView.visibility = View.VISIBLE
            val mediaSourceAdapter = MediaSourceAdapter(lifecycleScope)
            dataBinding.recyclerView.adapter = mediaSourceAdapter
            // The holder's RecyclerView is reused, so add the spacing only once
            if (dataBinding.recyclerView.itemDecorationCount == 0) {
                dataBinding.recyclerView.addItemDecoration(
                    CommonItemDecoration(
                        0,
                        DisplayUtil.getDimen(
                            context,
                            R.dimen.dp_10
                        )
                    )
                )
            }
            if (item.mediaSourceList == null) {
                // The video, if any, goes first, followed by the images in their given order; for
                // example, a video plus two images gives positions 0, 1 and 2.
                val mediaSourceList = mutableListOf<CommentMediaSource>()
                item.videoPath?.let {
                    mediaSourceList.add(
                        CommentMediaSource(
                            content = item.content,
                            videoPath = it,
                            videoThumb = item.videoThumb
                        )
                    )
                }

                if (imageURLs != null) {
                    for (imageURL in imageURLs) {
                        // Each image entry gets the comment text, which MediaSourceAdapter later
                        // uses as its caption in the preview.
                        imageURL.content = item.content
                        mediaSourceList.add(imageURL)
                    }
                }
                item.mediaSourceList = mediaSourceList
            }
            mediaSourceAdapter.setList(item.mediaSourceList)
        }
    }
}
